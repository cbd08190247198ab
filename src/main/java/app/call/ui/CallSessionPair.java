/*
 * Holds two final values, first and second, set once at construction.
 */
package app.call.ui;

public final class CallSessionPair {
    public final x2.t_2 first;
    public final g1.f_2 second;

    public CallSessionPair(x2.t_2 first, g1.f_2 second) {
        this.first = first;
        this.second = second;
    }
}
