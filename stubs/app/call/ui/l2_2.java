// Stand-in for a Compose foundation modifier factory (the text field magnifier: its source center getter and its size
// callback), named app.call.ui.l2_2 by the code. Nothing is drawn: the modifier it goes into is handed back as it is.
package app.call.ui;

public class l2_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public l2_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
