// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.ValidationStep by the code.
package graphics;

public class ValidationStep {
    // gen-begin
    public void setAlpha(float p0) { }
    public void setScaleX(float p0) { }
    public void setScaleY(float p0) { }
    // gen-end
}
