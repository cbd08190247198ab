// Stand-in for Compose foundation's LazyItemScope (its implementation), named x.c_2 by the code; x.ItemScope and
// lazy.ItemScope are the interface under the code's other names.
package x;

public class c_2 implements x.ItemScope, lazy.ItemScope {
    public static final c_2 INSTANCE = new c_2();
}
