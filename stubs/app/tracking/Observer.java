// Stand-in for a Compose runtime observer, named app.tracking.Observer by the code.
package app.tracking;

public interface Observer {
}
