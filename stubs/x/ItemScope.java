// Stand-in for Compose foundation's LazyItemScope, named x.ItemScope by the code; x.c_2 is the instance.
package x;

public interface ItemScope {
}
