// Stand-in for a listener registered with a bound host (named app.flow.bound.BoundListener by the code).
package app.flow.bound;

public interface BoundListener {
}
