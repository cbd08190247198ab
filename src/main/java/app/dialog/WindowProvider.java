/*
 * Lets callers reach the Window a view belongs to through getWindow_2.
 */
package app.dialog;

import android.view.Window;

public interface WindowProvider extends n3.y_2 {
    Window getWindow_2();
}
