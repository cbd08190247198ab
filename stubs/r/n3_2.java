// Stand-in for Compose foundation's transformable state, named r.n3_2 by the code.
package r;

public class n3_2 {
    public Object e;
}
