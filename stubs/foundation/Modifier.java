// Stand-in for Compose UI's Modifier under the name foundation.Modifier that the code gives it (m1.q_2 is the
// modifier and extends this name, so a q_2 goes wherever one is asked for).
package foundation;

public interface Modifier {
}
