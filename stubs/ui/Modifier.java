// Stand-in for Compose UI's Modifier, named ui.Modifier by the code (m1.q_2 extends it).
package ui;

public interface Modifier {
}
