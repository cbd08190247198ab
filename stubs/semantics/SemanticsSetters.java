// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named semantics.SemanticsSetters by the code.
package semantics;

public class SemanticsSetters {
    // gen-begin
    public static reflect.Property[] delegatedProperties = new reflect.Property[0];
    public static void setContentDescription(Object p0, Object p1) { composestub.Semantics.describe(p0, p1); }
    public static void setContentDescription(Object p0, String p1) { composestub.Semantics.describe(p0, p1); }
    public static void setStateDescription(Object p0, String p1) { }
    // gen-end
}
