// Stand-in for Google datatransport's SQLiteEventStore (its clocks, settings, schema and package name), named
// reports.EventDatabase by the code.
package reports;

public class EventDatabase {
    public final Object wallClock;
    public final Object monotonicClock;
    public final StoreSettings settings;
    public final SchemaHelper schema;
    public final lazyref.LazyProvider<?> packageName;

    public EventDatabase(Object wallClock, Object monotonicClock, StoreSettings settings, SchemaHelper schema,
            lazyref.LazyProvider<?> packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.settings = settings;
        this.schema = schema;
        this.packageName = packageName;
    }
}
