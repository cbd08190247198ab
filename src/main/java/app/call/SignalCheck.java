/*
 * Callback with two behaviours picked by constructor argument order. With the signal first it is
 * case 0, which runs on completion to close the signal, forget its timestamp and let the call
 * service go if idle. With the epoch first it is case 1, which sends the signal only for the
 * matching session epoch.
 */
package app.call;

public final class SignalCheck implements aa.c_2 {
    public final int $r8$classId;
    public final long $sessionEpoch;
    public final SignalMessage $signal;

    /**
     * Signal-first order selects the completion branch.
     */
    public SignalCheck(SignalMessage signalMessage, long sessionEpoch) {
        this.$r8$classId = 0;
        this.$signal = signalMessage;
        this.$sessionEpoch = sessionEpoch;
    }

    /**
     * Epoch-first order selects the send branch.
     */
    public SignalCheck(long sessionEpoch, SignalMessage signalMessage) {
        this.$r8$classId = 1;
        this.$sessionEpoch = sessionEpoch;
        this.$signal = signalMessage;
    }

    @Override
    public Object f(Object argument) {
        switch(this.$r8$classId) {
            case 0: {
                // Completion: release the signal, drop its entry and stop the service if idle.
                Throwable error = (Throwable)argument;
                this.$signal.close();
                AudioCallManager.callTimestamps.remove(this.$signal.params.eventId);
                AudioCallManager controller = AudioCallManager.instance;
                // Passes the captured epoch, so the release decision refers to the session this
                // signal belonged to.
                AudioCallManager.releaseCallServiceIfIdle(this.$sessionEpoch);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Short-circuits, so nothing is sent on an epoch mismatch; for example, a captured
                // 7 with an argument of 8 returns false without sending.
                return Boolean.valueOf(((Long)argument).longValue() == this.$sessionEpoch && this.$signal.send());
            }
        }
    }
}
