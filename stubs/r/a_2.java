// Stand-in for Compose foundation's BringIntoView request queue (a the requests), named r.a_2 by the code.
package r;

public class a_2 {
    public Object a;
}
