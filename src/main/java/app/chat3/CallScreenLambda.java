/*
 * One composable callback class serves three call sites, and the constructor used sets the
 * variant. The seconds constructor draws a compact audio-call header row, the room-state
 * constructor re-invokes ChatComponents.ActionBarRow, and the message constructor re-invokes
 * ChatComponents.ChatMessageItem. The generic fields hold different types per variant, so each
 * branch of e casts them back to what its constructor stored. $$changed carries elapsed seconds, a
 * change mask or a list position depending on the variant. e receives the composer and a change
 * mask and returns Unit in every branch.
 */
package app.chat3;

import app.call.AudioCallState;
import app.call.AudioCallUiState;
import app.call.CallState;
import app.call.MediaKind;
import app.chat2.ContactInfo;
import app.chat2.ContactProfilePhoto;
import app.chat2.FamilyRoomState;
import java.util.List;

public final class CallScreenLambda implements aa.e_2 {
    public final int variant;
    public final Object $modifier$inlined;
    public final Object $state$inlined;
    public final int $$changed;
    public final Object $onAction$inlined;
    public final boolean $compact;
    public final aa.a_2 $onAction;

    /**
     * Message constructor for variant 2. position is stored in $$changed and the flags argument is
     * not kept; e later passes a constant 1 as the mask instead.
     */
    public CallScreenLambda(String messageId, byte[] data, int position, List items, boolean compact, aa.a_2 onAction, int flags) {
        this.variant = 2;
        this.$modifier$inlined = messageId;
        this.$state$inlined = data;
        this.$$changed = position;
        this.$onAction$inlined = items;
        this.$compact = compact;
        this.$onAction = onAction;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                aa.c_2 onToggleMute = (aa.c_2) this.$modifier$inlined;
                AudioCallUiState state = (AudioCallUiState) this.$state$inlined;
                ContactProfilePhoto photo = (ContactProfilePhoto) this.$onAction$inlined;
                w0.e0_2 composer = (w0.e0_2) obj;
                int changed = (Integer) obj2;
                // shouldCompose is false only when the low two bits equal 2; for example, changed
                // = 6 (binary 110) gives false. Bit 0 is passed alongside as a separate value.
                boolean shouldCompose = (changed & 3) != 2;
                int forceCompose = changed & 1;
                m2.l2_2 applier = composer.a;
                if (composer.S(forceCompose, shouldCompose)) {
                    float horizontalPadding = 10;
                    float verticalPadding = 8;
                    m1.n_2 modifier = m1.n_2.a;
                    m1.q_2 rowModifier = v.b_2.v(modifier, horizontalPadding, verticalPadding, 7, verticalPadding);
                    m1.h_2 centerVertically = m1.b_2.n;
                    v.c1_2 rowPolicy = v.b1_2.a(v.h_2.a, centerVertically, composer, 48);
                    int hash = Long.hashCode(composer.T);
                    w0.k1_2 locals = composer.l();
                    m1.q_2 rowMaterialized = m1.a_2.c(rowModifier, composer);
                    m2.g_2.a.getClass();
                    m2.d0_2 nodeFactory = m2.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    m2.e_2 setMeasurePolicy = m2.f_2.e;
                    w0.p_2.G(setMeasurePolicy, rowPolicy, composer);
                    m2.e_2 setLocals = m2.f_2.d;
                    w0.p_2.G(setLocals, locals, composer);
                    Integer hashValue = hash;
                    m2.e_2 setHash = m2.f_2.f;
                    w0.p_2.G(setHash, hashValue, composer);
                    m2.d_2 applyHash = m2.f_2.g;
                    w0.p_2.C(composer, applyHash);
                    m2.e_2 setModifier = m2.f_2.c;
                    w0.p_2.G(setModifier, rowMaterialized, composer);
                    // The same 48 size sizes the clipped circular background box and is passed to
                    // PeerAvatar, so the picture and its backdrop match.
                    float avatarSize = 48;
                    m1.q_2 avatarModifier = v.f1_2.l(modifier, avatarSize);
                    c0.d_2 circle = c0.e_2.a;
                    m1.q_2 clipped = q1.g_2.a(avatarModifier, circle);
                    w0.l2_2 localPalette = AppLogs.LocalCallPalette;
                    // The backdrop color is derived from the palette's surfaceSelected color with
                    // a 0.42 factor and drawn in the clipped circle.
                    m1.q_2 avatarBackground = p.n_2.f(clipped, t1.v_2.b(0.42F, ((AudioCallPalette) composer.j(localPalette)).surfaceSelected), t1.d0_2.b);
                    k2.z0_2 boxPolicy = v.n_2.d(m1.b_2.h, false);
                    int hash1 = Long.hashCode(composer.T);
                    w0.k1_2 locals1 = composer.l();
                    m1.q_2 boxMaterialized = m1.a_2.c(avatarBackground, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setMeasurePolicy, boxPolicy, composer);
                    w0.p_2.G(setLocals, locals1, composer);
                    c.l_2.u(hash1, composer, setHash, composer, applyHash);
                    w0.p_2.G(setModifier, boxMaterialized, composer);
                    AudioCallState call = state.call;
                    String peerUserId = call.peerOwnerId;
                    CallState phase = call.phase;
                    AppLogs.PeerAvatar(peerUserId, state.peerLabel, photo, avatarSize, composer, 3072);
                    composer.p(true);
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text column gets weight 1 with fill, so it takes the row width left over
                    // after the avatar and the trailing buttons.
                    m1.q_2 columnModifier = v.b_2.u(new v.n0_2(1.0F, true), horizontalPadding, 0.0F, 2);
                    v.v_2 columnPolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer, 0);
                    int hash2 = Long.hashCode(composer.T);
                    w0.k1_2 locals2 = composer.l();
                    m1.q_2 columnMaterialized = m1.a_2.c(columnModifier, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setMeasurePolicy, columnPolicy, composer);
                    w0.p_2.G(setLocals, locals2, composer);
                    c.l_2.u(hash2, composer, setHash, composer, applyHash);
                    w0.p_2.G(setModifier, columnMaterialized, composer);
                    String peerName = state.peerLabel;
                    // A blank peer label falls back to the Russian word for "conversation
                    // partner". The title is then drawn at size 16.
                    t0.e5_2.b(ja.h_2.k0(peerName) ? "Собеседник" : peerName,
                            null, AppLogs.titleColor(composer), null, c8.b_2.z(16), b3.l_2.i, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 1597440, 24960, 241578);
                    // hasDuration records whether the call ever connected, which decides whether
                    // an ended call shows its length.
                    int hasDuration = call.connectedAtEpochMillis != null ? 1 : 0;
                    ba.k_2.f(phase, "phase");
                    // The switch is on the enum ordinal. Ordinals 5 and 6 show the running
                    // duration taken from $$changed. Ordinals 7 and 8 show "call ended", with the
                    // duration appended if the call connected, or "call did not take place" for
                    // FAILED. Any other phase gets its label from AppLogs.phaseLabel. For example,
                    // an ended call that connected with seconds = 75 shows "Звонок завершён · "
                    // followed by formatDuration(75).
                    int ordinal = phase.ordinal();
                    int seconds = this.$$changed;
                    String strU;
                    switch (ordinal) {
                        case 6:
                        case 5:
                            strU = AppLogs.formatDuration(seconds);
                            break;
                        case 7:
                        case 8:
                            strU = hasDuration != 0
                                    ? "Звонок завершён · ".concat(AppLogs.formatDuration(seconds))
                                    : phase == CallState.FAILED
                                    ? "Вызов не состоялся"
                                    : "Звонок завершён";
                            break;
                        default:
                            strU = AppLogs.phaseLabel(phase, null, MediaKind.AUDIO);
                            break;
                    }
                    t0.e5_2.b(strU, null, AppLogs.statusColor(phase, state.statusDetail, composer), null, c8.b_2.z(12), null, 0L, null, 0L, 0, false, 1,
                            0, null, composer, 24576, 24576, 245738);
                    composer.p(true);
                    // Compact mode draws no mute or hangup buttons; only the avatar and the two
                    // text lines remain.
                    if (!this.$compact) {
                        composer.b0(-101273635);
                        // The mute callback is cached in the composer. It is rebuilt only when
                        // onToggleMute or state changed, or when the slot still holds the w0.j_2.a
                        // marker, so recompositions reuse the same instance.
                        boolean inputsChanged = composer.f(onToggleMute) | composer.h(state);
                        Object cached = composer.P();
                        if (inputsChanged || cached == w0.j_2.a) {
                            cached = new i0.d_2(9, onToggleMute, state);
                            composer.l0(cached);
                        }
                        aa.a_2 onMute = (aa.a_2) cached;
                        float buttonSize = 44;
                        t0.f3_2.d(onMute, n2.l0_2.v(v.f1_2.l(modifier, buttonSize), "audio-call-compact-mute"), false, null, null,
                                g1.l_2.d(1677428055, new app.battery.CallScreenLambda(16, state), composer), composer, 1572912, 60);
                        // The hangup button is a 44-size circle filled with the palette's danger
                        // color and tagged "audio-call-compact-hangup". It invokes $onAction,
                        // which the seconds constructor fills with onHangup.
                        m1.q_2 hangupModifier = n2.l0_2.v(p.n_2.f(v.f1_2.l(modifier, buttonSize), ((AudioCallPalette) composer.j(localPalette)).danger, circle),
                                "audio-call-compact-hangup");
                        g1.f_2 hangupIcon = CallScreenKt.hangupIcon;
                        t0.f3_2.d(this.$onAction, hangupModifier, false, null, null, hangupIcon, composer, 1572864, 60);
                        composer.p(false);
                    } else {
                        composer.b0(-100282844);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                m1.q_2 modifier = (m1.q_2) this.$modifier$inlined;
                FamilyRoomState state = (FamilyRoomState) this.$state$inlined;
                ContactInfo info = (ContactInfo) this.$onAction$inlined;
                w0.e0_2 composer2 = (w0.e0_2) obj;
                ((Integer) obj2).getClass();
                // Variant 1 re-runs ActionBarRow with the captured arguments, passing the stored
                // changed value with bit 0 set through w0.p_2.I.
                int updatedChanged = w0.p_2.I(this.$$changed | 1);
                ChatComponents.ActionBarRow(modifier, state, info, this.$compact, this.$onAction, composer2, updatedChanged);
                break;
            }
            default: {
                String messageId = (String) this.$modifier$inlined;
                byte[] data = (byte[]) this.$state$inlined;
                List items = (List) this.$onAction$inlined;
                w0.e0_2 composer3 = (w0.e0_2) obj;
                ((Integer) obj2).getClass();
                // Variant 2 uses a constant 1 rather than a stored mask, and passes the position
                // held in $$changed to ChatMessageItem.
                int updatedChanged = w0.p_2.I(1);
                ChatComponents.ChatMessageItem(messageId, data, this.$$changed, items, this.$compact, this.$onAction, composer3, updatedChanged);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public CallScreenLambda(m1.q_2 modifier, FamilyRoomState state, ContactInfo info, boolean compact, aa.a_2 onAction, int changed) {
        this.variant = 1;
        this.$modifier$inlined = modifier;
        this.$state$inlined = state;
        this.$onAction$inlined = info;
        this.$compact = compact;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    /**
     * Audio-header constructor for variant 0. seconds goes into $$changed and onHangup into
     * $onAction, which is the field the hangup button calls.
     */
    public CallScreenLambda(boolean compact, aa.c_2 onToggleMute, AudioCallUiState state, aa.a_2 onHangup, ContactProfilePhoto photo, int seconds) {
        this.variant = 0;
        this.$compact = compact;
        this.$modifier$inlined = onToggleMute;
        this.$state$inlined = state;
        this.$onAction = onHangup;
        this.$onAction$inlined = photo;
        this.$$changed = seconds;
    }
}
