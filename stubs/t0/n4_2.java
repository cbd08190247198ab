// Stand-in for a Compose material3 class, named t0.n4_2 by the code.
package t0;

public class n4_2 {
    public Object o;
}
