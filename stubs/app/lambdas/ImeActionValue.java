// Stand-in for Compose UI text input's ImeAction value class (androidx.compose.ui.text.input), named
// app.lambdas.ImeActionValue by the code: code is the action (0 unspecified, 1 none, 2 go, 3 search, 4 send,
// 5 previous, 6 next, 7 done).
package app.lambdas;

public class ImeActionValue {
    public final int code;

    public ImeActionValue(int code) {
        this.code = code;
    }
}
