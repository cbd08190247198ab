// Stand-in for Compose UI's PointerEventPass (androidx.compose.ui.input.pointer), named g2.o_2 by the code.
package g2;

public enum o_2 {
    Initial, Main, Final
}
