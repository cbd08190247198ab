// Stand-in for a Compose UI class (androidx.compose.ui.graphics.colorspace), named colorspace.DoubleTransfer by the code.
package colorspace;

public interface DoubleTransfer {
}
