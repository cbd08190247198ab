// Stand-in for Compose UI's DialogWindowProvider (under the name n3.y_2): a view that can give its dialog's window
// (getWindow as getWindow_2, since android-all's View has a hidden getWindow of another type).
package n3;

public interface y_2 {
    android.view.Window getWindow_2();
}
