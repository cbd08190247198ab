/*
 * Captures the display values of one CallComponents.PeerAvatarWithHalo call and repeats that call
 * when invoked with a composer, returning Unit. The constructor's flags argument is not stored,
 * and the forwarded change value is always built from the constant 1.
 */
package app.chat3;

import app.chat2.ContactProfilePhoto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackDisplayAction implements Function2 {
    public final String title;
    public final String subtitle;
    public final ContactProfilePhoto photo;
    public final float haloSize;
    public final boolean speaking;
    public final float level;

    public TrackDisplayAction(String title, String subtitle, ContactProfilePhoto contactProfilePhoto, float haloSize,
                              boolean speaking, float level, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.photo = contactProfilePhoto;
        this.haloSize = haloSize;
        this.speaking = speaking;
        this.level = level;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        // The value passed on is w0.p_2.I applied to 1. It does not depend on any constructor
        // argument.
        int updatedChanged = w0.p_2.I(1);
        CallComponents.PeerAvatarWithHalo(this.title, this.subtitle, this.photo, this.haloSize, this.speaking, this.level, composer, updatedChanged);
        return Unit.INSTANCE;
    }

}
