// Stand-in for a Kotlin standard library class under the name m9.p_2: only the repository's retainedValue field
// names it, and no member of it is called.
package m9;

public class p_2 {
}
