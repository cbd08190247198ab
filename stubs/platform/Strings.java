// Stand-in for a Compose UI class (androidx.compose.ui.platform), named platform.Strings by the code.
package platform;

public class Strings {
    // gen-begin
    public static String concat(String p0, String p1) { return null; }
    // gen-end
}
