// Stand-in for a Compose UI class (androidx.compose.ui), named ui.ModifierNodeBase by the code.
package ui;

public class ModifierNodeBase {
    // gen-begin
    public boolean canFocus() { return false; }
    public Object measure(layout.MeasureScope p0, layout.Measurer p1, long p2) { return null; }
    public void onAttach() { }
    public void onDetach() { }
    public void onInvalidate() { }
    public void onLayoutChanged() { }
    public void resetStyle() { }
    // gen-end
}
