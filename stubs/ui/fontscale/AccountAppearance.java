// Stand-in for Compose UI's FontScaleConverter interface (androidx.compose.ui.unit.fontscaling), named
// ui.fontscale.AccountAppearance by the code.
package ui.fontscale;

public interface AccountAppearance {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
