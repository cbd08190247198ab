// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name na.b_2).
package na;

public class b_2 {
}
