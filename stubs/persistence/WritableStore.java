// Stand-in for datatransport's EventStore interface (write side), named persistence.WritableStore by the code.
package persistence;

public interface WritableStore {
}
