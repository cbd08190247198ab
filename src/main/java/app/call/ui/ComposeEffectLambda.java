/*
 * Holds four captured values and a fixed switch index, and on each call with one argument runs the
 * behaviour that index selects. There are nineteen behaviours, cases 0–17 plus a default. Five set
 * up disposable effects and return a disposal object (cases 0, 1, 7, 12 and 13). Others launch
 * coroutines, build a lazy contacts list, compute graphics-layer alpha or draw a cropped image,
 * persist slider volumes, resolve a tapped link, check permissions before sharing, apply state
 * changes, step frame-driven animations, or route drag deltas. Each case casts the captured values
 * to its own types, so the constructor argument order must match the case that will run. The
 * aa.c_2 entry point forwards to the same dispatch.
 */
package app.call.ui;

import account.AccountApi;
import app.chat2.AccountSessionStore;
import app.chat2.AccountSession;
import app.chat2.ContactConnections;
import app.chat2.ContactInfo;
import account.ContactMatch;
import app.chat2.MediaPayloadUtils;
import app.chat2.Attempts;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import animation.Bundle;
import animation.StateBinding;
import animation.StateCell;
import animation.StateChange;
import animation.StateMath;
import animation.TransitionGroup;
import app.call.CallRingtonePlayer;
import app.call.RingtoneSettingsStore;
import call.RingtoneVolume;
import collections.CallMerger;
import com.rennolia.app.service.SignalPollingService;
import compat.ContextCompat;
import composition.ComposableLambdaImpl;
import base.Outcome;
import kotlin.Unit;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import dispatch.DisposableResult;
import app.dispatch.StateUpdater;
import drawing.DrawScope;
import functions.Callback;
import functions.Function0;
import functions.UriCallback;
import functions.UrisCallback;
import geometry.DragDelta;
import gestures.DragScrollLogic;
import gestures.DragState;
import gestures.ScrollMath;
import graphics.GraphicsLayerScope;
import graphics.ImageBitmap;
import kotlin.jvm.internal.Ref.BooleanRef;
import intrinsics.FloatRef;
import intrinsics.Intrinsics;
import intrinsics.PttSession;
import java.util.List;
import java.util.Map;
import lazy.LazyInterval;
import lazy.LazyListBuilder;
import app.recovery.LocationSyncKt;
import app.map.StateTriple;
import app.api.ApiClient;
import polling.ContentTypeLambda;
import app.alert.PollingServiceController;
import ranges.IntClamp;
import runtime.DisposableEffectScope;
import runtime.MutableFlag;
import runtime.MutableState2;
import runtime.ObservableState;
import runtime.State;
import util.RetryHandler;
import app.chat3.CardCropTransform;
import app.chat3.ChatComponents;
import app.chat3.ChatListItems;
import app.chat3.ContactConnectionsUiState;
import app.chat3.ContactsEmptyStateContent;
import app.chat3.DisposeHandler;
import app.chat3.DraftSession;
import app.chat3.FamilyPalette;
import app.chat3.ListItemAccessor;
import app.chat3.NoopDisposable;
import app.chat3.ResourceSessionManager;
import app.chat3.RingtonePlayer;
import app.chat3.ScreenAndVolumeRestorer;
import app.chat3.ScreenLambda;
import app.chat3.SharingUi;
import app.chat3.UiScreensKt;
import app.chat3.VoicePlaybackManager;
import app.chat3.VoiceRecording;
import screens.VolumeObserver;
import selection.SelectionKey;
import selection.SelectionObserver;
import selection.SelectionState;
import selection.SelectionStore;
import app.lambdas.SelectionUpdate;
import app.battery.SyncWorker;
import text.ContentItem;
import text.ContentSnapshot;
import text.ContentSource;
import vectors.MutableVector;

