// Stand-in for AndroidX WorkManager's Configuration, named q5.b_2 by the code (its tracer).
package q5;

public class b_2 {
    /** The tracer. */
    public final j_2 m = new j_2();
}
