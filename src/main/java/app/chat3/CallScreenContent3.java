/*
 * Draws the body of an audio call screen inside an animated visibility block. A padded column
 * holds a header row with a minimize button and a secure label, then an optional brand row and the
 * avatar or an empty gap. Below these come the name, the status, an optional duration and end
 * reason, and finally the connection status, the action buttons and the open-chat button. The
 * compact flag shrinks spacings and font sizes. callState and isConnected choose which blocks
 * appear, and the callbacks go straight to the buttons.
 */
package app.chat3;

import app.call.AudioCallState;
import app.call.AudioCallUiState;
import app.call.CallState;
import app.call.MediaKind;
import com.klavsutshub.app.R;
import app.chat2.ContactProfilePhoto;

public final class CallScreenContent3 implements aa.f_2 {
    public final boolean compact;
    public final CallState callState;
    public final boolean isOutgoing;
    public final AudioCallUiState callInfo;
    public final ContactProfilePhoto themeColors;
    public final float cornerRadius;
    /**
     * When isConnected is true, the status uses the accent color and the end-reason text may
     * appear. When it is false, the connection status, the control bar and the open-chat button
     * appear instead.
     */
    public final boolean isConnected;
    public final int durationSeconds;
    public final aa.a_2 onAccept;
    public final aa.a_2 onDecline;
    public final aa.c_2 onMute;
    public final aa.a_2 onSpeaker;
    public final aa.a_2 onVideo;
    public final aa.c_2 onFlip;
    public final aa.a_2 onEnd;
    public final aa.a_2 onOpenChat;
    public final aa.a_2 onMinimize;
    public final boolean isLightTheme;

    public CallScreenContent3(boolean compact, CallState callState, boolean isOutgoing, AudioCallUiState callInfo, ContactProfilePhoto themeColors, float cornerRadius, boolean isConnected, int durationSeconds, aa.a_2 onAccept, aa.a_2 onDecline, aa.c_2 onMute, aa.a_2 onSpeaker, aa.a_2 onVideo, aa.c_2 onFlip, aa.a_2 onEnd, aa.a_2 onOpenChat, aa.a_2 onMinimize, boolean isLightTheme) {
        this.compact = compact;
        this.callState = callState;
        this.isOutgoing = isOutgoing;
        this.callInfo = callInfo;
        this.themeColors = themeColors;
        this.cornerRadius = cornerRadius;
        this.isConnected = isConnected;
        this.durationSeconds = durationSeconds;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onMute = onMute;
        this.onSpeaker = onSpeaker;
        this.onVideo = onVideo;
        this.onFlip = onFlip;
        this.onEnd = onEnd;
        this.onOpenChat = onOpenChat;
        this.onMinimize = onMinimize;
        this.isLightTheme = isLightTheme;
    }

