// Stand-in for Compose UI's DelegatingSoftwareKeyboardController (androidx.compose.ui.platform), named
// app.strings.q1_2 by the code: a() is hide(). Nothing is drawn, so there is no keyboard to hide.
package app.strings;

public class q1_2 implements n2_2 {
    public void a() {
        hide();
    }
}
