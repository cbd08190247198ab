// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.DefaultTextStyle by the code.
package app.core;

public class DefaultTextStyle {
    // gen-begin
    public static final app.core.DefaultTextStyle BOLD = new DefaultTextStyle();
    public static final app.core.DefaultTextStyle Default = new DefaultTextStyle();
    public static Object MEDIUM;
    public static Object TitleStyle;
    public static final app.core.DefaultTextStyle bodyStyle = new DefaultTextStyle();
    public static Object bold;
    public static final app.core.DefaultTextStyle emphasis = new DefaultTextStyle();
    public static final app.core.DefaultTextStyle emphasized = new DefaultTextStyle();
    public static final app.core.DefaultTextStyle h = new DefaultTextStyle();
    public static Object headingWeight;
    public static Object i;
    public static Object style;
    public static Object titleStyle;
    public static Object titleWeight;
    public Object weight;
    // gen-end
}
