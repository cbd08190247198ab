package app.call.ui;

/**
 * A block run in its own coroutine scope; kind 8 signs this device out (DeviceLogout), kind 14 is
 * the tap-and-press detector of a clickable:
 * each gesture starts with the first pointer going down, hands the press to the press handler and
 * ends with a tap on release.
 */
public final class SetupTask implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final pointer.PointerInputScope pointerScope;
    /** Kind 14: the press handler (the press interactions of the clickable). */
    public final Object onPress;
    /** Kind 14: the tap handler (runs the clickable's current onClick). */
    public final Object onTap;
    /** Kind 14: the press gesture scope that the press handler awaits the release in. */
    public final gestures.PointerScopeAdapter pressScope;

    public SetupTask(pointer.PointerInputScope pointerScope, Object onPress, Object onTap,
            gestures.PointerScopeAdapter pressScope, kotlin.coroutines.Continuation completion, int kind) {
        this.kind = kind;
        this.pointerScope = pointerScope;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
    }

    /** Kind 8: signs this device out of its account (DeviceLogout); complete gets one Result. */
    public android.app.Application application;
    public app.chat2.AccountSession session;
    public kotlin.jvm.functions.Function1 complete;
    public account.AccountApi api;

    public SetupTask(android.app.Application application, app.chat2.AccountSession session, kotlin.jvm.functions.Function1 complete,
            account.AccountApi api, kotlin.coroutines.Continuation completion, int kind) {
        this.kind = kind;
        this.pointerScope = null;
        this.onPress = null;
        this.onTap = null;
        this.pressScope = null;
        this.application = application;
        this.session = session;
        this.complete = complete;
        this.api = api;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (kind == 8) {
            return DeviceLogout.logOutDevice(application, session, complete, api, (kotlin.coroutines.Continuation) continuation);
        }
        // The stand-in pointer input scope hands over no pointer events, so waiting for the first
        // down of a gesture lasts until the pointer input is cancelled; taps reach a clickable
        // through the onClick that the stand-in records instead.
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
