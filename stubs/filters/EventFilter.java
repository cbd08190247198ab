// Stand-in for a datatransport store query filter (the kind of events to load), named filters.EventFilter by the code.
package filters;

public final class EventFilter {
    public final int kind;

    public EventFilter(int kind) {
        this.kind = kind;
    }
}
