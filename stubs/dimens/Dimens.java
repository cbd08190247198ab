// Stand-in for a Compose UI class (androidx.compose.ui.unit), named dimens.Dimens by the code.
package dimens;

public class Dimens {
    // gen-begin
    public static Object iconSize;
    // gen-end
}
