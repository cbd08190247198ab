// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name iterators.ListIteratorHolder).
package iterators;

public class ListIteratorHolder {
}
