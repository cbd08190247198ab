// Stand-in for a library filter holding an optional key (no key: everything passes), named app.filter.LiveFilter by the code.
package app.filter;

public class LiveFilter {
    public final LiveKey key;

    public LiveFilter(LiveKey key) {
        this.key = key;
    }
}
