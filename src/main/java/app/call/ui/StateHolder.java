/*
 * Keeps the x2.f_2 value it was built with and a mutable current value that starts equal to it.
 */
package app.call.ui;

public final class StateHolder {
    public final x2.f_2 initialValue;
    public x2.f_2 currentValue;

    public StateHolder(x2.f_2 value) {
        this.initialValue = value;
        this.currentValue = value;
    }
}
