// Stand-in for datatransport's ClientHealthMetricsStore (read side), named persistence.ReadableStore by the code.
package persistence;

public interface ReadableStore {
}
