// Stand-in for AndroidX WorkManager's Tracer (async trace sections), named q5.j_2 by the code.
package q5;

public class j_2 {
    public j_2() {
    }
}
