// Stand-in for a Compose UI class (androidx.compose.ui), named modifiers.ModifierRoot by the code.
package modifiers;

public class ModifierRoot {
    // gen-begin
    public static Object INSTANCE;
    // gen-end
}
