// Stand-in for Compose foundation's LazyItemScope, named lazy.ItemScope by the code; x.c_2 is the instance.
package lazy;

public interface ItemScope {
}
