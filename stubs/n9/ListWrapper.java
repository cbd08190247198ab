// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name n9.ListWrapper).
package n9;

public class ListWrapper {
}
