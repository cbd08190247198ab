/*
 * Composable restart body that redraws the status icons for the captured chat message, passing on
 * the changed flags it was built with.
 */
package app.chat3;

import aa.Function2;
import app.chat2.ChatMessage2;
import kotlin.Unit;
import w0.Composer;
import w0.Composables;

public final class FlagActionRunner implements Function2 {
    public final int which;
    public final ChatMessage2 $message;
    public final int $$changed;

    public FlagActionRunner(ChatMessage2 chatMessage2, int changed, int which) {
        this.which = which;
        this.$message = chatMessage2;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int which = this.which;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each value of which makes the same MessageStatusIcons call with the same arguments.
        switch (which) {
            case 0:
                {
                    // The low bit is ORed into the stored flags before updateChangedFlags, so a
                    // stored value of 0 becomes 1.
                    int iUpdateChangedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                    ChatComponents.MessageStatusIcons(this.$message, composer, iUpdateChangedFlags);
                    break;
                }
            default:
                {
                    int iUpdateChangedFlags = Composables.updateChangedFlags(this.$$changed | 1);
                    ChatComponents.MessageStatusIcons(this.$message, composer, iUpdateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
