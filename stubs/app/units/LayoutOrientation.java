// Stand-in for Compose UI's LayoutDirection (androidx.compose.ui.unit.LayoutDirection), named
// app.units.LayoutOrientation by the code.
package app.units;

public enum LayoutOrientation {
    Ltr, Rtl
}
