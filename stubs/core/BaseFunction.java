// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name core.BaseFunction).
package core;

public class BaseFunction {
}
