// Stand-in for Compose foundation's BringIntoView request queue (a the requests), named r.a_2 by the code.
package r;

public class a_2 {
    public x0.b_2 a = new x0.b_2();
}