public class ComposeEffectLambda implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Fixed at construction, so an instance always runs the same branch. Any value outside 0–17
     * falls to the default drag branch.
     */
    public final int switchIndex;
    /**
     * The four captured slots are untyped. Each case casts them positionally, so passing them in
     * another order fails with a ClassCastException only when invoke runs.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    public ComposeEffectLambda(Object first, Object second, Object third, Object fourth, int switchIndex) {
        this.switchIndex = switchIndex;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
        this.captured4 = fourth;
    }

    @Override // functions.Callback
    public final Object invoke(Object argument) {
        // The argument's type also depends on the case: an effect scope, a callback, a session, a
        // list builder, a Uri, a draw or layer scope, a Float, a press offset, a map, a state
        // change or a frame time in nanoseconds.
        switch (this.switchIndex) {
            case 0: {
                ChatLifecycleState lifecycle = (ChatLifecycleState) this.captured1;
                SelectionState selection = (SelectionState) this.captured2;
                SelectionUpdate doUpdate = (SelectionUpdate) this.captured3;
                SelectionKey doInit = (SelectionKey) this.captured4;
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) argument;
                // When the lifecycle is inactive nothing is registered, but a disposable is still
                // returned, because the effect scope always needs one.
                if (lifecycle.isActive()) {
                    ApiClient client = lifecycle.client;
                    StateUpdateHandler stateUpdater = lifecycle.updateA;
                    StateUpdateHandler updateB = lifecycle.updateB;
                    PttSession debugHandler = new PttSession(0);
                    // The debug session is created before the observer exists; its observer field
                    // is filled in below once the handle has been built.
                    StorageTask dispatchAction = new StorageTask(client, stateUpdater, debugHandler, 3);
                    SelectionStore store = selection.store;
                    // Registration must precede building the observer, which wraps the same store;
                    // the resulting handle is then published to the selection holder, the debug
                    // session and the lifecycle.
                    store.register(doUpdate, doInit, dispatchAction, updateB);
                    SelectionObserver handle = new SelectionObserver(selection, store);
                    selection.holder.set(handle);
                    debugHandler.observer = handle;
                    lifecycle.handle = handle;
                }
                // The same kind of disposal object is returned whether or not registration
                // happened.
                Validators disposable = new Validators();
                return disposable;
            }
            case 1: {
                org.maplibre.android.maps.f0_2 map = (org.maplibre.android.maps.f0_2) this.captured1;
                MutableState2 firstState = (MutableState2) this.captured2;
                MutableState2 secondState = (MutableState2) this.captured3;
                MutableState2 thirdState = (MutableState2) this.captured4;
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) argument;
                // The listener wraps the three states so map callbacks can write into them.
                StateTriple listener = new StateTriple((compose.MutableState2) firstState, (compose.MutableState2) secondState, (compose.MutableState2) thirdState);
                map.d.k.add(listener);
                // The disposal result carries both the map and the listener, so disposal can reach
                // the exact listener that was added.
                return new DisposableResult(4, map, listener);
            }
            case 2: {
                CoroutineScope parent = (CoroutineScope) this.captured1;
                Application application = (Application) this.captured2;
                AccountSession session = (AccountSession) this.captured3;
                AccountApi api = (AccountApi) this.captured4;
                Callback complete = (Callback) argument;
                // A null callback throws here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(complete, "complete");
                // Fire-and-forget: the setup runs in a child of the parent scope, receives the
                // completion callback, and this call returns Unit immediately.
                BuildersKt.launch(parent, null, null, new SetupTask(application, session, complete, api, null, 8), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                AccountSessionStore bootstrap = (AccountSessionStore) this.captured1;
                Context appContext = (Context) this.captured2;
                Function0 onAccountReady = (Function0) this.captured3;
                MutableState2 sessionState = (MutableState2) this.captured4;
                AccountSession connectedSession = (AccountSession) argument;
                Intrinsics.checkNotNullParameter(connectedSession, "connected");
                // The sync step runs through Attempts and its Outcome is unwrapped before the
                // session is published to state.
                Object result = ((Outcome) Attempts.run(new SyncWorker(10, bootstrap, connectedSession))).value;
                // The order matters. First the session state is set, then the polling service is
                // started, then the retry work is scheduled, and onAccountReady is called last,
                // once all of these have run.
                sessionState.setValue(connectedSession);
                int flag_start = SignalPollingService.NONE;
                Context applicationContext = appContext.getApplicationContext();
                PollingServiceController.start(applicationContext);
                Context applicationContext1 = appContext.getApplicationContext();
                app.retry.RetryHandler.schedule(applicationContext1);
                onAccountReady.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                String ownId = (String) this.captured1;
                FamilyPalette palette = (FamilyPalette) this.captured2;
                State uiState = (State) this.captured3;
                DraftSession draftSession = (DraftSession) this.captured4;
                LazyListBuilder $this$LazyColumn = (LazyListBuilder) argument;
                // The header item is always emitted first, whatever the state holds.
                ContactsEmptyStateContent header = new ContactsEmptyStateContent(palette, 0);
                LazyListBuilder.item($this$LazyColumn, null, new ComposableLambdaImpl(1351770649, true, header), 3);
                String error = ((ContactConnectionsUiState) uiState.getValue()).error;
                // The error row appears only when the state carries a non-null error string.
                if (error != null) {
                    ContentLambda errorContent = new ContentLambda(3, palette, error);
                    LazyListBuilder.item($this$LazyColumn, null, new ComposableLambdaImpl(-1780919047, true, errorContent), 3);
                }
                ContactConnections directory = ((ContactConnectionsUiState) uiState.getValue()).directory;
                // A null directory matches neither this branch nor the next, so only the header
                // and any error row are shown.
                if (directory != null && !directory.available) {
                    ContactsEmptyStateContent feature = new ContactsEmptyStateContent(palette, 1);
                    LazyListBuilder.item($this$LazyColumn, null, new ComposableLambdaImpl(-1680195852, true, feature), 3);
                }
                ContactConnections directory_1 = ((ContactConnectionsUiState) uiState.getValue()).directory;
                // Each branch rereads uiState rather than reusing one snapshot, so the
                // checkNotNull below guards that second read.
                if (directory_1 != null && directory_1.available) {
                    ScreenLambda confirm = new ScreenLambda(draftSession, palette, uiState, 3);
                    LazyListBuilder.item($this$LazyColumn, null, new ComposableLambdaImpl(1642519787, true, confirm), 3);
                    ContactMatch found = ((ContactConnectionsUiState) uiState.getValue()).found;
                    if (found != null) {
                        UpdateProgressLambda foundCard = new UpdateProgressLambda(found, ownId, draftSession, uiState, 1);
                        LazyListBuilder.item($this$LazyColumn, null, new ComposableLambdaImpl(849202872, true, foundCard), 3);
                    }
                    ContactConnections directory_2 = ((ContactConnectionsUiState) uiState.getValue()).directory;
                    Intrinsics.checkNotNull(directory_2);
                    // Only links selected against the user's own id are listed.
                    List pendingLinks = MediaPayloadUtils.selectPendingPeerLinks(ownId, directory_2.links);
                    ContactsEmptyStateContent directorySection = new ContactsEmptyStateContent(palette, 2);
                    LazyListBuilder.item($this$LazyColumn, null, new ComposableLambdaImpl(1019538210, true, directorySection), 3);
                    // The empty-state row follows the section header. The interval below is still
                    // added with a count of zero, so it contributes no items.
                    if (pendingLinks.isEmpty()) {
                        ContactsEmptyStateContent emptyState = new ContactsEmptyStateContent(palette, 3);
                        LazyListBuilder.item($this$LazyColumn, null, new ComposableLambdaImpl(-1638184634, true, emptyState), 3);
                    }
                    ContentTypeLambda contentType = new ContentTypeLambda(16);
                    // All pending links go into one interval. The content type, the key accessor
                    // and the item content are each looked up by index in the same list; for
                    // example, three links give indices 0–2.
                    int count = pendingLinks.size();
                    StoragePolicy element = new StoragePolicy(4, contentType, pendingLinks);
                    ListItemAccessor key = new ListItemAccessor(0, pendingLinks);
                    ChatListItems itemProvider = new ChatListItems(pendingLinks, ownId, draftSession, uiState);
                    ComposableLambdaImpl itemContent = new ComposableLambdaImpl(802480018, true, itemProvider);
                    $this$LazyColumn.intervals.addInterval(count, new LazyInterval(element, key, itemContent));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) this.captured1;
                Context context = (Context) this.captured2;
                UrisCallback onUris = (UrisCallback) this.captured3;
                MutableState2 isDragging = (MutableState2) this.captured4;
                Uri uri = (Uri) argument;
                Intrinsics.checkNotNullParameter(uri, "uri");
                // Reading the dropped URI happens off this call in a coroutine that also receives
                // the multi-URI callback and the dragging state.
                BuildersKt.launch(scope, null, null, new androidx.lifecycle.j0_2(context, uri, onUris, isDragging, null, 9), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) this.captured1;
                Context context = (Context) this.captured2;
                UriCallback onUri = (UriCallback) this.captured3;
                MutableState2 isHolding = (MutableState2) this.captured4;
                Uri uri = (Uri) argument;
                Intrinsics.checkNotNullParameter(uri, "uri");
                // Same coroutine type as case 5, but it receives the single-URI callback and the
                // holding state, and the final argument differs.
                BuildersKt.launch(scope, null, null, new androidx.lifecycle.j0_2(context, uri, onUri, isHolding, null, 8), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                ResourceSessionManager sessionManager = (ResourceSessionManager) this.captured1;
                VoicePlaybackManager playbackManager = (VoicePlaybackManager) this.captured2;
                ContactInfo contact = (ContactInfo) this.captured3;
                String message = (String) this.captured4;
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) argument;
                // No setup work is done here; all work happens in the returned handler when the
                // effect is disposed.
                return new DisposeHandler(sessionManager, playbackManager, contact, message, 2);
            }
            case 8: {
                MutableState2 dragState = (MutableState2) this.captured1;
                State flagState = (MutableState2) this.captured2;
                MutableState2 holdState = (MutableState2) this.captured3;
                State recordingState = (MutableState2) this.captured4;
                GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) argument;
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                // Alpha is 1 only when nothing is dragged or held, the flag is false and no
                // recording exists. Any one of these makes the layer fully transparent, though it
                // is still laid out.
                $this$graphicsLayer.setAlpha(!ChatComponents.isDragging(dragState) && !((Boolean) flagState.getValue()).booleanValue() && !ChatComponents.isHolding(holdState) && ((VoiceRecording) recordingState.getValue()) == null ? 1.0F : 0.0F);
                return Unit.INSTANCE;
            }
            case 9: {
                Bitmap bitmap = (Bitmap) this.captured1;
                ImageBitmap image = (ImageBitmap) this.captured2;
                MutableFlag boundsState = (MutableFlag) this.captured3;
                MutableState2 offsetState = (MutableState2) this.captured4;
                DrawScope $this$Canvas = (DrawScope) argument;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                int imageWidth = bitmap.getWidth();
                int imageHeight = bitmap.getHeight();
                // Canvas size is packed as two floats: width in the high 32 bits, height in the low 32 bits
                int it = RetryHandler.roundToInt(Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32)));
                // Each canvas dimension is rounded and raised to at least 1, so computeCrop never
                // receives zero; for example, 0.4 px rounds to 0 and becomes 1.
                int iWidth = it < 1 ? 1 : it;
                int it_1 = RetryHandler.roundToInt(Float.intBitsToFloat((int) ($this$Canvas.getSize() & 0xffffffffL)));
                CardCropTransform crop = UiScreensKt.computeCrop(imageWidth, imageHeight, iWidth, it_1 >= 1 ? it_1 : 1, boundsState.getIntValue());
                float displayedHeight = crop.displayedHeight;
                float displayedWidth = crop.displayedWidth;
                float offsetX = Float.intBitsToFloat((int) (ChatComponents.getOffset(offsetState) >> 32));
                float maxX = crop.maxOffsetX;
                // The drag offset is clamped to ±maxOffset on each axis so the image cannot be
                // pulled past its edge; for example, with maxX 50 an offset of 80 becomes 50.
                float x = IntClamp.coerceIn(offsetX, -maxX, maxX);
                float offsetY = Float.intBitsToFloat((int) (((DragDelta) offsetState.getValue()).packedValue & 0xffffffffL));
                float maxY = crop.maxOffsetY;
                float y = IntClamp.coerceIn(offsetY, -maxY, maxY);
                // The clamped pair is repacked in the same layout, x in the high 32 bits and y in
                // the low 32 bits.
                long clamped = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                // Centering: a 400 px canvas and a 600 px displayed width give left -100, and with
                // x 50 the image is drawn at -50.
                float left = (Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32)) - displayedWidth) / 2.0F;
                int topLeftX = RetryHandler.roundToInt(Float.intBitsToFloat((int) (clamped >> 32)) + left);
                float top = (Float.intBitsToFloat((int) ($this$Canvas.getSize() & 0xffffffffL)) - displayedHeight) / 2.0F;
                // The top-left corner and the size are both packed as two rounded ints, the first
                // value in the high 32 bits.
                long topLeft = (long) topLeftX << 32 | RetryHandler.roundToInt(Float.intBitsToFloat((int) (clamped & 0xffffffffL)) + top) & 0xffffffffL;
                long size = (long) RetryHandler.roundToInt(displayedWidth) << 32 | RetryHandler.roundToInt(displayedHeight) & 0xffffffffL;
                DrawScope.drawImage($this$Canvas, image, 0L, topLeft, size, 0.0F, null, 0, 998);
                return Unit.INSTANCE;
            }
            case 10: {
                SharedPreferences preferences = (SharedPreferences) this.captured1;
                RingtonePlayer onPlayIntro = (RingtonePlayer) this.captured2;
                MutableState2 volumeState = (MutableState2) this.captured3;
                State alertSound = (MutableState2) this.captured4;
                float rawVolume = (Float) argument;
                float newVolume;
                // NaN and infinite values fall back to the default volume
                if (Math.abs(rawVolume) <= Float.MAX_VALUE) {
                    // Finite values are clamped to the range 0 to 1, so 1.3 becomes 1.0 and -0.2
                    // becomes 0.0.
                    newVolume = IntClamp.coerceIn(rawVolume, 0.0F, 1.0F);
                } else {
                    newVolume = 0.85F;
                }
                // State is updated before the preference write and the preview, so the UI reflects
                // the value immediately.
                volumeState.setValue(newVolume);
                SharedPreferences.Editor editor_1 = preferences.edit();
                // apply() writes asynchronously under the alert-volume key.
                editor_1.putFloat("alert-volume", newVolume).apply();
                // The current alert sound is replayed at the new volume as a preview.
                onPlayIntro.play((String) alertSound.getValue(), newVolume);
                return Unit.INSTANCE;
            }
            case 11: {
                RingtoneSettingsStore settingsStore = (RingtoneSettingsStore) this.captured1;
                CallRingtonePlayer ringtonePlayer = (CallRingtonePlayer) this.captured2;
                MutableState2 volumeState = (MutableState2) this.captured3;
                State ringtoneUri = (MutableState2) this.captured4;
                float rawVolume = (Float) argument;
                float it_2;
                // The same rule as the alert slider: non-finite input falls back to 0.85, and
                // anything else is clamped to the range 0 to 1.
                if (Math.abs(rawVolume) <= Float.MAX_VALUE) {
                    it_2 = IntClamp.coerceIn(rawVolume, 0.0F, 1.0F);
                } else {
                    it_2 = 0.85F;
                }
                volumeState.setValue(it_2);
                SharedPreferences.Editor editor_2 = settingsStore.preferences.edit();
                // The value is already in range here, so this second normalization stores the same
                // number.
                float normalized = Math.abs(it_2) <= Float.MAX_VALUE ? IntClamp.coerceIn(it_2, 0.0F, 1.0F) : 0.85F;
                editor_2.putFloat("ringtone-volume", normalized).apply();
                // The ringtone preview is built from the stored ringtone URI and the new volume.
                ringtonePlayer.play(new RingtoneVolume((String) ringtoneUri.getValue(), it_2));
                return Unit.INSTANCE;
            }
            case 12: {
                Context context = (Context) this.captured1;
                View view = (View) this.captured2;
                AudioManager audio = (AudioManager) this.captured3;
                ContactInfo contact = (ContactInfo) this.captured4;
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) argument;
                // With a non-Activity context the volume-control stream is left alone and its
                // original is recorded as null.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // The original screen flag, stream type and stream-3 volume are captured before
                // anything changes, so the restorer can put them back.
                boolean originalKeepScreenOn = view.getKeepScreenOn();
                Integer originalStreamType = activity != null ? Integer.valueOf(activity.getVolumeControlStream()) : null;
                // With no AudioManager the original volume is null.
                Integer originalVolume = audio != null ? Integer.valueOf(audio.getStreamVolume(3)) : null;
                // The screen is kept on for as long as the effect is active.
                view.setKeepScreenOn(true);
                if (activity != null) {
                    activity.setVolumeControlStream(3);
                }
                // The returned disposable receives every original value and the contact, to
                // restore the settings on disposal.
                return new ScreenAndVolumeRestorer(contact, view, originalKeepScreenOn, activity, originalStreamType, audio, originalVolume);
            }
            case 13: {
                AudioManager audioManager = (AudioManager) this.captured1;
                Context context = (Context) this.captured2;
                MutableState2 volumeState = (MutableState2) this.captured3;
                MutableFlag volumeFlag = (MutableFlag) this.captured4;
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) argument;
                // Without an AudioManager no observer is registered, and a no-op disposal object
                // is returned.
                if (audioManager == null) {
                    NoopDisposable disposableResult = new NoopDisposable();
                    return disposableResult;
                }
                ContentResolver resolver = context.getContentResolver();
                // The observer's handler is bound to the main looper, so its callbacks run on the
                // main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                VolumeObserver observer = new VolumeObserver(audioManager, volumeState, volumeFlag, handler);
                // With notifyForDescendants set to true, a change under any system-settings URI
                // triggers the observer.
                resolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer);
                // The disposal result keeps the resolver and the observer so both are available on
                // disposal.
                return new DisposableResult(9, resolver, observer);
            }
            case 14: {
                ContentSource source = (ContentSource) this.captured1;
                Function0 onNoMatch = (Function0) this.captured2;
                State snapshotState = (MutableState2) this.captured3;
                Callback onMatch = (Callback) this.captured4;
                DragDelta press = (DragDelta) argument;
                FamilyPalette palette = ChatComponents.lightColors;
                ContentSnapshot snapshot = (ContentSnapshot) snapshotState.getValue();
                // Before a layout snapshot exists, a tap calls neither callback.
                if (snapshot != null) {
                    long pressOffset = press.packedValue;
                    // The press offset is mapped to a text index, then spans tagged "url" covering
                    // exactly that index are queried. The first match's URL goes to onMatch; with
                    // no match, onNoMatch runs.
                    int it_3 = snapshot.layout.indexOf(pressOffset);
                    ContentItem span = (ContentItem) CallMerger.firstOrNull(source.query(it_3, it_3, "url"));
                    if (span != null) {
                        onMatch.invoke(span.url);
                    } else {
                        onNoMatch.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Context context = (Context) this.captured1;
                State sharingContactId = (MutableState2) this.captured2;
                MutableState2 sharingError = (MutableState2) this.captured3;
                ContactInfo sharingContact = (ContactInfo) this.captured4;
                // The permission result map is only null-checked. Both permissions are then
                // re-read from the context.
                Map map = (Map) argument;
                Intrinsics.checkNotNullParameter(map, "it");
                // Below API 33 the notification permission is treated as granted; from 33 on it
                // must return PERMISSION_GRANTED, which is 0.
                boolean hasNotificationPermission = Build.VERSION.SDK_INT < 33
                        || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
                boolean hasLocationPermission = LocationSyncKt.hasLocationPermission(context);
                if (hasLocationPermission && hasNotificationPermission) {
                    Integer contactId = (Integer) sharingContactId.getValue();
                    // With both permissions but no contact id, nothing happens and no error is
                    // set.
                    if (contactId != null) {
                        SharingUi.startSharing(sharingError, context, sharingContact, contactId.intValue());
                    }
                } else {
                    // If either permission is missing, the user-facing error text is written to
                    // state instead of sharing.
                    sharingError.setValue("Для передачи разрешите геопозицию и уведомления в настройках приложения");
                }
                return Unit.INSTANCE;
            }
            case 16: {
                StateCell cell = (StateCell) this.captured1;
                StateBinding binding = (StateBinding) this.captured2;
                Callback onChange = (Callback) this.captured3;
                BooleanRef valueChanged = (BooleanRef) this.captured4;
                StateChange change = (StateChange) argument;
                // The change is applied to the holder first; the resolved value is then compared
                // with the change's own value.
                StateMath.applyChange(change, cell.holder);
                ObservableState changeState = change.state;
                Object value = StateCell.resolve(cell, changeState.getValue());
                // When resolution alters the value, it is written to the holder and the binding,
                // the change is committed and the shared flag is set. Otherwise only the optional
                // onChange runs. onChange may be null in both paths.
                if (!Intrinsics.areEqual(value, changeState.getValue())) {
                    cell.holder.state.setValue(value);
                    binding.state.setValue(value);
                    if (onChange != null) {
                        onChange.invoke(cell);
                    }
                    change.commit();
                    valueChanged.element = true;
                } else {
                    if (onChange != null) {
                        onChange.invoke(cell);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                State timeState = (MutableState2) this.captured1;
                TransitionGroup group = (TransitionGroup) this.captured2;
                FloatRef speedRef = (FloatRef) this.captured3;
                CoroutineScope scope = (CoroutineScope) this.captured4;
                long frameNanos = (Long) argument;
                State overrideTime = (State) timeState.getValue();
                // An override time state, when present, replaces the frame clock's time.
                long frameTime = overrideTime != null ? ((Number) overrideTime.getValue()).longValue() : frameNanos;
                long lastTime = group.lastTime;
                MutableVector entries = group.entries;
                // Restart timing on the first frame or when the animation speed changed
                if (lastTime == Long.MIN_VALUE || speedRef.element != StateMath.speedOf(scope.getCoroutineContext())) {
                    // lastTime is reset to the raw frame time, and every entry is marked so its
                    // start offset is recaptured on the next step.
                    group.lastTime = frameNanos;
                    Object[] content = entries.content;
                    int size = entries.size;
                    for (int index = 0; index < size; index++) {
                        ((Bundle) content[index]).pendingReset = true;
                    }
                    speedRef.element = StateMath.speedOf(scope.getCoroutineContext());
                }
                float speed = speedRef.element;
                // At speed 0 every entry jumps straight to its target and stays marked for reset.
                if (speed == 0.0F) {
                    Object[] content_1 = entries.content;
                    int size_1 = entries.size;
                    for (int index_1 = 0; index_1 < size_1; index_1++) {
                        Bundle bundle_1 = (Bundle) content_1[index_1];
                        Object finalValue = bundle_1.spec.target;
                        bundle_1.output.setValue(finalValue);
                        bundle_1.pendingReset = true;
                    }
                } else {
                    // Elapsed time is divided by speed; for example, 2,000,000,000 ns at speed 2
                    // gives 1,000,000,000 ns of animation time.
                    long deltaNanos = (long) ((frameTime - group.lastTime) / speed);
                    Object[] content_2 = entries.content;
                    int size_2 = entries.size;
                    boolean isFinished = true;
                    for (int index_2 = 0; index_2 < size_2; index_2++) {
                        Bundle bundle_2 = (Bundle) content_2[index_2];
                        if (!bundle_2.finished) {
                            bundle_2.flags.running.setValue(Boolean.FALSE);
                            // The first step after a reset stores the current delta as the start
                            // offset, so that entry's elapsed time begins at 0.
                            if (bundle_2.pendingReset) {
                                bundle_2.pendingReset = false;
                                bundle_2.startOffset = deltaNanos;
                            }
                            long elapsed = deltaNanos - bundle_2.startOffset;
                            Object valueAtTime = bundle_2.spec.valueAt(elapsed);
                            bundle_2.output.setValue(valueAtTime);
                            // Finished entries are skipped on later frames.
                            bundle_2.finished = bundle_2.spec.isDone(elapsed);
                        }
                        // isFinished stays true only if every entry is finished, which includes an
                        // empty list.
                        if (!bundle_2.finished) {
                            isFinished = false;
                        }
                    }
                    group.finished.setValue(!isFinished);
                }
                return Unit.INSTANCE;
            }
            default: {
                FloatRef totalDragOffset = (FloatRef) this.captured1;
                DragScrollLogic scrollLogic = (DragScrollLogic) this.captured2;
                DragState dragState = (DragState) this.captured3;
                StateUpdater onDragDelta = (StateUpdater) this.captured4;
                StateChange change = (StateChange) argument;
                // The offset is the change's value minus the drag already accumulated; for
                // example, 30 after 20 gives 10.
                float offset = ((Number) change.state.getValue()).floatValue() - totalDragOffset.element;
                if (!ScrollMath.isNegligible(offset)) {
                    // If the scroll logic leaves a non-negligible part of the offset unconsumed,
                    // the change is committed and the branch returns without updating the total or
                    // calling onDragDelta.
                    float left = offset - scrollLogic.computeDistance(dragState, offset);
                    if (!ScrollMath.isNegligible(left)) {
                        change.commit();
                        return Unit.INSTANCE;
                    }
                    // A negligible offset is neither scrolled nor added to the total.
                    totalDragOffset.element += offset;
                }
                // The accumulated total is passed to onDragDelta, and the change is committed only
                // if that call returns true.
                boolean consumed = (Boolean) onDragDelta.invoke(totalDragOffset.element);
                if (consumed) {
                    change.commit();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
