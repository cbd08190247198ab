// Stand-in for datatransport's SQLiteEventStore helper holders (named routing.ArchiveOperation by the code): a mutable
// holder of the values a store task passes along.
package routing;

public class ArchiveOperation {
    public Object first;
    public Object second;
    public Object third;
    public String name;
}
