// Stand-in for a Compose UI holder of a packed IntSize (androidx.compose.ui.unit), named units.SizeProvider by the code.
package units;

public interface SizeProvider {
    long currentSize();
}
