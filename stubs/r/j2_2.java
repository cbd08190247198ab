// Stand-in for Compose foundation's scrolling node (O its coroutine scope holder), named r.j2_2 by the code.
package r;

public class j2_2 {
    public Object O;
}
