// Stand-in for Compose foundation's MutatorMutex.Mutator, named p.g1_2 by the code: a = its priority, b = the Job running it.
package p;

public class g1_2 {
    public final e1_2 a;
    public final kotlinx.coroutines.Job b;

    public g1_2(Object a0, Object a1) {
        this.a = (e1_2) a0;
        this.b = (kotlinx.coroutines.Job) a1;
    }
}
