// Stand-in for a Compose UI class (androidx.compose.ui.graphics.colorspace), named colorspace.DoubleTransfer by the
// code: DoubleFunction, a colour space's transfer function (apply(x)).
package colorspace;

public interface DoubleTransfer {
    double apply(double x);
}
