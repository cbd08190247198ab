// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name lang.Function).
package lang;

public class Function {
}
