/*
 * Builds the content of an animated-visibility block for a voice message bar. Each call to d reads
 * the current values of the shared state holders, takes three callbacks from the composer's slot
 * or builds new ones, and passes everything to ChatComposablesKt.VoiceMessageBar. The
 * constructor's managers and state holders go unchanged into StopTrackingAction and
 * AudioUploadAction, so those actions and the bar work on the same objects. The method's only
 * return is Unit.
 */
package app.chat3;

import app.chat2.ContactInfo;

/**
 * Holds its nineteen constructor arguments in final fields and keeps no other state of its own
 * between calls to d.
 */
public final class AnimatedCallOverlay implements aa.f_2 {
    public final String title;
    public final k1.s_2 sessionState;
    public final aa.c_2 enterSpec;
    public final w0.k2_2 acceptedState;
    public final w0.w0_2 visibleState;
    public final VoicePlaybackManager callHeader;
    public final ResourceSessionManager callActions;
    public final w0.w0_2 visibilityState;
    public final CallStateHolder overlayStyle;
    public final aa.h_2 modifier;
    public final ContactInfo overlayConfig;
    public final w0.w0_2 expandedState;
    public final w0.w0_2 mutedState;
    public final w0.w0_2 speakingState;
    public final w0.w0_2 timeoutState;
    public final w0.w0_2 dismissState;
    public final w0.w0_2 exitSpec;
    public final w0.w0_2 backgroundState;
    public final w0.w0_2 labelState;

    public AnimatedCallOverlay(String title, k1.s_2 sessionState, aa.c_2 enterSpec, w0.f1_2 acceptedState, w0.w0_2 visibleState, VoicePlaybackManager callHeader, ResourceSessionManager callActions, w0.w0_2 visibilityState, CallStateHolder overlayStyle, aa.h_2 modifier, ContactInfo overlayConfig, w0.w0_2 expandedState, w0.w0_2 mutedState, w0.w0_2 speakingState, w0.w0_2 timeoutState, w0.w0_2 dismissState, w0.w0_2 exitSpec, w0.w0_2 backgroundState, w0.w0_2 labelState) {
        this.title = title;
        this.sessionState = sessionState;
        this.enterSpec = enterSpec;
        this.acceptedState = acceptedState;
        this.visibleState = visibleState;
        this.callHeader = callHeader;
        this.callActions = callActions;
        this.visibilityState = visibilityState;
        this.overlayStyle = overlayStyle;
        this.modifier = modifier;
        this.overlayConfig = overlayConfig;
        this.expandedState = expandedState;
        this.mutedState = mutedState;
        this.speakingState = speakingState;
        this.timeoutState = timeoutState;
        this.dismissState = dismissState;
        this.exitSpec = exitSpec;
        this.backgroundState = backgroundState;
        this.labelState = labelState;
    }

    @Override
    public final Object d(Object obj, Object p1, Object obj3) {
        m.f0_2 animatedVisibilityScope = (m.f0_2) obj;
        w0.e0_2 composer = (w0.e0_2) p1;
        ((Integer) obj3).intValue();
        ba.k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
        // The bar counts as active when any of the three flags holds. For example, expandedState
        // false and mutedState true gives true, and speakingState is never read because || stops
        // at the first true.
        boolean active = ((Boolean) this.expandedState.getValue()).booleanValue() || ((Boolean) this.mutedState.getValue()).booleanValue() || ChatComposablesKt.getToggleValue(this.speakingState);
        // timeoutState must hold a Number, and visibilityState must hold a VoiceRecording or null,
        // or these casts throw ClassCastException.
        long timeout = ((Number) this.timeoutState.getValue()).longValue();
        VoiceRecording voiceRecording = (VoiceRecording) this.visibilityState.getValue();
        // Each cached callback follows the same steps. The results of f or h for its inputs are
        // ORed together and the slot is read with P. A new object is built and stored with l0 only
        // when that OR is true or the slot equals the marker w0.j_2.a; otherwise the object from
        // the slot is reused.
        boolean changedEnter = composer.f(this.enterSpec);
        Object cachedEnter = composer.P();
        w0.c_2 emptyMarker = w0.j_2.a;
        if (changedEnter || cachedEnter == emptyMarker) {
            cachedEnter = new StatusPreferenceSetter(this.enterSpec, 2);
            composer.l0(cachedEnter);
        }
        aa.a_2 function0 = (aa.a_2) cachedEnter;
        // The single | operator runs every f and h call even after one has returned true, so each
        // input is handed to the composer on every run, in this order. Using || would skip some of
        // them.
        boolean changedStates = composer.f(this.acceptedState) | composer.f(this.visibleState);
        VoicePlaybackManager voicePlaybackManager = this.callHeader;
        boolean changedHeader = changedStates | composer.h(voicePlaybackManager);
        String str = this.title;
        boolean changedTitle = changedHeader | composer.f(str);
        ResourceSessionManager resourceSessionManager = this.callActions;
        // The keys checked here are acceptedState, visibleState, callHeader, title, callActions
        // and visibilityState. The other nine values handed to StopTrackingAction are not among
        // them.
        boolean changedStop = changedTitle | composer.h(resourceSessionManager) | composer.f(this.visibilityState);
        Object cachedStop = composer.P();
        if (changedStop || cachedStop == emptyMarker) {
            cachedStop = new StopTrackingAction(this.callHeader, str, this.callActions, this.sessionState, this.acceptedState, this.visibleState, this.dismissState, this.exitSpec, this.backgroundState, this.labelState, this.expandedState, this.mutedState, this.speakingState, this.visibilityState, this.timeoutState);
            composer.l0(cachedStop);
        }
        aa.a_2 function02 = (aa.a_2) cachedStop;
        // Eight values are checked for the upload action. sessionState and timeoutState go into
        // AudioUploadAction but are not among those keys.
        boolean changedUpload = composer.f(this.visibilityState) | composer.h(this.overlayStyle) | composer.f(this.visibleState) | composer.f(this.modifier) | composer.h(resourceSessionManager) | composer.h(this.overlayConfig) | composer.h(voicePlaybackManager) | composer.f(str);
        Object cachedUpload = composer.P();
        if (changedUpload || cachedUpload == emptyMarker) {
            AudioUploadAction audioUploadAction = new AudioUploadAction(this.overlayStyle, this.modifier, this.visibilityState, this.visibleState, resourceSessionManager, this.overlayConfig, voicePlaybackManager, str, this.sessionState, this.timeoutState);
            composer.l0(audioUploadAction);
            cachedUpload = audioUploadAction;
        }
        // The bar receives the acceptedState and visibleState values read at this moment, together
        // with the three callbacks. acceptedState must hold a Boolean and visibleState a String or
        // null for these casts to pass.
        ChatComposablesKt.VoiceMessageBar(str, active, timeout, this.sessionState, voiceRecording, function0, function02, (aa.a_2) cachedUpload, (Boolean) this.acceptedState.getValue(), (String) this.visibleState.getValue(), v.b_2.t(v.f1_2.d(m1.n_2.a, 1.0f), 10, 7), composer, 3072);
        return kotlin.Unit.INSTANCE;
    }
}
