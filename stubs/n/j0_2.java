// Stand-in for Compose foundation's MutationInterruptedException (under the name n.j0_2): the cause a displaced mutation is cancelled with.
package n;

public class j0_2 extends java.util.concurrent.CancellationException {
    public j0_2(Object a0) {
        super(String.valueOf(a0));
    }
}
