// Stand-in for a component's enabled check (named state.StateCheck by the code).
package state;

public interface StateCheck {
    boolean isEnabled();
}
