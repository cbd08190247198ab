// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name iterators.BuilderIterator).
package iterators;

public class BuilderIterator {
}
