/*
 * Returns w0.p_2.z applied to one field of a MessageNotificationOptions, chosen by $r8$classId;
 * a() routes the aa.a_2 entry point to the same invoke.
 */
package app.chat3;

import aa.Function0;
import app.alert.MessageNotificationOptions;

public final class FieldValueProvider implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int $r8$classId;
    public final MessageNotificationOptions source;

    public FieldValueProvider(MessageNotificationOptions messageNotificationOptions, int i) {
        this.$r8$classId = i;
        this.source = messageNotificationOptions;
    }

    @Override // aa.Function0
    public final Object invoke() {
        // The field is read when invoke runs, not when the object is built. Ids 0 to 5 select the
        // six listed fields, and any other id, negative included, selects appUpdateNotifications.
        switch (this.$r8$classId) {
            case 0:
                return w0.p_2.z(this.source.systemNotifications);
            case 1:
                return w0.p_2.z(this.source.headsUpBanner);
            case 2:
                return w0.p_2.z(this.source.overlayCard);
            case 3:
                return w0.p_2.z(this.source.quickReply);
            case 4:
                return w0.p_2.z(this.source.messagePreview);
            case 5:
                return w0.p_2.z(this.source.signalSystemNotifications);
            default:
                return w0.p_2.z(this.source.appUpdateNotifications);
        }
    }
}
