// Stand-in for Compose UI's Modifier, named modifiers.Modifier by the code (m1.q_2 extends it).
package modifiers;

public interface Modifier {
}
