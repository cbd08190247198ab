// Stand-in for Compose UI's LayoutModifierNode, named app.dispatch2.MeasureNode by the code.
package app.dispatch2;

public interface MeasureNode {
}
