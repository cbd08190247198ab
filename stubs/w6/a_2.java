// Stand-in for datatransport's DefaultScheduler (the name w6.a_2): the executor its schedule tasks run on (b).
package w6;

public class a_2 implements b_2 {
    public final java.util.concurrent.Executor b;

    public a_2(java.util.concurrent.Executor executor) {
        this.b = executor;
    }
}
