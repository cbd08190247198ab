// Stand-in for Compose UI's LayoutDirection (androidx.compose.ui.unit), named j3.LayoutDirection by the code.
package j3;

public enum LayoutDirection {
    Ltr, Rtl
}
