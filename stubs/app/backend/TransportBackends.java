// Stand-in for datatransport's BackendRegistry (com.google.android.datatransport.runtime.backends), named
// app.backend.TransportBackends by the code.
package app.backend;

public interface TransportBackends {
}
