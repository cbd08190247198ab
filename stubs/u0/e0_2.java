// Stand-in for Compose foundation's MutatorMutex.Mutator (under the name u0.e0_2): a = its priority, b = the Job running it.
package u0;

public class e0_2 {
    public final p.e1_2 a;
    public final kotlinx.coroutines.Job b;

    public e0_2(p.e1_2 priority, kotlinx.coroutines.Job job) {
        this.a = priority;
        this.b = job;
    }
}
