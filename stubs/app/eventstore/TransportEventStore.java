// Stand-in for datatransport's EventStore (com.google.android.datatransport.runtime.scheduling.persistence), named
// app.eventstore.TransportEventStore by the code.
package app.eventstore;

public interface TransportEventStore {
}
