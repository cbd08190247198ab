/*
 * Runs many unrelated deferred actions behind one Function0. Each instance stores a label and up
 * to four objects, and invoke() switches on the label, casts those objects and runs the matching
 * body. The bodies cover app-update file cleanup, archive and outbox writes for chat edits, media
 * uploads, reactions, receipts and deletion sync, call-notification state, contact filtering, PTT
 * notifications, radar tracking, small UI state updates and moving a work item to the foreground.
 * Some bodies build another instance with a different label and hand it to
 * AccountArchive.runTransaction: label 11 runs label 2 this way, and label 13 runs label 9. Any
 * Throwable a body raises leaves invoke() unchanged through sneakyThrow.
 */
package app.chat2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.impl.foreground.SystemForegroundService;

import app.alert.AlertContextHolder;
import app.alert.AlertPlayer;
import app.alert.MessageNotificationOptions;
import app.alert.PollingServiceController;
import app.alert.ProcessedEventStore;
import app.battery.SyncWorker;
import app.cache.CacheStore;
import app.cache.PttPending;
import app.cache.PttRecord;
import app.call.CallJournalWireRecord;
import app.call.CallObservationMetadata;
import app.call.DeferredTask;
import app.chat3.ChatListPosition;
import app.chat3.PeerProfileController;
import app.chat3.ProfileState;
import app.chat3.PttViewModel;
import app.tracking.ContactProximity;
import app.tracking.LiveTrackingMonitorState;
import app.tracking.RadarManager;
import app.tracking.TrackingApiException;
import app.tracking.TrackingLocationListener;
import app.tracking.TrackingMath;

import archive.ArchiveOperation;

import com.rennolia.app.MainActivity;
import com.rennolia.app.service.SignalPollingService;
import com.klavsutshub.app.R;

import radar.RadarAlerts;

