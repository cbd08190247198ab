// Stand-in for Compose UI's Modifier.Companion (the empty modifier), named modifiers.ModifierCompanion by the code.
package modifiers;

public class ModifierCompanion extends m1.n_2 {
    public static final ModifierCompanion a = new ModifierCompanion();
    public static final ModifierCompanion INSTANCE = a;
    public static final ModifierCompanion Companion = a;
    public static final ModifierCompanion companion = a;
}
