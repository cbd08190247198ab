/*
 * Runs a foreground service that shares this device's location with peers through an ApiClient
 * borrowed from SignalPollingService. A start intent is checked against the stored account
 * session, and its peer waits in pendingPeers while startShare opens a TrackingSession on the IO
 * dispatcher. The resulting ActiveGrant is stored by token, and location updates are then
 * registered on the main thread. Each fix launches a SuspendTask with the service and the
 * location. Both collections feed publishState into trackingState, and updateForeground stops
 * updates, releases the polling lease and stops the service once both are empty.
 */
package com.rennolia.app.tracking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import app.alert.PollingServiceController;
import app.api.ApiClient;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.tasks.SuspendTask;
import app.tracking.ActiveGrant;
import app.tracking.ShareSnapshot;
import app.tracking.TrackingLocationListener;
import app.tracking.TrackingLocationProvider;
import app.tracking.TrackingSession;
import app.tracking.TrackingStateData;

import com.klavsutshub.app.R;
import com.rennolia.app.MainActivity;
import com.rennolia.app.service.SignalPollingService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Shares this device's location live with chosen peers for a limited time (started by
 * AppHelpers.startTracking with "peer", "label", "minutes", "account", "device", "request_id").
 * Each fix goes to every running share (SuspendTask kind 11); a share the server ends (401, 403,
 * 404, 410) is dropped, and the service stops with its last share.
 */
public final class LiveTrackingService extends Service implements TrackingLocationListener {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this object, so a
     * newer instance is never wiped by an older one.
     */
    public static volatile LiveTrackingService instance;
    /** The running service, read by callers only to initialize the class. */
    public static volatile LiveTrackingService companion;
    /**
     * A SupervisorJob keeps one failed coroutine from cancelling the others; the main dispatcher
     * is the default, and network work names Dispatchers.getIO explicitly.
     */
    public static final CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    /** Running shares and peers being started, for the screens. */
    public static final oa.u0_2 trackingState = oa.l0_2.b(TrackingStateData.EMPTY);

    private static final String TAG = "LiveTracking";
    /**
     * A fixed id, so each startForeground call replaces the same notification instead of adding
     * one.
     */
    private static final int NOTIFICATION_ID = 4102;
    private static final String CHANNEL = "klavsutshub-status-v2";
    /**
     * Used both as the minimum time between location updates and as the longest wait for the
     * polling service in sender().
     */
    private static final long FIX_INTERVAL_MS = 15_000L;

