// Stand-in for a library listener interface implemented by a merged class, named listeners.Listener by the code (no
// method of it is called).
package listeners;

public interface Listener {
}
