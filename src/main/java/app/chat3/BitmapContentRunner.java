/*
 * Composable restart body for an image dialog: given a Composer, it shows either the editor or the
 * preview dialog for the captured bitmap. The dismiss and share callbacks it was built with are
 * passed through unchanged.
 */
package app.chat3;

import android.graphics.Bitmap;
import aa.Function0;
import aa.Function1;
import aa.Function2;
import kotlin.Unit;
import w0.Composer;
import w0.Composables;

public final class BitmapContentRunner implements Function2 {
    public final int which;
    public final Bitmap $bitmap;
    public final Function0 $onDismiss;
    public final Function1 $onShare;

    public BitmapContentRunner(Bitmap bitmap, Function0 onDismiss, Function1 onShare, int changed, int which) {
        this.which = which;
        this.$bitmap = bitmap;
        this.$onDismiss = onDismiss;
        this.$onShare = onShare;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int which = this.which;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A which of 0 shows the editor dialog; any other value shows the preview dialog, with the
        // same arguments.
        switch (which) {
            case 0:
                {
                    // Flags are rebuilt from the constant 1, not from a caller value, so each
                    // restart hands the dialog the same flags.
                    int iUpdateChangedFlags = Composables.updateChangedFlags(1);
                    ChatComponents.ImageEditorDialog(this.$bitmap, this.$onDismiss, this.$onShare, composer, iUpdateChangedFlags);
                    break;
                }
            default:
                {
                    int iUpdateChangedFlags = Composables.updateChangedFlags(1);
                    ChatComponents.ImagePreviewDialog(this.$bitmap, this.$onDismiss, this.$onShare, composer, iUpdateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
