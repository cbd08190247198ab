// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.AndroidPathMeasure by the code.
package t1;

public class AndroidPathMeasure {
    // gen-begin
    public Object internalPathMeasure;
    // gen-end
}
