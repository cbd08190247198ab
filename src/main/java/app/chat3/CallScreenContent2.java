/*
 * Holds the inputs of a call screen and, when invoked with a composer and a changed-bits integer,
 * forwards every stored callback, the call state, the peer photo and the video flag to a
 * CallComponents function. The kind field, fixed by whichever constructor ran, picks the target:
 * kind 0 calls AudioCallScreenContent only when the composer's S check passes, kind 1 calls
 * AudioCallScreen, and kind 2 calls AudioCallScreenContent with no check. Every path returns
 * kotlin.Unit.
 */
package app.chat3;

import app.call.AudioCallUiState;
import app.chat2.ContactProfilePhoto;

public final class CallScreenContent2 implements aa.e_2 {
    public final AudioCallUiState callState;
    public final aa.a_2 onAccept;
    public final aa.a_2 onDecline;
    public final aa.a_2 onHangup;
    public final aa.c_2 onMuteToggle;
    public final aa.a_2 onSpeakerToggle;
    public final aa.a_2 onSwitchCamera;
    public final aa.a_2 onToggleHD;
    public final aa.a_2 onVideoToggle;
    public final aa.c_2 onViewStateChanged;
    public final ContactProfilePhoto peerDisplayName;
    public final boolean isVideoCall;
    /**
     * Set only by the constructors to 0, 1 or 2 and read in e to choose which screen function
     * runs.
     */
    public final int kind;

    /**
     * Builds a kind 1 instance; unlike the other two constructors it takes peerDisplayName after
     * onSwitchCamera, so arguments must be passed in this order. The trailing int is never stored
     * or read.
     */
    public CallScreenContent2(boolean isVideoCall, AudioCallUiState callState, aa.a_2 onAccept, aa.a_2 onDecline, aa.a_2 onHangup, aa.c_2 onMuteToggle, aa.a_2 onVideoToggle, aa.a_2 onSpeakerToggle, aa.a_2 onSwitchCamera, ContactProfilePhoto peerDisplayName, aa.c_2 onViewStateChanged, aa.a_2 onToggleHD, int unused) {
        this.kind = 1;
        this.isVideoCall = isVideoCall;
        this.callState = callState;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onHangup = onHangup;
        this.onMuteToggle = onMuteToggle;
        this.onVideoToggle = onVideoToggle;
        this.onSpeakerToggle = onSpeakerToggle;
        this.onSwitchCamera = onSwitchCamera;
        this.peerDisplayName = peerDisplayName;
        this.onViewStateChanged = onViewStateChanged;
        this.onToggleHD = onToggleHD;
    }

    /**
     * Builds a kind 2 instance; its parameter order matches the kind 0 constructor, and the
     * trailing int, never read, is what tells the two signatures apart.
     */
    public CallScreenContent2(boolean isVideoCall, AudioCallUiState callState, ContactProfilePhoto peerDisplayName, aa.a_2 onAccept, aa.a_2 onDecline, aa.a_2 onHangup, aa.c_2 onMuteToggle, aa.a_2 onVideoToggle, aa.a_2 onSpeakerToggle, aa.a_2 onSwitchCamera, aa.c_2 onViewStateChanged, aa.a_2 onToggleHD, int unused) {
        this.kind = 2;
        this.isVideoCall = isVideoCall;
        this.callState = callState;
        this.peerDisplayName = peerDisplayName;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onHangup = onHangup;
        this.onMuteToggle = onMuteToggle;
        this.onVideoToggle = onVideoToggle;
        this.onSpeakerToggle = onSpeakerToggle;
        this.onSwitchCamera = onSwitchCamera;
        this.onViewStateChanged = onViewStateChanged;
        this.onToggleHD = onToggleHD;
    }

    /**
     * Builds a kind 0 instance, the only kind whose screen call is gated by the composer check in
     * e.
     */
    public CallScreenContent2(boolean isVideoCall, AudioCallUiState callState, ContactProfilePhoto peerDisplayName, aa.a_2 onAccept, aa.a_2 onDecline, aa.a_2 onHangup, aa.c_2 onMuteToggle, aa.a_2 onVideoToggle, aa.a_2 onSpeakerToggle, aa.a_2 onSwitchCamera, aa.c_2 onViewStateChanged, aa.a_2 onToggleHD) {
        this.kind = 0;
        this.isVideoCall = isVideoCall;
        this.callState = callState;
        this.peerDisplayName = peerDisplayName;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onHangup = onHangup;
        this.onMuteToggle = onMuteToggle;
        this.onVideoToggle = onVideoToggle;
        this.onSpeakerToggle = onSpeakerToggle;
        this.onSwitchCamera = onSwitchCamera;
        this.onViewStateChanged = onViewStateChanged;
        this.onToggleHD = onToggleHD;
    }

    @Override
    public final Object e(Object composerArg, Object changed) {
        w0.e0_2 composer = (w0.e0_2) composerArg;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) changed;
                // The changed bits decide whether the screen is emitted: with changed = 2, (2 & 3)
                // == 2, so S receives 0 and false, and whenever S returns false, V runs instead of
                // the screen call. This path passes the literal 0 down rather than a value from
                // w0.p_2.I.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    CallComponents.AudioCallScreenContent(0, this.onAccept, this.onDecline, this.onHangup, this.onVideoToggle, this.onSpeakerToggle, this.onSwitchCamera, this.onToggleHD, this.onMuteToggle, this.onViewStateChanged, this.callState, this.peerDisplayName, composer, this.isVideoCall);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                ((Integer) changed).getClass();
                // The cast and getClass above throw NullPointerException if changed is null; its
                // value is otherwise ignored, and w0.p_2.I(1) supplies the first argument.
                CallComponents.AudioCallScreen(w0.p_2.I(1), this.onAccept, this.onDecline, this.onHangup, this.onVideoToggle, this.onSpeakerToggle, this.onSwitchCamera, this.onToggleHD, this.onMuteToggle, this.onViewStateChanged, this.callState, this.peerDisplayName, composer, this.isVideoCall);
                break;
            default:
                ((Integer) changed).getClass();
                // Same argument list as kind 1 but targets AudioCallScreenContent.
                CallComponents.AudioCallScreenContent(w0.p_2.I(1), this.onAccept, this.onDecline, this.onHangup, this.onVideoToggle, this.onSpeakerToggle, this.onSwitchCamera, this.onToggleHD, this.onMuteToggle, this.onViewStateChanged, this.callState, this.peerDisplayName, composer, this.isVideoCall);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
