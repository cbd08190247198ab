/*
 * Resolves a dismiss-style action by undoing one piece of open UI state per call, checked in a
 * fixed priority order, and falls back to the waitForUpload callback when nothing applies. All
 * state lives in observable holders passed in at construction and shared with the screen that
 * builds this action. Each branch clears only the holders it owns, so repeated calls peel state
 * off one layer at a time. An error takes precedence over everything: it is routed to onDismiss
 * rather than cleared here.
 */
package app.chat3;

public final class CallResetAction implements aa.a_2 {
    public final aa.a_2 $onDismiss;
    public final ResourceSessionManager $timer;
    public final k1.s_2 $chunks;
    public final VoicePlaybackManager $player;
    public final String $this_run;
    public final aa.a_2 $waitForUpload;
    public final w0.w0_2 $error$delegate;
    public final w0.w0_2 $isPlaying$delegate;
    public final w0.w0_2 $isMuted$delegate;
    public final w0.w0_2 $pendingSlot$delegate;
    public final w0.w0_2 $menuTarget$delegate;
    public final w0.w0_2 $url$delegate;
    public final w0.w0_2 $mime$delegate;
    public final w0.w0_2 $savedVisible$delegate;
    public final w0.w0_2 $receiving$delegate;
    public final w0.w0_2 $hasSlot$delegate;
    public final w0.w0_2 $phone$delegate;
    public final w0.w0_2 $wasSlow$delegate;
    public final w0.w0_2 $leftSnack$delegate;
    public final w0.w0_2 $rightSnack$delegate;
    public final w0.w0_2 $last$delegate;
    public final w0.w0_2 $sentElapsedMs$delegate;
    public final w0.w0_2 $editText$delegate;
    public final w0.w0_2 $editTime$delegate;
    public final w0.w0_2 $editUri$delegate;
    public final w0.w0_2 $editVideoMode$delegate;
    public final w0.w0_2 $activeCall$delegate;
    public final w0.k2_2 $state$delegate;

    public CallResetAction(aa.a_2 onDismiss, ResourceSessionManager timer, k1.s_2 chunks, VoicePlaybackManager player, String thisRun, aa.a_2 waitForUpload, w0.w0_2 error, w0.w0_2 isPlaying, w0.w0_2 isMuted, w0.w0_2 pendingSlot,
            w0.w0_2 menuTarget, w0.w0_2 url, w0.w0_2 mime, w0.w0_2 savedVisible, w0.w0_2 receiving, w0.w0_2 hasSlot, w0.w0_2 phone, w0.w0_2 wasSlow, w0.w0_2 leftSnack,
            w0.w0_2 rightSnack, w0.w0_2 last, w0.w0_2 sentElapsedMs, w0.w0_2 editText, w0.w0_2 editTime, w0.w0_2 editUri, w0.w0_2 editVideoMode, w0.w0_2 activeCall,
            w0.f1_2 state) {
        this.$onDismiss = onDismiss;
        this.$timer = timer;
        this.$chunks = chunks;
        this.$player = player;
        this.$this_run = thisRun;
        this.$waitForUpload = waitForUpload;
        this.$error$delegate = error;
        this.$isPlaying$delegate = isPlaying;
        this.$isMuted$delegate = isMuted;
        this.$pendingSlot$delegate = pendingSlot;
        this.$menuTarget$delegate = menuTarget;
        this.$url$delegate = url;
        this.$mime$delegate = mime;
        this.$savedVisible$delegate = savedVisible;
        this.$receiving$delegate = receiving;
        this.$hasSlot$delegate = hasSlot;
        this.$phone$delegate = phone;
        this.$wasSlow$delegate = wasSlow;
        this.$leftSnack$delegate = leftSnack;
        this.$rightSnack$delegate = rightSnack;
        this.$last$delegate = last;
        this.$sentElapsedMs$delegate = sentElapsedMs;
        this.$editText$delegate = editText;
        this.$editTime$delegate = editTime;
        this.$editUri$delegate = editUri;
        this.$editVideoMode$delegate = editVideoMode;
        this.$activeCall$delegate = activeCall;
        this.$state$delegate = state;
    }

    @Override
    public final Object a() {
        if (this.$error$delegate.getValue() != null) {
            this.$onDismiss.a();
        } else if ((Boolean) this.$isPlaying$delegate.getValue()) {
            this.$isPlaying$delegate.setValue(Boolean.FALSE);
        } else if ((Boolean) this.$isMuted$delegate.getValue() && this.$pendingSlot$delegate.getValue() == null) {
            this.$isMuted$delegate.setValue(Boolean.FALSE);
        } else if (this.$menuTarget$delegate.getValue() != null) {
            this.$menuTarget$delegate.setValue(null);
        } else if (this.$url$delegate.getValue() != null || this.$mime$delegate.getValue() != null) {
            this.$url$delegate.setValue(null);
            this.$mime$delegate.setValue(null);
        } else if ((Boolean) this.$savedVisible$delegate.getValue()) {
            this.$savedVisible$delegate.setValue(Boolean.FALSE);
        } else if (ChatComponents.isReceiving(this.$receiving$delegate) || ChatComponents.hasSlot(this.$hasSlot$delegate) || ChatComponents.isPhoneMode(this.$phone$delegate)) {
            ChatComponents.setWasSlow(this.$wasSlow$delegate, false);
            la.f1_2 leftSnack = (la.f1_2) this.$leftSnack$delegate.getValue();
            if (leftSnack != null) {
                leftSnack.e(null);
            }
            la.f1_2 rightSnack = (la.f1_2) this.$rightSnack$delegate.getValue();
            if (rightSnack != null) {
                rightSnack.e(null);
            }
            this.$timer.restart();
            this.$last$delegate.setValue(null);
            this.$receiving$delegate.setValue(Boolean.FALSE);
            ChatComponents.setHasSlot(this.$hasSlot$delegate, false);
            ChatComponents.resetPhoneMode(this.$phone$delegate);
            ChatComponents.setSentElapsedMs(this.$sentElapsedMs$delegate, 0L);
            this.$chunks.clear();
        } else if (this.$pendingSlot$delegate.getValue() != null) {
            this.$pendingSlot$delegate.setValue(null);
            this.$editText$delegate.setValue("");
            this.$editTime$delegate.setValue("");
            this.$editUri$delegate.setValue(null);
            this.$editVideoMode$delegate.setValue(Boolean.FALSE);
        } else if (this.$activeCall$delegate.getValue() != null && !(Boolean) this.$state$delegate.getValue()) {
            this.$player.stop(this.$this_run);
            this.$activeCall$delegate.setValue(null);
            ChatComponents.setSentElapsedMs(this.$sentElapsedMs$delegate, 0L);
            this.$chunks.clear();
        } else {
            // Reached only when none of the checks above matched.
            this.$waitForUpload.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
