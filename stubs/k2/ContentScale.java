// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.ContentScale by the code.
package k2;

public class ContentScale {
    // gen-begin
    public static Object CROP;
    public static Object FIT;
    // gen-end
}
