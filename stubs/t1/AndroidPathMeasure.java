// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.AndroidPathMeasure by the code.
package t1;

public class AndroidPathMeasure {
    // gen-begin
    public android.graphics.PathMeasure internalPathMeasure = new android.graphics.PathMeasure();
    /** Writes the segment between the two distances into the destination path; false when it is empty. */
    public boolean getSegment(float startDistance, float stopDistance, AndroidPath destination) {
        return internalPathMeasure.getSegment(startDistance, stopDistance, destination.internalPath, true);
    }
    // gen-end
}
