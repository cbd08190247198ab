// Stand-in for the library base class of a back-handler registration key (activity compose), named events.BaseKey by
// the code; no member of it is called.
package events;

public abstract class BaseKey {
}
