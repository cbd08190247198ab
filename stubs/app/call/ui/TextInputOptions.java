// Stand-in for Compose foundation's KeyboardOptions (the first set option and the defaults mask), named
// app.call.ui.TextInputOptions by the code. No keyboard is shown here.
package app.call.ui;

public class TextInputOptions {
    public final int option;
    public final int mask;

    public TextInputOptions(int option, int mask) {
        this.option = option;
        this.mask = mask;
    }
}
