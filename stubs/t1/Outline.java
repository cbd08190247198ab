// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.Outline by the code.
package t1;

public class Outline {
    // gen-begin
    public static class Generic extends Outline {
        public final t1.PathBuilder path;
        public Generic() { this(null); }
        public Generic(t1.PathBuilder path) { this.path = path; }
    }
    // gen-end
}
