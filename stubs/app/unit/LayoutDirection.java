// Stand-in for Compose UI's LayoutDirection (androidx.compose.ui.unit), named app.unit.LayoutDirection by the code.
package app.unit;

public enum LayoutDirection {
    Ltr, Rtl
}
