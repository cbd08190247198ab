/*
 * Sets the system bar appearance of the window that hosts a view to match a palette. On each
 * invoke it looks for a window through the view's parent and builds a controller whose class
 * depends on the running SDK level. It then passes the palette's isLight flag to two calls on that
 * controller. Nothing happens when the parent gives no window.
 */
package app.chat3;

import aa.Function0;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import kotlin.Unit;
import t3.i_2;

public final class InsetsControllerSetup implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int caseIndex;
    public final View view;
    /**
     * Only its isLight flag is read, once for each of the two controller calls.
     */
    public final FamilyPalette insetsParams;

    public InsetsControllerSetup(View view, FamilyPalette familyPalette, int i) {
        this.caseIndex = i;
        this.view = view;
        this.insetsParams = familyPalette;
    }

    @Override // aa.Function0
    public Object invoke() {
        int i = this.caseIndex;
        View view = this.view;
        // Every case label falls into the one body, so the result is the same for any caseIndex.
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                ViewParent parent = view.getParent();
                n3.y_2 windowProvider;
                // The window is reached only when the parent implements n3.y_2; a view with no
                // parent, or with another parent type, leaves the bars untouched.
                if (parent instanceof n3.y_2) {
                    windowProvider = (n3.y_2) parent;
                } else {
                    windowProvider = null;
                }
                if (windowProvider != null) {
                    Window window = windowProvider.getWindow_2();
                    if (window != null) {
                        // The controller is built fresh on each call and not kept, so each invoke
                        // reapplies the flag to the current window.
                        x.r_2 softwareKeyboardController = new x.r_2(view);
                        int sdkInt = Build.VERSION.SDK_INT;
                        i_2 controller;
                        // For example, SDK 34 picks y3.t0_2, SDK 35 or later picks y3.u0_2, and
                        // anything below 30 picks y3.s0_2.
                        if (sdkInt >= 35) {
                            controller = new y3.u0_2(window, softwareKeyboardController);
                        } else if (sdkInt >= 30) {
                            controller = new y3.t0_2(window, softwareKeyboardController);
                        } else {
                            controller = new y3.s0_2(window, softwareKeyboardController);
                        }
                        // Apply the palette's light/dark appearance to both system bars
                        FamilyPalette palette = this.insetsParams;
                        controller.j(palette.isLight);
                        controller.i(palette.isLight);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
