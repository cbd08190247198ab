// Stand-in for Compose foundation's ScrollScope of a scroll coroutine, named r.n2_2 by the code.
package r;

public class n2_2 {
    public r.o2 a;
}
