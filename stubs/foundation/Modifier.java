// Stand-in for Compose UI's Modifier under the name foundation.Modifier that the code gives it (m1.q_2 is the
// modifier; this name is one of its interfaces).
package foundation;

public interface Modifier extends m1.q_2 {
}
