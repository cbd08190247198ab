// Stand-in for a library monitor interface implemented by a merged class, named monitoring.Monitor by the code (no
// method of it is called).
package monitoring;

public interface Monitor {
}
