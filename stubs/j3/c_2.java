// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.c_2 by the code.
package j3;

public interface c_2 extends j3.Density {
    // gen-begin
    default int Q(int p0) { return 0; }
    /** Int.toSp: a TextUnit, packed in a long. */
    default long p0(int p0) { return 0; }
    default float x(float p0) { return 0; }
    // gen-end
}
