// Stand-in for a Compose UI class (androidx.compose.ui.layout), named measure.Measurer by the code.
package measure;

public class Measurer {
    // gen-begin
    public measure.Placeable measure(Object p0) { return new measure.Placeable(); }
    // gen-end
}
