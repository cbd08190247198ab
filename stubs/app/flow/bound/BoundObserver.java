// Stand-in for an observer registered with a bound registry (named app.flow.bound.BoundObserver by the code).
package app.flow.bound;

public interface BoundObserver {
}
