// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.Density by the code.
package j3;

public interface Density {
    // gen-begin
    default int Q(float p0) { return 0; }
    default float toPx(int p0) { return 0; }
    // gen-end
}
