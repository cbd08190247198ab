/*
 * Packs many small callbacks into one class: the integer kind picks a branch in invoke, first and
 * second are captured values cast to whatever that branch needs, and the invoke argument supplies
 * the per-call value. The branches draw an animated launch-screen canvas, set accessibility
 * semantics, and forward UI choices to callbacks. Others launch coroutines, seek voice playback,
 * persist a preference, register listeners or route drag gestures. Most branches return
 * Unit.INSTANCE. Three are predicates returning Boolean, and the registration branches return
 * another dispatcher or disposable built from the same pair. The kind must agree with the runtime
 * types of first and second, otherwise the casts in invoke throw ClassCastException.
 */
package app.chat3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.CanvasState;
import androidx.lifecycle.LifecycleScopes;

import app.call.MediaKind;
import app.call.ui.CoroutineJob;
import app.chat2.ChatMessage2;
import app.chat2.ConnectionState;
import app.chat2.ContactInfo;
import app.chat2.ContactRequestAction;
import app.chat2.FamilyRoomState;
import app.chat2.FoundContact;
import app.chat2.RequestOutcome;
import app.chat2.LocationPrivacyContact;
import app.chat2.SignalEvent;
import app.chat2.TimelineSupport;
import app.collections.CallMerger;
import app.content.ContentScope;
import kotlin.Unit;
import app.coroutines.Coroutines;
import app.coroutines.StartMode;
import app.coroutines.TaskScope;
import app.dispatch.ActionDispatcher;
import app.dispatch.IntentLauncher;
import app.drawing.CanvasScope;
import app.events.ChatEvent;
import app.functions.BiCallback;
import app.functions.Callback;
import app.functions.Provider;
import app.geometry.DragDelta;
import app.gestures.DragEvent;
import app.gestures.DragHandler;
import app.gestures.DragState;
import app.gestures.Host;
import app.gestures.Orientation;
import app.gestures.ScrollDefaults;
import app.gestures.ScrollModifier;
import app.gestures.ScrollState;
import app.gestures.Watcher;
import app.graphics.BoxedShape;
import app.graphics.LayerScope;
import app.graphics.Paint;
import app.graphics.Shape;
import app.handlers.HandlerHolder;
import app.hashing.HashUtils;
import app.map.NoopDisposable;
import app.peers.PeerEntry;
import app.ranges.IntClamp;
import app.registry.Handle;
import app.registry.Registry;
import app.registry.Subscriber;
import app.resources.ResourceHandle;
import app.results.Failures;
import app.runtime.BooleanBox;
import app.runtime.Checks;
import app.scroll.ScrollArea;
import app.scroll.ScrollUpdate;
import app.selection.Selector;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsScope;
import app.signaling.IndexErrors;
import app.slider.SemanticsUpdater;
import app.slider.SliderState;
import app.state.MutableState2;
import app.state.State;
import app.task.MultiTaskRunnable;
import app.tasks.BackgroundTask2;
import app.tracking.ListenerHolder;
import app.tracking.Observer;
import app.tracking.Subscription;
import app.tracking.Tracker;
import app.tracking.TrackerJob;
import app.tracking.TrackerListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements both Callback and aa.c_2, so one instance can be handed to code expecting either
 * interface; f simply forwards to invoke.
 */
