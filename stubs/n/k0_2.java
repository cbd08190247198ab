// Stand-in for Compose foundation's MutatorMutex.Mutator (under the name n.k0_2): a = its priority, b = the Job running it.
package n;

public class k0_2 {
    public final i0_2 a;
    public final kotlinx.coroutines.Job b;

    public k0_2(Object a0, Object a1) {
        this.a = (i0_2) a0;
        this.b = (kotlinx.coroutines.Job) a1;
    }
}
