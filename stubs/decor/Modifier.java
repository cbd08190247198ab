// Stand-in for Compose UI's Modifier, named decor.Modifier by the code (m1.q_2 extends it).
package decor;

public interface Modifier {
}
