package app.chat3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.time.Instant;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import androidx.compose.runtime.MutableState;
import app.battery.BackgroundWorkHealth;
import app.call.MediaKind;
import app.chat2.AppUpdateDownloadState;
import app.chat2.ChatCall;
import app.chat2.ChatMessage2;
import app.chat2.ContactCardBackground;
import app.chat2.ContactInfo;
import app.chat2.ContactProfilePhoto;
import app.chat2.DeviceLocation;
import app.chat2.DownloadState;
import app.chat2.FamilyRoomState;
import app.chat2.PttMessage;
import app.chat2.SignalEvent;
import geometry.DragDelta;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import sizes.PackedSize;

/**
 * The chat screens' shared composables, the chat palette and its composition local, and the small
 * state helpers that the screens' lambdas call. ChatComposablesKt (here and in chatui) is the same
 * class under its file name.
 *
 * Composer, modifier and state parameters are taken as the call sites pass them (several names
 * for one Compose type); composables read the palette through LocalChatPalette.
 */
public class ChatComponents {

    // Light palette: white surfaces, dark text, teal accent.
    public static final ChatTheme lightColors = new ChatTheme(true,
            t1.d0_2.d(4294309365L), t1.d0_2.d(4294967295L), t1.d0_2.d(4293717228L), t1.d0_2.d(4292335575L),
            t1.d0_2.d(4279900698L), t1.d0_2.d(4285032552L), t1.d0_2.d(4278221163L), t1.d0_2.d(4281236786L),
            t1.d0_2.d(4283089734L), t1.d0_2.d(4293813541L), t1.d0_2.d(4280723098L), t1.d0_2.d(4294551589L),
            t1.d0_2.d(4288585374L), t1.d0_2.d(4280391411L), t1.d0_2.d(4294967295L), t1.d0_2.d(4294967295L),
            t1.d0_2.d(4294967295L), t1.d0_2.d(4292212980L), t1.d0_2.d(4294967295L), t1.d0_2.d(4289975786L),
            t1.d0_2.d(4292335575L), t1.d0_2.d(4285032552L), t1.d0_2.d(4285032552L), t1.d0_2.d(4292998654L),
            t1.d0_2.d(4293457385L), t1.d0_2.d(4294967295L), t1.d0_2.d(4278221163L), t1.d0_2.d(4284859846L),
            t1.d0_2.d(4293980400L), t1.d0_2.d(4294967295L), t1.d0_2.d(4294967295L), 0.08F);
    /** The palette the screens start from; the same light palette under the names the code reads. */
    public static final ChatTheme palette = lightColors;
    public static final ChatTheme defaultPalette = lightColors;
    public static final ChatTheme DEFAULTS = lightColors;

    /** The palette that composed content reads; a screen provides its own to change theme. */
    public static final w0.l2_2 LocalChatPalette = new w0.l2_2((aa.a_2) () -> lightColors);
    public static final w0.l2_2 LocalChatColors = LocalChatPalette;
    public static final w0.l2_2 settingsLocal = LocalChatPalette;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    protected ChatComponents() {
    }

    // ---- palette reads -------------------------------------------------------------------

    private static FamilyPalette colors(Object composer) {
        return (FamilyPalette) ((w0.e0_2) composer).j(LocalChatPalette);
    }

    /** Main text colour. */
    public static final long getLocalConfigF(Object composer) { return colors(composer).text; }
    public static final long primaryTextColor(Object composer) { return colors(composer).text; }
    public static final long getPrimaryTextColor(Object composer) { return colors(composer).text; }
    public static final long primaryColor(Object composer) { return colors(composer).text; }
    public static final long getTextColor(Object composer) { return colors(composer).text; }
    public static final long getTitleColor(Object composer) { return colors(composer).text; }
    public static final long buttonContentColor(Object composer) { return colors(composer).text; }

    /** Secondary text and icon colour. */
    public static final long getIconColor(Object composer) { return colors(composer).muted; }
    public static final long getIconColor2(Object composer) { return colors(composer).muted; }
    public static final long getMutedColor(Object composer) { return colors(composer).muted; }
    public static final long mutedColor(Object composer) { return colors(composer).muted; }
    public static final long mutedText(Object composer) { return colors(composer).muted; }
    public static final long mutedTextColor(Object composer) { return colors(composer).muted; }
    public static final long secondaryColor(Object composer) { return colors(composer).muted; }
    public static final long secondaryTextColor(Object composer) { return colors(composer).muted; }
    public static final long getSecondaryTextColor(Object composer) { return colors(composer).muted; }
    public static final long inactiveIconColor(Object composer) { return colors(composer).muted; }
    public static final long iconTint(Object composer) { return colors(composer).muted; }

    /** Accent colour (links, active controls, progress). */
    public static final long getLocalConfigH(Object composer) { return colors(composer).accent; }
    public static final long H1(Object composer) { return colors(composer).accent; }
    public static final long accentColor(Object composer) { return colors(composer).accent; }
    public static final long getAccentColor(Object composer) { return colors(composer).accent; }
    public static final long getAccentColorValue(Object composer) { return colors(composer).accent; }
    public static final long activeIconColor(Object composer) { return colors(composer).accent; }
    public static final long getActionColor(Object composer) { return colors(composer).accent; }
    public static final long buttonColor(Object composer) { return colors(composer).accent; }
    public static final long getOnAccentColor(Object composer) { return colors(composer).onAccent; }
    public static final long onAccentColor(Object composer) { return colors(composer).onAccent; }

    /** Status colours: fresh (green), ageing (amber), failed (orange). */
    public static final long getLocalConfigM(Object composer) { return colors(composer).green; }
    public static final long getSettingsDuration(Object composer) { return colors(composer).amber; }
    public static final long warningTextColor(Object composer) { return colors(composer).amber; }
    public static final long errorColor(Object composer) { return colors(composer).orange; }

    /** Lines, borders and tracks. */
    public static final long borderColor(Object composer) { return colors(composer).divider; }
    public static final long getBorderColor(Object composer) { return colors(composer).divider; }
    public static final long getDividerColor(Object composer) { return colors(composer).divider; }
    public static final long outlineColor(Object composer) { return colors(composer).divider; }
    public static final long trackColor(Object composer) { return colors(composer).divider; }
    public static final long ringTrackColor(Object composer) { return colors(composer).divider; }

    /** Surfaces. */
    public static final long D1(Object composer) { return colors(composer).surface; }
    public static final long surfaceColor(Object composer) { return colors(composer).surface; }
    public static final long getSurfaceColor(Object composer) { return colors(composer).surface; }
    public static final long cardBackgroundColor(Object composer) { return colors(composer).surface; }
    public static final long dialogBackground(Object composer) { return colors(composer).sheet; }
    public static final long dialogContent(Object composer) { return colors(composer).text; }
    public static final long backgroundColor(Object composer) { return colors(composer).background; }
    public static final long getBackgroundColor(Object composer) { return colors(composer).background; }
    public static final long getBodyColor(Object composer) { return colors(composer).control; }
    public static final long iconBackgroundColor(Object composer) { return colors(composer).control; }
    public static final long getDarkModeTint(Object composer) { return colors(composer).outgoingBubble; }
    public static final long getLightModeTint(Object composer) { return colors(composer).incomingBubble; }

    // ---- state helpers (the delegated properties of the screens' remembered states) ------

    private static MutableState state(Object holder) {
        return (MutableState) holder;
    }

    private static boolean flag(Object holder) {
        return ((Boolean) state(holder).getValue()).booleanValue();
    }

    private static void set(Object holder, Object value) {
        state(holder).setValue(value);
    }

    public static final boolean getBooleanValue(Object state) { return flag(state); }
    public static final boolean getBooleanValue2(Object state) { return flag(state); }
    public static final boolean readBoolean(Object state) { return flag(state); }
    public static final boolean readBoolean2(Object state) { return flag(state); }
    public static final boolean getToggleValue(Object state) { return flag(state); }
    public static final boolean isDragging(Object state) { return flag(state); }
    public static final boolean isHolding(Object state) { return flag(state); }
    public static final boolean isReceiving(Object state) { return flag(state); }
    public static final boolean hasSlot(Object state) { return flag(state); }
    public static final boolean isPhoneMode(Object state) { return flag(state); }
    public static final boolean isLoaded(Object state) { return flag(state); }
    public static final boolean isOffline(Object state) { return flag(state); }

    public static final void setBoolValue(Object state, boolean value) { set(state, value); }
    public static final void setBooleanValue2(Object state, boolean value) { set(state, value); }
    public static final void setFlag(Object state, boolean value) { set(state, value); }
    public static final void setFlagValue(Object state, boolean value) { set(state, value); }
    public static final void setFlagValue2(Object state, boolean value) { set(state, value); }
    public static final void setFlagValue3(Object state, boolean value) { set(state, value); }
    public static final void setToggleValue(Object state, boolean value) { set(state, value); }
    public static final void setToggleValue2(Object state, boolean value) { set(state, value); }
    public static final void setShown(Object state, boolean value) { set(state, value); }
    public static final void setWasSlow(Object state, boolean value) { set(state, value); }
    public static final void setHasSlot(Object state, boolean value) { set(state, value); }
    public static final void setActive(Object state, boolean value) { set(state, value); }
    public static final void setEnabled(Object state, boolean value) { set(state, value); }
    public static final void Composition$lambda$37(Object state, boolean value) { set(state, value); }
    public static final void Composition$lambda$43(Object state, boolean value) { set(state, value); }
    public static final void Composition$lambda$56(Object state, boolean value) { set(state, value); }

    public static final void setSentElapsedMs(Object state, long value) { set(state, value); }
    public static final void setElapsed(Object state, long value) { set(state, value); }
    public static final void setLongValue(Object state, long value) { set(state, value); }
    public static final void setStateValue(Object state, long value) { set(state, value); }
    public static final void Composition$lambda$13(Object state, String value) { set(state, value); }

    /** Phone mode is off again. */
    public static final void resetPhoneMode(Object state) { set(state, false); }
    /** Clears a pending value. */
    public static final void resetState(Object state) { set(state, null); }
    public static final void clearPending(Object state) { set(state, null); }
    /** Notes an event (or clears it with null). */
    public static final void recordEvent(Object state, Object event) { set(state, event); }

    public static final int getIntValue(Object state) {
        return ((Number) state(state).getValue()).intValue();
    }

    /** A packed size, offset or image size kept as a long in a state (x in the high 32 bits). */
    public static final long readPackedSize(Object state) { return packed(state(state).getValue()); }
    public static final long readPackedOffset(Object state) { return packed(state(state).getValue()); }
    public static final long getOffset(Object state) { return packed(state(state).getValue()); }
    public static final long getImageSize(Object state) { return packed(state(state).getValue()); }

