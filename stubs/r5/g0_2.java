// Stand-in for AndroidX WorkManager's WorkerWrapper as the code names it in r5.g0_2: the work spec of one run and its
// configuration.
package r5;

public class g0_2 {
    /** The work spec. */
    public final y5.p_2 a_3;
    /** The configuration. */
    public final q5.b_2 e;

    public g0_2(y5.p_2 workSpec, q5.b_2 configuration) {
        this.a_3 = workSpec;
        this.e = configuration;
    }
}
