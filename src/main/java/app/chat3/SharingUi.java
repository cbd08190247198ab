package app.chat3;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.chat2.ContactInfo;
import app.chat2.ContactProfilePhoto;
import app.call.ui.ComposeEffectLambda;
import app.tracking.ContactProximity;
import app.tracking.LiveTrackingMonitorState;
import app.tracking.RadarManager;
import app.tracking.ShareSnapshot;
import app.tracking.TrackingMath;
import app.tracking.TrackingStateData;
import com.rennolia.app.tracking.LiveTrackingService;
import app.core2.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The location-sharing and call-screen pieces: banners for requests, sessions and pending edits,
 * the tracking rows, starting a live share, the PTT cue sounds and vibrations, and the drawing
 * helpers of the status icons. Composer, modifier and state parameters are taken as the call
 * sites pass them.
 */
public final class SharingUi {
    private static final int CUE_VOLUME = 60;
    private static final int CUE_MILLIS = 120;

    private SharingUi() {
    }

    private static void text(String value, long color, int sizeSp, Object composer) {
        ChatComponents.text(value, color, sizeSp, composer);
    }

    private static void button(String label, Function0 onClick, boolean enabled, String tag, Object composer) {
        w0.e0_2 c = (w0.e0_2) composer;
        aa.a_2 click = () -> onClick != null ? onClick.invoke() : kotlin.Unit.INSTANCE;
        t0.f3_2.h(click, n2.l0_2.v(m1.n_2.a, tag), enabled && onClick != null, null, null, null,
                g1.l_2.d(tag.hashCode(), new ChatComponents.TextSlot(label, ChatComponents.TextSlot.ACCENT, 14), c), c, 805306368, 504);
    }

    private static String nameOf(ContactInfo contact) {
        return contact.ownerLabel != null ? contact.ownerLabel : contact.ownerId;
    }

    // ---- drawing helpers -----------------------------------------------------------------------

    /** A point of a grid icon: (x cells, y cells) scaled by the cell size, packed as two float bits. */
    public static final long packFloats(float cellWidth, float cellHeight, float x, float y) {
        return ((long) Float.floatToRawIntBits(cellWidth * x) << 32) | (Float.floatToRawIntBits(cellHeight * y) & 4294967295L);
    }

    public static final long packFloats2(float scaleX, float scaleY, float x, float y) {
        return packFloats(scaleX, scaleY, x, y);
    }

    public static final long packFloats3(float cellWidth, float cellHeight, float x, float y) {
        return packFloats(cellWidth, cellHeight, x, y);
    }

    // ---- cues ----------------------------------------------------------------------------------

    /** A short tone marking a PTT start, stop or the end of a playback. */
    public static final void playCueSound(Context context, PlaybackCommand command) {
        int tone;
        switch (command) {
            case START:
                tone = ToneGenerator.TONE_PROP_BEEP;
                break;
            case STOP:
                tone = ToneGenerator.TONE_PROP_ACK;
                break;
            default:
                tone = ToneGenerator.TONE_PROP_BEEP2;
                break;
        }
        playTone(tone);
    }

    /** The tone at the start or the end of a voice playback. */
    public static final void playStartTone(Context context, PlaybackEdge edge) {
        playTone(edge == PlaybackEdge.START ? ToneGenerator.TONE_PROP_BEEP : ToneGenerator.TONE_PROP_BEEP2);
    }

