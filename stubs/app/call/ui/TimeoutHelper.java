// Stand-in for Compose foundation's text functions (BasicText, the core text field and its decoration, key-code
// matching, ceilToIntPx), named app.call.ui.TimeoutHelper by the code.
package app.call.ui;

import java.util.Map;

public final class TimeoutHelper {
    private TimeoutHelper() {
    }

    /** BasicText(modifier, text, onTextLayout, softWrap, inlineContent, style, overflow, ...): a Text node showing the text. */
    public static void render(m1.q_2 modifier, x2.f_2 text, kotlin.jvm.functions.Function1 onTextLayout, boolean softWrap,
            Map inlineContent, x2.n0_2 style, int overflow, boolean enabled, int maxLines, b3.d_2 alignment,
            kotlin.jvm.functions.Function1 onDismiss, w0.e0_2 composer, int changed, int defaults) {
        composestub.Widgets.leaf("Text", text != null ? text.e : null, null, modifier);
    }

    /** The core text field of a selection state: nothing is recorded (the field's host records its value). */
    public static void renderField(app.selection.TextState state, app.material.ButtonColors colors,
            app.runtime.Composer composer, int changed) {
    }

    /** The decoration box of a core text field: nothing is drawn. */
    public static void renderDecoration(app.selection.TextState state, app.material.ButtonColors colors,
            app.runtime.Composer composer, int changed) {
    }

    /** The context menu area of a text field's selection manager: the content is composed, no menu is shown. */
    public static void RootBox(Object modifier, app.selection.TextState manager, lambdas.ButtonColors content,
            Object composer, int changed) {
        composestub.Widgets.compose(null, null, modifier, content, composer, changed);
    }

    /** Whether the key event is of that Android key code. */
    public static boolean matchesKey(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    /** A size in pixels rounded up to a whole pixel. */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
