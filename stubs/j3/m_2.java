// Stand-in for Compose UI's LayoutDirection (androidx.compose.ui.unit), named j3.m_2 by the code.
package j3;

public enum m_2 {
    Ltr, Rtl
}