public final class ActionDispatcher2 implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Captured values whose meaning depends entirely on kind; invoke reads them once into locals
     * before switching.
     */
    public final Object first;
    public final Object second;

    /**
     * Does no validation: any kind outside 0 to 28, including negative values, runs the default
     * drag branch.
     */
    public ActionDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                List list = (List) first;
                BrandLaunchFrame brandLaunchFrame = (BrandLaunchFrame) second;
                CanvasScope Canvas = (CanvasScope) it;
                // Scales the 1040x1320 artwork to the canvas size.
                float width = Float.intBitsToFloat((int) (Canvas.getSize() >> 32)) / 1040.0f;
                // getSize packs width into the high 32 bits and height into the low 32 bits as raw
                // float bits, so a 2080x660 canvas yields factors 2.0 and 0.5.
                float height = Float.intBitsToFloat((int) (Canvas.getSize() & 4294967295L)) / 1320.0f;
                CanvasState canvasState = Canvas.getCanvasState();
                // The save count taken here is restored in the outermost finally, so the base
                // scale is dropped even if drawing throws.
                long saveCount = canvasState.save();
                canvasState.getTransformer().begin();
                try {
                    ((NativeCanvas) canvasState.nativeCanvas).scale(width, height, 0L);
                    // The first two shapes are drawn under only the base scale and stay fixed
                    // while the rest move; the list needs at least two entries or get throws
                    // IndexOutOfBoundsException.
                    CanvasScope.drawShape(Canvas, (Shape) list.get(0), BrandLaunchScreen.accentColor, brandLaunchFrame.reveal, null, 56);
                    CanvasScope.drawShape(Canvas, (Shape) list.get(1), BrandLaunchScreen.primaryColor, brandLaunchFrame.reveal, null, 56);
                    float offsetX = brandLaunchFrame.x;
                    float offsetY = brandLaunchFrame.y;
                    ((NativeCanvas) Canvas.getCanvasState().nativeCanvas).translate(offsetX, offsetY);
                    try {
                        float rotation = brandLaunchFrame.rotation;
                        CanvasState rotationState = Canvas.getCanvasState();
                        // Rotation and the per-frame scale each get their own save count and
                        // transformer begin/end pair, unwound innermost first.
                        long saveCount2 = rotationState.save();
                        rotationState.getTransformer().begin();
                        try {
                            ((NativeCanvas) rotationState.nativeCanvas).rotate(rotation, 0L);
                            float scale = brandLaunchFrame.scale;
                            CanvasState scaleState = Canvas.getCanvasState();
                            long saveCount3 = scaleState.save();
                            scaleState.getTransformer().begin();
                            try {
                                ((NativeCanvas) scaleState.nativeCanvas).scale(scale, scale, 0L);
                                ((NativeCanvas) Canvas.getCanvasState().nativeCanvas).translate(-795.0f, -802.0f);
                                try {
                                    // drop skips the two fixed shapes, so index restarts at 0: the
                                    // third list entry gets colour index 0, the fourth index 1,
                                    // and so on.
                                    Iterator iterator = CallMerger.drop(list, 2).iterator();
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        Object shape = iterator.next();
                                        int nextIndex = index + 1;
                                        // index goes negative only after Integer.MAX_VALUE
                                        // increments; throwIndexOverflow raises the error in that
                                        // case.
                                        if (index < 0) {
                                            IndexErrors.throwIndexOverflow();
                                            throw null;
                                        }
                                        CanvasScope.drawShape(Canvas, (Shape) shape, BrandLaunchScreen.interpolatedColor(brandLaunchFrame.recolor, index), 0.0f, null, 60);
                                        index = nextIndex;
                                    }
                                } finally {
                                    ((NativeCanvas) Canvas.getCanvasState().nativeCanvas).translate(795.0f, 802.0f);
                                }
                            } finally {
                                // Ends the transformer before restoring the save count, mirroring
                                // the save-then-begin order used when the block opened.
                                scaleState.getTransformer().end();
                                scaleState.restoreTo(saveCount3);
                            }
                        } finally {
                            rotationState.getTransformer().end();
                            rotationState.restoreTo(saveCount2);
                        }
                    } finally {
                        ((NativeCanvas) Canvas.getCanvasState().nativeCanvas).translate(-offsetX, -offsetY);
                    }
                } finally {
                    HashUtils.restoreCanvas(canvasState, saveCount);
                }
                return Unit.INSTANCE;
            }
            case 1:
                String displayName = (String) first;
                State state = (State) second;
                SemanticsScope semantics = (SemanticsScope) it;
                // The content description is a fixed prefix concatenated with displayName.
                SemanticsProperties.setContentDescription(semantics, "\u041f\u043e\u0437\u0432\u043e\u043d\u0438\u0442\u044c: ".concat(displayName));
                // A state value of 0.9995 picks the first fixed string and 0.998 the second, since
                // the threshold is 0.999 rather than exactly 1.
                SemanticsProperties.setStateDescription(semantics, ((Number) state.getValue()).floatValue() >= 0.999f ? "\u041e\u0442\u043a\u0440\u044b\u0442\u043e" : "\u0410\u043d\u0438\u043c\u0430\u0446\u0438\u044f");
                return Unit.INSTANCE;
            case 2:
                DraftSession draftSession = (DraftSession) first;
                FoundContact foundContact = (FoundContact) second;
                ContactRequestAction action = (ContactRequestAction) it;
                // The chosen action is forwarded together with the found contact's link, not the
                // contact object itself.
                draftSession.performAction(foundContact.link, action);
                return Unit.INSTANCE;
            case 3:
                String contactName = (String) first;
                ContactAvatarSwatch swatch = (ContactAvatarSwatch) second;
                SemanticsScope semantics2 = (SemanticsScope) it;
                // Help text combines the contact name's initial from TimelineSupport with the
                // swatch's display name.
                SemanticsProperties.setHelpText(semantics2, "\u0418\u043d\u0438\u0446\u0438\u0430\u043b " + TimelineSupport.initialOf(contactName) + ", \u0446\u0432\u0435\u0442 " + swatch.displayName);
                return Unit.INSTANCE;
            case 4:
                BiCallback ownerCallback = (BiCallback) first;
                LocationPrivacyContact locationPrivacyContact = (LocationPrivacyContact) second;
                Boolean checked = (Boolean) it;
                // The unboxing result is discarded; a null argument throws NullPointerException
                // here, before the owner callback runs.
                checked.booleanValue();
                ownerCallback.invoke(locationPrivacyContact.ownerId, checked);
                return Unit.INSTANCE;
            case 5:
                TaskScope coroutineScope = (TaskScope) first;
                Context context = (Context) second;
                byte[] bytes = (byte[]) it;
                // The byte payload and context are handed to a BackgroundTask2 launched in the
                // captured scope; the call returns without waiting for it.
                Coroutines.launch(coroutineScope, null, null, new BackgroundTask2(context, bytes, null, 25), 3);
                return Unit.INSTANCE;
            case 6:
                ContactInfo contact = (ContactInfo) first;
                BiCallback mediaCallback = (BiCallback) second;
                MediaKind mediaKind = (MediaKind) it;
                // A null contact silently skips the callback, so the chosen media kind is dropped.
                if (contact != null) {
                    mediaCallback.invoke(contact, mediaKind);
                }
                return Unit.INSTANCE;
            case 7:
                SignalEvent signalEvent = (SignalEvent) first;
                State state2 = (State) second;
                LayerScope layerScope = (LayerScope) it;
                // The animated state scales the layer only while a signal event is present;
                // otherwise both axes stay at 1.0.
                layerScope.setScaleX(signalEvent != null ? ((Number) state2.getValue()).floatValue() : 1.0f);
                layerScope.setScaleY(signalEvent != null ? ((Number) state2.getValue()).floatValue() : 1.0f);
                return Unit.INSTANCE;
            case 8:
                VoicePlaybackManager voicePlaybackManager = (VoicePlaybackManager) first;
                String trackId = (String) second;
                float floatValue = ((Float) it).floatValue();
                // The track's stored state is looked up by id, and an unknown id does nothing at
                // all.
                VolumeLevel volumeLevel = (VolumeLevel) ((Map) voicePlaybackManager.trackStates.getValue()).get(trackId);
                if (volumeLevel != null) {
                    int durationMs = volumeLevel.mediaDurationMillis;
                    // The fraction is clamped to 0 to 1, multiplied by the duration, then clamped
                    // to 0 to max(duration, 1): with a duration of 4000 ms, 0.25 gives 1000 and
                    // 1.3 gives 4000, and a zero duration gives 0.
                    int clamp = IntClamp.clampInt((int) (IntClamp.clampFloat(floatValue, 0.0f, 1.0f) * durationMs), 0, durationMs < 1 ? 1 : durationMs);
                    // The live player is only seeked when this track is the current one; other
                    // tracks only get their stored position updated below.
                    if (Checks.areEqual(voicePlaybackManager.currentTrackId, trackId)) {
                        try {
                            AudioPlayerHolder audioPlayerHolder = voicePlaybackManager.currentPlayer;
                            if (audioPlayerHolder != null) {
                                audioPlayerHolder.player.seekTo(clamp);
                            }
                        } catch (Throwable error) {
                            // Player errors are reported and swallowed, so the stored track state
                            // is still updated after a failed seek.
                            Failures.reportFailure(error);
                        }
                    }
                    // Stores the same clamped position in the track's state copy, so the shown
                    // position follows the seek even when no player was touched.
                    voicePlaybackManager.updateTrackState(trackId, VolumeLevel.copy(volumeLevel, false, false, IntClamp.clampInt((int) (IntClamp.clampFloat(floatValue, 0.0f, 1.0f) * durationMs), 0, durationMs >= 1 ? durationMs : 1), 0, 0.0f, null, false, 123));
                }
                return Unit.INSTANCE;
            case 9:
                SharedPreferences sharedPreferences = (SharedPreferences) first;
                MutableState2 mutableState2 = (MutableState2) second;
                PercentLevel percentLevel = (PercentLevel) it;
                // The in-memory state changes first; apply then writes the percent to preferences
                // asynchronously under the fixed key.
                mutableState2.setValue(percentLevel);
                sharedPreferences.edit().putInt("message_text_scale_percent", percentLevel.getPercent()).apply();
                return Unit.INSTANCE;
            case 10:
                IntentLauncher intentLauncher = (IntentLauncher) first;
                Context context2 = (Context) second;
                String channelId = (String) it;
                // Builds the system intent that opens notification settings for one channel,
                // identified by this app's package name and the given channel id.
                Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context2.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", channelId);
                intentLauncher.launch(intent);
                return Unit.INSTANCE;
            case 11:
                FamilyRoomState familyRoomState = (FamilyRoomState) first;
                State state3 = (State) second;
                LayerScope layerScope2 = (LayerScope) it;
                // The layer is visible, with alpha taken from the animated state, only while the
                // room is connecting; in every other state alpha is 0.
                layerScope2.setAlpha(familyRoomState.connectionState == ConnectionState.CONNECTING ? ((Number) state3.getValue()).floatValue() : 0.0f);
                return Unit.INSTANCE;
            case 12:
                PttViewModel pttViewModel = (PttViewModel) first;
                Callback callback = (Callback) second;
                RequestOutcome joinDecision = (RequestOutcome) it;
                // The join decision and callback are handed to a CoroutineJob launched in the view
                // model's scope, so this call returns immediately.
                Coroutines.launch(LifecycleScopes.viewModelScope(pttViewModel), null, null, new CoroutineJob(pttViewModel, callback, joinDecision, null, 24), 3);
                return Unit.INSTANCE;
            case 13:
                Set set = (Set) first;
                FamilyRoomState familyRoomState2 = (FamilyRoomState) second;
                ChatMessage2 chatMessage2 = (ChatMessage2) it;
                // True only for a message whose id is in the set, that was not restored locally
                // and was not sent by the current owner, and that has either no recipient or the
                // current owner as recipient.
                return Boolean.valueOf(set.contains(chatMessage2.id) && !familyRoomState2.locallyRestoredMessageIds.contains(chatMessage2.id) && !Checks.areEqual(chatMessage2.senderOwnerId, familyRoomState2.currentOwnerId) && (chatMessage2.recipientOwnerId == null || Checks.areEqual(chatMessage2.recipientOwnerId, familyRoomState2.currentOwnerId)));
            case 14:
                ((HandlerHolder) first).handler.removeCallbacks((MultiTaskRunnable) second);
                return Unit.INSTANCE;
            case 15:
                ListenerHolder listenerHolder = (ListenerHolder) first;
                Subscription subscription = (Subscription) second;
                // Adds the subscription and raises the flag before returning a kind-10
                // ActionDispatcher built from the same holder and subscription.
                listenerHolder.registry.add(subscription);
                listenerHolder.flag.setValue(Boolean.TRUE);
                return new ActionDispatcher(10, listenerHolder, subscription);
            case 16:
                TaskScope coroutineScope2 = (TaskScope) first;
                Tracker tracker = (Tracker) second;
                // UNDISPATCHED starts the tracker job in the caller's thread up to its first
                // suspension; the returned NoopDisposable is independent of that job.
                Coroutines.launch(coroutineScope2, null, StartMode.UNDISPATCHED, new TrackerJob(tracker, null), 1);
                return new NoopDisposable(1);
            case 17:
                Tracker tracker2 = (Tracker) first;
                TrackerListener trackerListener = (TrackerListener) second;
                // Registers the listener on the tracker and returns a kind-13 ActionDispatcher
                // over the same pair.
                tracker2.listeners.add(trackerListener);
                return new ActionDispatcher(13, tracker2, trackerListener);
            case 18:
                Tracker tracker3 = (Tracker) first;
                Tracker tracker4 = (Tracker) second;
                // Adds the second tracker to the first one's handlers and returns a kind-11
                // ActionDispatcher over the pair.
                tracker3.handlers.add(tracker4);
                return new ActionDispatcher(11, tracker3, tracker4);
            case 19:
                Tracker tracker5 = (Tracker) first;
                Observer observer = (Observer) second;
                // Registers nothing here; it only wraps the tracker and observer in a kind-12
                // ActionDispatcher.
                return new ActionDispatcher(12, tracker5, observer);
            case 20:
                Provider action0 = (Provider) first;
                Provider condition = (Provider) second;
                ResourceHandle resourceHandle = (ResourceHandle) it;
                // action0 always runs first; the handle is closed afterwards only when there is no
                // condition or the condition returns true.
                action0.invoke();
                if (condition == null || ((Boolean) condition.invoke()).booleanValue()) {
                    resourceHandle.close();
                }
                return Unit.INSTANCE;
            case 21:
                ((Registry) first).remove((Subscriber) second);
                return Unit.INSTANCE;
            case 22:
                Shape shape = (Shape) first;
                Paint paint = (Paint) second;
                ContentScope drawWithContent = (ContentScope) it;
                // Content is prepared before the layer is drawn, so the shape and paint land on
                // top of it.
                drawWithContent.prepare();
                CanvasScope.drawLayer(drawWithContent, shape, paint, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 23:
                BoxedShape boxedShape = (BoxedShape) first;
                Paint paint2 = (Paint) second;
                ContentScope drawWithContent2 = (ContentScope) it;
                drawWithContent2.prepare();
                CanvasScope.drawLayer(drawWithContent2, boxedShape.shape, paint2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 24:
                ChatEvent chatEvent = (ChatEvent) first;
                BooleanBox booleanRef = (BooleanBox) second;
                Selector selector = (Selector) it;
                boolean matches = selector.matchesEvent(chatEvent);
                // Sticky OR across calls: once any selector matches, element stays true and every
                // later call returns false, e.g. no match, then match, then no match gives true,
                // false, false.
                booleanRef.element = booleanRef.element || matches;
                return Boolean.valueOf(!booleanRef.element);
            case 25:
                PeerEntry peerEntry = (PeerEntry) first;
                BooleanBox booleanRef2 = (BooleanBox) second;
                Selector selector2 = (Selector) it;
                boolean matches2 = selector2.matchesPeer(peerEntry);
                booleanRef2.element = booleanRef2.element || matches2;
                // Same sticky accumulation as the event branch, but matching against a peer entry
                // instead of a chat event.
                return Boolean.valueOf(!booleanRef2.element);
            case 26:
                ((Registry) first).remove((Handle) second);
                return Unit.INSTANCE;
            case 27:
                ((Host) first).owner.detach((Watcher) second);
                return Unit.INSTANCE;
            case 28: {
                ScrollArea scrollArea = (ScrollArea) first;
                ScrollModifier scrollModifier = (ScrollModifier) second;
                long offset = ((DragEvent) it).offset;
                long delta;
                // Reverse direction negates both components of the packed offset before one axis
                // is picked.
                if (scrollModifier.reverseDirection) {
                    delta = DragDelta.scaleOffset(-1.0f, offset);
                } else {
                    delta = DragDelta.scaleOffset(1.0f, offset);
                }
                Orientation orientation = scrollModifier.orientation;
                ScrollState scrollState = ScrollDefaults.state;
                // Vertical orientation reads the low 32 bits of the packed delta and any other
                // orientation reads the high 32 bits, each as raw float bits.
                float amount = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? delta & 4294967295L : delta >> 32));
                // scrollArea.kind 0 feeds the amount straight to a ScrollUpdate; any other kind
                // treats the target as a slider and stores the value it maps the amount to.
                switch (scrollArea.kind) {
                    case 0:
                        ((ScrollUpdate) scrollArea.target).update(amount);
                        break;
                    default: {
                        SliderState sliderState = (SliderState) scrollArea.target;
                        SemanticsUpdater.update(sliderState.valueState, sliderState.valueFor(amount));
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                DragHandler dragHandler = (DragHandler) first;
                DragState dragState = (DragState) second;
                DragEvent event = (DragEvent) it;
                int horizontal = 0;
                // A consumed event flips the sign of the applied delta, so a consumed drag of +10
                // reaches the handler as -10.
                float direction = !event.consumed ? 1.0f : -1.0f;
                long dragOffset = event.offset;
                if (dragState.orientation == Orientation.Horizontal) {
                    horizontal = 1;
                }
                // Horizontal drags pass selector 1 to clampOffset and all other orientations pass
                // 2, before the direction sign is applied.
                dragHandler.onDrag(DragDelta.scaleOffset(direction, horizontal != 0 ? DragDelta.clampOffset(dragOffset, 0.0f, 1) : DragDelta.clampOffset(dragOffset, 0.0f, 2)), 1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int kind;
}
