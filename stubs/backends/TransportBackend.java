// Stand-in for Google datatransport's TransportBackend, named backends.TransportBackend by the code.
package backends;

public interface TransportBackend {
}