import app.api.ApiClient;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deferred action shared by several call sites; {@link #label} selects which body {@link #invoke()} runs.
 */
public final class SignalWorkContinuation implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Picks the body that invoke() runs. Values 0 through 25 have their own case. Any other value
     * falls to the default branch, which moves a work item to the foreground.
     */
    public final int label;
    /**
     * The meaning of first to fourth depends on label, and each body casts them back itself. The
     * five-argument constructors do not fill them in argument order, so a caller must match the
     * constructor mapping to the casts in the body it selects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Used only for label 1. Unlike the five-argument constructors, it stores its arguments in the
     * same order as the fields.
     */
    public SignalWorkContinuation(final ApkPartialStore apkPartialStore, final Context context, final File file, final ba.s_2 booleanRef) {
        this.label = 1;
        this.first = apkPartialStore;
        this.second = context;
        this.third = file;
        this.fourth = booleanRef;
    }

    /**
     * Label 11. Checks a server confirmation of a queued CHAT_EDIT command against that command,
     * then applies it through label 2 inside runTransaction. third is the archive, first is the
     * queued message, fourth is the confirmation, and second is the key passed on to the queue
     * checks. Every failed check throws before any transaction starts, so a rejected confirmation
     * writes nothing.
     */
    private final Object confirmEdit() throws IOException, JSONException {
        AccountArchive accountArchive = (AccountArchive) this.third;
        ChatMessage mediaUploadItem = (ChatMessage) first;
        MessageContent confirmationSource = (MessageContent) fourth;
        String str2 = (String) second;
        String str3 = accountArchive.accountId;
        ba.Intrinsics.checkNotNullParameter(str3, "owner");
        ba.Intrinsics.checkNotNullParameter(mediaUploadItem, "expected");
        String str4 = mediaUploadItem.ciphertext;
        ArchiveOperation archiveOperation = new ArchiveOperation();
        archiveOperation.expected = mediaUploadItem;
        String str5 = mediaUploadItem.messageId;
        // The message id becomes the key of the edited row, so an edit without one cannot be
        // applied at all.
        if (str5 == null) {
            throw new java.lang.IllegalArgumentException("Required value was null.");
        }
        archiveOperation.messageId = str5;
        MessageType messageType = MessageType.CHAT_EDIT;
        // Only an edit command that carries ciphertext can be confirmed. Other message kinds, and
        // a null ciphertext, are rejected here.
        if (mediaUploadItem.kind != messageType || str4 == null || ja.h_2.k0(str4)) {
            throw new java.lang.IllegalArgumentException("Failed requirement.");
        }
        // Ids longer than 256 characters fail. The test against the local-chat- prefix also
        // rejects some ids here.
        if (ja.h_2.k0(str5) || str5.length() > 256 || ja.o_2.Y(str5, "local-chat-", false)) {
            throw new java.lang.IllegalArgumentException("Failed requirement.");
        }
        // A full message echo must match the queued edit on id, sender (this account), recipient
        // and ciphertext, and it must name a sender device. created_at, and each receipt timestamp
        // that is not null, must parse with Instant.parse. A bad timestamp throws
        // DateTimeParseException, which invoke() passes on unchanged.
        if (confirmationSource instanceof Message) {
            JSONObject jSONObject = new JSONObject(((Message) confirmationSource).payload);
            archiveOperation.confirmedMessage = jSONObject;
            if (!(AppUtils.requireEditString(jSONObject, "id").equals(str5) && AppUtils.requireEditString(jSONObject, "sender_owner_id").equals(str3))) {
                throw new java.lang.IllegalArgumentException("Failed requirement.");
            }
            if (!AppUtils.requireEditString(jSONObject, "recipient_owner_id").equals(mediaUploadItem.recipientOwnerId)) {
                throw new java.lang.IllegalArgumentException("Failed requirement.");
            }
            if (!AppUtils.requireEditString(jSONObject, "ciphertext").equals(str4)) {
                throw new java.lang.IllegalArgumentException("Failed requirement.");
            }
            if (ja.h_2.k0(AppUtils.requireEditString(jSONObject, "sender_device_id"))) {
                throw new java.lang.IllegalArgumentException("Failed requirement.");
            }
            Instant.parse(AppUtils.requireEditString(jSONObject, "created_at"));
            for (String str6 : (List<String>) q5.j0_2.L(new String[]{"delivered_at", "read_at", "listened_at"})) {
                if (!((JSONObject) archiveOperation.confirmedMessage).isNull(str6)) {
                    Instant.parse(AppUtils.requireEditString((JSONObject) archiveOperation.confirmedMessage, str6));
                }
            }
            // updated_at from the echo becomes the new version of the message, and it is checked
            // against the precondition below.
            archiveOperation.updatedAt = AppUtils.requireEditString((JSONObject) archiveOperation.confirmedMessage, "updated_at");
            ((JSONObject) archiveOperation.confirmedMessage).remove("local_peer_public_key");
        } else {
            // An ExpiredSignal confirms the edit without a message body. Only its operation id
            // (which must equal the queued idempotency key) and its message id are checked. Any
            // other confirmation type is an unhandled branch.
            if (!(confirmationSource instanceof ExpiredSignal)) {
                throw new b9.NoWhenBranchMatchedException();
            }
            ExpiredSignal expiredSignal = (ExpiredSignal) confirmationSource;
            if (!(ba.Intrinsics.areEqual(expiredSignal.operationId, mediaUploadItem.idempotencyKey) && ba.Intrinsics.areEqual(expiredSignal.messageId, str5))) {
                throw new java.lang.IllegalArgumentException("Failed requirement.");
            }
            archiveOperation.updatedAt = expiredSignal.updatedAt;
            // With confirmedMessage left null, label 2 skips its device, created_at and attachment
            // checks and copies no receipt timestamps.
            archiveOperation.confirmedMessage = null;
        }
        // The confirmed update time must be strictly later than the command's expectedUpdatedAt.
        // The one exception is the literal none, which accepts any time. An equal instant is
        // rejected, so a confirmation that does not move the version forward fails.
        Instant instant = Instant.parse((String) archiveOperation.updatedAt);
        String str7 = ((ChatMessage) archiveOperation.expected).expectedUpdatedAt;
        if (str7 == null) {
            throw new java.lang.IllegalArgumentException("Required value was null.");
        }
        if (!str7.equals("none") && instant.compareTo(Instant.parse(str7)) <= 0) {
            throw new java.lang.IllegalArgumentException("Edit confirmation must advance its precondition");
        }
        // The order of arguments follows the five-argument constructor mapping: the archive goes
        // to third, the key to first, the queued message to fourth and the operation to second.
        // This is exactly how case 2 reads them. A null result means the queued command no longer
        // matched and nothing was written.
        ApplyRunner result = (ApplyRunner) accountArchive.runTransaction(new SignalWorkContinuation(accountArchive, str2, mediaUploadItem, archiveOperation, 2));
        if (result != null) {
            ConcurrentHashMap concurrentHashMap = CallRegistry.counterByPath;
            // The per-directory counter is bumped only when the edit was actually applied.
            CallRegistry.incrementCounter(accountArchive.archiveDirectory);
        }
        return result;
    }

    /**
     * Label 14. Returns null when third is null. Otherwise it calls the two-argument loader with
     * third and first when first is present, and the one-argument fallback with third alone when
     * it is not. The result is cast to ChatCipher.
     */
    private final Object lookupCachedRecord() {
        String str = (String) this.third;
        String key = (String) this.first;
        aa.Function2 loader = (aa.Function2) this.fourth;
        aa.Function1 fallback = (aa.Function1) this.second;
        if (str != null) {
            return (ChatCipher) (key != null ? loader.invoke(str, key) : fallback.invoke(str));
        }
        return null;
    }

    /**
     * Label 15. Announces newly received PTT packets from one contact (second). It acts only if
     * the session stored now has the same account, device and device token as the captured first,
     * and the packet list is not empty. This way packets that arrive after a logout or a device
     * switch raise no alert. The PTT revision of the contact is cleared before the packets are
     * walked.
     */
    private final Object showPttNotifications() {
        SignalPollingService signalPollingService = (SignalPollingService) this.third;
        AccountSession accountSession = (AccountSession) this.first;
        String str = accountSession.deviceId;
        String str2 = accountSession.accountId;
        List list = (List) this.fourth;
        String str3 = (String) second;
        int i = SignalPollingService.NONE;
        AccountSession session = signalPollingService.getAccountStore().getSession();
        if (ba.Intrinsics.areEqual(session != null ? session.accountId : null, str2) && session.deviceId.equals(str)
                && session.deviceToken.equals(accountSession.deviceToken) && !list.isEmpty()) {
            CacheStore cacheStore = CacheStore.INSTANCE;
            CacheStore.setPttRevision(str3, null);
            Iterator iterator = n9.m_2.s0(list).iterator();
            while (true) {
                // Walks the packets from newest to oldest.
                ListIterator listIterator = (ListIterator) ((k1.g0_2) iterator).e;
                if (!listIterator.hasPrevious()) {
                    break;
                }
                ReceivedPttPacket receivedPttPacket = (ReceivedPttPacket) listIterator.previous();
                boolean newlyStored = receivedPttPacket.newlyStored;
                String messageId = receivedPttPacket.messageId;
                // A packet counts only if it was newly stored and markProcessed accepts its id
                // under the ptt kind. A packet that markProcessed turns down is skipped, so it
                // raises no second alert.
                if (newlyStored && ((ProcessedEventStore) signalPollingService.processedEventStore.getValue()).markProcessed("ptt", messageId)) {
                    String contactLabel = signalPollingService.contactLabel(str3);
                    int durationSeconds = receivedPttPacket.durationSeconds;
                    if (ja.h_2.k0(str2) || ja.h_2.k0(str) || ja.h_2.k0(str3)) {
                        throw new java.lang.IllegalArgumentException("Failed requirement.");
                    }
                    oa.k0_2 queue = PttPending.pending;
                    PttRecord pttRecord = new PttRecord(messageId, str3, contactLabel, durationSeconds, str2, str);
                    PttPending.pending.q(pttRecord);
                    // While the screen is on and unlocked, no system notification is posted. A
                    // ChatMaintenanceTask with label 2 for the contact runs through
                    // runSynchronized, then the in-app alert plays.
                    if (signalPollingService.isScreenActiveUnlocked()) {
                        int i2 = SignalPollingService.NONE;
                        Context applicationContext = signalPollingService.getApplicationContext();
                        ba.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        if (!ja.h_2.k0(str3)) {
                            Object obj = AccountSessionStore.SESSION_LOCK;
                            TimelineSupport.runSynchronized(new ChatMaintenanceTask(2, applicationContext, str3));
                        }
                        ((AlertPlayer) signalPollingService.pollController.getValue()).playAlert();
                    } else {
                        MessageNotificationOptions options = signalPollingService.getSettings().current();
                        NotificationChannel notificationChannel = signalPollingService.getNotificationManager().getNotificationChannel("klavsutshub-ptt-v1");
                        // A notification is posted only if the user setting allows system
                        // notifications, the service reports that it can notify, and the PTT
                        // channel either does not exist yet or has an importance other than 0
                        // (NotificationManager.IMPORTANCE_NONE). The alert sound after this block
                        // plays in every case.
                        if (options.systemNotifications && PollingServiceController.readNotificationStatus(signalPollingService).canNotify()
                                && (notificationChannel == null || notificationChannel.getImportance() != 0)) {
                            ConcurrentHashMap.KeySetView activePttNotificationTags = signalPollingService.activePttNotificationTags;
                            ba.Intrinsics.checkNotNullExpressionValue(activePttNotificationTags, "activePttNotificationTags");
                            // The entry joins the prefix for this account and device with
                            // sha256Hex of the contact id. This gives one entry per contact per
                            // device, and the raw contact id never appears in the tag.
                            activePttNotificationTags.add(PollingServiceController.buildPttTagPrefix(str2, str) + PollingServiceController.sha256Hex(str3));
                            NotificationManager notificationManager2 = signalPollingService.getNotificationManager();
                            String tag = n2.h0_2.s(PollingServiceController.buildPttTagPrefix(str2, str), PollingServiceController.sha256Hex(str3));
                            AlertContextHolder holder = (AlertContextHolder) signalPollingService.alertPreferences.getValue();
                            Context applicationContext2 = signalPollingService.getApplicationContext();
                            ba.Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                            // The data URI carries account, device and contact as path segments.
                            // The extras repeat the expected account and device ids and ask the
                            // activity to open contacts and PTT and to start playback.
                            Intent putExtra = new Intent(applicationContext2, (java.lang.Class<?>) MainActivity.class).addFlags(536870912).setData(new Uri.Builder().scheme("blooming-k").authority("ptt").appendPath(str2).appendPath(str).appendPath(str3).build()).putExtra("com.rennolia.app.EXPECTED_ACCOUNT_ID", str2).putExtra("com.rennolia.app.EXPECTED_DEVICE_ID", str).putExtra("com.rennolia.app.OPEN_CONTACTS", true).putExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID", str3).putExtra("com.rennolia.app.OPEN_PTT", true).putExtra("com.rennolia.app.PLAY_PTT", true);
                            ba.Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                            // Every contact uses request code 0. The data URI differs per account,
                            // device and contact, so Intent.filterEquals still tells the
                            // PendingIntents apart and one contact's intent does not replace
                            // another's.
                            PendingIntent activity = PendingIntent.getActivity(applicationContext2, 0, putExtra, 201326592);
                            ba.Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                            Context context = holder.context;
                            // A negative duration is clamped to 0 before both the minutes and the
                            // seconds are taken. For example, 125 seconds gives minutes 2 and
                            // seconds 125 % 60 = 5, shown as 2:05.
                            Integer minutes = (durationSeconds < 0 ? 0 : durationSeconds) / 60;
                            if (durationSeconds < 0) {
                                durationSeconds = 0;
                            }
                            String str4 = "Новое PTT-сообщение · ".concat(String.format("%d:%02d",
                                    Arrays.copyOf(new Object[]{minutes, Integer.valueOf(durationSeconds % 60)}, 2)));
                            // Two notifications are built on the same channel. The first has a
                            // generic title that does not name the contact. It is set on the
                            // second builder, which names the contact, shows the duration, opens
                            // the PendingIntent on tap and adds one action with the same intent.
                            q3.i_2 builder = new q3.i_2(context, "klavsutshub-ptt-v1");
                            builder.z.icon = R.drawable.ic_notification_status;
                            builder.e = q3.i_2.c("Новое PTT-сообщение Blooming K");
                            builder.f = q3.i_2.c("Откройте приложение, чтобы прослушать");
                            builder.p = "msg";
                            builder.s = 1;
                            Notification notificationBuild = builder.b();
                            ba.Intrinsics.checkNotNullExpressionValue(notificationBuild, "build(...)");
                            q3.i_2 builder2 = new q3.i_2(context, "klavsutshub-ptt-v1");
                            builder2.z.icon = R.drawable.ic_notification_status;
                            builder2.e = q3.i_2.c("Новое PTT-сообщение от ".concat(contactLabel));
                            builder2.f = q3.i_2.c(str4);
                            q3.g_2 bigTextStyle = new q3.g_2();
                            bigTextStyle.b = q3.i_2.c(str4);
                            builder2.f(bigTextStyle);
                            builder2.g = activity;
                            builder2.a(R.drawable.ic_notification_status, activity, "Начать диалог");
                            builder2.p = "msg";
                            builder2.k = 1;
                            builder2.s = 0;
                            builder2.t = notificationBuild;
                            builder2.d(16, true);
                            builder2.d(8, false);
                            Notification notificationBuild2 = builder2.b();
                            ba.Intrinsics.checkNotNullExpressionValue(notificationBuild2, "build(...)");
                            // The tag is fixed per contact and the id is always 0, so a newer
                            // packet from the same contact replaces its earlier notification
                            // instead of stacking.
                            notificationManager2.notify(tag, 0, notificationBuild2);
                        }
                        signalPollingService.playAlert("ptt");
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label 16. Merges a fresh list of tracking sessions (first) into the previous monitor state
     * (third). It then prunes saved radar preferences, publishes the new state, starts or stops
     * location updates and refreshes proximity alerts for the session in fourth.
     */
    private final Object refreshRadarLocations() {
        LiveTrackingMonitorState liveTrackingMonitorState = (LiveTrackingMonitorState) this.third;
        Iterable list = (List) this.first;
        Context context = (Context) this.second;
        AccountSession accountSession = (AccountSession) this.fourth;
        RadarManager radarManager = RadarManager.INSTANCE;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Iterable iterable = liveTrackingMonitorState.sessions;
        // The map capacity is floored at 16. Previous sessions are indexed by id, so each fresh
        // session can look up its earlier version.
        int iMapCapacity = n9.x_2.P(n9.n_2.l0(iterable));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        for (Object obj : iterable) {
            linkedHashMap.put(((ContactProximity) obj).id, obj);
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            ContactProximity contactProximity = (ContactProximity) obj2;
            // Only sessions that are active and still have time left at this elapsedRealtime are
            // kept. Each is merged with its previous version by id, and a session that is new gets
            // null as its previous version.
            if (contactProximity.active && contactProximity.remainingMillis(elapsedRealtime) > 0L) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList(n9.n_2.l0(arrayList));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj3 = arrayList.get(i);
            i++;
            ContactProximity contactProximity2 = (ContactProximity) obj3;
            arrayList2.add(TrackingMath.merge((ContactProximity) linkedHashMap.get(contactProximity2.id), contactProximity2));
        }
        List list2 = arrayList2;
        HashSet hashSet = new HashSet();
        int size2 = arrayList2.size();
        int i2 = 0;
        while (i2 < size2) {
            Object obj4 = arrayList2.get(i2);
            i2++;
            hashSet.add(((ContactProximity) obj4).id);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("beaconhub-radar-v1", 0);
        // Only keys for this account and device are considered, so saved entries of other accounts
        // or devices on the same preferences file survive.
        String str = accountSession.accountId + ":" + accountSession.deviceId + ":";
        Iterable iterable2 = (Iterable) sharedPreferences.getAll().keySet();
        ArrayList arrayList3 = new ArrayList();
        // Drops stored radar thresholds and notification marks of contacts no longer tracked.
        for (Object obj5 : iterable2) {
            String str2 = (String) obj5;
            ba.Intrinsics.checkNotNull(str2);
            // A key is dropped when the part taken from it at the colon names no session still
            // tracked after the merge.
            if ((ja.o_2.Y(str2, "threshold:" + str, false) || ja.o_2.Y(str2, "notified:" + str, false)) && !hashSet.contains(ja.h_2.t0(str2, ':', str2))) {
                arrayList3.add(obj5);
            }
        }
        if (!arrayList3.isEmpty()) {
            // All stale keys are removed in one editor. apply() writes them asynchronously, so
            // nothing here waits on disk.
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            ba.Intrinsics.checkNotNull(editorEdit);
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                editorEdit.remove((String) it2.next());
            }
            editorEdit.apply();
        }
        oa.u0_2 counter = RadarManager.alertState;
        // The published state holds the merged, active sessions in place of the old list.
        LiveTrackingMonitorState nextState = LiveTrackingMonitorState.copy(liveTrackingMonitorState, list2, null, null, 6);
        counter.getClass();
        counter.k(null, nextState);
        ArrayList arrayList4 = new ArrayList();
        int size3 = arrayList2.size();
        int i3 = 0;
        while (i3 < size3) {
            Object obj6 = list2.get(i3);
            i3++;
            ContactProximity contactProximity3 = (ContactProximity) obj6;
            // Only sessions in which someone else shares with this account keep the radar's own
            // location updates and its lease alive (the radar loop's own sessions).
            if (contactProximity3.watcherId.equals(accountSession.accountId) && !contactProximity3.sharerId.equals(accountSession.accountId)) {
                arrayList4.add(obj6);
            }
        }
        final List list3 = arrayList4;
        // The live-tracking lease follows whether any filtered session remains, and it is turned
        // off as soon as the list becomes empty.
        final boolean z = !arrayList4.isEmpty();
        RadarManager.setLiveTrackingLease(context, z);
        if (!arrayList4.isEmpty()) {
            // A listener is registered only if none exists yet, so repeated refreshes do not stack
            // requests. Either fine or coarse location permission is enough (0 is
            // PackageManager.PERMISSION_GRANTED).
            if (RadarManager.locationListener == null && (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)) {
                LocationManager locationManager = context.getSystemService(LocationManager.class);
                // The listener is built for the RadarManager.generation value read at this moment.
                final long j = RadarManager.generation;
                final TrackingLocationListener trackingLocationListener = RadarManager.radarListener(j);
                Iterable allProviders = locationManager.getAllProviders();
                ba.Intrinsics.checkNotNullExpressionValue(allProviders, "getAllProviders(...)");
                ArrayList arrayList5 = new ArrayList();
                for (Object obj7 : allProviders) {
                    String str3 = (String) obj7;
                    Object enabled;
                    try {
                        // A provider whose isProviderEnabled call throws is treated as disabled
                        // rather than aborting the refresh.
                        enabled = locationManager.isProviderEnabled(str3);
                    } catch (Throwable th) {
                        enabled = c8.b_2.q(th);
                    }
                    if (enabled instanceof kotlin.Result.Failure) {
                        enabled = Boolean.FALSE;
                    }
                    if ((Boolean) enabled) {
                        arrayList5.add(obj7);
                    }
                }
                String provider = a.a_2.I(arrayList5);
                if (provider != null) {
                    Object requested;
                    try {
                        // Updates are requested every 3000 ms with no minimum distance and
                        // delivered on the main looper. The listener is stored only if the request
                        // did not throw, so a failed request is tried again on the next refresh.
                        locationManager.requestLocationUpdates(provider, 3000L, 0.0F, trackingLocationListener, Looper.getMainLooper());
                        requested = Boolean.TRUE;
                    } catch (Throwable th) {
                        requested = c8.b_2.q(th);
                    }
                    if ((Boolean) (requested instanceof kotlin.Result.Failure ? Boolean.FALSE : requested)) {
                        RadarManager.locationListener = trackingLocationListener;
                    }
                }
            }
        } else {
            RadarManager.stopLocationUpdates();
        }
        // Proximity is judged over all merged sessions, but notifications are updated only for the
        // filtered sessions computed above.
        RadarManager.evaluateProximity(context, accountSession, list2);
        RadarAlerts.updateNotifications(context, accountSession, list3, elapsedRealtime, new RadarCallback(context, 2));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label 17. Handles a failed radar refresh: it publishes a state that carries the error
     * message (third is the exception) and updates the lease, location updates and notifications
     * to match.
     */
    private final Object handleRadarFailure() {
        Throwable th = (Throwable) this.third;
        LiveTrackingMonitorState liveTrackingMonitorState = (LiveTrackingMonitorState) this.first;
        Context context = (Context) this.second;
        AccountSession accountSession = (AccountSession) this.fourth;
        // Access denied clears the radar instead of keeping stale sessions.
        boolean z = (th instanceof TrackingApiException) && q5.j0_2.L(new Integer[]{401, 403}).contains(((TrackingApiException) th).httpStatus);
        List emptyList;
        if (z) {
            emptyList = n9.t_2.d;
        } else {
            // For other errors, sessions whose time has run out are dropped and the rest are kept
            // together with their distances and thresholds. On 401 or 403 the sessions and both
            // maps are emptied.
            ArrayList activeSessions = new ArrayList();
            for (Object obj : (Iterable) liveTrackingMonitorState.sessions) {
                if (((ContactProximity) obj).remainingMillis(SystemClock.elapsedRealtime()) > 0L) {
                    activeSessions.add(obj);
                }
            }
            emptyList = activeSessions;
        }
        oa.u0_2 counter = RadarManager.alertState;
        Map mapEmptyMap = n9.u_2.d;
        Map map = z ? mapEmptyMap : liveTrackingMonitorState.distancesMeters;
        Map map2 = !z ? liveTrackingMonitorState.thresholdsMeters : mapEmptyMap;
        String message = th.getMessage();
        if (message == null) {
            // Used when the exception has no message.
            message = "Радар временно недоступен";
        }
        LiveTrackingMonitorState nextState = new LiveTrackingMonitorState(emptyList, map, map2, message);
        counter.getClass();
        counter.k(null, nextState);
        ArrayList arrayList = new ArrayList();
        for (Object obj : emptyList) {
            ContactProximity contactProximity = (ContactProximity) obj;
            if (contactProximity.watcherId.equals(accountSession.accountId) && !contactProximity.sharerId.equals(accountSession.accountId)) {
                arrayList.add(obj);
            }
        }
        RadarManager radarManager = RadarManager.INSTANCE;
        final List list = arrayList;
        final boolean z2 = !arrayList.isEmpty();
        // This path can only keep or stop location updates. It never starts them, and it stops
        // them once no session watched by this account remains.
        RadarManager.setLiveTrackingLease(context, z2);
        if (arrayList.isEmpty()) {
            RadarManager.stopLocationUpdates();
        }
        RadarAlerts.updateNotifications(context, accountSession, list, SystemClock.elapsedRealtime(), new RadarCallback(context, 3));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label 18. Clears the selection, then takes the pending list position and clears it. The
     * position is read before it is cleared, so the value still reaches the scroll task passed to
     * la.c0_2.v together with the list state.
     */
    private final Object applyRadarSnapshot() {
        la.y_2 coroutineScope = (la.y_2) this.third;
        w0.w0_2 selection = (w0.w0_2) this.first;
        w0.w0_2 pendingPosition = (w0.w0_2) this.fourth;
        x.u_2 listState = (x.u_2) this.second;
        selection.setValue(null);
        ChatListPosition chatListPosition = (ChatListPosition) pendingPosition.getValue();
        pendingPosition.setValue(null);
        if (chatListPosition != null) {
            la.c0_2.v(coroutineScope, null, null, new a0.h_2(listState, chatListPosition, null, 13), 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label 19. Saves the list's current scroll position as a ChatListPosition built from two
     * values in listState.e. It also copies the selection out of the receipt ref. Label 18 reads
     * and clears a state of the same type.
     */
    private final Object publishRoomState() {
        x.u_2 listState = (x.u_2) this.third;
        ReceiptRef receiptRef = (ReceiptRef) this.first;
        w0.w0_2 pendingPosition = (w0.w0_2) this.fourth;
        w0.w0_2 selection = (w0.w0_2) this.second;
        g2.z_2 scrollPosition;
        pendingPosition.setValue(new ChatListPosition(((w0.c1_2) (scrollPosition = listState.e).b).g(), ((w0.c1_2) scrollPosition.c).g()));
        selection.setValue(receiptRef.selection);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label 20. For the current device, clears the first state and sets the fourth to true. For
     * any other device, stores the device in the second state and leaves the others alone.
     */
    private final Object updateSelectedItem() {
        AccountDeviceInfo deviceDirectory = (AccountDeviceInfo) this.third;
        final w0.w0_2 mutableState2 = (w0.w0_2) this.first;
        final w0.w0_2 mutableState22 = (w0.w0_2) this.fourth;
        final w0.w0_2 mutableState23 = (w0.w0_2) this.second;
        if (deviceDirectory.current) {
            mutableState2.setValue(null);
            mutableState22.setValue(Boolean.TRUE);
        } else {
            mutableState23.setValue(deviceDirectory);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label 21. Always clears the fourth state. It selects and refreshes the owner of the PTT
     * record only if the record matches the room's current device and owner. A record for another
     * device or account leaves the selection unchanged.
     */
    private final Object applyPendingSelection() {
        PttViewModel pttViewModel = (PttViewModel) this.third;
        PttRecord pttRecord = (PttRecord) this.first;
        w0.w0_2 mutableState2 = (w0.w0_2) this.fourth;
        w0.w0_2 mutableState22 = (w0.w0_2) this.second;
        mutableState2.setValue(null);
        FamilyRoomState roomState = (FamilyRoomState) pttViewModel.accountFlow.state.getValue();
        boolean matches = pttRecord.matches(roomState.currentDeviceId, roomState.currentOwnerId);
        String ownerId = pttRecord.ownerId;
        if (matches) {
            mutableState22.setValue(ownerId);
            pttViewModel.selectOwner(ownerId);
            pttViewModel.refresh();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label 22. Clears the second state first. The action reload calls refresh(true). Any other
     * action resets the profile draft and then always calls onRefresh.
     */
    private final Object reloadOrRefresh() {
        String action = (String) this.third;
        PeerProfileController peerProfileController = (PeerProfileController) this.first;
        aa.Function0 onRefresh = (aa.Function0) this.fourth;
        ((w0.w0_2) this.second).setValue(null);
        if (action.equals("reload")) {
            peerProfileController.refresh(true);
        } else {
            oa.f0_2 holder = peerProfileController.state;
            // The draft is reset only while the controller is open and not loading. It becomes the
            // loaded profile's summary, or an empty ProfileDraft when no profile is loaded.
            if (!peerProfileController.closed) {
                oa.CasLongCounter current = holder.d;
                if (!((ProfileState) current.getValue()).loading) {
                    oa.CasLongCounter target = peerProfileController.mutableState;
                    ProfileState value = (ProfileState) current.getValue();
                    PublicProfile publicProfile = ((ProfileState) current.getValue()).profile;
                    ProfileState profileStateCopy = ProfileState.copy$default(value, publicProfile != null ? publicProfile.toSummary() : new ProfileDraft(), false, null, false, 5);
                    target.getClass();
                    target.k(null, profileStateCopy);
                }
            }
            onRefresh.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label 23. Rebuilds the range state only when the lower or upper bound actually changed. An
     * unchanged pair leaves every field, including the flags set below, as it was.
     */
    private final Object updateSliderRange() {
        Float f = (Float) this.third;
        n.b0_2 rangeState = (n.b0_2) this.first;
        Float f2 = (Float) this.fourth;
        n.a0_2 converter = (n.a0_2) this.second;
        if (!f.equals(rangeState.d) || !f2.equals(rangeState.e)) {
            rangeState.d = f;
            rangeState.e = f2;
            rangeState.g = new n.x0_2(converter, n.d_2.j, f, f2, null);
            rangeState.k.b.setValue(Boolean.TRUE);
            rangeState.h = false;
            rangeState.i = true;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label 24. When the sheet is expanded and has a PartiallyExpanded anchor, two tasks are
     * started on the scope and the method returns early, without onHidden. Otherwise one task with
     * variant 1 is started and onHidden is attached to its job through J.
     */
    private final Object expandSheet() {
        t0.s3_2 sheetState = (t0.s3_2) this.third;
        la.y_2 coroutineScope = (la.y_2) this.first;
        n.c_2 animatable = (n.c_2) this.fourth;
        aa.Function0 onHidden = (aa.Function0) this.second;
        if ((t0.t3_2) sheetState.d.g.getValue() == t0.t3_2.Expanded) {
            u0.g0_2 anchors = sheetState.d.d();
            t0.t3_2 partiallyExpanded = t0.t3_2.PartiallyExpanded;
            if (anchors.a.containsKey(partiallyExpanded)) {
                la.c0_2.v(coroutineScope, null, null, new d0.b2_2(animatable, null, 19), 3);
                la.c0_2.v(coroutineScope, null, null, new t0.v1_2(sheetState, null, 0), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
        la.c0_2.v(coroutineScope, null, null, new t0.v1_2(sheetState, null, 1), 3).J(new o0.x0_2(1, onHidden));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Label 25. Stores the three animation specs on the sheet state. It checks nothing, so a wrong
     * type in any field fails with ClassCastException.
     */
    private final Object assignAnimationState() {
        t0.s3_2 sheetState = (t0.s3_2) this.third;
        sheetState.e = (n.q0) this.first;
        sheetState.f = (n.q0) this.fourth;
        sheetState.c = (n.q0) this.second;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try, so any exception from any body, checked ones included,
        // leaves invoke() as it was thrown.
        try {
            switch (this.label) {
                // Label 0. Deletes two files, then clears the pending install handoff for the
                // context and file. The return values of delete() are not checked.
                case 0:
                    {
                        ((File) this.third).delete();
                        ((File) this.first).delete();
                        AppUpdate appUpdate = AppUpdate.INSTANCE;
                        AppUpdate.clearPendingHandoff((Context) this.second, (File) this.fourth);
                        return kotlin.Unit.INSTANCE;
                    }
                case 1:
                    {
                        ApkPartialStore apkPartialStore = (ApkPartialStore) this.first;
                        Context context = (Context) this.second;
                        File file = (File) this.third;
                        ba.s_2 booleanRef = (ba.s_2) this.fourth;
                        AppUpdate appUpdate2 = AppUpdate.INSTANCE;
                        // When a partial download file is still there, the handoff is cleared. The
                        // finally block makes sure the state files are deleted even if clearing
                        // throws.
                        if (apkPartialStore.partialFile.isFile()) {
                            try {
                                AppUpdate.clearPendingHandoff(context, file);
                            } finally {
                                apkPartialStore.deleteStateFiles();
                            }
                        } else {
                            // Otherwise the pending install is finished, and the shared boolean
                            // ref records whether a verified pending APK exists. When none exists
                            // the handoff is cleared.
                            AppUpdate.finishPendingInstall(context, file);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("klavsutshub-app-update", 0);
                            ba.Intrinsics.checkNotNull(sharedPreferences);
                            boolean zH0 = AppUpdate.findVerifiedPendingApk(context, sharedPreferences, file) != null;
                            booleanRef.d = zH0;
                            if (!zH0) {
                                AppUpdate.clearPendingHandoff(context, file);
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                // Label 2, run by confirmEdit inside runTransaction. If the queued command no
                // longer matches, the result is null and nothing is written. Otherwise the edit is
                // merged into the stored message, and the queued command is completed.
                case 2:
                    {
                        AccountArchive accountArchive = (AccountArchive) this.third;
                        String str = (String) this.first;
                        ChatMessage mediaUploadItem = (ChatMessage) this.fourth;
                        ArchiveOperation archiveOperation = (ArchiveOperation) this.second;
                        SQLiteDatabase sQLiteDatabase = accountArchive.database;
                        MessageStore2 messageStore2 = new MessageStore2(sQLiteDatabase, 5);
                        ApplyRunner result;
                        if (!messageStore2.matchesQueued(str, mediaUploadItem)) {
                            result = null;
                        } else {
                            String str2 = (String) archiveOperation.messageId;
                            JSONObject jSONObjectF;
                            // When hasMessage is true, no merge happens and the result carries a
                            // null payload, but the queued command is still completed below.
                            if (accountArchive.hasMessage(str2)) {
                                jSONObjectF = null;
                            } else {
                                Cursor cursorRawQuery = sQLiteDatabase.rawQuery("SELECT payload FROM messages WHERE id=?", new String[]{str2});
                                JSONObject original;
                                try {
                                    if (cursorRawQuery.moveToFirst()) {
                                        original = new JSONObject(cursorRawQuery.getString(0));
                                    } else {
                                        original = null;
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        t4.k_2.b(cursorRawQuery, th);
                                    }
                                }
                                cursorRawQuery.close();
                                String str3 = accountArchive.accountId;
                                ChatMessage mediaUploadItem2 = (ChatMessage) archiveOperation.expected;
                                JSONObject jSONObject = (JSONObject) archiveOperation.confirmedMessage;
                                ba.Intrinsics.checkNotNullParameter(str3, "owner");
                                // A missing original throws IOException, and the queued command is
                                // not completed.
                                if (original == null) {
                                    throw new IOException("Edit has no original local message; retained");
                                }
                                // The original must have been sent by this account to the same
                                // recipient as the edit.
                                if (!(AppUtils.requireEditString(original, "sender_owner_id").equals(str3) && AppUtils.requireEditString(original, "recipient_owner_id").equals(mediaUploadItem2.recipientOwnerId))) {
                                    throw new java.lang.IllegalArgumentException("Failed requirement.");
                                }
                                // With a full confirmation, the sender device and the created_at
                                // instant must equal the original's. Any attachment field the
                                // confirmation sets must equal the original's value, so an edit
                                // cannot swap media.
                                if (jSONObject != null) {
                                    if (!AppUtils.requireEditString(jSONObject, "sender_device_id").equals(AppUtils.requireEditString(original, "sender_device_id"))) {
                                        throw new java.lang.IllegalArgumentException("Failed requirement.");
                                    }
                                    if (!ba.Intrinsics.areEqual(Instant.parse(AppUtils.requireEditString(jSONObject, "created_at")),
                                            Instant.parse(AppUtils.requireEditString(original, "created_at")))) {
                                        throw new java.lang.IllegalArgumentException("Failed requirement.");
                                    }
                                    for (String str4 : (List<String>) q5.j0_2.L(new String[]{"media_id", "media_mime_type", "media_duration_seconds", "media_size_bytes"})) {
                                        if (!jSONObject.isNull(str4) && !ba.Intrinsics.areEqual(jSONObject.opt(str4), original.opt(str4))) {
                                            throw new IllegalArgumentException("Conflicting edit attachment");
                                        }
                                    }
                                }
                                Iterator itKeys = original.keys();
                                ba.Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
                                String[] strArr = (String[]) ia.m_2.P(ia.m_2.L(itKeys)).toArray(new String[0]);
                                // The merged row is a copy of every key of the original. Only
                                // ciphertext (taken from the queued edit) and updated_at are
                                // replaced, and receipt timestamps are copied only when the
                                // confirmation has them non-null.
                                JSONObject jSONObjectPut = new JSONObject(original, strArr).put("ciphertext", mediaUploadItem2.ciphertext).put("updated_at", (String) archiveOperation.updatedAt);
                                for (String str5 : (List<String>) q5.j0_2.L(new String[]{"delivered_at", "read_at", "listened_at"})) {
                                    if (jSONObject != null && !jSONObject.isNull(str5)) {
                                        jSONObjectPut.put(str5, jSONObject.opt(str5));
                                    }
                                }
                                ba.Intrinsics.checkNotNull(jSONObjectPut);
                                JSONArray jSONArrayPut = new JSONArray().put(jSONObjectPut);
                                ba.Intrinsics.checkNotNullExpressionValue(jSONArrayPut, "put(...)");
                                String str6 = mediaUploadItem.peerPublicKey;
                                Map map;
                                // When the queued edit carries a peer public key, it is passed to
                                // storeMessages keyed by the message id. Otherwise an empty map is
                                // passed.
                                if (str6 != null) {
                                    map = n9.x_2.Q(new m9.j_2(str2, str6));
                                } else {
                                    map = null;
                                }
                                jSONObjectF = AccountArchive.storeMessages(accountArchive, jSONArrayPut, null, map == null ? n9.u_2.d : map, 2).getJSONObject(0);
                            }
                            // Completion must succeed after the store. If it fails, an
                            // IllegalStateException reaches runTransaction.
                            if (!messageStore2.completeQueued(str, mediaUploadItem)) {
                                throw new java.lang.IllegalStateException("Confirmed edit no longer matches its queued command");
                            }
                            result = new ApplyRunner(jSONObjectF);
                        }
                        return result;
                    }
                // Label 3. Records the uploaded media id (second) on a queued CHAT_MEDIA item. If
                // the item already carries that id, the updated copy is returned with no write, so
                // a repeated call changes nothing. If neither the old nor the updated form is
                // queued, the result is null.
                case 3:
                    {
                        AccountArchive accountArchive2 = (AccountArchive) this.third;
                        String str7 = (String) this.first;
                        ChatMessage mediaUploadItem3 = (ChatMessage) this.fourth;
                        String str8 = (String) this.second;
                        SQLiteDatabase sQLiteDatabase2 = accountArchive2.database;
                        MessageStore2 messageStore22 = new MessageStore2(sQLiteDatabase2, 5);
                        ba.Intrinsics.checkNotNullParameter(mediaUploadItem3, "expected");
                        if (mediaUploadItem3.kind != MessageType.CHAT_MEDIA) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Items in NEGOTIATE recovery mode are rejected here. Label 5 handles
                        // them. An id already on the item must equal the new one.
                        if (mediaUploadItem3.mediaRecoveryMode == HandshakeVersion.NEGOTIATE) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (!AppUtils.isValidMediaId(str8)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String str9 = mediaUploadItem3.uploadedMediaId;
                        if (str9 != null && !str9.equals(str8)) {
                            throw new java.lang.IllegalArgumentException("Failed requirement.");
                        }
                        ChatMessage updated = ChatMessage.copy(mediaUploadItem3, null, str8, null, 229375);
                        if (!messageStore22.matchesQueued(str7, updated)) {
                            if (messageStore22.matchesQueued(str7, mediaUploadItem3)) {
                                String oldPayload = mediaUploadItem3.toJson().toString();
                                ba.Intrinsics.checkNotNullExpressionValue(oldPayload, "toString(...)");
                                String newPayload = updated.toJson().toString();
                                ba.Intrinsics.checkNotNullExpressionValue(newPayload, "toString(...)");
                                Charset charset = ja.a_2.a;
                                byte[] bytes = newPayload.getBytes(charset);
                                ba.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                int length = bytes.length;
                                byte[] bytes1 = oldPayload.getBytes(charset);
                                ba.Intrinsics.checkNotNullExpressionValue(bytes1, "getBytes(...)");
                                int length1 = bytes1.length;
                                // The update is a compare-and-swap on the old payload text. The
                                // old payload may be at most 16777216 bytes, and the new payload
                                // may be from 0 to 128 bytes longer. For example, 1000 bytes
                                // growing to 1040 passes, while a shrink to 990 gives growth -10
                                // and throws.
                                if (length1 <= 16777216) {
                                    int growth = length - length1;
                                    if (growth >= 0 && growth < 129) {
                                        sQLiteDatabase2.execSQL("UPDATE reliable_outbox SET payload=?,stored_bytes=?,uploaded_media_id=? WHERE origin_device_id=? AND id=? AND payload=?",
                                                new Object[]{newPayload, Integer.valueOf(length), str8, str7, mediaUploadItem3.itemId, oldPayload});
                                        Cursor cursor = sQLiteDatabase2.rawQuery("SELECT changes()", null);
                                        int changed;
                                        try {
                                            // The write must change exactly one row. Zero rows,
                                            // meaning the payload changed in between, throws.
                                            if (cursor.moveToFirst() && cursor.getInt(0) == 1) {
                                                changed = 1;
                                            } else {
                                                changed = 0;
                                            }
                                        } catch (Throwable th) {
                                            try {
                                                throw th;
                                            } finally {
                                                t4.k_2.b(cursor, th);
                                            }
                                        }
                                        cursor.close();
                                        if (changed == 0) {
                                            throw new IllegalStateException("Check failed.");
                                        }
                                        // Only if the item is already marked local_media_removed=1
                                        // is its uploaded id added to both tables. INSERT OR
                                        // IGNORE makes this a no-op when the id is already there.
                                        for (String table : (List<String>) q5.j0_2.L(new String[]{"locally_removed_media", "pending_media_deletions"})) {
                                            sQLiteDatabase2.execSQL(n2.h0_2.h("INSERT OR IGNORE INTO ", table,
                                                    "(media_id)\n                SELECT uploaded_media_id FROM reliable_outbox WHERE origin_device_id=? AND id=? AND local_media_removed=1"),
                                                    new String[]{str7, mediaUploadItem3.itemId});
                                        }
                                        return updated;
                                    }
                                }
                                throw new IllegalStateException("Check failed.");
                            }
                            updated = null;
                        }
                        return updated;
                    }
                // Label 4. Queues a reaction change for a message. It refuses messages for which
                // hasMessage is true. It finds this account's current reaction ciphertext on the
                // stored message, then the newest queued CHAT_REACTION for that target from the
                // device in fourth.
                case 4:
                    {
                        AccountArchive accountArchive3 = (AccountArchive) this.third;
                        String str10 = (String) this.first;
                        String str11 = (String) this.fourth;
                        EmojiComposable emojiComposable = (EmojiComposable) this.second;
                        boolean hidden = accountArchive3.hasMessage(str10);
                        SQLiteDatabase sQLiteDatabase3 = accountArchive3.database;
                        if (hidden) {
                            throw new java.lang.IllegalStateException("Check failed.");
                        }
                        MessageStore2 messageStore23 = new MessageStore2(sQLiteDatabase3, 5);
                        Cursor cursorRawQuery2 = sQLiteDatabase3.rawQuery("SELECT payload FROM messages WHERE id=?", new String[]{str10});
                        String strOptString;
                        try {
                            if (cursorRawQuery2.moveToFirst()) {
                                String payload = cursorRawQuery2.getString(0);
                                JSONArray reactions = new JSONObject(payload).optJSONArray("reactions");
                                // A stored message without a reactions array yields an empty list,
                                // so the search below finds nothing.
                                ga.e_2 indices = cb.l_2.X(0, reactions != null ? reactions.length() : 0);
                                ArrayList reactionList = new ArrayList<>(n9.n_2.l0(indices));
                                Iterator iterator = indices.iterator();
                                while (((ga.f_2) iterator).f) {
                                    int nextInt = ((ga.f_2) iterator).nextInt();
                                    ba.Intrinsics.checkNotNull(reactions);
                                    reactionList.add(reactions.getJSONObject(nextInt));
                                }
                                int size = reactionList.size();
                                int i = 0;
                                Object ownReaction;
                                // Finds this account's own reaction, if any.
                                do {
                                    if (i >= size) {
                                        ownReaction = null;
                                        break;
                                    }
                                    ownReaction = reactionList.get(i);
                                    i++;
                                } while (!ba.Intrinsics.areEqual(((JSONObject) ownReaction).optString("owner_id"), accountArchive3.accountId));
                                JSONObject reaction = (JSONObject) ownReaction;
                                if (reaction != null) {
                                    strOptString = reaction.optString("ciphertext");
                                } else {
                                    strOptString = null;
                                }
                            } else {
                                strOptString = null;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                t4.k_2.b(cursorRawQuery2, th);
                            }
                        }
                        cursorRawQuery2.close();
                        // ORDER BY ordinal DESC LIMIT 1 selects the most recently queued reaction
                        // only.
                        Cursor cursorRawQuery3 = messageStore23.db.rawQuery("SELECT id FROM reliable_outbox WHERE origin_device_id=? AND kind='CHAT_REACTION' AND target_message_id=? ORDER BY ordinal DESC LIMIT 1", new String[]{str11, str10});
                        ChatMessage mediaUploadItemJ;
                        try {
                            if (cursorRawQuery3.moveToFirst()) {
                                String string = cursorRawQuery3.getString(0);
                                ba.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                mediaUploadItemJ = messageStore23.find(str11, string);
                            } else {
                                mediaUploadItemJ = null;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                t4.k_2.b(cursorRawQuery3, th);
                            }
                        }
                        cursorRawQuery3.close();
                        // The composer gets both lookups, and either may be null when no row or no
                        // own reaction exists. Whatever it returns is saved under the device in
                        // fourth.
                        messageStore23.save(str11, (ChatMessage) emojiComposable.invoke(mediaUploadItemJ, strOptString));
                        return kotlin.Unit.INSTANCE;
                    }
                // Label 5. Records the handshake version chosen for a CHAT_MEDIA item that is not
                // yet uploaded and is still in NEGOTIATE mode. Only LEGACY or BOUND_V1 may be
                // chosen. The return values follow label 3: the updated copy if it is already
                // queued, null if neither form is queued.
                case 5:
                    {
                        AccountArchive accountArchive4 = (AccountArchive) this.third;
                        String str12 = (String) this.first;
                        ChatMessage mediaUploadItem5 = (ChatMessage) this.fourth;
                        HandshakeVersion handshakeVersion = (HandshakeVersion) this.second;
                        SQLiteDatabase sQLiteDatabase4 = accountArchive4.database;
                        MessageStore2 messageStore25 = new MessageStore2(sQLiteDatabase4, 5);
                        ba.Intrinsics.checkNotNullParameter(mediaUploadItem5, "expected");
                        if (mediaUploadItem5.kind != MessageType.CHAT_MEDIA || mediaUploadItem5.uploadedMediaId != null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (mediaUploadItem5.mediaRecoveryMode != HandshakeVersion.NEGOTIATE) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if (handshakeVersion != HandshakeVersion.LEGACY && handshakeVersion != HandshakeVersion.BOUND_V1) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ChatMessage updated2 = ChatMessage.copy(mediaUploadItem5, null, null, handshakeVersion, 196607);
                        if (!messageStore25.matchesQueued(str12, updated2)) {
                            if (!messageStore25.matchesQueued(str12, mediaUploadItem5)) {
                                updated2 = null;
                            } else {
                                String oldPayload = mediaUploadItem5.toJson().toString();
                                ba.Intrinsics.checkNotNullExpressionValue(oldPayload, "toString(...)");
                                String newPayload = updated2.toJson().toString();
                                ba.Intrinsics.checkNotNullExpressionValue(newPayload, "toString(...)");
                                Charset charset = ja.a_2.a;
                                byte[] bytes = newPayload.getBytes(charset);
                                ba.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                int length = bytes.length;
                                byte[] bytes1 = oldPayload.getBytes(charset);
                                ba.Intrinsics.checkNotNullExpressionValue(bytes1, "getBytes(...)");
                                // Unlike label 3, the new payload here must not be longer than the
                                // old one. Any growth throws before the write.
                                if (length > bytes1.length) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                sQLiteDatabase4.execSQL("UPDATE reliable_outbox SET payload=?,stored_bytes=? WHERE origin_device_id=? AND id=? AND payload=?",
                                        new Object[]{newPayload, Integer.valueOf(length), str12, mediaUploadItem5.itemId, oldPayload});
                                Cursor cursor = sQLiteDatabase4.rawQuery("SELECT changes()", null);
                                int changed;
                                try {
                                    if (cursor.moveToFirst() && cursor.getInt(0) == 1) {
                                        changed = 1;
                                    } else {
                                        changed = 0;
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        t4.k_2.b(cursor, th);
                                    }
                                }
                                cursor.close();
                                if (changed == 0) {
                                    throw new IllegalStateException("Check failed.");
                                }
                            }
                        }
                        return updated2;
                    }
                // Label 6. Stores a batch of messages, then marks DELIVERED every stored text
                // message that was sent to this account by someone else and has no delivered_at
                // yet.
                case 6:
                    {
                        AccountArchive accountArchive5 = (AccountArchive) this.third;
                        JSONArray jSONArray = (JSONArray) this.first;
                        JSONArray jSONArray2 = (JSONArray) this.fourth;
                        String str13 = (String) this.second;
                        JSONArray jSONArrayStoreMessages$default = AccountArchive.storeMessages(accountArchive5, jSONArray, jSONArray2, null, 4);
                        String str14 = accountArchive5.accountId;
                        ga.e_2 intRangeRange = cb.l_2.X(0, jSONArrayStoreMessages$default.length());
                        ArrayList arrayList = new ArrayList(n9.n_2.l0(intRangeRange));
                        Iterator it2 = intRangeRange.iterator();
                        while (((ga.f_2) it2).f) {
                            arrayList.add(jSONArrayStoreMessages$default.getJSONObject(((ga.f_2) it2).nextInt()));
                        }
                        // Incoming text messages not yet acknowledged as delivered.
                        ArrayList arrayList4 = new ArrayList();
                        int size = arrayList.size();
                        int i = 0;
                        while (i < size) {
                            Object obj3 = arrayList.get(i);
                            i++;
                            JSONObject jSONObject3 = (JSONObject) obj3;
                            if (ba.Intrinsics.areEqual(jSONObject3.opt("recipient_owner_id"), str14) && !ba.Intrinsics.areEqual(jSONObject3.opt("sender_owner_id"), str14) && jSONObject3.isNull("media_id") && jSONObject3.isNull("delivered_at")) {
                                arrayList4.add(obj3);
                            }
                        }
                        ArrayList arrayList5 = new ArrayList(n9.n_2.l0(arrayList4));
                        int size2 = arrayList4.size();
                        int i2 = 0;
                        while (i2 < size2) {
                            Object obj4 = arrayList4.get(i2);
                            i2++;
                            arrayList5.add(((JSONObject) obj4).getString("id"));
                        }
                        // Splits the ids into groups of 200 per recordReceipts call, for example
                        // 450 ids become groups of 200, 200 and 50.
                        ArrayList arrayListChunked = n9.m_2.u0(arrayList5, 200);
                        int size3 = arrayListChunked.size();
                        for (int i3 = 0; i3 < size3; i3++) {
                            List list = (List) arrayListChunked.get(i3);
                            SQLiteDatabase sQLiteDatabase5 = accountArchive5.database;
                            // All ids in one chunk get the same time, read just before that chunk
                            // is recorded.
                            new MessageStore2(sQLiteDatabase5, 2).recordReceipts(str13, list, OperationState.DELIVERED, System.currentTimeMillis());
                        }
                        return jSONArrayStoreMessages$default;
                    }
                // Label 7. Decides the outcome of a pending call notification. With nothing
                // pending it returns null. If the stored call record differs from the wire record,
                // it returns DEFERRED without running the task. Otherwise the task's result
                // decides the update.
                case 7:
                    {
                        AccountArchive accountArchive6 = (AccountArchive) this.third;
                        StoredCallObservation storedCallObservation = (StoredCallObservation) this.first;
                        CallJournalWireRecord callJournalWireRecord = (CallJournalWireRecord) this.fourth;
                        DeferredTask deferredTask = (DeferredTask) this.second;
                        CallStore callStore = accountArchive6.messages;
                        boolean pending = callStore.hasPendingNotification(storedCallObservation);
                        SQLiteDatabase callDatabase = callStore.database;
                        CallObservationMetadata callObservationMetadata = storedCallObservation.metadata;
                        DeliveryState deliveryState;
                        if (!pending) {
                            deliveryState = null;
                        } else {
                            CallStore callStore2 = accountArchive6.peers;
                            String str17 = callObservationMetadata.callId;
                            String str18 = callObservationMetadata.authorDeviceId;
                            if (!ba.Intrinsics.areEqual(callStore2.findCall(str17), callJournalWireRecord)) {
                                deliveryState = DeliveryState.DEFERRED;
                            } else {
                                deliveryState = (DeliveryState) deferredTask.a();
                                switch (deliveryState) {
                                    case DELIVERED:
                                        // DELIVERED moves only rows still in state 0 to state 1,
                                        // while DISMISSED sets state 2 on every row for that call
                                        // and device. DEFERRED writes nothing.
                                        callDatabase.execSQL("UPDATE local_call_notifications SET state=1 WHERE call_id=? AND device_id=? AND state=0", new String[]{str17, str18});
                                        break;
                                    case DISMISSED:
                                        callDatabase.execSQL("UPDATE local_call_notifications SET state=2 WHERE call_id=? AND device_id=?", new String[]{str17, str18});
                                        break;
                                    case DEFERRED:
                                        break;
                                    default:
                                        throw new b9.NoWhenBranchMatchedException();
                                }
                            }
                        }
                        return deliveryState;
                    }
                // Label 8. Filters a room state by the local contact roster. When the revision in
                // second is set, visible roster peers with a newer revision are replaced by their
                // entry from the newer room state in fourth.
                case 8:
                    {
                        AccountArchive accountArchive7 = (AccountArchive) this.third;
                        FamilyRoomState familyRoomState = (FamilyRoomState) this.first;
                        FamilyRoomState familyRoomState2 = (FamilyRoomState) this.fourth;
                        Long l = (Long) this.second;
                        SQLiteDatabase sQLiteDatabase8 = accountArchive7.database;
                        ba.Intrinsics.checkNotNullParameter(sQLiteDatabase8, "database");
                        String str19 = accountArchive7.accountId;
                        ba.Intrinsics.checkNotNullParameter(familyRoomState, "room");
                        ba.Intrinsics.checkNotNullParameter(str19, "accountId");
                        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                        LinkedHashSet linkedHashSet = new LinkedHashSet();
                        Cursor cursorRawQuery4 = sQLiteDatabase8.rawQuery("SELECT peer_id,visible,revision FROM contact_roster", null);
                        try {
                            while (cursorRawQuery4.moveToNext()) {
                                String string = cursorRawQuery4.getString(0);
                                linkedHashMap3.put(string, cursorRawQuery4.getInt(1) == 1);
                                if (l != null && cursorRawQuery4.getInt(1) == 1 && cursorRawQuery4.getLong(2) > l) {
                                    linkedHashSet.add(string);
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                t4.k_2.b(cursorRawQuery4, th);
                            }
                        }
                        cursorRawQuery4.close();
                        Cursor cursorRawQuery5 = sQLiteDatabase8.rawQuery("SELECT 1 FROM state WHERE key='contact_roster_initialized'", null);
                        boolean initialized;
                        try {
                            initialized = cursorRawQuery5.moveToFirst();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                t4.k_2.b(cursorRawQuery5, th);
                            }
                        }
                        // This flag is true while the roster has never been initialized, and it is
                        // used when filtering locations below.
                        boolean z2 = !initialized;
                        cursorRawQuery5.close();
                        Iterable iterable = familyRoomState.contacts;
                        int iMapCapacity2 = n9.x_2.P(n9.n_2.l0(iterable));
                        if (iMapCapacity2 < 16) {
                            iMapCapacity2 = 16;
                        }
                        Map linkedHashMap4 = new LinkedHashMap(iMapCapacity2);
                        for (Object next2 : iterable) {
                            linkedHashMap4.put(((ContactInfo) next2).ownerId, next2);
                        }
                        LinkedHashMap linkedHashMap5 = n9.x_2.Y(linkedHashMap4);
                        // Contacts changed after the given revision come from the newer room state.
                        if (familyRoomState2 != null) {
                            Iterable iterable2 = familyRoomState2.contacts;
                            if (iterable2 != null) {
                                ArrayList arrayList6 = new ArrayList();
                                for (Object next3 : iterable2) {
                                    if (linkedHashSet.contains(((ContactInfo) next3).ownerId)) {
                                        arrayList6.add(next3);
                                    }
                                }
                                int size6 = arrayList6.size();
                                int i6 = 0;
                                while (i6 < size6) {
                                    Object next = arrayList6.get(i6);
                                    i6++;
                                    ContactInfo contactInfo = (ContactInfo) next;
                                    linkedHashMap5.put(contactInfo.ownerId, contactInfo);
                                }
                            }
                        }
                        Iterable collectionValues = (Iterable) linkedHashMap5.values();
                        ArrayList arrayList7 = new ArrayList();
                        for (Object obj5 : collectionValues) {
                            ContactInfo contactInfo2 = (ContactInfo) obj5;
                            Boolean bool = (Boolean) linkedHashMap3.get(contactInfo2.ownerId);
                            // A roster entry decides alone. A contact with no entry is kept only
                            // while the roster is uninitialized and the contact itself is visible.
                            // Once initialized, unknown contacts are dropped.
                            if (bool != null ? bool.booleanValue() : !initialized && contactInfo2.visible) {
                                arrayList7.add(obj5);
                            }
                        }
                        ArrayList arrayList8 = new ArrayList(n9.n_2.l0(arrayList7));
                        int size4 = arrayList7.size();
                        int i4 = 0;
                        while (i4 < size4) {
                            Object obj6 = arrayList7.get(i4);
                            i4++;
                            arrayList8.add(ContactInfo.copy$default((ContactInfo) obj6, null, null, null, 32255));
                        }
                        Iterable iterable3 = familyRoomState.locations;
                        ArrayList arrayList10 = new ArrayList();
                        for (Object next4 : iterable3) {
                            DeviceLocation deviceLocation = (DeviceLocation) next4;
                            int keep;
                            // This account's own locations are always kept. Another owner's
                            // location is kept when the roster marks it visible, or when it has no
                            // entry and the roster is uninitialized.
                            if (!deviceLocation.ownerId.equals(str19)) {
                                Boolean visible = (Boolean) linkedHashMap3.get(deviceLocation.ownerId);
                                if (visible != null ? !visible.booleanValue() : !z2) {
                                    keep = 0;
                                } else {
                                    keep = 1;
                                }
                            } else {
                                keep = 1;
                            }
                            if (keep != 0) {
                                arrayList10.add(next4);
                            }
                        }
                        // Only the contact list and the location list are replaced. The rest of
                        // the room state is passed on as copy fills it.
                        return FamilyRoomState.copy(familyRoomState, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                arrayList8, null, null, null, null, arrayList10, null, null, null, null, null, null, 0L, null,
                                null, 536330239);
                    }
                // Label 9. Saves one page of deletion sync. third must parse as an instant, and a
                // continuation longer than 1024 characters is rejected. The review queue is
                // applied through SyncWorker(20) in its own runTransaction before the cursor is
                // saved.
                case 9:
                    {
                        String str20 = (String) this.third;
                        String str21 = (String) this.first;
                        AccountArchive accountArchive8 = (AccountArchive) this.fourth;
                        SQLiteDatabase sQLiteDatabase6 = accountArchive8.database;
                        o9.b_2 reviewQueue = (o9.b_2) this.second;
                        Instant.parse(str20);
                        if (str21 != null && str21.length() > 1024) {
                            throw new java.lang.IllegalArgumentException("Failed requirement.");
                        }
                        accountArchive8.runTransaction(new SyncWorker(20, reviewQueue, accountArchive8));
                        // A null continuation is stored as an empty string. The watermark moves to
                        // the server time only when no continuation is given, so it does not
                        // advance while more pages remain.
                        sQLiteDatabase6.execSQL("INSERT OR REPLACE INTO state(key,value) VALUES(?,?)",
                                new String[]{"deletion_continuation", str21 == null ? "" : str21});
                        if (str21 == null) {
                            sQLiteDatabase6.execSQL("INSERT OR REPLACE INTO state(key,value) VALUES(?,?)", new String[]{"deletion_watermark", str20});
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                // Label 10. Applies a confirmation of a receipt batch. The origin device and the
                // operation id must match the stored batch. A fields map, when present, must have
                // exactly the batch's message ids as keys. If the batch is no longer pending,
                // nothing happens and the result is null.
                case 10:
                    {
                        StoredChatReceiptBatch receiptBatchKey = (StoredChatReceiptBatch) this.third;
                        String str22 = (String) this.first;
                        AccountArchive accountArchive9 = (AccountArchive) this.fourth;
                        ChatReceiptConfirmation chatReceiptConfirmation = (ChatReceiptConfirmation) this.second;
                        JSONArray stored = null;
                        if (!receiptBatchKey.deviceId.equals(str22)) {
                            throw new java.lang.IllegalArgumentException("Receipt origin device changed");
                        }
                        SQLiteDatabase sQLiteDatabase7 = accountArchive9.database;
                        String str23 = accountArchive9.accountId;
                        ApiClient apiClient = new ApiClient(sQLiteDatabase7, str23);
                        MessageStore2 messageStore24 = new MessageStore2(sQLiteDatabase7, str23);
                        String str24 = chatReceiptConfirmation.operationId;
                        androidx.lifecycle.z0_2 batch = receiptBatchKey.request;
                        List list2 = (List) batch.e;
                        if (!ba.Intrinsics.areEqual(str24, (String) batch.g)) {
                            throw new java.lang.IllegalArgumentException("Unrelated receipt operation");
                        }
                        Map map2 = chatReceiptConfirmation.fields;
                        if (map2 != null && !ba.Intrinsics.areEqual(map2.keySet(), n9.m_2.c1(list2))) {
                            throw new java.lang.IllegalArgumentException("Incomplete receipt proof");
                        }
                        if (messageStore24.isPending(receiptBatchKey)) {
                            o9.e_2 columnMapY = apiClient.loadMessages(list2);
                            String strJoinToString$default = n9.m_2.G0(list2, ",", null, null, new ChatResultMapper(1), 30);
                            // The SQL has two IN lists, each with one placeholder per id, so the
                            // ids are bound for both.
                            Cursor cursorRawQuery6 = sQLiteDatabase7.rawQuery(c.l_2.n("SELECT id FROM explicit_deletions WHERE id IN (", strJoinToString$default,
                                    ") UNION SELECT id FROM locally_hidden_messages WHERE id IN (", strJoinToString$default, ")"),
                                    (String[]) n9.m_2.O0(list2, list2).toArray(new String[0]));
                            o9.g_2 columnListK;
                            try {
                                o9.g_2 columnListG_ = new o9.g_2();
                                while (cursorRawQuery6.moveToNext()) {
                                    String string2 = cursorRawQuery6.getString(0);
                                    ba.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    columnListG_.add(string2);
                                }
                                columnListK = c8.b_2.k(columnListG_);
                            } catch (Throwable th3) {
                                try {
                                    throw th3;
                                } finally {
                                    t4.k_2.b(cursorRawQuery6, th3);
                                }
                            }
                            cursorRawQuery6.close();
                            if (!list2.isEmpty()) {
                                for (String str25 : (List<String>) list2) {
                                    // Every id must be either loaded or recorded as deleted or
                                    // hidden. Otherwise the operation throws and stays pending.
                                    if (!columnMapY.containsKey(str25) && !columnListK.d.containsKey(str25)) {
                                        throw new IllegalArgumentException("Receipt target is missing; operation retained");
                                    }
                                }
                            }
                            JSONArray jSONArray3 = new JSONArray();
                            if (map2 != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                                    String str26 = (String) entry.getKey();
                                    ConfirmedReceiptFields confirmedReceiptFields = (ConfirmedReceiptFields) entry.getValue();
                                    JSONObject jSONObject4 = (JSONObject) columnMapY.get(str26);
                                    // Ids that are deleted or hidden have no loaded message, so
                                    // they are skipped without a receipt row.
                                    if (jSONObject4 == null) {
                                        continue;
                                    }
                                    String str29 = confirmedReceiptFields.recipientOwnerId;
                                    String str33 = confirmedReceiptFields.listenedAt;
                                    String str32 = confirmedReceiptFields.readAt;
                                    String str27 = confirmedReceiptFields.senderOwnerId;
                                    // The receipt must be addressed to this account and sent by
                                    // another owner. Sender, sender device, recipient and
                                    // created_at must match the stored message.
                                    if (!str29.equals(str23) || str27.equals(str23) || !ba.Intrinsics.areEqual(jSONObject4.opt("sender_owner_id"), str27)
                                            || !ba.Intrinsics.areEqual(jSONObject4.opt("sender_device_id"), confirmedReceiptFields.senderDeviceId)
                                            || !ba.Intrinsics.areEqual(jSONObject4.opt("recipient_owner_id"), confirmedReceiptFields.recipientOwnerId)
                                            || !ba.Intrinsics.areEqual(Instant.parse(jSONObject4.getString("created_at")), Instant.parse(confirmedReceiptFields.createdAt))) {
                                        throw new java.lang.IllegalArgumentException("Conflicting receipt message identity");
                                    }
                                    Iterator itKeys2 = jSONObject4.keys();
                                    ba.Intrinsics.checkNotNullExpressionValue(itKeys2, "keys(...)");
                                    String[] strArr3 = (String[]) ia.m_2.P(ia.m_2.L(itKeys2)).toArray(new String[0]);
                                    JSONObject jSONObject5 = new JSONObject(jSONObject4, strArr3);
                                    m9.j_2[] pairs = new m9.j_2[3];
                                    String str31 = confirmedReceiptFields.deliveredAt;
                                    pairs[0] = new m9.j_2("delivered_at", str31);
                                    pairs[1] = new m9.j_2("read_at", str32);
                                    pairs[2] = new m9.j_2("listened_at", str33);
                                    List listListOf = q5.j0_2.L(pairs);
                                    OperationState operationState = (OperationState) batch.f;
                                    // A READ or LISTENED batch requires readAt, and LISTENED also
                                    // requires listenedAt. Each non-null timestamp must be at most
                                    // 64 characters and parse as an instant before it overwrites
                                    // the copy. Null values leave the stored value in place.
                                    if (operationState != OperationState.DELIVERED && str32 == null) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (operationState == OperationState.LISTENED && str33 == null) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    for (m9.j_2 pair : (List<m9.j_2>) listListOf) {
                                        String str34 = (String) pair.d;
                                        String str35 = (String) pair.e;
                                        if (str35 != null) {
                                            if (str35.length() > 64) {
                                                throw new java.lang.IllegalArgumentException("Failed requirement.");
                                            }
                                            Instant.parse(str35);
                                            jSONObject5.put(str34, str35);
                                        }
                                    }
                                    jSONArray3.put(jSONObject5);
                                }
                            }
                            stored = AccountArchive.storeMessages(accountArchive9, jSONArray3, null, null, 6);
                            // The batch must still be completed after storing. Then the
                            // receipt_pending flag is cleared for every id in the batch, including
                            // deleted ones.
                            if (!messageStore24.completeReceipt(receiptBatchKey, true)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            Iterator it10 = list2.iterator();
                            while (it10.hasNext()) {
                                String[] args = {(String) it10.next()};
                                ((SQLiteDatabase) apiClient.primary).execSQL("UPDATE media_download_state SET receipt_pending=0 WHERE message_id=?", args);
                            }
                        }
                        return stored;
                    }
                case 11:
                    return confirmEdit();
                // Label 12. Gets the archive from the store provider and applies the confirmation
                // through a DeferredTask in runInTransaction. The result is cast to CreateResult.
                case 12:
                    {
                        ChatOutboxStore chatOutboxStore = (ChatOutboxStore) this.third;
                        ChatMessage mediaUploadItem7 = (ChatMessage) this.first;
                        MessageContent messageContent = (MessageContent) this.fourth;
                        app.archive.ArchiveOperation archiveOperation2 = (app.archive.ArchiveOperation) this.second;
                        AccountArchive accountArchive10 = (AccountArchive) chatOutboxStore.storeProvider.invoke();
                        String str36 = chatOutboxStore.name;
                        ba.Intrinsics.checkNotNullParameter(mediaUploadItem7, "expected");
                        ba.Intrinsics.checkNotNullParameter(messageContent, "confirmation");
                        return (CreateResult) accountArchive10.runInTransaction(new DeferredTask(mediaUploadItem7, archiveOperation2, accountArchive10, str36, messageContent));
                    }
                // Label 13. Saves a deletion-sync page through label 9, inside a transaction,
                // using the response's server_time. The constructor mapping puts server_time in
                // third, the continuation in first, the archive in fourth and the queue in second,
                // as case 9 expects. The dispatch runs only after that transaction returns.
                case 13:
                    {
                        ChatRepository chatRepository = (ChatRepository) this.third;
                        o9.b_2 reviewQueue2 = (o9.b_2) this.first;
                        String str37 = (String) this.fourth;
                        JSONObject jSONObject6 = (JSONObject) this.second;
                        AccountArchive accountArchiveJ = chatRepository.archive();
                        String string3 = jSONObject6.getString("server_time");
                        ba.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        accountArchiveJ.runTransaction(new SignalWorkContinuation(string3, str37, accountArchiveJ, reviewQueue2, 9));
                        return chatRepository.api.dispatch(new app.core.ActionDispatcher(7, reviewQueue2));
                    }
                case 14:
                    return lookupCachedRecord();
                case 15:
                    return showPttNotifications();
                case 16:
                    return refreshRadarLocations();
                case 17:
                    return handleRadarFailure();
                case 18:
                    return applyRadarSnapshot();
                case 19:
                    return publishRoomState();
                case 20:
                    return updateSelectedItem();
                case 21:
                    return applyPendingSelection();
                case 22:
                    return reloadOrRefresh();
                case 23:
                    return updateSliderRange();
                case 24:
                    return expandSheet();
                case 25:
                    return assignAnimationState();
                // Default label: moves a running work item to the foreground. A work spec that is
                // missing, or that its state check marks as done, throws. This is why the
                // foreground request has to come before the worker returns its Result.
                default:
                    {
                        z5.o_2 workSpecHolder = (z5.o_2) this.third;
                        UUID uuid = (UUID) this.first;
                        q5.n_2 foregroundInfo = (q5.n_2) this.fourth;
                        Context context2 = (Context) this.second;
                        String string4 = uuid.toString();
                        y5.p_2 workSpec = workSpecHolder.c.c(string4);
                        if (workSpec == null || workSpec.b.a()) {
                            throw new java.lang.IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        r5.d_2 processor = (r5.d_2) workSpecHolder.b;
                        // Under the processor lock, the worker record moves from one map to
                        // another and a foreground start intent is sent for it. If no record is
                        // found, this step is skipped and only the notify intent below goes out.
                        synchronized (processor.k) {
                            q5.w_2.e().f(r5.d_2.l, "Moving WorkSpec (" + string4 + ") to the foreground");
                            r5.g0_2 workerRecord = (r5.g0_2) processor.g.remove(string4);
                            if (workerRecord != null) {
                                if (processor.a == null) {
                                    (processor.a = z5.l_2.a(processor.b)).acquire();
                                }
                                processor.f.put(string4, workerRecord);
                                Intent startIntent = x5.b_2.a(processor.b, t4.k_2.c(workerRecord.a_3), foregroundInfo);
                                processor.b.startForegroundService(startIntent);
                            }
                        }
                        y5.k_2 workSpecIdsC = t4.k_2.c(workSpec);
                        String str38 = x5.b_2.m;
                        // ACTION_NOTIFY hands SystemForegroundService the notification id, service
                        // type, notification, work spec id and generation taken from the
                        // foreground info and the work spec.
                        Intent intent = new Intent(context2, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                        intent.putExtra("KEY_WORKSPEC_ID", workSpecIdsC.a);
                        intent.putExtra("KEY_GENERATION", workSpecIdsC.b);
                        context2.startService(intent);
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by most labels. The first argument goes to third, the second to first, the third to
     * fourth and the fourth to second.
     */
    public SignalWorkContinuation(final Object obj, final Object obj2, final Object obj3, final Object obj4, final int i) {
        this.label = i;
        this.third = obj;
        this.first = obj2;
        this.fourth = obj3;
        this.second = obj4;
    }

    /**
     * Same as the constructor above, except that the Context (third argument) goes to second and
     * the fourth argument goes to fourth.
     */
    public SignalWorkContinuation(final Object obj, final Object obj2, final Context context, final Object obj3, final int i) {
        this.label = i;
        this.third = obj;
        this.first = obj2;
        this.second = context;
        this.fourth = obj3;
    }

    // Rethrows checked exceptions from the bodies without declaring them on invoke().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unwrapped. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
