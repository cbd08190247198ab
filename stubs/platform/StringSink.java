// Stand-in for a Compose UI class (androidx.compose.ui.platform), named platform.StringSink by the code.
package platform;

public class StringSink {
    // gen-begin
    public void flush() { }
    // gen-end
}
