// Stand-in for Compose UI text's TextLayoutResult (androidx.compose.ui.text), named app.chat2.TextStyle by the code:
// owner is its multi-paragraph (app.ui.lambda.LayoutHolder). Nothing is laid out: no width, no height.
package app.chat2;

public class TextStyle {
    public Object owner = new app.ui.lambda.LayoutHolder();

    public float getHeight() {
        return 0f;
    }
}