    /** Running shares by session token. */
    public final ConcurrentHashMap<String, ActiveGrant> activeGrants = new ConcurrentHashMap<>();
    /** The polling service whose session the uploads use. */
    public volatile SignalPollingService pollingService;
    /**
     * Cached after the first successful lookup in sender() and cleared by shutdown.
     */
    public volatile ApiClient sender;
    /**
     * Peers whose server start has not returned yet; a concurrent set because the IO coroutine
     * removes entries while the main thread adds and reads them.
     */
    private final Set<String> pendingPeers = ConcurrentHashMap.newKeySet();
    /**
     * Guards against registering the listener twice and against calling removeUpdates when nothing
     * is registered.
     */
    private boolean locationUpdates;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        companion = this;
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel is created only once; IMPORTANCE_MIN keeps the ongoing notification quiet.
        if (manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Фоновая работа", NotificationManager.IMPORTANCE_MIN));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService: the notification goes up before anything else.
        showForeground();
        // With no peer extra nothing new starts; updateForeground then stops the service at once
        // if no share or start is running.
        String peer = intent != null ? intent.getStringExtra("peer") : null;
        if (peer == null) {
            updateForeground();
            return START_NOT_STICKY;
        }
        // The equals checks go from the stored session's values, so a missing account or device
        // extra (null) counts as a mismatch.
        AccountSession session = new AccountSessionStore(this).getSession();
        // A start meant for another account or device is dropped.
        if (session == null || !session.accountId.equals(intent.getStringExtra("account"))
                || !session.deviceId.equals(intent.getStringExtra("device"))) {
            updateForeground();
            return START_NOT_STICKY;
        }
        String label = intent.getStringExtra("label");
        // Defaults to 0 when the extra is missing and is passed to the server unchanged.
        int minutes = intent.getIntExtra("minutes", 0);
        String requestId = intent.getStringExtra("request_id");
        // The peer is marked pending before the coroutine launches, so screens and the
        // notification show it as starting and updateForeground keeps the service alive meanwhile.
        pendingPeers.add(peer);
        publishState(null);
        BuildersKt.launch(serviceScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            startShare(peer, label, minutes, requestId);
            return kotlin.Unit.INSTANCE;
        });
        return START_NOT_STICKY;
    }

    /** Opens the share on the server, then location updates feed it. Runs off the main thread. */
    private void startShare(String peer, String label, int minutes, String requestId) {
        try {
            ApiClient client = sender();
            TrackingSession session = client.startTracking(peer, label, minutes, requestId);
            // The grant is stored before the peer leaves pendingPeers, so a concurrent
            // updateForeground never sees both empty and stops the service mid-start.
            activeGrants.put(session.token, new ActiveGrant(requestId, session));
            pendingPeers.remove(peer);
            publishState(null);
            // Registration must run on the main thread; startLocationUpdates returns early if
            // updates are already running.
            new android.os.Handler(Looper.getMainLooper()).post(this::startLocationUpdates);
        } catch (Exception e) {
            Log.w(TAG, "Live tracking could not start", e);
            pendingPeers.remove(peer);
            publishState(e.getMessage() != null ? e.getMessage() : "Не удалось начать передачу");
            // If this was the only pending peer and no share runs, this stops the service.
            new android.os.Handler(Looper.getMainLooper()).post(this::updateForeground);
        }
    }

    /** The sender of the polling service's session; the service holds a lease while tracking runs. */
    private ApiClient sender() {
        ApiClient current = sender;
        if (current != null) {
            return current;
        }
        // Asks the polling service to take a tracking lease; updateForeground releases it when
        // tracking ends.
        startService(new Intent(this, SignalPollingService.class).setAction(SignalPollingService.ACTION_LIVE_TRACKING_LEASE_ACQUIRE));
        // The polling service is created on the main thread after this call; wait for it here, off the main thread.
        long deadline = System.currentTimeMillis() + FIX_INTERVAL_MS;
        SignalPollingService polling = SignalPollingService.instance;
        while (polling == null && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting; polling may still be null, which
                // leads to the exception below.
                Thread.currentThread().interrupt();
                break;
            }
            polling = SignalPollingService.instance;
        }
        if (polling == null) {
            // Caught in startShare, which reports it as the share's start error.
            throw new IllegalStateException("Фоновая служба не запущена");
        }
        pollingService = polling;
        current = polling.fetchLiveTrackingSender();
        sender = current;
        return current;
    }

    private void startLocationUpdates() {
        // Returns when updates already run or when no share exists to feed.
        if (locationUpdates || activeGrants.isEmpty()) {
            return;
        }
        LocationManager manager = getSystemService(LocationManager.class);
        try {
            for (String provider : TrackingLocationProvider.providers(manager)) {
                // A minimum distance of 0 means fixes are limited by time alone; the flag is set
                // once any provider registers.
                manager.requestLocationUpdates(provider, FIX_INTERVAL_MS, 0f, this, Looper.getMainLooper());
                locationUpdates = true;
            }
        } catch (SecurityException e) {
            // Without location permission, every local share and pending start is dropped and the
            // message is published.
            endAll("Разрешите доступ к геопозиции");
        }
    }

    /** Each fix goes to every share that has not sent it yet (SuspendTask kind 11). */
    @Override
    public void onLocationChanged(Location location) {
        for (ActiveGrant grant : activeGrants.values()) {
            // For example, a grant with updateCount 3 gets sequence 4 before the task for this fix
            // runs.
            grant.sequence = grant.updateCount + 1;
        }
        // The task runs on the scope's main dispatcher and receives this service and the fix.
        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendTask(11, null, this, location, 0));
    }

    public boolean isTracking() {
        return !activeGrants.isEmpty();
    }

    /** Ends one share (the server ended it, or the user did) and shows why. */
    public void endShare(String id, String message) {
        // Matches on the grant id rather than on the token key; removing through the values view
        // also removes the map entries.
        activeGrants.values().removeIf(grant -> grant.id.equals(id));
        publishState(message);
        updateForeground();
    }

    /** Keeps the foreground notification in line with the shares, and stops with the last one. */
    public void updateForeground() {
        // A pending start alone keeps the service running.
        if (activeGrants.isEmpty() && pendingPeers.isEmpty()) {
            stopLocationUpdates();
            stopForeground(STOP_FOREGROUND_REMOVE);
            PollingServiceController.INSTANCE.releaseLiveTrackingLease(this);
            stopSelf();
            return;
        }
        showForeground();
    }

    private void showForeground() {
        // SINGLE_TOP reuses MainActivity when it is already on top; the intent is immutable.
        PendingIntent open = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification_status)
                .setContentTitle("Геопозиция передаётся")
                .setContentText(activeGrants.isEmpty() ? "Запуск передачи" : "Собеседников: " + activeGrants.size())
                .setContentIntent(open)
                .setOngoing(true)
                .build();
        // From API 34 the location foreground type is passed explicitly.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    /** Ends every share on the server and here (account change or sign-out). */
    public void stopAll() {
        // Copied before clearing, so the server calls work from a fixed list while the map is
        // emptied at once.
        List<ActiveGrant> grants = new ArrayList<>(activeGrants.values());
        activeGrants.clear();
        pendingPeers.clear();
        // Read once; when no sender was ever obtained, only local state is cleared.
        ApiClient client = sender;
        if (client != null && !grants.isEmpty()) {
            BuildersKt.launch(serviceScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                for (ActiveGrant grant : grants) {
                    try {
                        // Each failure is caught on its own, so the remaining shares are still
                        // ended.
                        client.stopTracking(grant.session.id);
                    } catch (Exception e) {
                        Log.w(TAG, "Share end was not confirmed; it expires on its own", e);
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        publishState(null);
        updateForeground();
    }

    /** Ends this device's shares with one peer (the user turned sharing off): here at once, then on the server. */
    public void stopShareWith(String peerId) {
        List<ActiveGrant> ended = new ArrayList<>();
        for (java.util.Map.Entry<String, ActiveGrant> entry : activeGrants.entrySet()) {
            // remove(key, value) succeeds only if the entry is unchanged, so a grant removed
            // concurrently elsewhere is not ended twice.
            if (peerId.equals(entry.getValue().session.peerId) && activeGrants.remove(entry.getKey(), entry.getValue())) {
                ended.add(entry.getValue());
            }
        }
        pendingPeers.remove(peerId);
        ApiClient client = sender;
        if (client != null && !ended.isEmpty()) {
            BuildersKt.launch(serviceScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                for (ActiveGrant grant : ended) {
                    try {
                        client.stopTracking(grant.session.id);
                    } catch (Exception e) {
                        Log.w(TAG, "Share end was not confirmed; it expires on its own", e);
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        publishState(null);
        updateForeground();
    }

    /** Stops tracking for good before the account's data is removed. */
    public void shutdown() {
        stopAll();
        // Cleared after stopAll, whose coroutine has already captured the client.
        sender = null;
        pollingService = null;
    }

    /**
     * Ends shares locally only; no server call is made.
     */
    private void endAll(String message) {
        activeGrants.clear();
        pendingPeers.clear();
        publishState(message);
        updateForeground();
    }

    private void stopLocationUpdates() {
        if (locationUpdates) {
            // removeUpdates unregisters this listener from every provider it was registered with.
            getSystemService(LocationManager.class).removeUpdates(this);
            locationUpdates = false;
        }
    }

    private void publishState(String error) {
        List<ShareSnapshot> shares = new ArrayList<>();
        for (ActiveGrant grant : activeGrants.values()) {
            TrackingSession session = grant.session;
            shares.add(new ShareSnapshot(grant.id, session.peerId, session.label, session.expiresAtEpochMillis, grant.updateCount));
        }
        // The pending set is copied so the published state does not change with later edits.
        trackingState.setValue(new TrackingStateData(shares, new LinkedHashSet<>(pendingPeers), error));
    }

    @Override
    public void onDestroy() {
        stopLocationUpdates();
        if (instance == this) {
            instance = null;
            companion = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service offers no binding; it is used only through start intents and its static
        // instance.
        return null;
    }
}
