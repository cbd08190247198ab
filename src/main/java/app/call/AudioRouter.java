/*
 * Runs call audio on top of AudioManager. start() snapshots mode, speakerphone, SCO and, on
 * Android 12+, the communication device, then enters communication mode, requests focus and
 * registers device listeners; close() cancels posted work, unregisters, abandons focus and writes
 * the snapshot back. switchRoute() resolves a requested route against availableRoutes() and the
 * media kind, applies it via setRoute(), and re-applies it twice later on the main-thread handler.
 * close(), currentRoute(), start() and switchRoute() check the active flag, and generation changes
 * on every start and close, so posted tasks hold the value current when they were posted.
 */
package app.call;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import audio.CommunicationDevices;
import collections.EmptyList;
import collections.IterableSizes;
import compat.MainExecutorCompat;
import config.IceConfigResult;
import errors.NoWhenBranchMatchedException;
import executors.HandlerExecutor;
import jvm.Intrinsics;
import kotlin.Result.Failure;
import lang.Result;
import util.CallHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

// Owns call audio focus, communication mode and output route, and restores the previous audio state on close.
public final class AudioRouter implements AutoCloseable {
    public final CallEvents callbacks;

    public final Context context;

    public final AudioManager audioManager;

    public final Handler handler;

    /**
     * Set by start() and cleared as the last step of close().
     */
    public BackgroundTask session;

    /**
     * Defaults to AUDIO until start() replaces it; it is passed to CallHelpers.resolveRoute and
     * CallHelpers.filterForMedia, so it limits which routes can be chosen.
     */
    public MediaKind mediaKind;

    /**
     * Retry runnables posted by switchRoute(); kept so a later switch or close() can remove them
     * from the handler before they fire.
     */
    public final ArrayList pendingTasks;

    /**
     * True from the start of start() until close(); while false, close() and switchRoute() do
     * nothing and currentRoute() returns null.
     */
    public boolean active;

    /**
     * Incremented by every start() and by every close() of an active router; switchRoute() and
     * scheduleGenerationCheck() pass the value current at posting time to their tasks.
     */
    public long generation;

    /**
     * Audio mode, speakerphone and SCO flags captured by start() and written back by close().
     */
    public int previousAudioMode;

    public boolean previousSpeakerphoneOn;

    public boolean previousBluetoothScoOn;

    /**
     * Id of the communication device selected before start() on Android 12+, or null when there
     * was none or the lookup threw; close() reselects the device with this id.
     */
    public Integer previousCommDeviceId;

    /**
     * Built by requestAudioFocus(); close() abandons focus through it when it is non-null and
     * falls back to the listener-based abandonAudioFocus otherwise.
     */
    public AudioFocusRequest focusRequest;

    /**
     * True when requestAudioFocus() returned anything other than AUDIOFOCUS_REQUEST_FAILED (0), so
     * a delayed grant also counts; close() abandons focus only when this is set.
     */
    public boolean focusGranted;

    /**
     * This and commDeviceListener are stored only after registerListeners() has registered them;
     * close() unregisters whichever is set and then clears both.
     */
    public AudioDevicesCallback routeCallback;

    public CommunicationDeviceListener commDeviceListener;

    /**
     * Created once in the constructor and reused both for the focus request and for the legacy
     * abandonAudioFocus call.
     */
    public final FocusListener focusChangeListener;

