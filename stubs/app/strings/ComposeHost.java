// Stand-in for Compose UI's ComposeView: a View whose setContent(content) composes that content at once and
// again after each state write. A run reads what it shows with dump(), presses with click(), types with type().
package app.strings;

import android.content.Context;

public class ComposeHost extends AbstractLayoutHost {
    /** The composable content: a function of (composer, changed flags). */
    private Object content;

    public ComposeHost(Context context) {
        super(context);
    }

    public void setContent(Object content) {
        this.content = content;
        createComposition();
    }

    @Override
    public void Content(int changed, w0.Composer composer) {
        if (content != null) composestub.Invoke.call(content, composer, 0);
    }
}
