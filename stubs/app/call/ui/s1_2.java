// Stand-in for Compose foundation's text field selection manager, named app.call.ui.s1_2 by the code: e is its
// selection updater (a(position, adjustment) extends the selection to a position). Nothing is laid out, so no position
// maps to text and the selection stays.
package app.call.ui;

public class s1_2 {
    public final Updater e = new Updater();

    public static class Updater {
        public void a(long position, Object adjustment) {
        }
    }
}