    private static void playTone(int tone) {
        ToneGenerator generator;
        try {
            generator = new ToneGenerator(AudioManager.STREAM_MUSIC, CUE_VOLUME);
        } catch (RuntimeException unavailable) {
            // No audio output to play on.
            return;
        }
        generator.startTone(tone, CUE_MILLIS);
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).postDelayed(generator::release, CUE_MILLIS + 50L);
    }

    /** A short vibration marking a PTT start or stop (a lighter one for the end of a playback). */
    public static final void vibrateCue(Context context, PlaybackCommand command) {
        float strength = command == PlaybackCommand.START ? 0.6F : command == PlaybackCommand.STOP ? 0.4F : 0.25F;
        new VibrationHelper(context).vibrate(strength, false);
    }

    // ---- sharing -------------------------------------------------------------------------------

    /** Starts sharing this device's location with the contact for the given minutes; a refusal's message goes to the error state. */
    public static final void startSharing(Object errorState, Context context, ContactInfo contact, int minutes) {
        MutableState error = (MutableState) errorState;
        try {
            AppHelpers.startTracking(context, contact.ownerId, nameOf(contact), minutes);
            error.setValue(null);
        } catch (IllegalStateException | IllegalArgumentException refused) {
            error.setValue(refused.getMessage());
        }
    }

    /**
     * Asks for a tracking start: the error is cleared and the request marked busy, then the start
     * action gets the chosen value and the delay (null to start at once).
     */
    public static final void requestTrackingStart(Function2 onStart, Object busyState, Object errorState, Object enabledState, Object valueState,
            Object resultState, Long delayMillis) {
        MutableState busy = (MutableState) busyState;
        ((MutableState) errorState).setValue(null);
        ((MutableState) resultState).setValue(null);
        busy.setValue(true);
        onStart.invoke(((MutableState) valueState).getValue(), delayMillis);
    }

    /** The display name of the contact with the id, or "Контакт" when it is not in the list. */
    public static final String contactNameOrDefault(String contactId, List contacts) {
        for (Object item : contacts) {
            ContactInfo contact = (ContactInfo) item;
            if (ba.k_2.b(contact.ownerId, contactId)) {
                return nameOf(contact);
            }
        }
        return "Контакт";
    }

    /** A popup closes once its anchor or its target area is gone. */
    public static final void onDismissCheck(Function0 onDismiss, Object anchorState, Object targetState) {
        if (((MutableState) anchorState).getValue() == null || ((MutableState) targetState).getValue() == null) {
            onDismiss.invoke();
        }
    }

    // ---- composables ---------------------------------------------------------------------------

    /**
     * The tracking tab: whether the contact's location is visible here; this device's share with the contact (as
     * LiveTrackingService reports it): the duration picker (ShareLocationContent, a chosen duration asks for the
     * permissions and starts the share, ComposeEffectLambda 15) or, while a share runs, its end and the stop (ActionRunner2
     * 4); and, while the contact shares with this account, the radar's proximity card (its switch and radius set the alert).
     */
    public static final void SettingsRow(ContactInfo contact, String selfId, Object weight, Function0 onBack, Object composer, int changed) {
        w0.e0_2 c = (w0.e0_2) composer;
        Context context = (Context) c.j(n2.n0_2.b);
        text(contact.locationVisibleToCurrentAccount ? "Местоположение собеседника видно вам" : "Собеседник не делится местоположением",
                ChatComponents.getLocalConfigF(composer), 14, composer);
        // Remembered: the chosen duration, the start's error, the expanded rows, the duration of a share back, the
        // permission request (its result runs the current permission step, the last slot) and that step.
        Object slot = c.P();
        if (slot == w0.j_2.a) {
            Object[] created = new Object[] {w0.p_2.z(null), w0.p_2.z(null), w0.p_2.z(java.util.Collections.emptySet()), new w0.c1_2(0), null, null};
            if (context instanceof com.rennolia.app.MainActivity) {
                created[4] = ((com.rennolia.app.MainActivity) context).launcher("tracking-permissions",
                        grants -> ((ComposeEffectLambda) created[5]).invoke(grants));
            }
            slot = created;
            c.l0(slot);
        }
        Object[] s = (Object[]) slot;
        composestub.SnapshotState duration = (composestub.SnapshotState) s[0];
        composestub.SnapshotState error = (composestub.SnapshotState) s[1];
        TrackingStateData tracking = (TrackingStateData) w0.p_2.n(LiveTrackingService.trackingState, c).getValue();
        LiveTrackingMonitorState radar = (LiveTrackingMonitorState) w0.p_2.n(RadarManager.alertState, c).getValue();
        ShareSnapshot share = null;
        for (ShareSnapshot running : tracking.shares) {
            if (running.peerId.equals(contact.ownerId)) {
                share = running;
            }
        }
        ContactProximity incoming = null;
        for (Object item : radar.sessions) {
            ContactProximity session = (ContactProximity) item;
            if (session.ownerId.equals(contact.ownerId) && session.watcherId.equals(selfId) && session.active) {
                incoming = session;
            }
        }
        if (share == null) {
            text("Передача не идёт", ChatComponents.getIconColor(composer), 12, composer);
            ComposeEffectLambda onPermissions = new ComposeEffectLambda(context, duration, error, contact, 15);
            s[5] = onPermissions;
            aa.Callback onSelect = minutes -> {
                duration.setValue(minutes);
                java.util.Map<String, Boolean> granted = sharingPermissions(context, (app.dispatch.Launcher<Object, Object>) s[4]);
                if (granted != null) {
                    onPermissions.invoke(granted);
                }
                return kotlin.Unit.INSTANCE;
            };
            String shown = error.getValue() != null ? (String) error.getValue() : tracking.error;
            new ShareLocationContent(nameOf(contact), ChatComponents.palette, tracking.pendingPeers.contains(contact.ownerId), shown,
                    (aa.a_2) onBack::invoke, (Integer) duration.getValue(), onSelect).invoke(c, 0);
        } else {
            text("Передача идёт до " + ChatComponents.extractTime(java.time.Instant.ofEpochMilli(share.expiresAtEpochMillis).toString()),
                    ChatComponents.getIconColor(composer), 12, composer);
            ContactProximity tracked = new ContactProximity(share.id, selfId, contact.ownerId, true, null, share.expiresAtEpochMillis / 1000L,
                    System.currentTimeMillis(), android.os.SystemClock.elapsedRealtime());
            // The contact's row: the contact's own share with this account, or one named by the contact for this share.
            ContactProximity row = incoming != null ? incoming : new ContactProximity(share.id, contact.ownerId, selfId, true, null,
                    share.expiresAtEpochMillis / 1000L, System.currentTimeMillis(), android.os.SystemClock.elapsedRealtime());
            button("Остановить передачу", new ActionRunner2(row, tracked, context, LiveTrackingService.serviceScope, (MutableState) s[2], error,
                    (w0.c1_2) s[3]), true, "tracking-stop", composer);
        }
        if (incoming != null) {
            ContactProximity session = incoming;
            Integer stored = (Integer) radar.thresholdsMeters.get(session.id);
            int meters = stored != null ? stored : TrackingMath.distanceThresholdsMeters.get(0);
            ContextLambda onSwitch = new ContextLambda(context, session, 0);
            aa.c_2 onToggle = on -> onSwitch.invoke(on, meters);
            new ProximityTrackingLambda(ChatComponents.palette, stored != null, onToggle, TrackingMath.distanceThresholdsMeters.indexOf(meters),
                    new ContextActionLambda(context, session, 0), meters).e(c, 0);
        }
    }

    /**
     * What a permission request for sharing hands back: each permission that the share needs, and whether it is granted;
     * or null when the missing ones are asked for through the request, whose result hands them back instead.
     */
    private static java.util.Map<String, Boolean> sharingPermissions(Context context, app.dispatch.Launcher<Object, Object> request) {
        java.util.Map<String, Boolean> granted = new java.util.LinkedHashMap<>();
        String[] needed = android.os.Build.VERSION.SDK_INT >= 33
                ? new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS}
                : new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION};
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String permission : needed) {
            boolean has = context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
            granted.put(permission, has);
            if (!has) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty() && request != null) {
            request.launch(missing.toArray(new String[0]));
            return null;
        }
        if (!missing.isEmpty() && context instanceof android.app.Activity) {
            ((android.app.Activity) context).requestPermissions(missing.toArray(new String[0]), 0);
        }
        return granted;
    }

    /** A contact in a picker: its name; choosing it runs the action. */
    public static final void ContactItem(ContactInfo contact, String name, Object size, Function0 onClick, Object composer, int changed) {
        button(name != null ? name : nameOf(contact), onClick, true, "contact-item-" + contact.ownerId, composer);
    }

    /** A photo button in a chat row. */
    public static final void ChatImageButton(Object painter, Function0 onClick, Object modifier, Object composer, int changed) {
        button("Фото", onClick, true, "chat-image-button", composer);
    }

    /** Contact requests waiting for this account; the action opens them. */
    public static final void IncomingRequestBanner(String selfId, List requests, Function0 onOpen, Object composer, int changed) {
        if (requests == null || requests.isEmpty()) {
            return;
        }
        text("Запросы в контакты: " + requests.size(), ChatComponents.getLocalConfigF(composer), 14, composer);
        button("Открыть", onOpen, true, "contact-requests-open", composer);
    }

    /** Live sessions with contacts; choosing one hands its owner id on. */
    public static final void SessionBannerEntry(String selfId, List contacts, Function1 onSelect, Object composer, int changed) {
        for (Object item : contacts) {
            ContactInfo contact = (ContactInfo) item;
            if (contact.transportActive && !ba.k_2.b(contact.ownerId, selfId)) {
                button("Сеанс: " + nameOf(contact), () -> onSelect.invoke(contact.ownerId), true, "session-banner-" + contact.ownerId, composer);
            }
        }
    }

    /** The contacts, as the contact list shows them: each visible one with its presence; choosing one hands its owner id on. */
    public static final void SenderRadarSection(String selfId, List contacts, Function1 onSelect, Object composer, int changed) {
        for (Object item : contacts) {
            ContactInfo contact = (ContactInfo) item;
            if (contact.visible && !ba.k_2.b(contact.ownerId, selfId)) {
                button(nameOf(contact), () -> onSelect.invoke(contact.ownerId), true, "radar-contact-" + contact.ownerId, composer);
                ChatComponents.ContactPresenceLine(contact, System.currentTimeMillis(), null, null, composer, 0, 0);
            }
        }
    }

    /**
     * The own profile: its view (OwnProfileScreen, back closes it) or, once its edit button is pressed, the editor
     * (ProfileScreenContent, back returns to the view), both showing the controller's state, loaded when it opens.
     */
    public static final void EditorDialog(PeerProfileController controller, ContactProfilePhoto photo, boolean changing, Function0 onDismiss,
            Object composer, int changed) {
        w0.e0_2 c = (w0.e0_2) composer;
        // Its own group, as a composable's, so that its slots stay apart from its caller's.
        c.startRestartGroup(-1733152307);
        if (changing) {
            text("Идёт звонок: фото обновится после него", ChatComponents.getIconColor(composer), 12, composer);
        }
        // Remembered: whether the editor is open, and the editor's dialog text.
        Object slot = c.P();
        if (slot == w0.j_2.a) {
            slot = new composestub.SnapshotState[] {w0.p_2.z(false), w0.p_2.z(null)};
            c.l0(slot);
            controller.refresh(false);
        }
        composestub.SnapshotState[] s = (composestub.SnapshotState[]) slot;
        composestub.SnapshotState status = w0.p_2.n(controller.state, c);
        // The editor and the view keep their slots in groups of their own keys.
        if ((Boolean) s[0].getValue()) {
            c.startReplaceGroup(-1733152306);
            new ProfileScreenContent(ChatComponents.palette, status, new StateResetAction2(s[0], 26), s[1], controller).e(c, 0);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1733152305);
            new OwnProfileScreen(ChatComponents.palette, (aa.Function0) onDismiss, s[0], photo, controller, status).invoke(c, 0);
            c.endReplaceGroup();
        }
        c.endRestartGroup();
    }

    /** Chat edits not yet sent; the action reviews them. */
    public static final void PendingEditsNotice(long count, Function0 onReview, Object composer, int changed) {
        if (count <= 0L) {
            return;
        }
        text("Неотправленные правки: " + count, ChatComponents.getSettingsDuration(composer), 13, composer);
        button("Проверить", onReview, true, "pending-edits-review", composer);
    }

    /** The recording notice: shown while recording, with its length. */
    public static final void PrivacyNotice(boolean active, long durationMs, Object modifier, Object composer, int changed) {
        if (active) {
            text("Идёт запись · " + ChatComponents.formatDuration((int) (durationMs / 1000L)), ChatComponents.errorColor(composer), 12, composer);
        }
    }

    /** The radar distance choice: nearer and farther. */
    public static final void ProximitySelector(int changedFlags, boolean enabled, Function1 onNearer, Function1 onFarther, Object composer,
            int changed) {
        button("Ближе", () -> onNearer.invoke(enabled), enabled, "proximity-nearer", composer);
        button("Дальше", () -> onFarther.invoke(enabled), enabled, "proximity-farther", composer);
    }

    /** A voice message in the player: title, subtitle, position, and its action. */
    public static final void MessageActions(String title, String subtitle, Object icon, String description, float progress, int position,
            int total, float scale, boolean selected, boolean playing, Function0 onClick, boolean enabled, boolean compact, Object composer,
            int changed, int defaults) {
        text(title, selected ? ChatComponents.getLocalConfigH(composer) : ChatComponents.getLocalConfigF(composer), compact ? 13 : 15, composer);
        if (subtitle != null) {
            text(subtitle, ChatComponents.getIconColor(composer), 12, composer);
        }
        if (total > 0) {
            text((position + 1) + " / " + total + " · " + Math.round(progress * 100.0F) + "%", ChatComponents.getIconColor(composer), 11,
                    composer);
        }
        button(description != null ? description : playing ? "Пауза" : "Слушать", onClick, enabled, "player-action", composer);
    }

    /** A tracking row: the contact, when it was seen, selection and its badge. */
    public static final void TrackingStatusRow(Object proximity, String name, boolean enabled, long timestamp, Object modifier, Function0 onClick,
            boolean selected, Integer badge, Function1 onSelect, Function2 onDismiss, Object composer, int changed, int defaults) {
        String label = (selected ? "• " : "") + name + (badge != null && badge > 0 ? " (" + badge + ")" : "");
        button(label, onClick, enabled, "tracking-row-" + name, composer);
        if (timestamp > 0L) {
            text(ChatComponents.extractTime(java.time.Instant.ofEpochMilli(timestamp).toString()), ChatComponents.getIconColor(composer), 11,
                    composer);
        }
    }
}
