// Stand-in for a library key whose matches(value) decides what a filter lets through, named app.filter.LiveKey by the code.
package app.filter;

public interface LiveKey {
    boolean matches(Object value);
}