    public AudioRouter(Context context, CallEvents callbacks) {
        super();
        this.callbacks = callbacks;
        // The application context is kept rather than the caller's context, and the AudioManager
        // is fetched from it.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        Object obj = applicationContext.getSystemService(AudioManager.class);
        // A missing AudioManager fails construction with IllegalArgumentException, so every method
        // can use audioManager without null checks.
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            this.audioManager = (AudioManager) obj;
            // Main-looper handler: device callbacks and all posted route tasks run on the main
            // thread.
            this.handler = new Handler(Looper.getMainLooper());
            this.mediaKind = MediaKind.AUDIO;
            this.pendingTasks = new ArrayList<>();
            this.focusChangeListener = new FocusListener(0, this);
        }
    }

    @Override
    public final void close() {
        // Only an active router has state to release, so a repeated close(), or a close() before
        // start(), does nothing.
        if (this.active) {
            this.active = false;
            // Bumped before cancelling, so a generation value captured by any task posted earlier
            // no longer matches the current one.
            this.generation += 1L;
            // Removes every retry queued by switchRoute(), so none of them can re-apply a route
            // after the restore below.
            final Iterator iterator = this.pendingTasks.iterator();
            while (iterator.hasNext()) {
                this.handler.removeCallbacks((Runnable) iterator.next());
            }
            this.pendingTasks.clear();
            final AudioDevicesCallback routeCallback = this.routeCallback;
            if (routeCallback != null) {
                // Each teardown step has its own try, and its failure value is discarded, so an
                // exception in one step still lets the later steps run.
                try {
                    this.audioManager.unregisterAudioDeviceCallback(routeCallback);
                } catch (final Throwable throwable) {
                    CallHelpers.createFailure(throwable);
                }
            }
            this.routeCallback = null;
            if (Build.VERSION.SDK_INT >= 31) {
                final CommunicationDeviceListener commDeviceListener = this.commDeviceListener;
                if (commDeviceListener != null) {
                    try {
                        this.audioManager.removeOnCommunicationDeviceChangedListener(commDeviceListener);
                    } catch (final Throwable throwable) {
                        CallHelpers.createFailure(throwable);
                    }
                }
            }
            this.commDeviceListener = null;
            // Abandons focus through the AudioFocusRequest when one was built, otherwise through
            // the listener-based call.
            if (this.focusGranted) {
                try {
                    final AudioFocusRequest focusRequest = this.focusRequest;
                    if (focusRequest != null) {
                        this.audioManager.abandonAudioFocusRequest(focusRequest);
                    } else {
                        this.audioManager.abandonAudioFocus(this.focusChangeListener);
                    }
                } catch (final Throwable throwable) {
                    CallHelpers.createFailure(throwable);
                }
            }
            this.focusRequest = null;
            this.focusGranted = false;
            try {
                // On Android 12+ this looks for the saved device id among the devices available
                // now; if that device is gone or no id was saved, the override is cleared.
                // Example: saved id 7 with only ids 3 and 9 available leads to
                // clearCommunicationDevice().
                if (Build.VERSION.SDK_INT >= 31) {
                    final Iterable availableCommunicationDevices = this.audioManager.getAvailableCommunicationDevices();
                    Intrinsics.checkNotNullExpressionValue(availableCommunicationDevices, "getAvailableCommunicationDevices(...)");
                    final Iterator iterator2 = availableCommunicationDevices.iterator();
                    Object next = null;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator2.next();
                        final AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) next;
                        final Integer previousCommDeviceId = this.previousCommDeviceId;
                        if (previousCommDeviceId != null && audioDeviceInfo.getId() == previousCommDeviceId.intValue()) {
                            break;
                        }
                    }
                    final AudioDeviceInfo previousDevice = (AudioDeviceInfo) next;
                    if (previousDevice != null) {
                        CommunicationDevices.setCommunicationDevice(this.audioManager, previousDevice);
                    } else {
                        this.audioManager.clearCommunicationDevice();
                    }
                } else {
                    // Before Android 12 the saved SCO state is applied first, then the saved
                    // speakerphone flag.
                    if (this.previousBluetoothScoOn) {
                        this.audioManager.startBluetoothSco();
                        this.audioManager.setBluetoothScoOn(true);
                    } else {
                        this.audioManager.stopBluetoothSco();
                        this.audioManager.setBluetoothScoOn(false);
                    }
                    this.audioManager.setSpeakerphoneOn(this.previousSpeakerphoneOn);
                }
            } catch (final Throwable throwable) {
                CallHelpers.createFailure(throwable);
            }
            try {
                // The mode is restored in a separate try, so a routing failure above does not
                // leave the device in communication mode.
                this.audioManager.setMode(this.previousAudioMode);
            } catch (final Throwable throwable) {
                CallHelpers.createFailure(throwable);
            }
            this.session = null;
        }
    }

    public final AudioRoute currentRoute() {
        if (!this.active) {
            return null;
        }
        // On Android 12+ the selected communication device's type, or null when there is none, is
        // mapped by CallHelpers.fromDeviceType; an exception yields null.
        if (Build.VERSION.SDK_INT >= 31) {
            Object result;
            try {
                final AudioDeviceInfo communicationDevice = this.audioManager.getCommunicationDevice();
                result = CallHelpers.fromDeviceType(communicationDevice != null ? Integer.valueOf(communicationDevice.getType()) : null);
            } catch (final Throwable throwable) {
                result = CallHelpers.createFailure(throwable);
            }
            return (AudioRoute) ((result instanceof Failure) ? null : result);
        }
        // On older releases the speakerphone flag is checked first, then the SCO flag; only when
        // both are off are the output devices scanned.
        if (this.audioManager.isSpeakerphoneOn()) {
            return AudioRoute.SPEAKER;
        }
        if (this.audioManager.isBluetoothScoOn()) {
            return AudioRoute.BLUETOOTH;
        }
        Object result;
        try {
            final AudioDeviceInfo[] devices = this.audioManager.getDevices(2);
            Intrinsics.checkNotNullExpressionValue(devices, "getDevices(...)");
            final ArrayList list = new ArrayList<>(devices.length);
            for (final AudioDeviceInfo audioDeviceInfo : devices) {
                list.add(CallHelpers.fromDeviceType(audioDeviceInfo.getType()));
            }
            result = CallHelpers.asResult(list);
        } catch (final Throwable throwable) {
            result = CallHelpers.createFailure(throwable);
        }
        // A failed device query is treated as an empty list of outputs.
        final List routes = (List) ((result instanceof Failure) ? EmptyList.INSTANCE : result);
        // Priority is wired headset, then earpiece, then speaker. Example: outputs mapping to
        // [SPEAKER, EARPIECE] give EARPIECE; when none of the three appears the result is null.
        for (final AudioRoute audioRoute : new AudioRoute[] { AudioRoute.WIRED_HEADSET, AudioRoute.EARPIECE, AudioRoute.SPEAKER }) {
            if (routes.contains(audioRoute)) {
                return audioRoute;
            }
        }
        return null;
    }

    // Saves the current audio state, enters communication mode and requests call audio focus; rolls back on failure.
    public final boolean start(MediaKind mediaKind, BackgroundTask session) {
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        // An already active router returns true without a new snapshot, so a second start() cannot
        // overwrite the saved state.
        if (this.active) {
            return true;
        }
        this.mediaKind = mediaKind;
        this.session = session;
        this.previousAudioMode = this.audioManager.getMode();
        this.previousSpeakerphoneOn = this.audioManager.isSpeakerphoneOn();
        this.previousBluetoothScoOn = this.audioManager.isBluetoothScoOn();
        if (Build.VERSION.SDK_INT >= 31) {
            Object result;
            try {
                final AudioDeviceInfo communicationDevice = this.audioManager.getCommunicationDevice();
                if (communicationDevice != null) {
                    result = Integer.valueOf(communicationDevice.getId());
                } else {
                    result = null;
                }
            } catch (final Throwable throwable) {
                result = CallHelpers.createFailure(throwable);
            }
            this.previousCommDeviceId = (Integer) ((result instanceof Failure) ? null : result);
        }
        // active is set before the steps that can fail, so the close() below sees an active router
        // and performs the full rollback.
        this.active = true;
        ++this.generation;
        Object result;
        try {
            // 3 is MODE_IN_COMMUNICATION.
            this.audioManager.setMode(3);
            // Any result other than 0 counts as granted, including a delayed grant (2).
            this.focusGranted = this.requestAudioFocus() != 0;
            if (!this.focusGranted) {
                throw new IllegalStateException("Call audio focus is unavailable");
            }
            this.registerListeners();
            result = Boolean.TRUE;
        } catch (final Throwable throwable) {
            result = CallHelpers.createFailure(throwable);
        }
        // A failure in the mode change, the focus request or listener registration closes the
        // router, which restores the snapshot, and start() then returns false.
        if (Result.exceptionOrNull(result) != null) {
            this.close();
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

    public final boolean switchRoute(final AudioRoute audioRoute) {
        Intrinsics.checkNotNullParameter(audioRoute, "route");
        if (!this.active) {
            return false;
        }
        // CallHelpers.resolveRoute adjusts the requested route for the media kind and the routes
        // available now; setRoute() resolves it once more.
        final AudioRoute route = CallHelpers.resolveRoute(this.mediaKind, audioRoute, this.availableRoutes());
        final boolean switched = this.setRoute(route);
        // This check is posted directly and is not added to pendingTasks, so later switches and
        // close() do not remove it.
        this.scheduleGenerationCheck();
        // Cancels retries left from an earlier switch, so only the latest route is re-applied.
        final Iterator iterator = this.pendingTasks.iterator();
        while (iterator.hasNext()) {
            this.handler.removeCallbacks((Runnable) iterator.next());
        }
        this.pendingTasks.clear();
        // Read once, so both retries carry the same generation; a later close() or start() changes
        // it.
        final long generation = this.generation;
        // Re-apply the route after short delays in case the platform overrides it.
        final Iterator delays = IceConfigResult.listOf(new Long[] { 90L, 280L }).iterator();
        while (delays.hasNext()) {
            final long longValue = ((Number) delays.next()).longValue();
            final TimeoutTask element = new TimeoutTask(this, generation, route);
            this.pendingTasks.add(element);
            this.handler.postDelayed(element, longValue);
        }
        // Reports only the immediate setRoute() result; the delayed retries do not change it.
        return switched;
    }

    /**
     * Collects device type ids, on Android 12+ from the available communication devices and before
     * that from every output device. A failed query counts as empty, and an empty list is replaced
     * by a single SPEAKER entry, so CallHelpers.filterForMedia never receives an empty list.
     */
    public final ArrayList availableRoutes() {
        Object value;
        try {
            final ArrayList list;
            if (Build.VERSION.SDK_INT >= 31) {
                final Iterable<AudioDeviceInfo> availableCommunicationDevices = this.audioManager.getAvailableCommunicationDevices();
                Intrinsics.checkNotNullExpressionValue(availableCommunicationDevices, "getAvailableCommunicationDevices(...)");
                list = new ArrayList<>(IterableSizes.collectionSize(availableCommunicationDevices));
                for (final AudioDeviceInfo audioDeviceInfo : availableCommunicationDevices) {
                    list.add(Integer.valueOf(audioDeviceInfo.getType()));
                }
            } else {
                final AudioDeviceInfo[] devices = this.audioManager.getDevices(2);
                Intrinsics.checkNotNullExpressionValue(devices, "getDevices(...)");
                list = new ArrayList<>(devices.length);
                for (final AudioDeviceInfo audioDeviceInfo : devices) {
                    list.add(Integer.valueOf(audioDeviceInfo.getType()));
                }
            }
            value = CallHelpers.asResult(list);
        } catch (final Throwable throwable) {
            value = CallHelpers.createFailure(throwable);
        }
        final List routes = (List) ((value instanceof Failure) ? EmptyList.INSTANCE : value);
        final List filtered = routes.isEmpty() ? IceConfigResult.listOf(AudioRoute.SPEAKER) : routes;
        return CallHelpers.filterForMedia(this.mediaKind, filtered);
    }

    // Applies the route through the communication-device API on Android 12+, otherwise through speakerphone and SCO flags.
    public final boolean setRoute(final AudioRoute audioRoute) {
        // Resolved again here, so direct callers get the same adjustment as switchRoute().
        final AudioRoute route = CallHelpers.resolveRoute(this.mediaKind, audioRoute, this.availableRoutes());
        if (Build.VERSION.SDK_INT >= 31) {
            Object result;
            try {
                // Uses the first available communication device whose type maps to the route. With
                // no match it returns false and changes nothing; otherwise it returns
                // setCommunicationDevice's own boolean.
                final Iterable availableCommunicationDevices = this.audioManager.getAvailableCommunicationDevices();
                Intrinsics.checkNotNullExpressionValue(availableCommunicationDevices, "getAvailableCommunicationDevices(...)");
                final Iterator iterator = availableCommunicationDevices.iterator();
                Object next;
                while (true) {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    if (CallHelpers.fromDeviceType(((AudioDeviceInfo) next).getType()) == route) {
                        break;
                    }
                }
                final AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) next;
                result = audioDeviceInfo != null ? this.audioManager.setCommunicationDevice(audioDeviceInfo) : false;
            } catch (final Throwable throwable) {
                result = CallHelpers.createFailure(throwable);
            }
            return (Boolean) ((result instanceof Failure) ? Boolean.FALSE : result);
        }
        Object result;
        try {
            // For BLUETOOTH, speakerphone is turned off before SCO starts. The other routes stop
            // SCO first, and EARPIECE and WIRED_HEADSET share one path that turns off both speaker
            // and SCO.
            switch (route) {
                case SPEAKER: {
                    this.audioManager.stopBluetoothSco();
                    this.audioManager.setBluetoothScoOn(false);
                    this.audioManager.setSpeakerphoneOn(true);
                    break;
                }
                case BLUETOOTH: {
                    this.audioManager.setSpeakerphoneOn(false);
                    this.audioManager.startBluetoothSco();
                    this.audioManager.setBluetoothScoOn(true);
                    break;
                }
                case EARPIECE:
                case WIRED_HEADSET: {
                    this.audioManager.stopBluetoothSco();
                    this.audioManager.setBluetoothScoOn(false);
                    this.audioManager.setSpeakerphoneOn(false);
                    break;
                }
                default:
                    // An unmatched route throws inside the try, so the caller receives false.
                    throw new NoWhenBranchMatchedException();
            }
            result = Boolean.TRUE;
        } catch (final Throwable throwable) {
            result = CallHelpers.createFailure(throwable);
        }
        return (Boolean) ((result instanceof Failure) ? Boolean.FALSE : result);
    }

    // Registers the device callback and, on Android 12+, the communication-device listener.
    public final void registerListeners() {
        final AudioDevicesCallback routeCallback = new AudioDevicesCallback(this);
        // Device callbacks arrive on the main-looper handler, and the reference is stored only
        // after registration succeeds, so close() unregisters only what was actually added.
        this.audioManager.registerAudioDeviceCallback(routeCallback, this.handler);
        this.routeCallback = routeCallback;
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
            final CommunicationDeviceListener commDeviceListener = new CommunicationDeviceListener(this);
            final Context context = this.context;
            Executor mainExecutor;
            if (sdkInt >= 28) {
                mainExecutor = MainExecutorCompat.mainExecutor(context);
            } else {
                mainExecutor = new HandlerExecutor(new Handler(context.getMainLooper()), 1);
            }
            // The listener runs on the main executor, and it is stored only after it has been
            // added.
            this.audioManager.addOnCommunicationDeviceChangedListener(mainExecutor, commDeviceListener);
            this.commDeviceListener = commDeviceListener;
        }
    }

    // Requests transient voice-communication focus that may also be granted later.
    public final int requestAudioFocus() {
        // Stores the request in focusRequest as a side effect so close() can abandon it. Content
        // type 1 is speech. Returns the raw AudioManager result: 0 failed, 1 granted, 2 delayed.
        final AudioFocusRequest request = this.focusRequest = new AudioFocusRequest.Builder(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(2).setContentType(1).build()).setOnAudioFocusChangeListener((AudioManager.OnAudioFocusChangeListener) this.focusChangeListener).setAcceptsDelayedFocusGain(true).build();
        return this.audioManager.requestAudioFocus(request);
    }

    /**
     * Posts a GenerationCheck holding the generation current at posting time; it is not tracked in
     * pendingTasks.
     */
    public final void scheduleGenerationCheck() {
        final long generation = this.generation;
        this.handler.post(new GenerationCheck(this, generation));
    }
}