    @Override
    public final Object d(Object animatedVisibilityScope, Object composer, Object intParam) {
        m.f0_2 visibilityScope = (m.f0_2) animatedVisibilityScope;
        w0.e0_2 composerImpl = (w0.e0_2) composer;
        ((Integer) intParam).getClass();
        ba.k_2.f(visibilityScope, "$this$AnimatedVisibility");
        m1.q_2 fillModifier = v.b_2.x(v.f1_2.c);
        float horizontalPadding = 16;
        // Horizontal padding is 16 on both sides. Compact mode uses 8 on top and 2 below instead
        // of 14 and 6.
        m1.q_2 paddedModifier = v.b_2.v(fillModifier, horizontalPadding, this.compact ? (float) 8 : 14, horizontalPadding, this.compact ? (float) 2 : 6);
        m1.g_2 alignment = m1.b_2.q;
        v.v_2 columnPolicy = v.t_2.a(v.h_2.c, alignment, composerImpl, 48);
        m2.l2_2 density = composerImpl.a;
        // Each node is set up the same way: after e0, its measure policy, locals, hash and
        // modifier are passed in that order to w0.p_2.G or c.l_2.u.
        int columnHash = Long.hashCode(composerImpl.T);
        w0.k1_2 columnLocals = composerImpl.l();
        m1.q_2 columnModifier = m1.a_2.c(paddedModifier, composerImpl);
        m2.g_2.a.getClass();
        m2.d0_2 applier = m2.f_2.b;
        // The column begun by this e0 is matched only by the final p(true) before the return.
        composerImpl.e0();
        if (composerImpl.S) {
            composerImpl.k(applier);
        } else {
            composerImpl.o0();
        }
        m2.e_2 setMeasurePolicy = m2.f_2.e;
        w0.p_2.G(setMeasurePolicy, columnPolicy, composerImpl);
        m2.e_2 setLocals = m2.f_2.d;
        w0.p_2.G(setLocals, columnLocals, composerImpl);
        Integer columnHashBoxed = columnHash;
        m2.e_2 setCompositeHash = m2.f_2.f;
        w0.p_2.G(setCompositeHash, columnHashBoxed, composerImpl);
        m2.d_2 nodeUpdater = m2.f_2.g;
        w0.p_2.C(composerImpl, nodeUpdater);
        m2.e_2 setModifier = m2.f_2.c;
        w0.p_2.G(setModifier, columnModifier, composerImpl);
        m1.n_2 modifierCompanion = m1.n_2.a;
        m1.q_2 fullWidthModifier = v.f1_2.d(modifierCompanion, 1.0f);
        m1.h_2 rowAlignment = m1.b_2.n;
        v.c1_2 headerPolicy = v.b1_2.a(v.h_2.e, rowAlignment, composerImpl, 54);
        int headerHash = Long.hashCode(composerImpl.T);
        w0.k1_2 headerLocals = composerImpl.l();
        m1.q_2 headerModifier = m1.a_2.c(fullWidthModifier, composerImpl);
        composerImpl.e0();
        if (composerImpl.S) {
            composerImpl.k(applier);
        } else {
            composerImpl.o0();
        }
        w0.p_2.G(setMeasurePolicy, headerPolicy, composerImpl);
        w0.p_2.G(setLocals, headerLocals, composerImpl);
        c.l_2.u(headerHash, composerImpl, setCompositeHash, composerImpl, nodeUpdater);
        w0.p_2.G(setModifier, headerModifier, composerImpl);
        // The minimize button receives onMinimize and the string label attached through n2.l0_2.v.
        m1.q_2 minimizeModifier = n2.l0_2.v(v.f1_2.l(modifierCompanion, 48), "audio-call-minimize");
        g1.f_2 buttonColors = ButtonLabels.IconDefaults;
        t0.f3_2.d(this.onMinimize, minimizeModifier, false, null, null, buttonColors, composerImpl, 1572912, 60);
        v.c1_2 securePolicy = v.b1_2.a(v.h_2.a, rowAlignment, composerImpl, 48);
        int secureHash = Long.hashCode(composerImpl.T);
        w0.k1_2 secureLocals = composerImpl.l();
        m1.q_2 secureModifier = m1.a_2.c(modifierCompanion, composerImpl);
        composerImpl.e0();
        if (composerImpl.S) {
            composerImpl.k(applier);
        } else {
            composerImpl.o0();
        }
        w0.p_2.G(setMeasurePolicy, securePolicy, composerImpl);
        w0.p_2.G(setLocals, secureLocals, composerImpl);
        c.l_2.u(secureHash, composerImpl, setCompositeHash, composerImpl, nodeUpdater);
        w0.p_2.G(setModifier, secureModifier, composerImpl);
        z1.f_2 dividerModifier = kb.b_2.s();
        long dividerColor = CallComponents.getSubtleColor(composerImpl);
        t0.x0_2.b(dividerModifier, null, v.f1_2.l(modifierCompanion, 22), dividerColor, composerImpl, 432, 0);
        v.b_2.f(v.f1_2.p(modifierCompanion, 7), composerImpl);
        t0.e5_2.b("Защищено", null, CallComponents.getSubtleColor(composerImpl), null, c8.b_2.z(15), b3.l_2.g, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262058);
        // These two p(true) calls pair with the e0 calls of the secure row and the header row, in
        // reverse order of opening.
        composerImpl.p(true);
        composerImpl.p(true);
        // The local named callState holds the INCOMING_RINGING constant, not the field. The later
        // comparisons and the isLive list use this constant.
        CallState callState = CallState.INCOMING_RINGING;
        if (this.callState == callState) {
            composerImpl.b0(-1229182366);
            // The gap above the brand row is 2 in compact mode, else 8.
            v.b_2.f(v.f1_2.f(modifierCompanion, this.compact ? (float) 2 : 8), composerImpl);
            m1.q_2 brandModifier = n2.l0_2.v(modifierCompanion, "audio-call-blooming-brand");
            v.c1_2 brandPolicy = v.b1_2.a(v.h_2.d, rowAlignment, composerImpl, 54);
            int brandHash = Long.hashCode(composerImpl.T);
            w0.k1_2 brandLocals = composerImpl.l();
            m1.q_2 brandContentModifier = m1.a_2.c(brandModifier, composerImpl);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(applier);
            } else {
                composerImpl.o0();
            }
            w0.p_2.G(setMeasurePolicy, brandPolicy, composerImpl);
            w0.p_2.G(setLocals, brandLocals, composerImpl);
            c.l_2.u(brandHash, composerImpl, setCompositeHash, composerImpl, nodeUpdater);
            w0.p_2.G(setModifier, brandContentModifier, composerImpl);
            // The logo drawable follows isLightTheme, and its size is 32 in compact mode, else 38.
            int blooming_k_symbol_light = this.isLightTheme ? R.drawable.blooming_k_symbol_light : R.drawable.blooming_k_symbol_dark;
            m1.q_2 modifierLable = v.f1_2.l(modifierCompanion, this.compact ? 32 : 38);
            p.n_2.c(r5.v_2.H(blooming_k_symbol_light, composerImpl), "Логотип Lumen Q", modifierLable, null, k2.p_2.b, 0.0f, null, composerImpl, 24632, 104);
            v.b_2.f(v.f1_2.p(modifierCompanion, 9), composerImpl);
            t0.e5_2.b("Звонок через Lumen Q", null, CallComponents.getCallSecondaryColor(composerImpl), null, this.compact ? c8.b_2.z(17) : c8.b_2.z(20), b3.l_2.h, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, 1572870, 24576, 245674);
            composerImpl.p(true);
            composerImpl.p(false);
        } else {
            // Each branch here and below calls b0 with its own key and ends with p(false), even
            // when it adds nothing, so every path makes the same pair of calls.
            composerImpl.b0(-1227816785);
            composerImpl.p(false);
        }
        v.b_2.f(v.f1_2.f(modifierCompanion, this.compact ? 2 : 12), composerImpl);
        AudioCallUiState uiState = this.callInfo;
        // Only incoming calls show the avatar. Outgoing calls get an empty gap of 104 or 150 in
        // its place.
        if (!this.isOutgoing) {
            composerImpl.b0(-1227676510);
            String peerName = uiState.peerLabel;
            String peerOwnerId = uiState.call.peerOwnerId;
            float audioLevel = uiState.voiceActivityLevel;
            // isLive is true for OUTGOING_RINGING, INCOMING_RINGING, CONNECTING, ACTIVE and
            // RECOVERING, and false for any other state.
            boolean isLive = n9.l_2.p0(new CallState[]{CallState.OUTGOING_RINGING, callState, CallState.CONNECTING, CallState.ACTIVE, CallState.RECOVERING}).contains(this.callState);
            CallComponents.PeerAvatarWithHalo(peerName, peerOwnerId, this.themeColors, audioLevel, isLive, this.cornerRadius, composerImpl, 0);
            composerImpl.p(false);
        } else {
            composerImpl.b0(-1226978359);
            v.b_2.f(v.f1_2.f(modifierCompanion, this.compact ? 104 : 150), composerImpl);
            composerImpl.p(false);
        }
        // The non-compact gap reuses horizontalPadding, so it is 16; compact mode gives 8.
        v.b_2.f(v.f1_2.f(modifierCompanion, this.compact ? 8 : horizontalPadding), composerImpl);
        String displayName = uiState.peerLabel;
        AudioCallState audioCallState = uiState.call;
        // When ja.h_2.k0 holds for the peer label, a fixed placeholder name is shown instead.
        t0.e5_2.b(ja.h_2.k0(displayName) ? "Собеседник" : displayName, null, CallComponents.getCallSecondaryColor(composerImpl), null, this.compact ? c8.b_2.z(27) : c8.b_2.z(31), b3.l_2.i, 0L, new i3.k_2(3), 0L, 2, false, 2, 0, null, composerImpl, 1572864, 24960, 240554);
        v.b_2.f(v.f1_2.f(modifierCompanion, 6), composerImpl);
        // The status text comes from the callState field plus the call's terminalReason and
        // mediaKind. Its color is the accent color when isConnected is true, else the subtle
        // color.
        String statusText = CallComponents.callPhaseTitle(this.callState, audioCallState.terminalReason, audioCallState.mediaKind);
        long statusColor;
        if (this.isConnected) {
            composerImpl.b0(98992832);
            statusColor = CallComponents.getCallAccentColor(composerImpl);
        } else {
            composerImpl.b0(98993437);
            statusColor = CallComponents.getSubtleColor(composerImpl);
        }
        composerImpl.p(false);
        t0.e5_2.b(statusText, null, statusColor, null, c8.b_2.z(16), b3.l_2.g, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 261034);
        // The duration line appears only once connectedAtEpochMillis is set, and its text is
        // formatted from durationSeconds.
        if (audioCallState.connectedAtEpochMillis != null) {
            composerImpl.b0(-1225925754);
            v.b_2.f(v.f1_2.f(modifierCompanion, 7), composerImpl);
            String durationText = CallComponents.formatCallDuration(this.durationSeconds);
            long durationColor = CallComponents.getCallAccentColor(composerImpl);
            t0.e5_2.b(durationText, n2.l0_2.v(modifierCompanion, "audio-call-duration"), durationColor, null, c8.b_2.z(20), b3.l_2.g, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, null, composerImpl, 1597488, 0, 261032);
            composerImpl.p(false);
        } else {
            composerImpl.b0(-1225486577);
            composerImpl.p(false);
        }
        // Explain why the call ended, using the terminal reason or else the status detail.
        String statusDetail = uiState.statusDetail;
        String reason = audioCallState.terminalReason;
        // detailText starts empty. A reason that matches none of the checks below leaves it empty,
        // which hides the explanation block further down.
        String detailText = "";
        if (reason == null) {
            reason = "";
        }
        // terminalReason takes priority, and statusDetail is used only when ja.h_2.k0 holds for
        // the reason. A null in either place becomes an empty string.
        if (ja.h_2.k0(reason)) {
            reason = statusDetail == null ? "" : statusDetail;
        }
        if (!ja.h_2.k0(reason)) {
            // The exact "declined_elsewhere" check comes first, so that reason gets its own
            // message before the broader "declin" check further down is reached.
            if (reason.equals("declined_elsewhere")) {
                detailText = "Вызов остановлен на другом устройстве этого аккаунта.";
            } else if (ja.h_2.b0(reason, "timeout", true)) {
                detailText = "Собеседник не ответил или сеть не успела установить соединение.";
            } else if (ja.h_2.b0(reason, "busy", true)) {
                detailText = "Собеседник сейчас разговаривает.";
            } else if (ja.h_2.b0(reason, "permission", true)) {
                detailText = "Проверьте разрешение на использование микрофона.";
            } else if (!ja.h_2.b0(reason, "ice", true) && !ja.h_2.b0(reason, "transport", true)) {
                if (ja.h_2.b0(reason, "declin", true)) {
                    detailText = "Вызов был отклонён.";
                }
            } else {
                detailText = "Не удалось подобрать устойчивый сетевой маршрут. Попробуйте ещё раз.";
            }
        }
        // The explanation shows only when isConnected is true and ja.h_2.k0 does not hold for
        // detailText.
        if (this.isConnected && !ja.h_2.k0(detailText)) {
            composerImpl.b0(-1225304669);
            v.b_2.f(v.f1_2.f(modifierCompanion, 8), composerImpl);
            t0.e5_2.b(detailText, null, CallComponents.getCallAccentColor(composerImpl), null, c8.b_2.z(13), null, 0L, new i3.k_2(3), c8.b_2.z(18), 0, false, 3, 0, null, composerImpl, 24576, 24624, 242666);
            composerImpl.p(false);
        } else {
            composerImpl.b0(-1225304670);
            composerImpl.p(false);
        }
        if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero");
        }
        // This element, built with weight 1.0, sits between the text block above and the status
        // and controls below.
        v.b_2.f(new v.n0_2(1.0F, true), composerImpl);
        if (!this.isConnected) {
            composerImpl.b0(-1224801787);
            // The connection status and a gap of 6 or 9 appear only when isConnected is false.
            CallComponents.CallConnectionStatus(this.callState, uiState.connectionQuality, uiState.connectionStats, uiState.videoBitrates, audioCallState.mediaKind, audioCallState.callId, composerImpl, 0);
            v.b_2.f(v.f1_2.f(modifierCompanion, this.compact ? (float) 6 : 9), composerImpl);
            composerImpl.p(false);
        } else {
            composerImpl.b0(-1224330897);
            composerImpl.p(false);
        }
        // A ringing incoming call gets accept and decline actions. Otherwise, isConnected true
        // shows no buttons, and false shows the control bar, whose video flag is true only when
        // mediaKind is VIDEO.
        if (this.callState == callState) {
            composerImpl.b0(99055643);
            CallComponents.IncomingCallActions(this.onAccept, this.onDecline, composerImpl, 0);
            composerImpl.p(false);
        } else if (this.isConnected) {
            composerImpl.b0(99057943);
            composerImpl.p(false);
        } else {
            composerImpl.b0(99059528);
            CallComponents.CallControlsBar(uiState.muted, uiState.audioRoute, this.onMute, this.onSpeaker, this.onVideo, audioCallState.mediaKind == MediaKind.VIDEO, uiState.videoEnabled, this.onFlip, this.onEnd, composerImpl, 0);
            composerImpl.p(false);
        }
        // When isConnected is false, the open-chat button takes onOpenChat. When it is true, an 8
        // gap takes its place.
        if (!this.isConnected) {
            composerImpl.b0(-1223543032);
            m1.q_2 openChatModifier = n2.l0_2.v(v.f1_2.h(modifierCompanion, 42, 0.0f, 2), "audio-call-open-chat");
            g1.f_2 chatIcons = ButtonLabels.ChatIcons;
            t0.f3_2.h(this.onOpenChat, openChatModifier, false, null, null, null, chatIcons, composerImpl, 805306416, 508);
            composerImpl.p(false);
        } else {
            composerImpl.b0(-1223005430);
            v.b_2.f(v.f1_2.f(modifierCompanion, 8), composerImpl);
            composerImpl.p(false);
        }
        composerImpl.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
