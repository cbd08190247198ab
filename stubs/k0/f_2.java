// Stand-in for a Compose block run on a j0.j_2 node between its hooks, named k0.f_2 by the code: a(node) runs it.
package k0;

public interface f_2 {
    Object a(Object node);
}
