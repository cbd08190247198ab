// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under the name foundation.ModifierCompanion that
// the code gives it: it is an m1.n_2, so a modifier chain treats it as empty.
package foundation;

public class ModifierCompanion extends m1.n_2 implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