    private static long packed(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof PackedSize) {
            return ((PackedSize) value).value;
        }
        if (value instanceof DragDelta) {
            return ((DragDelta) value).packed;
        }
        if (value instanceof j3.l_2) {
            return ((j3.l_2) value).a;
        }
        if (value instanceof j3.j_2) {
            return ((j3.j_2) value).a;
        }
        return 0L;
    }

    // ---- plain functions -------------------------------------------------------------------

    /** Seconds as m:ss. */
    public static final String formatDuration(int seconds) {
        int safe = Math.max(0, seconds);
        return (safe / 60) + ":" + String.format(java.util.Locale.ROOT, "%02d", safe % 60);
    }

    public static final String formatDuration(Integer seconds) {
        return formatDuration(seconds != null ? seconds.intValue() : 0);
    }

    /** The local HH:mm of an ISO-8601 time stamp; the text itself if it does not parse. */
    public static final String extractTime(String createdAt) {
        if (createdAt == null) {
            return "";
        }
        try {
            return OffsetDateTime.parse(createdAt).atZoneSameInstant(ZoneId.systemDefault()).format(TIME);
        } catch (RuntimeException notOffset) {
            try {
                return Instant.parse(createdAt).atZone(ZoneId.systemDefault()).format(TIME);
            } catch (RuntimeException notInstant) {
                return createdAt;
            }
        }
    }

    /** A signal between this account and the contact, in either direction. */
    public static final boolean matchesContact(SignalEvent signal, String contactId, String selfId) {
        return (ba.k_2.b(signal.senderOwnerId, contactId) && ba.k_2.b(signal.recipientOwnerId, selfId))
                || (ba.k_2.b(signal.senderOwnerId, selfId) && ba.k_2.b(signal.recipientOwnerId, contactId));
    }

    /** A chat message between this account and the peer, in either direction. */
    public static final boolean matchesEither(ChatMessage2 message, String peerId, String selfId) {
        return (ba.k_2.b(message.senderOwnerId, peerId) && ba.k_2.b(message.recipientOwnerId, selfId))
                || (ba.k_2.b(message.senderOwnerId, selfId) && ba.k_2.b(message.recipientOwnerId, peerId));
    }

    /** Decodes a photo for display, remembered per byte array; null when absent or unreadable. */
    public static final Bitmap decodeBitmap(byte[] bytes, Object composer) {
        w0.e0_2 c = (w0.e0_2) composer;
        // Its own group, so that a photo shown under a condition keeps its slots apart from its caller's.
        c.startReplaceGroup(-1118465331);
        boolean changed = c.f(bytes);
        Object slot = c.P();
        if (changed || slot == w0.j_2.a) {
            slot = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            c.l0(slot);
        }
        c.endReplaceGroup();
        return (Bitmap) slot;
    }

    /** A gallery photo's bitmap, decoded once per byte array. */
    public static final Bitmap loadBitmap(byte[] bytes, Object composer) {
        return decodeBitmap(bytes, composer);
    }

    // ---- drawing helpers -------------------------------------------------------------------

    /** One text, as the screens draw theirs (t0.e5_2.b is Text). */
    static void text(String value, long color, int sizeSp, Object composer) {
        t0.e5_2.b(value == null ? "" : value, null, color, null, c8.b_2.z(sizeSp), null, 0L, null, 0L, 0, false, 0, 0, null,
                (w0.e0_2) composer, 0, 0, 262142);
    }

    /** A text button tagged for tests (t0.f3_2.h is TextButton); a null action shows it disabled. */
    static void button(String label, Function0 onClick, boolean enabled, String tag, Object composer) {
        w0.e0_2 c = (w0.e0_2) composer;
        aa.a_2 click = () -> onClick != null ? onClick.invoke() : kotlin.Unit.INSTANCE;
        m1.q_2 modifier = n2.l0_2.v(m1.n_2.a, tag);
        t0.f3_2.h(click, modifier, enabled && onClick != null, null, null, null,
                g1.l_2.d(tag.hashCode(), new TextSlot(label, TextSlot.ACCENT, 14), c), c, 805306368, 504);
    }

    /**
     * Composable content that shows one text in a palette colour. It runs as plain content
     * (composer, changed) and as a button's or row's content (scope, composer, changed).
     */
    public static final class TextSlot implements aa.e_2, aa.f_2 {
        public static final int TEXT = 0;
        public static final int ACCENT = 1;
        public static final int MUTED = 2;
        public static final int ON_ACCENT = 3;
        public static final int ERROR = 4;

        public final String value;
        public final int role;
        public final int sizeSp;

        public TextSlot(String value, int role, int sizeSp) {
            this.value = value;
            this.role = role;
            this.sizeSp = sizeSp;
        }

        @Override
        public Object e(Object composer, Object changed) {
            long color;
            switch (role) {
                case ACCENT:
                    color = getLocalConfigH(composer);
                    break;
                case MUTED:
                    color = getIconColor(composer);
                    break;
                case ON_ACCENT:
                    color = getOnAccentColor(composer);
                    break;
                case ERROR:
                    color = errorColor(composer);
                    break;
                default:
                    color = getLocalConfigF(composer);
                    break;
            }
            text(value, color, sizeSp, composer);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object d(Object scope, Object composer, Object changed) {
            return e(composer, changed);
        }
    }

    /** A toggle shown as a button whose label tells the state; pressing it hands on the new value. */
    static void toggle(String label, boolean checked, Function1 onChange, boolean enabled, String tag, Object composer) {
        button(label + (checked ? ": вкл." : ": выкл."), () -> onChange != null ? onChange.invoke(!checked) : kotlin.Unit.INSTANCE, enabled, tag, composer);
    }

    private static String contactName(ContactInfo contact) {
        if (contact == null) {
            return "";
        }
        return contact.ownerLabel != null ? contact.ownerLabel : contact.ownerId;
    }

    // ---- calls -----------------------------------------------------------------------------

    /**
     * Places an outgoing call to the contact once the media permissions are held (the contact
     * screen's call buttons). The call manager opens the call in PREFLIGHT, probes the peer and
     * arms the invite timeout; the call service then takes signaling over for the call's epoch.
     * Nothing starts while another call is live or when no account is signed in.
     */
    public static final void startCall(Context context, ContactInfo contact, MediaKind mediaKind) {
        // The manager reads the signed-in account on initialize; a cold start reads it here.
        if (app.call.AudioCallManager.localUser == null) {
            app.call.AudioCallManager.initialize(context);
        }
        app.chat2.AccountSession session = app.call.AudioCallManager.localUser;
        if (session == null) {
            return;
        }
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = app.call.AudioCallManager.stateFlow;
        app.call.AudioCallUiState current = (app.call.AudioCallUiState) stateFlow.getValue();
        // A contact without a public key can't be called: the signals are sealed with it.
        if (current.call.isActive() || contact.identityPublicKey == null) {
            return;
        }
        // The call state is reset for the callee (label, photo, and its public key for the signals)
        // before the call opens, so the call screen and the notification show the callee from the first state on.
        app.call.AudioCallManager.createCallRecord(context, mediaKind, session, contact.profilePhoto, contact.ownerId, contactName(contact), contact.identityPublicKey);
        String callId = java.util.UUID.randomUUID().toString();
        app.call.StartOutgoingCall start = new app.call.StartOutgoingCall(callId, contact.ownerId, System.currentTimeMillis(), mediaKind);
        if (!app.call.AudioCallManager.INSTANCE.endLocalCallWithEvent(start, null)) {
            return;
        }
        Long epoch = app.call.AudioCallManager.mutex.runLocked(session.accountId, session.deviceId,
                (Function1<Long, Long>) generation -> generation);
        if (epoch != null && callId.equals(((app.call.AudioCallUiState) stateFlow.getValue()).call.callId)) {
            app.call.AudioCallManager.ensureCallService(context, epoch);
        }
    }

    // ---- composables -----------------------------------------------------------------------

    /** A section title with a line of explanation under it. */
    public static final void SectionHeader(String title, String subtitle, Object composer, int changed) {
        text(title, getLocalConfigF(composer), 16, composer);
        if (subtitle != null) {
            text(subtitle, getIconColor(composer), 12, composer);
        }
    }

    /** A section title and explanation with an action button under them (enabled by the flag), when an action is given. */
    public static final void SectionHeader(int changed, Function0 onAction, String title, String subtitle, String actionLabel, Object composer,
            Object modifier, boolean enabled) {
        SectionHeader(title, subtitle, composer, changed);
        if (actionLabel != null && onAction != null) {
            button(actionLabel, onAction, enabled, "section-action-" + title, composer);
        }
    }

    /** A card whose button lets the user act on a blocked setting (e.g. open Android settings). */
    public static final void ContactSectionCard(String message, String actionLabel, Function0 onAction, Object composer, int changed) {
        text(message, getLocalConfigF(composer), 14, composer);
        button(actionLabel, onAction, true, "settings-card-action", composer);
    }

    /** One switch row of a settings list (icon, title, state text), handing the new value on. */
    public static final void RadarToggleButton(Object icon, String title, String subtitle, boolean checked, boolean enabled,
            Function1 onChange, Object composer, int changed, int defaults) {
        text(subtitle, getIconColor(composer), 12, composer);
        toggle(title, checked, onChange, enabled || (defaults & 16) != 0, "settings-toggle-" + title, composer);
    }

    /** A tab button of the settings screen; selected shows it as the current one. */
    public static final void NotificationSection(String title, boolean selected, Function0 onClick, Object composer, int changed) {
        button(selected ? "• " + title : title, onClick, true, "settings-tab-" + title, composer);
    }

    /** A tool button of a contact's header (icon and label); selected shows it as the current one. */
    public static final void contactToolButton(Object modifier, String label, Object icon, boolean selected, boolean dense, boolean enabled,
            Function0 onClick, Object composer, int changed, int defaults) {
        button(selected ? "• " + label : label, onClick, enabled, "contact-tool-" + label, composer);
    }

    /** A navigation row of the settings screen. */
    public static final void SettingsRow(Object icon, String title, String subtitle, Function0 onClick, String tag, Object composer, int changed) {
        button(title, onClick, true, tag, composer);
        text(subtitle, getIconColor(composer), 12, composer);
    }

    /** A placeholder shown while a list is empty: a title and a hint. */
    public static final void ShowPlaceholder(String title, String subtitle, Object composer, int changed) {
        text(title, getLocalConfigF(composer), 15, composer);
        text(subtitle, getIconColor(composer), 13, composer);
    }

    /** A label with a value, shown only when the value is set. */
    public static final void showLabel(String label, String value, boolean emphasized, Object composer, int changed) {
        if (label != null) {
            text(label, getIconColor(composer), 12, composer);
        }
        text(value, emphasized ? getLocalConfigH(composer) : getLocalConfigF(composer), 14, composer);
    }

    /** A row with a title, a subtitle and one action. */
    public static final void actionRow(String title, String subtitle, Function0 onAction, Object composer, int changed) {
        button(title, onAction, true, "action-" + title, composer);
        text(subtitle, getIconColor(composer), 12, composer);
    }

    /** The reply row of a message: shows the reply action when the message can be answered. */
    public static final void actionRow(boolean enabled, Function0 onAction, Object composer, int changed) {
        button("Ответить", onAction, enabled, "chat-message-reply", composer);
    }

    /** A list item with a title, a subtitle and a count. */
    public static final void actionItem(String title, String subtitle, int count, Function0 onAction, Object composer, int changed) {
        button(count > 0 ? title + " (" + count + ")" : title, onAction, true, "action-item-" + title, composer);
        text(subtitle, getIconColor(composer), 12, composer);
    }

    /** Text-size controls: the current level and the buttons to step it down or up. */
    public static final void TextScaleControls(PercentLevel level, Function0 onDecrease, Function0 onIncrease, Object composer, int changed) {
        button("A−", onDecrease, true, "text-scale-decrease", composer);
        text(level.toPercentString(), getLocalConfigF(composer), 14, composer);
        button("A+", onIncrease, true, "text-scale-increase", composer);
    }

    /** A labelled slider row; the buttons step the value by a tenth of the range. */
    public static final void ShowProgressItem(String label, Object icon, float value, Object range, String tag,
            Function1 onChange, Function0 onFinished, Object composer, int changed) {
        text(label + ": " + Math.round(value * 100.0F) + "%", getLocalConfigF(composer), 14, composer);
        button("−", () -> {
            onChange.invoke(Math.max(0.0F, value - 0.1F));
            return onFinished != null ? onFinished.invoke() : kotlin.Unit.INSTANCE;
        }, true, tag + "-decrease", composer);
        button("+", () -> {
            onChange.invoke(value + 0.1F);
            return onFinished != null ? onFinished.invoke() : kotlin.Unit.INSTANCE;
        }, true, tag + "-increase", composer);
    }

    /** The attention signal banner; its dismiss acknowledges the signal (PttViewModel.dismissSignal). */
    public static final void AttentionSignal(String message, Function0 onDismiss, Object composer, int changed) {
        text(message, getLocalConfigF(composer), 15, composer);
        button("Принято", onDismiss, true, "attention-signal-dismiss", composer);
    }

    /** The in-app banner for an incoming chat message. */
    public static final void ChatBanner(IncomingChatUiEvent event, Function0 onDismiss, Function0 onOpen, Object composer, int changed) {
        text(event.senderLabel != null ? event.senderLabel : "Новое сообщение", getLocalConfigF(composer), 15, composer);
        text(event.preview, getMutedColor(composer), 13, composer);
        button("Открыть", onOpen, true, "chat-in-app-banner-open", composer);
        button("Закрыть", onDismiss, true, "chat-in-app-banner-close", composer);
    }

    /** A signal in the history list: its kind and state, who sent it to whom, and when. */
    public static final void CallRow(SignalEvent signal, String selfId, String peerName, Object composer, int changed) {
        text(signalTitle(signal), getLocalConfigF(composer), 14, composer);
        String peer = peerName != null ? peerName : "собеседник";
        boolean outgoing = ba.k_2.b(signal.senderOwnerId, selfId);
        text(outgoing ? "Вы → " + peer : peer + " → вам", getIconColor(composer), 12, composer);
        text(extractTime(signal.createdAt), getIconColor(composer), 11, composer);
    }

    /** The button beside the call button that shows or hides the call-type chooser (active: shown). */
    public static final void CallToggleButton(boolean active, Function0 onClick, Object composer, int changed) {
        button(active ? "Скрыть выбор звонка" : "Выбрать звонок", onClick, true, "chat-call-button", composer);
    }

    /** An editable text field with its label; submitting or closing hands the text on. */
    public static final void EditableField(String label, Object value, Function1 onChange, Function1 onSubmit, Function1 onClose,
            Object composer, int changed) {
        text(label, getIconColor(composer), 12, composer);
        String current = value != null ? value.toString() : "";
        text(current, getLocalConfigF(composer), 15, composer);
        button("Сохранить", () -> onSubmit.invoke(current), true, "editable-field-submit", composer);
        button("Отмена", () -> onClose.invoke(current), true, "editable-field-close", composer);
    }

    /** A file's upload or download progress with its actions. */
    public static final void FileSizeProgress(String label, long bytes, Function0 onOpen, Function0 onShare, Function0 onSave,
            Function0 onCancel, Object composer, int changed) {
        text(label, getLocalConfigF(composer), 14, composer);
        text(sizeLabel(bytes), getIconColor(composer), 12, composer);
        button("Открыть", onOpen, true, "chat-file-open", composer);
        button("Поделиться", onShare, true, "chat-file-share", composer);
        button("Сохранить", onSave, true, "chat-file-save", composer);
        button("Отмена", onCancel, onCancel != null, "chat-file-cancel", composer);
    }

    /** A scheduled event: title, time span and whether it is running now. */
    public static final void SettingsIconLabel(String title, long startTime, long endTime, String subtitle, boolean active,
            Object composer, int changed) {
        text(title, active ? getLocalConfigH(composer) : getLocalConfigF(composer), 14, composer);
        text(extractTime(Instant.ofEpochMilli(startTime).toString()) + " – " + extractTime(Instant.ofEpochMilli(endTime).toString()),
                getIconColor(composer), 12, composer);
        if (subtitle != null) {
            text(subtitle, getIconColor(composer), 12, composer);
        }
    }

    /** A photo shown full size, with share and close. */
    public static final void ImagePreviewDialog(Bitmap bitmap, Function0 onDismiss, Function1 onShare, Object composer, int changed) {
        text("Фото " + bitmap.getWidth() + "×" + bitmap.getHeight(), getLocalConfigF(composer), 14, composer);
        button("Поделиться", () -> onShare.invoke(bitmap), true, "photo-preview-share", composer);
        button("Закрыть", onDismiss, true, "photo-preview-close", composer);
    }

    /** A photo about to be sent: send it as it is or close. */
    public static final void ImageEditorDialog(Bitmap bitmap, Function0 onDismiss, Function1 onSend, Object composer, int changed) {
        text("Фото " + bitmap.getWidth() + "×" + bitmap.getHeight(), getLocalConfigF(composer), 14, composer);
        button("Отправить", () -> onSend.invoke(bitmap), true, "photo-editor-send", composer);
        button("Закрыть", onDismiss, true, "photo-editor-close", composer);
    }

    /** A picked card background (BitmapPayloadHandler kind 0 saves it), to save as JPEG or dismiss. */
    public static final void PttProfileBitmapDialog(Bitmap bitmap, Function0 onDismiss, Function1 onSave, Object composer, int changed) {
        text("Фон карточки " + bitmap.getWidth() + "×" + bitmap.getHeight(), getLocalConfigF(composer), 14, composer);
        button("Сохранить", () -> onSave.invoke(jpeg(bitmap)), true, "card-background-save", composer);
        button("Отмена", onDismiss, true, "card-background-dismiss", composer);
    }

    /** A picked profile photo (BitmapPayloadHandler kind 1 saves it), to save as JPEG or dismiss. */
    public static final void GroupProfileBitmapDialog(Bitmap bitmap, Function0 onDismiss, Function1 onSave, Object composer, int changed) {
        text("Фото профиля " + bitmap.getWidth() + "×" + bitmap.getHeight(), getLocalConfigF(composer), 14, composer);
        button("Сохранить", () -> onSave.invoke(jpeg(bitmap)), true, "profile-photo-save", composer);
        button("Отмена", onDismiss, true, "profile-photo-dismiss", composer);
    }

    /** A bitmap as the JPEG payload the profile uploads take. */
    private static ChatImagePayload jpeg(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return new ChatImagePayload("image/jpeg", out.toByteArray());
    }

    /** One option of the attachment sheet. */
    public static final void attachmentOption(Object icon, String title, String subtitle, Function0 onClick, Object composer, int changed) {
        button(title, onClick, true, "chat-attachment-" + title, composer);
        text(subtitle, mutedTextColor(composer), 12, composer);
    }

    /** The map-level indicator (a zoom or signal level between 0 and 1). */
    public static final void mapIcon(float level, Object composer, int changed) {
        text(Math.round(level * 100.0F) + "%", getIconColor(composer), 11, composer);
    }

    /** The level indicator of the profile dialog's icon. */
    public static final void n1(float scale, Object composer, int changed) {
        mapIcon(scale, composer, changed);
    }

    /** The playback-speed toggle's label. */
    public static final void playbackToggle(boolean fast, Object composer, int changed) {
        text(fast ? "1.5×" : "1×", secondaryTextColor(composer), 12, composer);
    }

    /** The note shown when recording was stopped by hand. */
    public static final void ManualStopNote(boolean visible, Object composer, int changed) {
        if (visible) {
            text("Запись остановлена вручную", getIconColor(composer), 12, composer);
        }
    }

    /** The "typing…" indicator. */
    public static final void TypingIndicator(int dots, int mode, long color, long fontSize, Object modifier, Object composer) {
        t0.e5_2.b("печатает…", null, color, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, (w0.e0_2) composer, 0, 0, 262142);
    }

    /** The input level bars of the PTT button. */
    public static final void PttLevelBars(PttInputLevel level, Boolean talking, Object modifier, Object composer, int changed) {
        if (level != null && Boolean.TRUE.equals(talking)) {
            text(level.overloaded ? "Перегрузка" : Math.round(level.rms * 100.0F) + "%",
                    level.overloaded ? errorColor(composer) : getLocalConfigH(composer), 11, composer);
        }
    }

    /** The PTT microphone icon, built once. */
    public static final kotlin.Lazy pttIcon = kotlin.LazyKt.lazy(() -> q5.IceConfigResult.microphoneIcon());

    /** The banner of a new incoming PTT message: who sent it, its length, play and dismiss. */
    public static final void PttBanner(app.cache.IncomingPttUiEvent message, aa.Function0 onPlay, aa.Function0 onDismiss, Object composer, int changed) {
        new PttMessageContent(onPlay, onDismiss, message).invoke(composer, 0);
    }

    /** A received PTT message of the PTT tab's panel (VoiceMessagesScreen): the latest one marked, its time when asked for. */
    public static final void PttMessageBubble(PttMessage message, boolean playing, boolean latest, boolean compact, boolean showTime,
            Function0 onPlay, Object composer, int changed) {
        text(formatDuration(message.durationSeconds) + (message.listenedAtUtc != null ? "" : " · новое") + (latest ? " · последнее" : ""),
                playing ? getLocalConfigH(composer) : getLocalConfigF(composer), compact ? 12 : 14, composer);
        if (showTime) {
            text(extractTime(message.capturedAtUtc), getIconColor(composer), 11, composer);
        }
        button(playing ? "Стоп" : "Слушать", onPlay, true, "ptt-message-" + message.messageId, composer);
    }

    /** The delivery marks of an outgoing message: sending, failed, delivered, read. */
    public static final void MessageStatusIcons(ChatMessage2 message, Object composer, int changed) {
        String status;
        if (message.sendFailed) {
            status = "не отправлено";
        } else if (message.isSending) {
            status = "отправляется";
        } else if (message.readAt != null) {
            status = "прочитано";
        } else if (message.deliveredAt != null) {
            status = "доставлено";
        } else {
            status = "отправлено";
        }
        text(status, message.sendFailed ? errorColor(composer) : getIconColor(composer), 11, composer);
    }

    /** A chat message as one list item: its text (or attachment name) and time. */
    public static final void ChatMessageItem(ChatMessage2 message, boolean outgoing, Object composer, int changed) {
        ChatMessageItem(message, outgoing, null, composer, changed);
    }

    /** A chat message as one list item: its photo (pressing it runs onOpenPhoto), its text (or attachment name) and time. */
    public static final void ChatMessageItem(ChatMessage2 message, boolean outgoing, Function0 onOpenPhoto, Object composer, int changed) {
        String body = message.text != null && !message.text.isBlank() ? message.text : message.fileName != null ? message.fileName : "";
        Bitmap photo = message.imageBytes != null ? loadBitmap(message.imageBytes, composer) : null;
        if (photo != null) {
            m1.q_2 open = onOpenPhoto != null ? p.n_2.l(m1.n_2.a, true, null, null, onOpenPhoto, 14) : m1.n_2.a;
            p.n_2.d(new t1.f_2(photo), "Фото", n2.l0_2.v(open, "chat-message-photo-" + message.id), k2.p_2.a, composer, 0);
        }
        if (photo == null || !body.isEmpty()) {
            text(body, getLocalConfigF(composer), 15, composer);
        }
        text(extractTime(message.createdAt), getIconColor(composer), 11, composer);
        if (outgoing) {
            MessageStatusIcons(message, composer, 0);
        }
    }

    /** One chat message of a list by id; the action opens it. */
    public static final void ChatMessageItem(String messageId, Object data, int changed, List items, boolean compact, Function0 onAction,
            Object composer, int changedFlags) {
        if (data instanceof ChatMessage2) {
            ChatMessageItem((ChatMessage2) data, false, composer, 0);
        } else if (data != null) {
            text(data.toString(), getLocalConfigF(composer), compact ? 13 : 15, composer);
        }
        button("Открыть", onAction, true, "chat-message-" + messageId, composer);
    }

    /** A message as the call screen's chat shows it. */
    public static final void messageItem(ChatMessage2 message, boolean outgoing, Object composer, int changed) {
        ChatMessageItem(message, outgoing, composer, changed);
    }

    /** A message's metadata and its actions (open, long press, delete). */
    public static final void MessageMetadata(ChatMessage2 message, boolean selected, String label, boolean enabled, boolean expanded,
            Function0 onClick, Function0 onLongClick, Function0 onDelete, Object modifier, boolean pinned, Object composer, int changed,
            int defaults) {
        if (label != null) {
            text(label, getIconColor(composer), 12, composer);
        }
        ChatMessageItem(message, false, composer, 0);
        button("Открыть", onClick, enabled, "chat-message-open-" + message.id, composer);
        button("Действия", onLongClick, enabled, "chat-message-actions-" + message.id, composer);
        if (onDelete != null) {
            button("Удалить", onDelete, enabled, "chat-message-delete-" + message.id, composer);
        }
    }

    /** The action menu of a selected message. */
    public static final void MessageActionsMenu(String text, ChatMessage2 message, boolean canEdit, String label, boolean canDelete,
            Function0 onReply, Function0 onCopy, Function0 onEdit, Function1 onReact, Function0 onDelete, Function0 onDetails,
            Function0 onDismiss, String reaction, Object modifier, Object composer, int changed) {
        if (label != null) {
            text(label, getIconColor(composer), 12, composer);
        }
        text(text, getLocalConfigF(composer), 14, composer);
        button("Ответить", onReply, true, "chat-message-action-reply", composer);
        button("Копировать", onCopy, text != null, "chat-message-action-copy", composer);
        button("Изменить", onEdit, canEdit, "chat-message-action-edit", composer);
        button(reaction != null ? reaction : "👍", () -> onReact.invoke(reaction != null ? reaction : "👍"), true,
                "chat-message-action-react", composer);
        button("Удалить", onDelete, canDelete, "chat-message-action-delete", composer);
        button("Подробнее", onDetails, true, "chat-message-action-details", composer);
        button("Закрыть", onDismiss, true, "chat-message-action-dismiss", composer);
    }

    /** A text message block with its actions; tapping a link hands the link on. */
    public static final void MessageTextBlock(String text, boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onReply,
            Function1 onLink, Object modifier, Object composer, int changed) {
        text(text, getLocalConfigF(composer), 15, composer);
        button("Открыть", onClick, enabled, "chat-text-open", composer);
        button("Действия", onLongClick, enabled, "chat-text-actions", composer);
        button("Ответить", onReply, enabled, "chat-text-reply", composer);
    }

    /** The contact's header: name, presence and the back action. */
    public static final void ContactHeader(ContactInfo contact, Function0 onBack, String backLabel, boolean compact, Object trailing,
            Object extra, Object composer, int changed, int defaults) {
        button(backLabel, onBack, true, "contact-header-back", composer);
        text(contactName(contact), getLocalConfigF(composer), compact ? 15 : 18, composer);
        text(contact.online ? "в сети" : contact.lastSeenAt != null ? "был(а) " + extractTime(contact.lastSeenAt) : "не в сети",
                getIconColor(composer), 12, composer);
        // The trailing slot gets the action that opens the call chooser (extra).
        if (trailing != null) {
            ((aa.Function3) trailing).invoke(extra, composer, 0);
        }
    }

    /**
     * The contact's header with its call button (app.chat3.ContentLambda's call row): the button opens the
     * call-type chooser (SoundSettingsLambda kind 0), whose choice goes to onStartCall (the contact screen's
     * call starter, app.call.ui.ContentLambda2 kind 7: the media permissions first, then startCall).
     */
    private static void CallHeader(ContactInfo contact, Function0 onBack, String backLabel, Function1 onStartCall, Object composer) {
        w0.e0_2 c = (w0.e0_2) composer;
        // Its own group: the header is composed only while a contact is shown, and its states stay with it.
        c.startGroup(-1_540_021);
        Context context = (Context) c.j(n2.n0_2.b);
        MutableState chooserVisible = remember(Boolean.FALSE, c);
        MutableState anchor = remember(new AnchorInfo(0L, 0L), c);
        aa.c_2 onSelected = kind -> onStartCall.invoke(kind);
        aa.a_2 openCallChooser = () -> {
            chooserVisible.setValue(true);
            return kotlin.Unit.INSTANCE;
        };
        ContactHeader(contact, onBack, backLabel, false, new ContentLambda(false, chooserVisible, 2), openCallChooser, composer, 0, 0);
        c.startGroup(-1_540_022);
        if ((Boolean) chooserVisible.getValue()) {
            new SoundSettingsLambda(context.getResources().getConfiguration(), new n.d1_2(1.0F), "Выбор звонка", lightColors, (w0.w0_2) anchor,
                    (w0.w0_2) chooserVisible, onSelected).e(c, 1);
        }
        c.endGroup();
        c.endGroup();
    }

    /** A remembered state holding the given initial value. */
    private static MutableState remember(Object initial, w0.e0_2 c) {
        Object slot = c.P();
        if (slot == w0.j_2.a) {
            slot = w0.p_2.z(initial);
            c.l0(slot);
        }
        return (MutableState) slot;
    }

    /** The contact's presence line: online state and how long ago it was seen. */
    public static final void ContactPresenceLine(ContactInfo contact, long now, String label, Object modifier, Object composer, int changed,
            int defaults) {
        String presence;
        if (contact.online) {
            presence = contact.inApp ? "в приложении" : "в сети";
        } else if (contact.syncDelayed) {
            presence = "синхронизация задерживается";
        } else {
            presence = contact.lastSeenAt != null ? "был(а) " + extractTime(contact.lastSeenAt) : "не в сети";
        }
        text(label != null ? label + " · " + presence : presence, getIconColor(composer), 12, composer);
    }

    /** The bottom tab bar of a contact: map, signals, history and PTT. */
    public static final void bottomBar(Object selected, boolean locationShared, Function0 onOpenMap, Function0 onOpenSignals,
            Function0 onOpenHistory, Function0 onOpenPtt, boolean compact, Object composer, int changed, int defaults) {
        button("Карта", onOpenMap, locationShared, "contact-tab-map", composer);
        button("Сигналы", onOpenSignals, true, "contact-tab-signals", composer);
        button("История", onOpenHistory, true, "contact-tab-history", composer);
        button("PTT", onOpenPtt, true, "contact-tab-ptt", composer);
    }

    /** A contact in the list: name, presence and the unread mark. */
    public static final void ContactListRow(ContactInfo contact, String preview, Object modifier, boolean selected, boolean unread,
            boolean compact, boolean highlighted, Object composer, int changed) {
        text((selected ? "• " : "") + contactName(contact) + (unread ? " ●" : ""), getLocalConfigF(composer), compact ? 14 : 16, composer);
        if (preview != null) {
            text(preview, getIconColor(composer), 13, composer);
        }
        ContactPresenceLine(contact, System.currentTimeMillis(), null, null, composer, 0, 0);
    }

    /** The contact list: one row per visible contact; choosing one hands its owner id on. */
    public static final void ContactList(Object modifier, FamilyRoomState state, Function1 onSelect, String selectedId, Object transition,
            Object composer, int changed, int defaults) {
        for (Object item : state.contacts) {
            ContactInfo contact = (ContactInfo) item;
            if (!contact.visible) {
                continue;
            }
            boolean selected = ba.k_2.b(contact.ownerId, selectedId);
            button(contactName(contact), () -> onSelect.invoke(contact.ownerId), true, "contact-row-" + contact.ownerId, composer);
            ContactPresenceLine(contact, System.currentTimeMillis(), selected ? "выбран" : null, null, composer, 0, 0);
        }
        if (state.contacts.isEmpty()) {
            ShowPlaceholder("Контактов пока нет", "Найдите собеседника по @username в настройках.", composer, 0);
        }
    }

    /** A text field (t0.q2_2.a is OutlinedTextField) whose value lives in the given state. */
    private static void field(String label, Object valueState, boolean enabled, String tag, Object composer) {
        w0.e0_2 c = (w0.e0_2) composer;
        MutableState value = (MutableState) valueState;
        long textColor = getLocalConfigF(c);
        long accent = getLocalConfigH(c);
        t0.w4_2 colors = t0.j2_2.c(textColor, textColor, 0L, 0L, 0L, 0L, accent, accent, getDividerColor(c), accent, getIconColor(c), c, 2122311420);
        aa.c_2 onChange = (aa.c_2) typed -> {
            value.setValue(typed);
            return kotlin.Unit.INSTANCE;
        };
        t0.q2_2.a((String) value.getValue(), onChange, n2.l0_2.v(m1.n_2.a, tag), enabled, null,
                g1.l_2.d(tag.hashCode(), new TextSlot(label, TextSlot.MUTED, 13), c),
                null, null, null, null, null, true, 0, 0, null, colors, c, 1573248, 12583296, 4059072);
    }

    /** A remembered state holding text, starting empty. */
    private static MutableState rememberText(Object composer) {
        w0.e0_2 c = (w0.e0_2) composer;
        Object slot = c.P();
        if (slot == w0.j_2.a) {
            slot = w0.p_2.z("");
            c.l0(slot);
        }
        return (MutableState) slot;
    }

    /**
     * A contact's screen: the conversation or the tab chosen in the bottom bar (map, tracking,
     * signals, history, PTT). Back leaves a tab for the conversation, and the conversation closes
     * the contact.
     */
    public static final void ContactListContent(Object modifier, FamilyRoomState state, ContactInfo contact, Object tab, SignalEvent signal,
            boolean mapEnabled, boolean chatEnabled, boolean showHeader, ContactSharedTransitionContext transition,
            Function0 onBack, Function0 onClose, Function1 onOwnerReady, Function2 onPressSignal, Function1 onCancelSignal,
            Function1 onSendMessage, Function2 onReply, Function2 onReact, Function2 onEdit, Function0 onLoadEarlier,
            Function2 onDelete, Function3 onSendImage, Function4 onSendFile, Function5 onSendAudio, Function3 onSendPttRecording,
            Function2 onMessageAction, Function1 onLoadPttStorage, Function1 onClearLocalPtt, int pttState, String draft,
            Function1 onMarkListened, Function0 onOpenTracking, Function0 onOpenMap, Function0 onRefresh, Function0 onOpenSignals,
            Function0 onOpenPtt, Function0 onOpenHistory, Function2 onSectionChange, Object composer, int changed, int changed1) {
        w0.e0_2 c = (w0.e0_2) composer;
        NavTab navTab = tab instanceof NavTab ? (NavTab) tab : NavTab.CONVERSATION;
        Context context = (Context) c.j(n2.n0_2.b);
        Function0 back = navTab == NavTab.CONVERSATION ? onClose : onBack;
        // While a contact is shown, the system back does what its header's back does.
        a.a_2.a(contact != null, fn0(back), c, 0, 0);
        Function2 callStarter = callStarter(context, c);
        new TrackingScreenContent(contact, navTab, (m1.q_2) modifier, state, mapEnabled, fn0(back), fn0(onOpenMap), fn0(onOpenSignals),
                fn0(onOpenHistory), fn0(onOpenPtt), fn0(onRefresh), signal, fn2(onPressSignal), context, fn1(onCancelSignal),
                fn3(onSendPttRecording), fn2(onMessageAction), fn1(onLoadPttStorage), fn1(onClearLocalPtt), pttState, draft, transition,
                chatEnabled, fn0(onClose), fn1(onMarkListened), fn1(onSendMessage), fn2(onDelete), fn0(onLoadEarlier),
                fn2(onReply), fn3(onSendImage), fn4(onSendFile), fn5(onSendAudio), fn1(onOwnerReady), fn2(callStarter), fn2(onReact),
                fn2(onEdit)).e(c, 0);
    }

    /**
     * The contact screen's call starter (app.call.ui.ContentLambda2 kind 7, the slot TrackingScreenContent hands the
     * conversation's call button through ActionDispatcher2 kind 6): the media permissions first, then startCall.
     */
    private static Function2 callStarter(Context context, w0.e0_2 c) {
        c.startGroup(-1_540_023);
        MutableState pendingCall = remember(null, c);
        app.dispatch.AccountAppearance launcherHolder = (app.dispatch.AccountAppearance) remember(new app.dispatch.AccountAppearance(), c).getValue();
        if (launcherHolder.launcher == null && context instanceof com.rennolia.app.MainActivity) {
            // The permission request that the call start launches when a media permission is missing;
            // once every one it asked for comes back granted, the call it held back starts (a cancelled request comes back empty).
            String[][] asked = {new String[0]};
            app.dispatch.Launcher<Object, Object> request = ((com.rennolia.app.MainActivity) context).launcher("call-permissions", grants -> {
                basics.Pair pending = (basics.Pair) pendingCall.getValue();
                pendingCall.setValue(null);
                if (pending != null && java.util.Arrays.stream(asked[0]).allMatch(p -> Boolean.TRUE.equals(((java.util.Map<?, ?>) grants).get(p)))) {
                    startCall(context, (ContactInfo) pending.first, (MediaKind) pending.second);
                }
            });
            launcherHolder.launcher = new results.ActivityLauncher(input -> request.launch(asked[0] = (String[]) input));
        }
        c.endGroup();
        return new app.call.ui.ContentLambda2(new app.dispatch.LauncherAdapter(launcherHolder), context, pendingCall, 7);
    }

    // The screens' lambdas take their callbacks under the short function names.
    private static aa.a_2 fn0(Function0 f) { return f == null ? null : f instanceof aa.a_2 ? (aa.a_2) f : f::invoke; }
    private static aa.c_2 fn1(Function1 f) { return f == null ? null : f instanceof aa.c_2 ? (aa.c_2) f : f::invoke; }
    private static aa.e_2 fn2(Function2 f) { return f == null ? null : f instanceof aa.e_2 ? (aa.e_2) f : f::invoke; }
    private static aa.f_2 fn3(Function3 f) { return f == null ? null : f instanceof aa.f_2 ? (aa.f_2) f : f::invoke; }
    private static aa.g_2 fn4(Function4 f) { return f == null ? null : f instanceof aa.g_2 ? (aa.g_2) f : f::invoke; }
    private static aa.h_2 fn5(Function5 f) { return f == null ? null : f instanceof aa.h_2 ? (aa.h_2) f : f::invoke; }

    /**
     * The conversation with a contact: its header (back closes the contact), the tab bar, earlier
     * history on demand, the messages (each with its action menu: reply, copy, edit, reaction,
     * delete, details; a received photo or file to save, a voice message to play), the reply or edit being
     * written, and the composer (ChatComposerContent around the text field) with the attachment
     * sheet (AttachmentSheetContent: gallery, camera, file), the hold-to-talk PTT panel (VoiceButtonContent,
     * sent through onSendPttRecording) and the voice message recorder, whose recording is sent by the
     * first commit's AudioUploadAction.
     */
    public static final void ChatContent(Object modifier, FamilyRoomState state, ContactInfo contact, ContactSharedTransitionContext transition,
            boolean enabled, Function0 onBack, Function1 onMarkListened, Function1 onSendMessage, Function2 onDelete,
            Function0 onLoadEarlier, Function2 onReply, Function3 onSendImage, Function4 onSendFile, Function5 onSendAudio,
            Function3 onSendPttRecording, Function1 onOwnerReady, Function0 onOpenMap, Function0 onOpenSignals, Function0 onOpenHistory,
            Function0 onOpenPtt, Function1 onStartCall, Function2 onReact, Function2 onEdit, Object composer, int changed) {
        w0.e0_2 c = (w0.e0_2) composer;
        Context context = (Context) c.j(n2.n0_2.b);
        PttViewModel viewModel = context instanceof com.rennolia.app.MainActivity ? ((com.rennolia.app.MainActivity) context).chatViewModel() : null;
        // The screen's own states, remembered in this order: the message whose menu or details are
        // open, the message answered or edited, the attachment sheet and emoji row, the voice
        // recorder's flag, its error text and upload progress, a picked file being read, the camera's file, the
        // draft and the photo open in the viewer.
        MutableState selected = rememberState(null, c);
        MutableState details = rememberState(null, c);
        MutableState replyTo = rememberState(null, c);
        MutableState editing = rememberState(null, c);
        MutableState attachOpen = rememberState(Boolean.FALSE, c);
        MutableState emojiOpen = rememberState(Boolean.FALSE, c);
        MutableState recording = rememberState(Boolean.FALSE, c);
        MutableState voiceError = rememberState(null, c);
        MutableState progress = rememberState(0L, c);
        MutableState reading = rememberState(Boolean.FALSE, c);
        MutableState cameraUri = rememberState(null, c);
        MutableState draft = rememberText(c);
        MutableState viewerPage = rememberState(null, c);
        kotlinx.coroutines.CoroutineScope scope = w0.p_2.p(c);
        coroutines.CoroutineScope pickScope = scope::getCoroutineContext;
        // The pickers' results: a photo from the gallery or the camera is loaded as a chat image, a
        // file read as bytes, each sent with the typed text as its caption.
        Function1 sendPicked = payload -> {
            ChatImagePayload image = (ChatImagePayload) payload;
            onSendImage.invoke(image.bytes, image.mimeType, takeDraft(draft));
            return kotlin.Unit.INSTANCE;
        };
        app.dispatch.Launcher imageLauncher = (app.dispatch.Launcher) remember(c, () -> launcher(context, "chat-image", uri -> {
            if (uri != null) {
                new app.call.ui.ComposeEffectLambda(pickScope, context, (functions.UrisCallback) sendPicked::invoke, reading, 5).invoke(uri);
            }
        }));
        app.dispatch.Launcher fileLauncher = (app.dispatch.Launcher) remember(c, () -> launcher(context, "chat-file", picked -> {
            if (picked != null) {
                android.net.Uri uri = (android.net.Uri) picked;
                String[] nameAndType = nameAndType(context, uri);
                new app.call.ui.ComposeEffectLambda(pickScope, context, (functions.UriCallback) bytes -> {
                    onSendFile.invoke(bytes, nameAndType[1], nameAndType[0], takeDraft(draft));
                    return kotlin.Unit.INSTANCE;
                }, reading, 6).invoke(uri);
            }
        }));
        app.dispatch.Launcher cameraLauncher = (app.dispatch.Launcher) remember(c, () -> launcher(context, "chat-camera", taken -> {
            if (Boolean.TRUE.equals(taken) && cameraUri.getValue() != null) {
                new app.call.ui.ComposeEffectLambda(pickScope, context, (functions.UrisCallback) sendPicked::invoke, reading, 5)
                        .invoke(cameraUri.getValue());
            }
        }));
        app.dispatch.Launcher microphoneLauncher = (app.dispatch.Launcher) remember(c, () -> launcher(context, "chat-microphone", null));
        // A received file is saved to a document the user creates: ContentLambda kind 6 keeps the pending
        // save and launches the picker, whose Uri UriPickerCallback kind 0 writes the bytes to.
        MutableState pendingSave = rememberState(null, c);
        d.o_2 saveLauncher = (d.o_2) remember(c, () -> {
            UriPickerCallback saved = new UriPickerCallback(scope::getCoroutineContext, (w0.w0_2) pendingSave, context);
            return context instanceof com.rennolia.app.MainActivity ? ((com.rennolia.app.MainActivity) context).documentLauncher(saved::f)
                    : new d.o_2(name -> android.util.Log.w("ChatComponents", "no activity to launch chat-file-save"));
        });

        if (contact != null) {
            c.b0(-2009873160);
            CallHeader(contact, onBack, "Назад", onStartCall, composer);
            bottomBar(NavTab.CONVERSATION, contact.locationVisibleToCurrentAccount, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, false,
                    composer, 0, 0);
            // The conversation of this owner is the one on screen.
            w0.p_2.g(new ChatEffect(() -> onOwnerReady.invoke(contact.ownerId)), contact.ownerId, c);
            c.p(false);
        }
        button("Загрузить раньше", onLoadEarlier, enabled, "chat-load-earlier", composer);
        String selfId = state.currentOwnerId;
        List messages = state.chatMessages;
        // The received voice messages are loaded into the player (CoroutineJob body 16) as they come.
        java.util.ArrayList voices = new java.util.ArrayList();
        long imageBytes = 0L;
        for (Object item : messages) {
            ChatMessage2 message = (ChatMessage2) item;
            if (message.audioBytes != null) {
                voices.add(message);
            }
            if (message.imageBytes != null) {
                imageBytes += message.imageBytes.length;
            }
        }
        VoicePlaybackManager player = viewModel != null ? viewModel.getStore() : null;
        java.util.Map tracks = java.util.Collections.emptyMap();
        if (player != null && contact != null) {
            c.b0(-1529785342);
            w0.p_2.g(new ChatEffect(() -> new app.call.ui.CoroutineJob(contact, voices, player, null, 16).invokeSuspend(kotlin.Unit.INSTANCE)), voiceKey(voices), c);
            tracks = (java.util.Map) w0.p_2.n(player.getTrackStateView(), c).getValue();
            c.p(false);
        }
        // The conversation's calls show among its messages, in the timeline's order.
        java.util.List calls = new java.util.ArrayList();
        for (Object call : state.chatCalls) {
            if (contact == null || ba.k_2.b(((ChatCall) call).peerOwnerId, contact.ownerId)) calls.add(call);
        }
        java.util.List timeline = app.chat2.TimelineSupport.mergeItemsAndCalls(messages, calls);
        // The conversation's photos in the order it shows them, for the full-screen viewer.
        java.util.ArrayList photos = new java.util.ArrayList();
        for (Object entry : timeline) {
            if (entry instanceof app.chat2.MessageItem && ((app.chat2.MessageItem) entry).message.imageBytes != null) {
                photos.add(new PhotoGalleryItem(((app.chat2.MessageItem) entry).message.id, ((app.chat2.MessageItem) entry).message.imageBytes));
            }
        }
        for (Object entry : timeline) {
            if (entry instanceof app.chat2.CallEntry) {
                ChatCall call = ((app.chat2.CallEntry) entry).call;
                c.startMovableGroup(-1409551373, call.id);
                UiScreensKt.showCallItem(call, composer, 0);
                c.endMovableGroup();
                continue;
            }
            ChatMessage2 message = ((app.chat2.MessageItem) entry).message;
            c.startMovableGroup(-1409551372, message.id);
            boolean outgoing = ba.k_2.b(message.senderOwnerId, selfId);
            if (message.replyContext != null) {
                text("↪ " + message.replyContext.excerpt, getIconColor(composer), 12, composer);
            }
            ChatMessageItem(message, outgoing, () -> {
                viewerPage.setValue(photos.indexOf(new PhotoGalleryItem(message.id, message.imageBytes)));
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            if (!message.reactions.isEmpty()) {
                StringBuilder reactions = new StringBuilder();
                for (Object reaction : message.reactions) {
                    reactions.append(((app.chat2.ChatReaction) reaction).emoji);
                }
                text(reactions.toString(), getIconColor(composer), 13, composer);
            }
            if (message.imageBytes != null && !outgoing) {
                button("Сохранить в галерею", () -> {
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (kotlin.jvm.functions.Function2) new app.call.ui.CoroutineJob(context.getApplicationContext(), message.imageBytes, null, 17));
                    return kotlin.Unit.INSTANCE;
                }, true, "chat-message-save-" + message.id, composer);
            }
            if (message.fileBytes != null && message.fileName != null && !outgoing) {
                button("Сохранить файл", () -> new app.chat2.ContentLambda(6, saveLauncher, pendingSave).invoke(message.fileBytes, message.fileName),
                        true, "chat-message-save-file-" + message.id, composer);
            }
            if (message.audioBytes != null && player != null) {
                String track = "chat-message-" + message.id;
                Object level = tracks.get(track);
                boolean playing = level != null && ((VolumeLevel) level).isPlaying;
                button(playing ? "Стоп" : "Слушать", () -> {
                    player.togglePlayback(track);
                    if (!outgoing && message.listenedAt == null && !message.locallyListened) {
                        onMarkListened.invoke(message.id);
                    }
                    return kotlin.Unit.INSTANCE;
                }, level != null && ((VolumeLevel) level).isMediaReady, "chat-message-play-" + message.id, composer);
            }
            button("Действия", () -> {
                selected.setValue(message.id);
                return kotlin.Unit.INSTANCE;
            }, enabled, "chat-message-actions-" + message.id, composer);
            if (ba.k_2.b(selected.getValue(), message.id)) {
                boolean isText = message.text != null && message.mediaMimeType == null && message.imageBytes == null && message.audioBytes == null
                        && message.fileBytes == null;
                MessageActionsMenu(message.text, message, outgoing && isText, outgoing ? "Ваше сообщение" : contactName(contact), outgoing,
                        () -> {
                            replyTo.setValue(message.id);
                            editing.setValue(null);
                            selected.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, () -> {
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("message", message.text));
                            selected.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, () -> {
                            editing.setValue(message.id);
                            replyTo.setValue(null);
                            draft.setValue(message.text);
                            selected.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, emoji -> {
                            onReact.invoke(message.id, emoji);
                            selected.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, () -> {
                            onDelete.invoke(message.id, (Function1) done -> kotlin.Unit.INSTANCE);
                            selected.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, () -> {
                            details.setValue(message.id);
                            selected.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, () -> {
                            selected.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, "👍", null, composer, 0);
            }
            if (ba.k_2.b(details.getValue(), message.id)) {
                messageMetadataSheet(message.text != null ? message.text : "Сообщение", message.createdAtEpochMillis, epochMillis(message.readAt), outgoing,
                        () -> {
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("message", message.text));
                            return kotlin.Unit.INSTANCE;
                        }, () -> {
                            onDelete.invoke(message.id, (Function1) done -> kotlin.Unit.INSTANCE);
                            details.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, () -> {
                            details.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, emoji -> onReact.invoke(message.id, emoji), "👍", null, composer, 0);
            }
            c.endMovableGroup();
        }

        // The reply or edit being written, with its cancel.
        String replyId = (String) replyTo.getValue();
        String editId = (String) editing.getValue();
        if (replyId != null || editId != null) {
            text(replyId != null ? "Ответ на: " + excerpt(messages, replyId) : "Изменение: " + excerpt(messages, editId), getIconColor(composer), 12,
                    composer);
            button("Отменить", () -> {
                replyTo.setValue(null);
                if (editing.getValue() != null) {
                    draft.setValue("");
                }
                editing.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, true, "chat-composer-cancel", composer);
        }

        // The composer: the first commit's decoration (emoji button, placeholder, the field, the
        // attachment button), the emoji row, send and the voice recorder.
        String typed = (String) draft.getValue();
        new ChatComposerContent(false, action(() -> {
            emojiOpen.setValue(!Boolean.TRUE.equals(emojiOpen.getValue()));
            return kotlin.Unit.INSTANCE;
        }), new ComposerUiState(enabled && editId == null, typed.trim().isEmpty() ? MessageMode.RECORD_VOICE : MessageMode.SEND_TEXT),
                new app.lambdas.SelectionUpdate(new richtext.StyledText(typed), 0L, null), action(() -> {
            attachOpen.setValue(true);
            return kotlin.Unit.INSTANCE;
        }), enabled && editId == null).invoke((functions.Function2) (inner, innerChanged) -> {
            field("Сообщение", draft, enabled, "chat-composer-input", inner);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        if (Boolean.TRUE.equals(emojiOpen.getValue())) {
            c.b0(1903442158);
            for (Object emoji : app.chat2.MessageCodec.allowedEmojis) {
                button((String) emoji, () -> {
                    draft.setValue(draft.getValue() + (String) emoji);
                    return kotlin.Unit.INSTANCE;
                }, true, "chat-composer-emoji-" + emoji, composer);
            }
            c.p(false);
        }
        button("Отправить", () -> {
            String value = ((String) draft.getValue()).trim();
            if (value.isEmpty()) {
                return kotlin.Unit.INSTANCE;
            }
            String edited = (String) editing.getValue();
            String answered = (String) replyTo.getValue();
            if (edited != null) {
                onEdit.invoke(edited, value);
            } else if (answered != null) {
                onReply.invoke(answered, value);
            } else {
                onSendMessage.invoke(value);
            }
            editing.setValue(null);
            replyTo.setValue(null);
            draft.setValue("");
            return kotlin.Unit.INSTANCE;
        }, enabled, "chat-composer-send", composer);

        // The attachment sheet: gallery and file through the pickers (MediaPickerAction), the camera
        // into a cache file (PermissionRequestAction kind 0); the card tells this chat's photos' size.
        if (Boolean.TRUE.equals(attachOpen.getValue()) && contact != null) {
            c.b0(-1744081537);
            float megabytes = imageBytes / (1024.0F * 1024.0F);
            new AttachmentSheetContent(new MediaPickerAction(new app.dispatch.PickerLauncher(imageLauncher::launch), (w0.MutableState2) attachOpen, 0),
                    new PermissionRequestAction(context, cameraLauncher, attachOpen, cameraUri, 0),
                    new MediaPickerAction(new app.dispatch.PickerLauncher(fileLauncher::launch), (w0.MutableState2) attachOpen, 1),
                    action(() -> {
                        attachOpen.setValue(false);
                        return kotlin.Unit.INSTANCE;
                    }), contactName(contact), Math.min(1.0F, megabytes / 100.0F), megabytes).invoke(v.w_2.INSTANCE, c, 0);
            button("Закрыть", () -> {
                attachOpen.setValue(false);
                return kotlin.Unit.INSTANCE;
            }, true, "chat-attachment-close", composer);
            c.p(false);
        }

        // Hold to talk: a PTT message to this contact, sent through onSendPttRecording as on the PTT tab.
        if (contact != null) {
            c.b0(-1226318652);
            holdToTalk(true, contact, state, onSendPttRecording, composer);
            c.p(false);
        }

        // The voice message: recorded by the view model's recorder into this contact's pending
        // recording, then sent by AudioUploadAction (the server's answer comes to VoiceUploadResultHandler).
        if (viewModel != null && contact != null) {
            c.b0(-1226318651);
            ResourceSessionManager recorder = viewModel.audioRouter;
            w0.w0_2 pending = recorder.getOwnerState(contact.ownerId);
            VoiceRecording voice = (VoiceRecording) pending.getValue();
            boolean isRecording = Boolean.TRUE.equals(recording.getValue());
            RecordingControls.LocationBanner(isRecording, false, composer, 0);
            if (!isRecording && voice == null) {
                button("Записать голосовое", () -> {
                    if (context.checkSelfPermission("android.permission.RECORD_AUDIO") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        microphoneLauncher.launch("android.permission.RECORD_AUDIO");
                        return kotlin.Unit.INSTANCE;
                    }
                    voiceError.setValue(null);
                    recording.setValue(true);
                    recorder.postTask(() -> {
                        try {
                            recorder.appStore.startCapture();
                        } catch (Throwable error) {
                            android.util.Log.w("ChatComponents", "Voice recording did not start", error);
                            app.chat2.AccountSessionStore.post(() -> {
                                recording.setValue(false);
                                voiceError.setValue("Не удалось начать запись");
                            });
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                }, enabled, "chat-voice-record", composer);
            } else if (isRecording) {
                button("Остановить запись", () -> {
                    recorder.postTask(() -> {
                        VoiceRecording finished;
                        try {
                            finished = recorder.appStore.finishCapture();
                        } catch (Throwable error) {
                            android.util.Log.w("ChatComponents", "Voice recording failed", error);
                            finished = null;
                        }
                        VoiceRecording result = finished;
                        app.chat2.AccountSessionStore.post(() -> {
                            recording.setValue(false);
                            pending.setValue(result);
                            voiceError.setValue(result == null ? "Запись слишком короткая" : null);
                        });
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                }, true, "chat-voice-stop", composer);
            } else {
                k1.s_2 queue = (k1.s_2) remember(c, k1.s_2::new);
                VoiceMessageBar("chat-voice", enabled, voice.durationSeconds * 1000L, queue, voice,
                        new AudioUploadAction(recorder.getOwnerSession(contact.ownerId), new aa.Function5() {
                            @Override
                            public Object invoke(Object bytes, Object mimeType, Object seconds, Object waveform, Object onResult) {
                                return onSendAudio.invoke(bytes, mimeType, seconds, waveform, onResult);
                            }
                        }, pending, (w0.w0_2) voiceError,
                                recorder, contact, viewModel.getStore(), "chat-voice-" + contact.ownerId, queue, (w0.w0_2) progress),
                        () -> {
                            pending.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, () -> {
                            pending.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        }, Boolean.FALSE, "Голосовое сообщение", null, composer, 0);
            }
            if (voiceError.getValue() != null) {
                text((String) voiceError.getValue(), errorColor(composer), 12, composer);
            }
            c.p(false);
        }

        // The conversation's photos full screen (PhotoViewerLambda kind 5), opened at the pressed one: its save saves the
        // photo on screen to the gallery as a message's save does; its close and the system back return to the conversation.
        if (viewerPage.getValue() != null) {
            c.b0(-1226318650);
            aa.a_2 closeViewer = () -> {
                viewerPage.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            a.a_2.a(true, closeViewer, c, 0, 0);
            new app.call.ui.PhotoViewerLambda((Integer) viewerPage.getValue(), photos, (functions.Callback) bytes -> {
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2) new app.call.ui.CoroutineJob(context.getApplicationContext(), (byte[]) bytes, null, 17));
                return kotlin.Unit.INSTANCE;
            }, closeViewer).invoke(c, 0);
            c.p(false);
        }
    }

    /** A plain action under the function names the first commit's composables take. */
    private static aa.Function0 action(Function0 f) {
        return new aa.Function0() {
            @Override
            public Object invoke() {
                return f.invoke();
            }
        };
    }

    /** The typed text as a caption, which the composer then clears. */
    private static String takeDraft(MutableState draft) {
        String caption = ((String) draft.getValue()).trim();
        draft.setValue("");
        return caption;
    }

    /** The excerpt of a message of the list by id. */
    private static String excerpt(List messages, String id) {
        for (Object item : messages) {
            ChatMessage2 message = (ChatMessage2) item;
            if (message.id.equals(id)) {
                return message.text != null ? message.text : message.fileName != null ? message.fileName : "вложение";
            }
        }
        return "";
    }

    /** An ISO-8601 time as epoch milliseconds; 0 when absent or unreadable. */
    private static long epochMillis(String time) {
        if (time == null) {
            return 0L;
        }
        try {
            return OffsetDateTime.parse(time).toInstant().toEpochMilli();
        } catch (RuntimeException notOffset) {
            try {
                return Instant.parse(time).toEpochMilli();
            } catch (RuntimeException notInstant) {
                return 0L;
            }
        }
    }

    /** The key of the voice messages loaded into the player: their ids. */
    private static String voiceKey(List voices) {
        StringBuilder key = new StringBuilder();
        for (Object item : voices) {
            key.append(((ChatMessage2) item).id).append(',');
        }
        return key.toString();
    }

    /** A picked document's display name and type, with plain defaults. */
    private static String[] nameAndType(Context context, android.net.Uri uri) {
        String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[] {android.provider.OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException unreadable) {
            // The path's last segment stays the name.
        }
        String type = context.getContentResolver().getType(uri);
        return new String[] {name, type != null ? type : "application/octet-stream"};
    }

    /** A launcher of the activity that hands its result to onResult (MainActivity's result route). */
    private static app.dispatch.Launcher launcher(Context context, String name, java.util.function.Consumer<Object> onResult) {
        if (context instanceof com.rennolia.app.MainActivity) {
            return ((com.rennolia.app.MainActivity) context).launcher(name, onResult);
        }
        return new app.dispatch.Launcher<Object, Object>(input -> android.util.Log.w("ChatComponents", "no activity to launch " + name));
    }

    /** A value remembered in the next slot, computed the first time. */
    private static Object remember(w0.e0_2 composer, java.util.function.Supplier<Object> initial) {
        Object slot = composer.P();
        if (slot == w0.j_2.a) {
            slot = initial.get();
            composer.l0(slot);
        }
        return slot;
    }

    /** A remembered state starting at initial. */
    private static MutableState rememberState(Object initial, Object composer) {
        return (MutableState) remember((w0.e0_2) composer, () -> w0.p_2.z(initial));
    }

    /** A LaunchedEffect block that runs a plain action once. */
    private static final class ChatEffect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final java.util.function.Supplier<Object> action;

        ChatEffect(java.util.function.Supplier<Object> action) {
            this.action = action;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            action.get();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The signals exchanged with a contact, newest first. */
    public static final void ChatHistory(Object modifier, ContactInfo contact, FamilyRoomState state, Function0 onBack, Function0 onOpenMap,
            Function0 onOpenSignals, Function0 onOpenHistory, Function0 onOpenPtt, Object composer, int changed) {
        ContactHeader(contact, onBack, "Вернуться к переписке", false, null, null, composer, 0, 0);
        bottomBar(NavTab.HISTORY, contact.locationVisibleToCurrentAccount, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, false,
                composer, 0, 0);
        if (state.signalHistory.isEmpty()) {
            ShowPlaceholder("Сигналов пока нет", "Здесь появятся отправленные и полученные сигналы.", composer, 0);
        }
        for (Object item : state.signalHistory) {
            SignalEvent signal = (SignalEvent) item;
            CallRow(signal, state.currentOwnerId, contactName(contact), composer, 0);
        }
    }

    private static String signalTitle(SignalEvent signal) {
        String kind = signal.type == app.chat2.CallAction.ARE_YOU_OK ? "Ты в порядке?" : "Позвони мне";
        if (signal.canceledAt != null) {
            return kind + " · отменён";
        }
        return signal.acknowledgedAt != null ? kind + " · получен" : kind;
    }

    /**
     * The signals tab: send one of the two signals, and cancel the active one or acknowledge the contact's; a closed
     * signal shows whether it was acknowledged or cancelled.
     */
    public static final void ResendBar(Object modifier, ContactInfo contact, FamilyRoomState state, Function0 onBack, Function0 onOpenMap,
            Function0 onOpenSignals, Function0 onOpenHistory, Function0 onOpenPtt, Function1 onSend, Function1 onCancel, Object composer,
            int changed) {
        ContactHeader(contact, onBack, "Вернуться к переписке", false, null, null, composer, 0, 0);
        bottomBar(NavTab.SIGNALS, contact.locationVisibleToCurrentAccount, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, false,
                composer, 0, 0);
        button("Позвони мне", () -> onSend.invoke(app.chat2.CallAction.CALL_ME), true, "signal-send-call-me", composer);
        button("Ты в порядке?", () -> onSend.invoke(app.chat2.CallAction.ARE_YOU_OK), true, "signal-send-are-you-ok", composer);
        SignalEvent active = state.activeSignal;
        // Another contact's signal is not this tab's: the newest active signal with this contact shows.
        if (active != null && !matchesContact(active, contact.ownerId, state.currentOwnerId)) {
            active = null;
            for (Object item : state.activeSignals) {
                if (matchesContact((SignalEvent) item, contact.ownerId, state.currentOwnerId)) {
                    active = (SignalEvent) item;
                    break;
                }
            }
        }
        // Once closed, the newest signal with this contact stays shown with its acknowledgement or cancel.
        for (int i = 0; active == null && i < state.signalHistory.size(); i++) {
            if (matchesContact((SignalEvent) state.signalHistory.get(i), contact.ownerId, state.currentOwnerId)) {
                active = (SignalEvent) state.signalHistory.get(i);
            }
        }
        if (active != null) {
            SignalEvent shown = active;
            boolean open = shown.acknowledgedAt == null && shown.canceledAt == null;
            text(signalTitle(shown), getLocalConfigH(composer), 14, composer);
            // One's own signal is cancelled; the contact's is acknowledged (PttViewModel.cancelSignal takes either).
            if (ba.k_2.b(shown.senderOwnerId, state.currentOwnerId)) {
                button("Отменить сигнал", () -> onCancel.invoke(shown.id), open, "signal-cancel", composer);
            } else {
                button("Принято", () -> onCancel.invoke(shown.id), open, "signal-acknowledge", composer);
            }
        }
    }

    /** The map tab: the contact's last known locations and the refresh action. */
    public static final void MapContent(Object modifier, ContactInfo contact, FamilyRoomState state, boolean mapEnabled, Function0 onBack,
            Function0 onOpenMap, Function0 onOpenSignals, Function0 onOpenHistory, Function0 onOpenPtt, Function0 onRefresh, Object composer,
            int changed) {
        ContactHeader(contact, onBack, "Вернуться к переписке", false, null, null, composer, 0, 0);
        bottomBar(NavTab.MAP, contact.locationVisibleToCurrentAccount, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, false,
                composer, 0, 0);
        boolean any = false;
        for (Object item : state.locations) {
            DeviceLocation location = (DeviceLocation) item;
            if (ba.k_2.b(location.ownerId, contact.ownerId)) {
                any = true;
                locationLine(location, composer);
            }
        }
        if (!any) {
            ShowPlaceholder("Координат пока нет", "Собеседник ещё не передал местоположение.", composer, 0);
        }
        button("Обновить", onRefresh, mapEnabled, "map-refresh", composer);
    }

    private static void locationLine(DeviceLocation location, Object composer) {
        text(location.ownerLabel + " · " + location.model, getLocalConfigF(composer), 14, composer);
        String where = location.latitude != null && location.longitude != null
                ? String.format(java.util.Locale.ROOT, "%.5f, %.5f ±%d м", location.latitude, location.longitude, location.accuracyMeters)
                : "Координаты неизвестны";
        text(where, getIconColor(composer), 12, composer);
        text(location.lastUpdatedAtLocal + " · " + location.ageLabel, getIconColor(composer), 12, composer);
    }

    /**
     * The PTT tab: the hold-to-talk button (VoiceButtonContent), which records while held and sends on release through
     * onSendRecording, then the received messages' panel (VoiceMessagesScreen: the messages kept for this contact, each
     * to play or stop, the speaker volume, and the storage sheet it opens, read through onLoadStorage and cleared through
     * onClearLocal). The tab keeps its recorder, player
     * and audio focus while it is shown and releases them when it leaves (CallCleanup); a message played to its end is
     * handed to onListened as (message id, contact's owner id). Each new pttState above 0 plays the newest incoming
     * message not yet listened to, once the list holds one.
     */
    public static final void renderPttChat(Object modifier, ContactInfo contact, FamilyRoomState state, Function0 onBack, Function0 onOpenMap,
            Function0 onOpenSignals, Function0 onOpenHistory, Function0 onOpenPtt, Function3 onSendRecording, Function2 onListened,
            Function1 onLoadStorage, Function1 onClearLocal, int pttState, String label, Object composer, int changed) {
        w0.e0_2 c = (w0.e0_2) composer;
        ContactHeader(contact, onBack, "Вернуться к переписке", false, null, null, composer, 0, 0);
        bottomBar(NavTab.PTT, contact.locationVisibleToCurrentAccount, onOpenMap, onOpenSignals, onOpenHistory, onOpenPtt, false,
                composer, 0, 0);
        HoldToTalk ptt = holdToTalk(false, contact, state, onSendRecording, composer);
        Context context = ptt.context;
        PttPlayer player = ptt.player;
        PlaybackSession playback = ptt.playback;
        AudioFocusHelper focus = ptt.focus;
        w0.MutableState talking = ptt.talking, error = ptt.error, playing = ptt.playing;
        la.y_2 uiScope = ptt.uiScope;
        w0.b1_2 volume = (w0.b1_2) rememberedState(c, ptt.prefs.prefs.getFloat("playback-gain", 1.0F));
        ba.w_2 startNextAutomatic = (ba.w_2) remember(c, ba.w_2::new);
        if (label != null && !label.isEmpty()) {
            text(label, getIconColor(composer), 12, composer);
        }
        Object kept = state.pttMessages.get(contact.ownerId);
        List messages = kept instanceof List ? (List) kept : java.util.Collections.emptyList();
        Object latest = state.latestPttMessages.get(contact.ownerId);
        // The received messages' panel (VoiceMessagesScreen): its storage button reads the PTT storage through
        // onLoadStorage (OpenPttStorageAction), each message plays or stops through the handler it finds in
        // playMessage (a second press on the playing one stops it; playing stops while talking), and its slider
        // sets the speaker volume the player uses.
        w0.MutableState storageOpen = rememberedState(c, Boolean.FALSE), storageLoading = rememberedState(c, Boolean.FALSE),
                storageError = rememberedState(c, null), storage = rememberedState(c, null);
        ba.w_2 playMessage = (ba.w_2) remember(c, ba.w_2::new);
        PlaybackHandler play = new PlaybackHandler(player, playback, focus, startNextAutomatic, talking, playing, uiScope, volume,
                onListened, contact, context);
        // A play request (pttState, the count of the PTT notification's PLAY_PTT) queues the newest message not yet listened
        // to and starts the automatic playback (PttPlayNextTask, then ActionRunner2 kind 3); it waits until the list holds
        // one, and played keeps the request it was done for.
        ba.w_2 playRef = (ba.w_2) remember(c, ba.w_2::new), played = (ba.w_2) remember(c, ba.w_2::new);
        playRef.d = play;
        startNextAutomatic.d = new ActionRunner2(playback, (List) messages, playRef, talking, playing, player, focus);
        String newest = null;
        for (Object item : (List) messages) {
            PttMessage message = (PttMessage) item;
            if (pttState > 0 && !Integer.valueOf(pttState).equals(played.d) && message.listenedAtUtc == null && ba.k_2.b(message.peerOwnerId, contact.ownerId)) {
                newest = message.messageId;
            }
        }
        if (newest != null) played.d = pttState;
        w0.p_2.h(pttState, played.d, new PttPlayNextTask((List) messages, playback, newest, talking, error, startNextAutomatic, context, null), c);
        playMessage.d = (functions.Function2) play::invoke;
        new VoiceMessagesScreen(false, messages, ptt.prefs, context.getSystemService(android.media.AudioManager.class), (w0.w0_2) storageOpen,
                onLoadStorage, (w0.w0_2) storageLoading, (w0.w0_2) storageError, (w0.w0_2) storage,
                latest instanceof PttMessage ? ((PttMessage) latest).messageId : null, true, (w0.w0_2) playing, playMessage, context, volume)
                .invoke(c, 0);
        // The PTT storage sheet, open from the panel's storage button: what is kept on this phone, and its clearing
        // (onClearLocal), which reports what is left.
        if (Boolean.TRUE.equals(storageOpen.getValue())) {
            c.b0(-1190411720);
            pttStorageCard((String) storageError.getValue(), (app.chat2.PttStorageSnapshot) storage.getValue(),
                    Boolean.TRUE.equals(storageLoading.getValue()), () -> {
                        storageLoading.setValue(Boolean.TRUE);
                        storageError.setValue(null);
                        onClearLocal.invoke(new ContactsStateUpdater((w0.w0_2) storageLoading, (w0.w0_2) storage, (w0.w0_2) storageError, 2));
                        return kotlin.Unit.INSTANCE;
                    }, () -> {
                        storageOpen.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0);
            c.p(false);
        }
    }

    /** What the hold-to-talk panel keeps while it is shown, for the PTT tab's playback. */
    private static final class HoldToTalk {
        Context context;
        AudioPrefs prefs;
        PttPlayer player;
        PlaybackSession playback;
        AudioFocusHelper focus;
        w0.MutableState talking, error, playing;
        la.y_2 uiScope;
    }

    /**
     * The hold-to-talk panel (the first commit's VoiceButtonContent; compact in the conversation): records while held
     * and sends the PTT recording on release through onSendRecording; its recorder, player and audio focus are kept
     * while it is shown and released when it leaves (CallCleanup). Nothing new is recorded while a packet to this
     * contact is still being sent.
     */
    private static HoldToTalk holdToTalk(boolean compact, ContactInfo contact, FamilyRoomState state, Function3 onSendRecording, Object composer) {
        w0.e0_2 c = (w0.e0_2) composer;
        HoldToTalk ptt = new HoldToTalk();
        Context context = ptt.context = (Context) c.j(n2.n0_2.b);
        PttAudioRecorder recorder = (PttAudioRecorder) remember(c, () -> new PttAudioRecorder(context));
        AudioPrefs prefs = ptt.prefs = (AudioPrefs) remember(c, () -> new AudioPrefs(context));
        PttPlayer player = ptt.player = (PttPlayer) remember(c, PttPlayer::new);
        PlaybackSession playback = ptt.playback = (PlaybackSession) remember(c, PlaybackSession::new);
        AudioFocusHelper focus = ptt.focus = (AudioFocusHelper) remember(c, () -> new AudioFocusHelper(context.getSystemService(android.media.AudioManager.class)));
        // The session id of a recording is its start instant (ProviderFactory's default); start and stop play their cues.
        SessionRecorder session = (SessionRecorder) remember(c, () -> new SessionRecorder(recorder, new ProviderFactory(29),
                new app.chat2.BackgroundTask(context, 10), new app.chat2.BackgroundTask(context, 11)));
        w0.MutableState talking = ptt.talking = rememberedState(c, Boolean.FALSE), elapsed = rememberedState(c, 0L),
                sending = rememberedState(c, Boolean.FALSE), error = ptt.error = rememberedState(c, null),
                inputLevel = rememberedState(c, PttInputLevel.SILENT), playing = ptt.playing = rememberedState(c, null);
        w0.b1_2 level = (w0.b1_2) rememberedState(c, 0.0F), gain = (w0.b1_2) rememberedState(c, prefs.prefs.getFloat("microphone-gain", 1.0F));
        ba.w_2 pollJob = (ba.w_2) remember(c, ba.w_2::new);
        kotlinx.coroutines.CoroutineScope scope = w0.p_2.p(c);
        la.y_2 uiScope = ptt.uiScope = (la.y_2) remember(c, () -> (la.y_2) scope::getCoroutineContext);
        w0.p_2.c(contact.ownerId, new app.call.StateActionHandler(session, player, playback, focus, (w0.MutableState) level, inputLevel, playing, 5), c);
        new VoiceButtonContent(compact, prefs, state.pttSendingToOwnerIds.contains(contact.ownerId), talking, contact, elapsed, level, sending, playback,
                player, session, focus, context, error, uiScope, recorder, fn3(onSendRecording), pollJob, inputLevel, gain).e(c, 0);
        if (error.getValue() != null) {
            text(String.valueOf(error.getValue()), errorColor(composer), 12, composer);
        }
        return ptt;
    }

    /** A remembered state starting at initial. */
    private static w0.MutableState rememberedState(w0.e0_2 c, Object initial) {
        return (w0.MutableState) remember(c, () -> w0.p_2.z(initial));
    }

    /** The people whose locations are shared, each selectable. */
    public static final void LocationList(Object modifier, List items, ContactInfo contact, boolean compact, boolean enabled, Function0 onRefresh,
            Function1 onSelect, Object composer, int changed) {
        for (Object item : items) {
            if (item instanceof DeviceLocation) {
                DeviceLocation location = (DeviceLocation) item;
                button(location.ownerLabel, () -> onSelect.invoke(location), enabled, "location-row-" + location.id, composer);
                locationLine(location, composer);
            } else if (item != null) {
                text(item.toString(), getLocalConfigF(composer), 14, composer);
            }
        }
        if (onRefresh != null) {
            button("Обновить", onRefresh, enabled, "location-refresh", composer);
        }
    }

    /** The same list as a summary (the location sheet). */
    public static final void LocationSummary(Object modifier, List items, ContactInfo contact, boolean compact, boolean enabled, Function0 onRefresh,
            Function1 onSelect, Object composer, int changed) {
        LocationList(modifier, items, contact, compact, enabled, onRefresh, onSelect, composer, changed);
    }

    /** The map of the shared locations: nothing is drawn; the points are listed. */
    public static final void LocationMap(Object modifier, List locations, Object viewport, Object composer, int changed) {
        for (Object item : locations) {
            if (item instanceof DeviceLocation) {
                locationLine((DeviceLocation) item, composer);
            }
        }
    }

    /** The map items of the call screen's location sheet. */
    public static final void ItemList(Object modifier, List items, Object viewport, Object composer, int changed) {
        LocationMap(modifier, items, viewport, composer, changed);
    }

    /** One device's location with its age and a refresh. */
    public static final void locationSummary(Object modifier, DeviceLocation location, ContactInfo contact, Instant now, boolean enabled,
            Function0 onRefresh, Function1 onSelect, Object composer, int changed) {
        text(contactName(contact), getLocalConfigF(composer), 15, composer);
        locationLine(location, composer);
        button("Обновить", onRefresh, enabled, "location-summary-refresh", composer);
    }

    /** The location card of the settings screen. */
    public static final void deviceLocationCard(DeviceLocation location, ContactCardBackground background, Instant now, boolean enabled,
            Function0 onRefresh, Object composer, int changed) {
        if (location == null) {
            ShowPlaceholder("Местоположение не передано", "Нажмите «Обновить», чтобы отправить координаты.", composer, 0);
        } else {
            locationLine(location, composer);
        }
        button("Обновить", onRefresh, enabled, "settings-location-refresh", composer);
    }

    /** A byte count as the screens show sizes (Б, КБ, МБ). */
    private static String sizeLabel(long bytes) {
        if (bytes < 1024L) {
            return bytes + " Б";
        }
        if (bytes < 1024L * 1024L) {
            return (bytes / 1024L) + " КБ";
        }
        return String.format(java.util.Locale.ROOT, "%.1f МБ", bytes / (1024.0 * 1024.0));
    }

    /** The connection panel: sync state, theme, reconnect, settings, text size and an offered or ready update. */
    public static final void ConnectionStatusPanel(FamilyRoomState state, AppUpdateDownloadState download, boolean lightTheme, boolean showTextScale,
            PercentLevel textScale, Function1 onTextScale, Function0 onToggleTheme, Function0 onReconnect, Function0 onOpenSettings,
            Function0 onInstall, Object composer, int changed) {
        text("Соединение: " + state.connectionState + (state.lastSyncAt != null ? " · " + extractTime(state.lastSyncAt) : ""),
                getIconColor(composer), 12, composer);
        if (state.lastErrorMessage != null) {
            text(state.lastErrorMessage, errorColor(composer), 12, composer);
        }
        button(lightTheme ? "Тёмная тема" : "Светлая тема", onToggleTheme, true, "connection-toggle-theme", composer);
        button("Переподключиться", onReconnect, true, "connection-reconnect", composer);
        button("Настройки", onOpenSettings, true, "connection-open-settings", composer);
        if (showTextScale && textScale != null) {
            TextScaleControls(textScale, () -> onTextScale.invoke(textScale.previous()), () -> onTextScale.invoke(textScale.next()), composer, 0);
        }
        // A ready download, or an offered update not yet started (installAppUpdate starts its download).
        if (download != null && (download.phase == DownloadState.READY
                || download.phase == DownloadState.IDLE && state.appUpdate != null && state.appUpdate.available)) {
            button("Установить обновление", onInstall, true, "app-update-install", composer);
        }
    }

    /** The app update banner: download progress, retry after a failure, cancel. */
    public static final void showOutgoingSignal(AppUpdateDownloadState download, String versionName, Function0 onRetry, Function0 onCancel,
            Object composer, int changed) {
        if (download == null || download.phase == DownloadState.IDLE) {
            return;
        }
        String title = versionName != null ? "Обновление " + versionName : "Обновление";
        switch (download.phase) {
            case FAILED:
                text(title + ": ошибка" + (download.errorMessage != null ? " — " + download.errorMessage : ""), errorColor(composer), 13, composer);
                button("Повторить", onRetry, true, "app-update-retry", composer);
                break;
            case READY:
                // The connection panel's install control installs it.
                text(title + " готово к установке", getLocalConfigF(composer), 13, composer);
                break;
            default:
                String progress = download.totalBytes != null && download.totalBytes > 0L
                        ? (download.downloadedBytes * 100L / download.totalBytes) + "%"
                        : sizeLabel(download.downloadedBytes);
                text(title + ": " + progress, getLocalConfigF(composer), 13, composer);
                break;
        }
        if (download.phase != DownloadState.READY) {
            button("Отмена", onCancel, true, "app-update-cancel", composer);
        }
    }

    /** The update row of the settings: what is available and the action that starts it. */
    public static final void showUpdateHeader(boolean available, String text, AppUpdateDownloadState download, Function0 onClick, Object composer,
            int changed) {
        text(text, available ? getLocalConfigH(composer) : getIconColor(composer), 14, composer);
        boolean busy = download != null && download.phase != DownloadState.IDLE && download.phase != DownloadState.FAILED
                && download.phase != DownloadState.READY;
        button(busy ? "Загрузка…" : "Обновить", onClick, available && !busy, "settings-app-update", composer);
    }

    /** A voice message being recorded or ready to send: its length and the send, delete and close actions. */
    public static final void VoiceMessageBar(String tag, boolean enabled, long durationMs, Object waveform, Object recording, Function0 onSend,
            Function0 onDelete, Function0 onDismiss, Boolean loading, String label, Object modifier, Object composer, int changed) {
        text((label != null ? label + " · " : "") + formatDuration((int) (durationMs / 1000L)), getLocalConfigF(composer), 14, composer);
        boolean busy = Boolean.TRUE.equals(loading);
        button("Отправить", onSend, enabled && !busy && recording != null, tag + "-send", composer);
        button("Удалить", onDelete, enabled && !busy, tag + "-delete", composer);
        button("Закрыть", onDismiss, true, tag + "-dismiss", composer);
    }

    /** A stored voice file: name, size, the number of copies and the delete action. */
    public static final void voiceMessageItem(String name, long bytes, int count, List items, Function0 onDelete, boolean enabled, Object modifier,
            Object composer, int changed, int defaults) {
        text(name, getLocalConfigF(composer), 14, composer);
        text(sizeLabel(bytes) + (count > 0 ? " · " + count : ""), getIconColor(composer), 12, composer);
        button("Удалить", onDelete, enabled, "storage-delete-" + name, composer);
    }

    /** voiceMessageItem for a voice file held in memory: its size is the array's length. */
    public static final void voiceMessageItem(String name, byte[] bytes, int count, List items, Function0 onDelete, boolean enabled, Object modifier,
            Object composer, int changed, int defaults) {
        voiceMessageItem(name, bytes != null ? bytes.length : 0L, count, items, onDelete, enabled, modifier, composer, changed, defaults);
    }

    /** The profile photo setting: whether a photo is set, and the edit and privacy actions. */
    public static final void ProfilePhotoSection(String title, ContactProfilePhoto photo, boolean enabled, Function0 onEdit, Function0 onPrivacy,
            Object composer, int changed) {
        text(title, getLocalConfigF(composer), 15, composer);
        text(photo != null ? "Фото профиля задано" : "Фото профиля не задано", getIconColor(composer), 12, composer);
        button("Изменить фото", onEdit, enabled, "settings-profile-photo-edit", composer);
        button("Кто видит фото", onPrivacy, enabled, "settings-profile-photo-privacy", composer);
    }

    /** The card background setting: whether one is set, and the edit and learn-more actions. */
    public static final void settingsCardBackground(String title, ContactCardBackground background, boolean enabled, Function0 onEdit,
            Function0 onLearnMore, Object composer, int changed) {
        text(title, getLocalConfigF(composer), 15, composer);
        text(background != null ? "Фон карточки задан" : "Фон карточки не задан", getIconColor(composer), 12, composer);
        button("Изменить фон", onEdit, enabled, "settings-card-background-edit", composer);
        button("Подробнее", onLearnMore, true, "settings-card-background-info", composer);
    }

    /** The radar mark of a contact that is near. */
    public static final void ContactRadarIcon(Object modifier, String label, Object composer, int changed, int defaults) {
        text("◎ " + label, getLocalConfigH(composer), 12, composer);
    }

    /** The call screen's action bar: the contact and the call action. */
    public static final void ActionBarRow(Object modifier, Object callState, ContactInfo contact, boolean compact, Function0 onAction,
            Object composer, int changed) {
        text(contactName(contact), getLocalConfigF(composer), compact ? 14 : 16, composer);
        button("Звонок", onAction, true, "call-action-bar", composer);
    }

    /** Location privacy per contact: who may see this device's location. */
    public static final void locationPrivacySection(LocationPrivacyUiState state, Function2 onToggle, Function0 onRetry, Object modifier,
            Object composer, int changed) {
        text("Кто видит моё местоположение", getLocalConfigF(composer), 15, composer);
        if (state.loading) {
            text("Загрузка…", getIconColor(composer), 12, composer);
        }
        for (Object item : state.contacts) {
            app.chat2.LocationPrivacyContact contact = (app.chat2.LocationPrivacyContact) item;
            boolean saving = state.savingOwnerIds.contains(contact.ownerId);
            toggle(contact.ownerLabel, contact.allowed, allowed -> onToggle.invoke(contact.ownerId, allowed), !saving,
                    "location-privacy-" + contact.ownerId, composer);
        }
        if (state.errorMessage != null) {
            text(state.errorMessage, errorColor(composer), 12, composer);
            button("Повторить", onRetry, true, "location-privacy-retry", composer);
        }
    }

    /** The same section as the profile dialog shows it. */
    public static final void M0(LocationPrivacyUiState state, Function2 onToggle, Function0 onRetry, Object modifier, Object composer, int changed) {
        locationPrivacySection(state, onToggle, onRetry, modifier, composer, changed);
    }

    /** An icon row with a title, a subtitle and an action (the profile dialog's rows). */
    public static final void E0(Object icon, Object title, Object subtitle, Function0 onClick, Object composer, int changed) {
        button(String.valueOf(title), onClick, true, "profile-row-" + title, composer);
        if (subtitle != null) {
            text(String.valueOf(subtitle), getIconColor(composer), 12, composer);
        }
    }

    /** A confirmation dialog shown while its state is set: the message, confirm and dismiss. */
    public static final void i(Object visibleState, String message, Function0 onConfirm, Function0 onDismiss, Object composer, int changed) {
        Object visible = ((MutableState) visibleState).getValue();
        if (visible == null || Boolean.FALSE.equals(visible)) {
            return;
        }
        text(message, getLocalConfigF(composer), 15, composer);
        button("Да", onConfirm, true, "confirm-dialog-confirm", composer);
        button("Отмена", onDismiss, true, "confirm-dialog-dismiss", composer);
    }

    /** Two text fields (name and description) with their value callbacks and save. */
    public static final void textFieldsEditor(String name, String description, Function1 onName, Function1 onDescription, Function1 onSave,
            Object composer, int changed) {
        text(name, getLocalConfigF(composer), 15, composer);
        text(description, getIconColor(composer), 13, composer);
        button("Сохранить", () -> onSave.invoke(name), true, "profile-text-save", composer);
    }

    /** A message's details sheet: when it was sent and read, and its actions. */
    public static final void messageMetadataSheet(String title, long sentAt, long readAt, boolean outgoing, Function0 onCopy, Function0 onDelete,
            Function0 onDismiss, Function1 onReact, String reaction, Object icon, Object composer, int changed) {
        text(title, getLocalConfigF(composer), 15, composer);
        text("Отправлено " + extractTime(Instant.ofEpochMilli(sentAt).toString()), getIconColor(composer), 12, composer);
        if (readAt > 0L) {
            text("Прочитано " + extractTime(Instant.ofEpochMilli(readAt).toString()), getIconColor(composer), 12, composer);
        }
        button("Копировать", onCopy, true, "message-details-copy", composer);
        button("Удалить", onDelete, outgoing, "message-details-delete", composer);
        if (reaction != null) {
            button(reaction, () -> onReact.invoke(reaction), true, "message-details-react", composer);
        }
        button("Закрыть", onDismiss, true, "message-details-close", composer);
    }

    /**
     * The PTT storage sheet (the first commit's PttSheetContent): the server's and this phone's keeping rules, what is
     * kept here (counting while busy), the last error, clear (enabled when something is kept) and close.
     */
    public static final void pttStorageCard(Object error, app.chat2.PttStorageSnapshot snapshot, boolean busy, Function0 onClear, Function0 onClose,
            Object composer, int changed) {
        new PttSheetContent((String) error, busy, snapshot, fn0(onClear), fn0(onClose)).d(v.w_2.INSTANCE, composer, 0);
    }

    /** The photo storage card: what is kept, open and clear. */
    public static final void photoStorageCard(boolean busy, Object snapshot, Object title, Function0 onOpen, Function0 onClear, Object composer,
            int changed) {
        text(String.valueOf(title), getLocalConfigF(composer), 15, composer);
        if (snapshot != null) {
            text(snapshot.toString(), getIconColor(composer), 12, composer);
        }
        button("Открыть", onOpen, !busy, "storage-photo-open", composer);
        button("Очистить", onClear, !busy, "storage-photo-clear", composer);
    }

    /** The profile photo card of the storage screen. */
    public static final void profilePhotoCard(Object title, ContactProfilePhoto photo, boolean busy, Function0 onOpen, Function0 onClear,
            Object composer, int changed) {
        text(String.valueOf(title), getLocalConfigF(composer), 15, composer);
        text(photo != null ? "Фото сохранено" : "Фото нет", getIconColor(composer), 12, composer);
        button("Открыть", onOpen, !busy && photo != null, "storage-profile-photo-open", composer);
        button("Удалить", onClear, !busy && photo != null, "storage-profile-photo-clear", composer);
    }

    /** The background-work health card: what keeps background work from running, and the fix. */
    public static final void BackgroundWorkCard(BackgroundWorkHealth health, Function0 onFix, Object modifier, Object composer, int changed) {
        StringBuilder problems = new StringBuilder();
        if (!health.notificationsEnabled) {
            problems.append("уведомления выключены; ");
        }
        if (!health.batteryOptimizationExempt) {
            problems.append("включена оптимизация батареи; ");
        }
        if (health.backgroundRestricted) {
            problems.append("фоновая работа ограничена; ");
        }
        if (!health.backgroundLocationGranted) {
            problems.append("нет доступа к местоположению в фоне; ");
        }
        if (health.activityRecognitionAvailable && !health.activityRecognitionGranted) {
            problems.append("нет доступа к физической активности; ");
        }
        text(problems.length() == 0 ? "Фоновая работа в порядке" : "Фоновая работа: " + problems.toString().trim(),
                problems.length() == 0 ? getLocalConfigM(composer) : getSettingsDuration(composer), 13, composer);
        if (health.lastDiagnosticLabel != null) {
            text(health.lastDiagnosticLabel, getIconColor(composer), 12, composer);
        }
        button("Исправить", onFix, problems.length() > 0, "background-work-fix", composer);
    }

    public static final void BackgroundWorkHealthCard(BackgroundWorkHealth health, Function0 onFix, Object modifier, Object composer, int changed) {
        BackgroundWorkCard(health, onFix, modifier, composer, changed);
    }

    /** The text-size panel under the name the profile screen uses. */
    public static final void ProfileStatePanel(Object level, Function0 onDecrease, Function0 onIncrease, Object composer, int changed) {
        TextScaleControls((PercentLevel) level, onDecrease, onIncrease, composer, changed);
    }

    /** The account's devices screen: the account, back and sign out. */
    public static final void AccountDevices(String accountName, Function3 content, Function1 onSelect, Function2 onDevice, Function1 onRemove,
            Function0 onBack, Function0 onLogout, Object composer, int changed) {
        button("Назад", onBack, true, "account-devices-back", composer);
        text(accountName, getLocalConfigF(composer), 16, composer);
        button("Выйти из аккаунта", onLogout, true, "account-devices-logout", composer);
    }

    /** The account screen: who is signed in on this device, and refresh, sign out and retry. */
    public static final void AccountScreen(Object modifier, Object uiState, app.chat2.AccountSession session, Function0 onBack, Function0 onRefresh,
            Function0 onLogout, Function0 onRemove, Function0 onRetry, Function1 onClose, Function1 onSelect, Object composer, int changed) {
        button("Назад", onBack, true, "account-back", composer);
        if (session != null) {
            text(session.nickname != null ? session.nickname : session.accountId, getLocalConfigF(composer), 16, composer);
            text("Устройство " + session.deviceId, getIconColor(composer), 12, composer);
        }
        button("Обновить", onRefresh, true, "account-refresh", composer);
        button("Повторить", onRetry, true, "account-retry", composer);
        button("Отключить устройство", onRemove, session != null, "account-remove-device", composer);
        button("Выйти", onLogout, session != null, "account-logout", composer);
    }

    /** The chat input bar: the typed text and its actions (attach, send, cancel). */
    public static final void ChatInputBar(Object value, boolean enabled, boolean visible, Function1 onValueChange, Function0 onAttach,
            Function0 onDismiss, Function0 onSend, Function0 onCancel, Function0 onVoice, Function0 onRetry, Object modifier, Object composer,
            int changed) {
        if (!visible) {
            return;
        }
        text(value != null ? value.toString() : "", getLocalConfigF(composer), 15, composer);
        button("Вложение", onAttach, enabled, "chat-composer-attachment", composer);
        button("Голосовое", onVoice, enabled, "chat-composer-voice", composer);
        button("Отправить", onSend, enabled, "chat-composer-send", composer);
        button("Отмена", onCancel, true, "chat-composer-cancel", composer);
        button("Повторить", onRetry, enabled, "chat-composer-retry", composer);
        button("Закрыть", onDismiss, true, "chat-composer-dismiss", composer);
    }

    /** The PTT bar: title, subtitle and hint, and the PTT state of the view model. */
    public static final void Content(int flags, String title, String subtitle, String hint, int value, int showSend, int extraValue,
            PttViewModel viewModel, Function3 content, Function1 onSend, Function2 inner, Function1 onAttach, Object composer, int changed) {
        text(title, getLocalConfigF(composer), 15, composer);
        if (subtitle != null) {
            text(subtitle, getIconColor(composer), 12, composer);
        }
        if (hint != null) {
            text(hint, getIconColor(composer), 12, composer);
        }
    }

    /** A contact request's actions: accept, decline, block and open. */
    public static final void ConnectionActions(Object modifier, boolean enabled, Function0 onAccept, Function0 onDecline, Function0 onBlock,
            Function0 onOpen, boolean compact, Object composer, int changed, int defaults) {
        button("Принять", onAccept, enabled, "connection-accept", composer);
        button("Отклонить", onDecline, enabled, "connection-decline", composer);
        button("Заблокировать", onBlock, enabled, "connection-block", composer);
        button("Профиль", onOpen, true, "connection-open", composer);
    }

    /** A small chart of values (e.g. input levels), listed as numbers; choosing one hands its index on. */
    public static final void SparklineChart(List items, float spacing, boolean selected, Object modifier, Function1 onSelect, Object composer,
            int changed, int defaults) {
        StringBuilder values = new StringBuilder();
        for (Object item : items) {
            if (values.length() > 0) {
                values.append(' ');
            }
            values.append(item);
        }
        text(values.toString(), selected ? getLocalConfigH(composer) : getIconColor(composer), 11, composer);
    }

    /** A contact's info card with a switch. */
    public static final void contactInfoCard(Object modifier, String text, boolean enabled, Function1 onChange, boolean checked, Object composer,
            int changed, int defaults) {
        toggle(text, checked, onChange, enabled, "contact-info-" + text, composer);
    }

    /** A file attachment's card: name, type, length and whether it is shared or a draft. */
    public static final void infoCard(String fileName, String mimeType, Object attachment, long durationMs, boolean shared, boolean draft,
            Object modifier, Object composer, int changed, int defaults) {
        text(fileName, getLocalConfigF(composer), 14, composer);
        String details = mimeType != null ? mimeType : "";
        if (durationMs > 0L) {
            details = details + " · " + formatDuration((int) (durationMs / 1000L));
        }
        if (draft) {
            details = details + " · черновик";
        } else if (shared) {
            details = details + " · отправлено";
        }
        text(details, getIconColor(composer), 12, composer);
    }

    /** The signal cards of the main screen: the active signal with acknowledge and cancel. */
    public static final void showSignalCard(Object spacing, FamilyRoomState state, Function1 onAcknowledge, Function1 onCancel, Function0 onOpen,
            Object composer, int changed) {
        SignalEvent active = state.activeSignal;
        if (active == null) {
            return;
        }
        text(signalTitle(active), getLocalConfigH(composer), 15, composer);
        boolean incoming = !ba.k_2.b(active.senderOwnerId, state.currentOwnerId);
        if (incoming) {
            button("Принято", () -> onAcknowledge.invoke(active.id), active.acknowledgedAt == null, "signal-card-ack", composer);
        } else {
            button("Отменить", () -> onCancel.invoke(active.id), active.canceledAt == null, "signal-card-cancel", composer);
        }
        button("Открыть", onOpen, true, "signal-card-open", composer);
    }

    /**
     * Keeps a zoomed photo covering its frame: the offset (x and y packed as float bits) is clamped
     * so that the photo, fitted to the frame and scaled, never leaves an empty edge.
     */
    public static final long computeClampedOffset(Bitmap bitmap, Object frameSize, long offset, float scale) {
        long size = packed(((MutableState) frameSize).getValue());
        float frameWidth = (float) (int) (size >> 32);
        float frameHeight = (float) (int) (size & 4294967295L);
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        if (frameWidth <= 0.0F || frameHeight <= 0.0F || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return 0L;
        }
        float fit = Math.max(frameWidth / bitmap.getWidth(), frameHeight / bitmap.getHeight());
        float maxX = Math.max(0.0F, (bitmap.getWidth() * fit * scale - frameWidth) / 2.0F);
        float maxY = Math.max(0.0F, (bitmap.getHeight() * fit * scale - frameHeight) / 2.0F);
        float clampedX = Math.max(-maxX, Math.min(maxX, x));
        float clampedY = Math.max(-maxY, Math.min(maxY, y));
        return ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(clampedY) & 4294967295L);
    }

    /**
     * Runs a load that reports back through a callback: busy while it runs, then the result, or
     * the error message when the callback gets a Throwable.
     */
    public static final void openPhotoDialog(Function1 load, Object busyState, Object errorState, Object resultState) {
        MutableState busy = (MutableState) busyState;
        MutableState error = (MutableState) errorState;
        MutableState result = (MutableState) resultState;
        busy.setValue(true);
        error.setValue(null);
        load.invoke((aa.c_2) value -> {
            busy.setValue(false);
            if (value instanceof Throwable) {
                String message = ((Throwable) value).getMessage();
                error.setValue(message != null ? message : value.toString());
            } else {
                result.setValue(value);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
