// Stand-in for a listener kept by a listeners.ListenerRegistry, named listeners.Subscriber by the code.
package listeners;

public interface Subscriber {
}
