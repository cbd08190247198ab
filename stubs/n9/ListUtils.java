// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name n9.ListUtils).
package n9;

public class ListUtils {
}
