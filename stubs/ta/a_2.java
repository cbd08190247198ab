// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name ta.a_2).
package ta;

public class a_2 {
}
