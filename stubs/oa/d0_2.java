// Stand-in for a Kotlin standard library / kotlinx.coroutines class (under the name oa.d0_2).
package oa;

public class d0_2 {
}
