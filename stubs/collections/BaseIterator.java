// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name collections.BaseIterator).
package collections;

public class BaseIterator {
}
