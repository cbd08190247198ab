// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name ga.IntIterator).
package ga;

public class IntIterator {
}
