// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name cb.d_2).
package cb;

public class d_2 {
}
