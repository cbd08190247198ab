// Stand-in for AndroidX Lifecycle's Lifecycle.State, named androidx.lifecycle.q_2 by the code.
package androidx.lifecycle;

public enum q_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /** isAtLeast */
    public boolean a(q_2 state) {
        return compareTo(state) >= 0;
    }

    Lifecycle.State toState() {
        return Lifecycle.State.valueOf(name());
    }
}
