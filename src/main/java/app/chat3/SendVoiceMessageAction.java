/*
 * Holds the arguments of one ChatComposablesKt.infoCard call and replays that call when invoked
 * with a Composer, ignoring the second argument and returning Unit.
 */
package app.chat3;

import aa.Function2;
import m1.Modifier;
import kotlin.Unit;
import w0.Composables;
import w0.Composer;

public final class SendVoiceMessageAction implements Function2 {
    public final String filePath;
    public final String mimeType;
    public final z1.Modifier attachment;
    public final long durationMs;
    public final boolean isShared;
    public final boolean isDraft;
    public final Modifier options;
    public final int sessionFlags;
    public final int maxRetries;

    public SendVoiceMessageAction(String str, String str2, z1.Modifier modifier, long j, boolean z, boolean z2, Modifier modifier2, int i, int i2) {
        this.filePath = str;
        this.mimeType = str2;
        this.attachment = modifier;
        this.durationMs = j;
        this.isShared = z;
        this.isDraft = z2;
        this.options = modifier2;
        this.sessionFlags = i;
        this.maxRetries = i2;
    }

    @Override // aa.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, and it must be a Composer or the cast fails.
        Composer composer = (Composer) obj;
        // The low bit is forced on in sessionFlags before updateChangedFlags adjusts them, and
        // maxRetries is passed unchanged as the last argument.
        ChatComposablesKt.infoCard(this.filePath, this.mimeType, this.attachment, this.durationMs, this.isShared, this.isDraft, this.options, composer, Composables.updateChangedFlags(this.sessionFlags | 1), this.maxRetries);
        return Unit.INSTANCE;
    }
}
