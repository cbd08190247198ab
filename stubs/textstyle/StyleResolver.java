// Stand-in for a Compose UI class (androidx.compose.ui.text), named textstyle.StyleResolver by the code.
package textstyle;

public class StyleResolver {
    // gen-begin
    public static textstyle.TextStyleConfig resolve(Object p0, Object p1) { return new textstyle.TextStyleConfig(); }
    // gen-end
}
