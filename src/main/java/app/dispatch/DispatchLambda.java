/*
 * Packs many small callbacks into one class: the integer kind selects a branch of invoke, and
 * first, second and (for the call-effect constructor) third hold the values that branch captured.
 * Every branch casts those fields and the invoke argument to its own types, so an instance only
 * works when its kind matches the types it was built with; a mismatch fails with a
 * ClassCastException when invoked. The branches fall into a few groups: effect setups that return
 * a disposer object, layout placement and drawing, link styling, Boolean predicates, and reducers
 * that take a FamilyRoomState and return an updated copy. The callEffect flag is checked before
 * the kind switch, so kinds 12 to 14 mean different things depending on which constructor built
 * the instance.
 */
package app.dispatch;

import androidx.lifecycle.q_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

import audio.AudioSink;

import backdispatch.BackHandlerOwner;

import backhandler.BackCallback;
import backhandler.BackCallbackWrapper;
import backhandler.BackPressedDispatcher;
import backhandler.BackPressedOwner;

import app.call.AudioCallManager;
import calls.ListenerRemoval;
import app.call.SignalMessage;

import app.chat2.AccountSession;
import app.chat2.AccountArchive;
import app.chat2.ApiException;
import app.chat2.ArchiveQueriesKt;
import app.chat2.AuthRecovery;
import app.chat2.BridgeFunction;
import app.chat2.ChatMessage2;
import app.chat2.ChatRepository;
import app.chat2.ConnectionState;
import app.chat2.ContactConnections;
import app.chat2.ContactLink;
import app.chat2.ErrorMessages;
import app.chat2.FamilyRoomState;
import chat.InvalidationListener;
import app.chat2.RequestOutcome;
import app.chat2.MediaPayloadUtils;
import app.chat2.MediaSyncProvider;
import app.chat2.MessageStore;
import app.chat2.MessageType;
import app.chat2.OperationState;
import app.chat2.PttMessage;
import app.chat2.RecentDeviceIds;
import app.chat2.SignalEvent;
import app.chat2.SignalWorkContinuation;
import app.chat2.StoredPttMessage;

import collections.CallMerger;
import collections.EmptyItems;
import collections.IterableSizes;
import collections.ListUtils;
import collections.Sets;

import com.rennolia.app.service.SignalPollingService;

import app.battery.SortingComparator;

import kotlin.Result.Failure;
import kotlin.Unit;
import core.ValuePair;

import coroutines.CoroutineBuilders;
import coroutines.JobHandle;

import draw.DrawHelpers;

import drawing.CallEvent;

import app.map.DisposableAction;

import functions.Action;
import functions.Callback;

import geometry.Glyph;

import graphics.Layer;
import graphics.MapController;
import graphics.Painter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import layout.LayoutItem;
import layout.TimeoutHelper;

import lists.IceConfigResult;

import math.MathUtils;

import app.api.ApiClient;

import app.alert.IncomingMessageAlert;
import app.alert.NotificationReplySession;

import observers.ObserverCallback;

import org.maplibre.android.maps.f0_2;
import org.maplibre.android.maps.renderer.MapRenderer;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import registry.ArchiveOperation;

import runtime.Checks;
import runtime.FlagRef;
import kotlin.jvm.internal.Ref;

import app.lambdas.SelectionUpdate;

import app.sorting.ComparatorFactory;

import state.ComposeRef;
import state.EffectScope;
import state.MutableValue;
import state.SnapshotValue;
import state.ValueState;

import strings.RegexPattern;
import strings.StringNumbers;

import text.AnnotatedText;
import text.AnnotatedTextBuilder;
import text.LayoutInput;
import text.LineLayout;
import text.LinkStyles;
import text.MutableRange;
import text.Span;
import text.SpanProvider;
import text.SpanRecord;
import text.TextLayout;

import uikit.AlertCoroutine;
import uikit.CallUiHolder;
import uikit.CallUiState;
import app.call.ui.LayoutPolicyProvider;
import uikit.ListenerFlag;
import uikit.PlacementSource;
import uikit.PlacementUtils;
import app.call.ui.StateHolder;
import uikit.StyleRangeLambda;

import units.DensityScope;
import units.PackedOffset;

import kotlin.jvm.functions.Function1;
import app.chat3.CallComponents;
import app.chat3.CallPreviewView;

/**
 * Both interfaces reach the same dispatch: Callback calls invoke directly, and aa.c_2 goes through
 * f, which forwards to invoke.
 */
public final class DispatchLambda implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Selects the branch. In the main switch, any value not matched by cases 0 to 28 reaches the
     * default branch, which treats first and second as the two offset states.
     */
    public final int kind;
    /**
     * Untyped captured value whose meaning depends on kind. For example, kind 8 expects an
     * AccountSession here and a String in second, while kind 19 expects a ChatRepository and a
     * JobHandle.
     */
    public final Object first;
    public final Object second;

    /**
     * Set only by the four-argument constructor and null otherwise; in the shown branches only
     * call-effect kind 14 reads it.
     */
    public final Object third;
    /** True for the call screen's three-value effects (CallComponents): kinds 12 to 14 below. */
    public final boolean callEffect;

    /**
     * Two-value constructor used for most kinds; callEffect stays false, so invoke uses the main
     * switch.
     */
    public DispatchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = null;
        this.callEffect = false;
    }

    /**
     * The call screen's DisposableEffects: 12 is keyed on the screen's lifecycle owner and the
     * call (the code gives it nothing to do, so it has nothing to undo), 13 hides the soft keyboard
     * when a call starts, 14 attaches the video track to the renderer and detaches it on dispose.
     */
    public DispatchLambda(Object first, Object second, Object third, int kind) {
        // Setting callEffect below sends every invoke of this instance to invokeCallEffect, so its
        // argument is ignored and kind is read against that method's cases.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callEffect = true;
    }

    /**
     * The invoke argument is not used here. Every path returns a Cleanup, and kind 7 with two
     * nulls is the result whenever there is nothing to undo. Kind 12, like any unmatched kind,
     * takes the default.
     */
    private Object invokeCallEffect() {
        switch (this.kind) {
            case 13: {
                // The manager is looked up through the view's context, and the lookup can yield
                // null, so hiding the keyboard is guarded while the focus change below is not.
                android.view.View view = (android.view.View) this.first;
                android.view.inputmethod.InputMethodManager inputMethods = view.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class);
                if (inputMethods != null) {
                    inputMethods.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // Focus is cleared whether or not a manager was found to hide the keyboard.
                view.clearFocus();
                return new Cleanup(7, null, null);
            }
            case 14: {
                VideoTrack track = (VideoTrack) this.first;
                // The renderer comes from a state holder and may not exist yet when the effect
                // runs; third is the flag state that is set once the track is attached.
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) ((w0.k2_2) this.second).getValue();
                w0.w0_2 attached = (w0.w0_2) this.third;
                // Without a track or a renderer yet there is nothing to attach.
                if (track == null || renderer == null) {
                    return new Cleanup(7, null, null);
                }
                // The sink is added before the attached flag is raised, so anything that reads the
                // flag as true sees an attached renderer.
                track.addSink(renderer);
                attached.setValue(Boolean.TRUE);
                // Same Cleanup kind and pair shape as main-switch kind 28 returns for its track
                // and preview sink.
                return new Cleanup(6, track, renderer);
            }
            default:
                return new Cleanup(7, null, null);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Instances built by the four-argument constructor never reach the switch below.
        if (this.callEffect) {
            return invokeCallEffect();
        }
        switch (this.kind) {
            case 0: {
                // Registers a back handler in one of two ways. If the owner has an
                // ArchiveOperation, the pair's handler is registered with it. Otherwise the owner
                // must have a host, or this throws IllegalStateException; the pair's dispatcher is
                // wrapped in a BackCallback, added to the dispatcher's own callback list, and
                // registered with the host's back-scope registry.
                BackHandlerOwner backHandlerOwner = (BackHandlerOwner) this.first;
                BackCallbackPair backCallbackPair = (BackCallbackPair) this.second;
                ArchiveOperation archiveOperation = backHandlerOwner.operation;
                if (archiveOperation != null) {
                    ArchiveOperation.register(archiveOperation, backCallbackPair.handler);
                } else {
                    BackPressedOwner backPressedOwner = backHandlerOwner.host;
                    if (backPressedOwner == null) {
                        throw new IllegalStateException("Unreachable");
                    }
                    BackPressedDispatcher dispatcher = backCallbackPair.dispatcher;
                    Checks.checkParameter(dispatcher, "onBackPressedCallback");
                    BackCallbackWrapper wrapper = new BackCallbackWrapper(null, dispatcher);
                    BackCallback backCallback = new BackCallback(dispatcher, wrapper);
                    dispatcher.callbacks.add(backCallback);
                    ArchiveOperation.register(backPressedOwner.backScope().registry, backCallback);
                }
                // Both registration paths return the same Cleanup kind 0 holding the owner and the
                // pair.
                return new Cleanup(0, backHandlerOwner, backCallbackPair);
            }
            case 1: {
                // Forwards the incoming update only when it differs from the captured one by
                // Checks.areEqual; an equal update is dropped. Unit is returned either way.
                SelectionUpdate selectionUpdate = (SelectionUpdate) this.first;
                Callback callback = (Callback) this.second;
                SelectionUpdate update = (SelectionUpdate) obj;
                if (!Checks.areEqual(selectionUpdate, update)) {
                    callback.invoke(update);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The event is flushed on every call, but drawing only happens when the muted or
                // speaker flag is true. The call passes zero offsets and null, and
                // drawWithDefaults receives the remaining arguments as they stand.
                CallUiState callUiState = (CallUiState) this.first;
                MapController mapController = (MapController) this.second;
                CallEvent callEvent = (CallEvent) obj;
                callEvent.flush();
                if ((Boolean) callUiState.isMuted.getValue() || (Boolean) callUiState.isSpeakerOn.getValue()) {
                    DrawHelpers.drawWithDefaults(callEvent, mapController, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List placements = (List) this.first;
                PlacementSource placementSource = (PlacementSource) this.second;
                TimeoutHelper timeoutHelper = (TimeoutHelper) obj;
                // Pairs each placement with an optional offset provider from the source. A null
                // result places nothing at all.
                ArrayList pairs = PlacementUtils.pairPlaceables(placements, (Action) placementSource.offsetProvider);
                if (pairs != null) {
                    int size = pairs.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair = (ValuePair) pairs.get(i);
                        LayoutItem layoutItem = (LayoutItem) pair.first;
                        Action offsetProvider = (Action) pair.second;
                        // A placement without a provider goes to packed offset 0L, which is x 0
                        // and y 0 in the high-and-low 32-bit layout the default branch builds.
                        TimeoutHelper.place(timeoutHelper, layoutItem, offsetProvider != null ? ((PackedOffset) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Nothing is done at setup time; the audio handle and sink are only handed to the
                // Cleanup of kind 1 that is returned.
                SnapshotValue audioHandle = (SnapshotValue) this.first;
                AudioSink rtcAudioSink = (AudioSink) this.second;
                return new Cleanup(1, audioHandle, rtcAudioSink);
            }
            case 5: {
                // Builds a link's effective style by layering: the base style, then the focused
                // style if bit 1 of the interaction flags is set, then hovered if bit 2 is set,
                // then pressed if bit 4 is set, each merged over the running result. For flags 5,
                // the focused style merges onto the base, that result merges with a null hovered
                // style, and pressed is merged on top.
                SpanRecord spanRecord = (SpanRecord) this.first;
                ComposeRef composeRef = ((CallUiHolder) this.second).interactionFlags;
                StateHolder stateHolder = (StateHolder) obj;
                SpanProvider spanProvider = (SpanProvider) spanRecord.item;
                LinkStyles linkStyles = spanProvider.styles();
                Span baseStyle;
                if (linkStyles != null) {
                    baseStyle = linkStyles.style;
                } else {
                    baseStyle = null;
                }
                Span focusedStyle;
                LinkStyles focusedStyles;
                // The flags are read again for each bit test, and styles() is fetched again for
                // each layer, so each test sees the values current at that moment.
                if ((composeRef.intValue() & 1) != 0 && (focusedStyles = spanProvider.styles()) != null) {
                    focusedStyle = focusedStyles.focusedStyle;
                } else {
                    focusedStyle = null;
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle);
                }
                Span hoveredStyle;
                LinkStyles hoveredStyles;
                if ((composeRef.intValue() & 2) != 0 && (hoveredStyles = spanProvider.styles()) != null) {
                    hoveredStyle = hoveredStyles.hoveredStyle;
                } else {
                    hoveredStyle = null;
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle);
                }
                Span pressedStyle = null;
                if ((composeRef.intValue() & 4) != 0) {
                    LinkStyles pressedStyles = spanProvider.styles();
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle;
                    }
                }
                // When no base, focused or hovered style survives, the pressed style stands alone,
                // and it is null when bit 4 is clear or no styles exist.
                Object mergedStyle = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : pressedStyle;
                FlagRef flagRef = new FlagRef();
                // Rewrites every range of the holder's initial text through StyleRangeLambda,
                // which carries the merged style and the span record, and stores the built text as
                // currentValue. The initial value itself is never replaced.
                x2.f_2 text = stateHolder.initialValue;
                StyleRangeLambda styleRangeLambda = new StyleRangeLambda(flagRef, spanRecord, mergedStyle, 2);
                AnnotatedTextBuilder builder = new AnnotatedTextBuilder(text);
                ArrayList ranges = builder.ranges;
                int size = ranges.size();
                for (int i = 0; i < size; i++) {
                    // Each range is converted with toRange(Integer.MIN_VALUE), passed through the
                    // lambda, and written back at the same index. Because the loop only replaces
                    // items and does not add or remove them, the size read once before the loop
                    // stays valid.
                    SpanRecord mapped = (SpanRecord) styleRangeLambda.invoke(((MutableRange) ranges.get(i)).toRange(Integer.MIN_VALUE));
                    ranges.set(i, new MutableRange(mapped.item, mapped.start, mapped.end, mapped.tag));
                }
                stateHolder.currentValue = builder.build();
                return Unit.INSTANCE;
            }
            case 6: {
                ListenerFlag listenerFlag = (ListenerFlag) this.first;
                SpanRecord range = (SpanRecord) this.second;
                Layer layer = (Layer) obj;
                // Clips the layer to the outline of a text range, but only when the last layout
                // was produced from the same AnnotatedText this flag holds. With no layout, or a
                // layout for different text, the layer is left untouched.
                AnnotatedText shared = listenerFlag.text;
                MutableValue layoutState = listenerFlag.layoutState;
                TextLayout lastLayout = (TextLayout) layoutState.getValue();
                AnnotatedText layoutText;
                LayoutInput layoutInput;
                if (lastLayout != null && (layoutInput = lastLayout.input) != null) {
                    layoutText = layoutInput.text;
                } else {
                    layoutText = null;
                }
                Painter cursorLayer;
                if (Checks.areEqual(shared, layoutText)) {
                    TextLayout textLayout = (TextLayout) layoutState.getValue();
                    if (textLayout != null) {
                        LineLayout lineLayout = textLayout.lineLayout;
                        // The range is first cut to what the layout actually covers; a null result
                        // means nothing to clip.
                        SpanRecord visibleRange = ListenerFlag.visibleRange(range, textLayout);
                        if (visibleRange != null) {
                            int end = visibleRange.end;
                            int start = visibleRange.start;
                            cursorLayer = textLayout.pathForRange(start, end);
                            Glyph startBox = textLayout.boundingBox(start);
                            // The last character's index is end minus one, because end is
                            // exclusive.
                            int last = end - 1;
                            Glyph endBox = textLayout.boundingBox(last);
                            // When the range starts and ends on one line, the left edge is the
                            // smaller of the two boxes' lefts; a range spanning lines uses 0. For
                            // example, a start box at left 40 and an end box at left 12 on the
                            // same line give 12.
                            float min = lineLayout.lineForOffset(start) == lineLayout.lineForOffset(last) ? Math.min(endBox.left, startBox.left) : 0.0f;
                            float top = startBox.top;
                            // The left edge's float bits go in the high 32 bits and the top's in
                            // the low 32, the same layout the default branch uses. With left 12
                            // and top 30, the path moves by (-12, -30), so the range's corner
                            // lands at the origin.
                            long packedLeft = Float.floatToRawIntBits(min);
                            // flipping both sign bits negates the packed (left, top) offset
                            cursorLayer.translate((Float.floatToRawIntBits(top) & 0xffffffffL | packedLeft << 32) ^ 0x8000000080000000L);
                        } else {
                            cursorLayer = null;
                        }
                    } else {
                        cursorLayer = null;
                    }
                } else {
                    cursorLayer = null;
                }
                LayoutPolicyProvider layoutPolicyProvider = null;
                // Shape and clip are only set together; without a path, neither is changed.
                if (cursorLayer != null) {
                    layoutPolicyProvider = new LayoutPolicyProvider(cursorLayer);
                }
                if (layoutPolicyProvider != null) {
                    layer.setShape(layoutPolicyProvider);
                    layer.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Places two groups in order: the first list carries fixed packed offsets, and the
                // second carries optional offset providers as in kind 3. Either list may be null
                // and is then skipped.
                List list = (List) this.first;
                List list2 = (List) this.second;
                TimeoutHelper timeoutHelper = (TimeoutHelper) obj;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair = (ValuePair) list.get(i);
                        TimeoutHelper.place(timeoutHelper, (LayoutItem) pair.first, ((PackedOffset) pair.second).packedValue);
                    }
                }
                // Items in the second list are placed after those in the first, and a missing
                // provider means offset 0L.
                if (list2 != null) {
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair pair = (ValuePair) list2.get(i);
                        LayoutItem layoutItem = (LayoutItem) pair.first;
                        Action offsetProvider = (Action) pair.second;
                        TimeoutHelper.place(timeoutHelper, layoutItem, offsetProvider != null ? ((PackedOffset) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Returns whatever AudioCallManager.isCallPending gives for the argument id
                // together with the captured session and string.
                AccountSession session = (AccountSession) this.first;
                String appContext = (String) this.second;
                long longValue = (Long) obj;
                AudioCallManager audioCallManager = AudioCallManager.INSTANCE;
                return AudioCallManager.isCallPending(longValue, session, appContext);
            }
            case 9: {
                // True only when a captured id exists, equals the argument, and the signal message
                // is active. A null captured id gives false without consulting the message.
                Long expected = (Long) this.first;
                SignalMessage signalMessage = (SignalMessage) this.second;
                long longValue = (Long) obj;
                return expected != null && longValue == expected.longValue() && signalMessage.isActive();
            }
            case 10: {
                // Reports the fraction against the itemId of whatever message the shared ObjectRef
                // holds at call time, so changes to the ref after this instance was built are
                // seen.
                MediaSyncProvider mediaSyncProvider = (MediaSyncProvider) this.first;
                Ref.ObjectRef session = (Ref.ObjectRef) this.second;
                Float fraction = (Float) obj;
                ((BridgeFunction) mediaSyncProvider.progressSink).report(((app.chat2.ChatMessage) session.element).itemId, fraction);
                return Unit.INSTANCE;
            }
            case 11: {
                // Ignores its argument and completes the voice send through the shared
                // AtomicBoolean with the REJECTED outcome.
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                Function1 effectSink = (Function1) this.second;
                ChatRepository.completeVoiceSend(atomicBoolean, effectSink, RequestOutcome.REJECTED);
                return Unit.INSTANCE;
            }
            case 12: {
                // For every message whose id is in the set, sets the read flag to true, and sets
                // the listened flag when the operation is LISTENED. A listened flag already true
                // stays true. Other messages are reused as they are, and order is kept.
                Set ids = (Set) this.first;
                OperationState operationState = (OperationState) this.second;
                FamilyRoomState room = (FamilyRoomState) obj;
                Checks.checkParameter(room, "room");
                Iterable messages = room.chatMessages;
                ArrayList updated = new ArrayList<>(IterableSizes.sizeOrDefault(messages));
                for (ChatMessage2 chatMessage : (Iterable<ChatMessage2>) messages) {
                    if (ids.contains(chatMessage.id)) {
                        // The third and fourth copy arguments are the read and listened flags, the
                        // same positions kind 14 fills from locallyRead and locallyListened.
                        chatMessage = ChatMessage2.copy(chatMessage, null, true, chatMessage.locallyListened || operationState == OperationState.LISTENED, 54525951);
                    }
                    updated.add(chatMessage);
                }
                // A new room copy is returned even when no id matched, so an empty set still
                // produces a new state object.
                return FamilyRoomState.copy(room, null, null, null, null, updated, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                        536870879);
            }
            case 13: {
                // Inserts or replaces a PTT message in the per-chat list keyed by the stored
                // message's peerOwnerId. Any entry with the same messageId is dropped, the payload
                // is appended, and the list is re-sorted. For example, existing [a, b] plus a
                // payload sharing b's id becomes [a, b'] before sorting.
                StoredPttMessage storedPttMessage = (StoredPttMessage) this.first;
                PttMessage payload = (PttMessage) this.second;
                FamilyRoomState room = (FamilyRoomState) obj;
                Checks.checkParameter(room, "room");
                Map latestPttByChat = room.latestPttMessages;
                Map pttByChat = room.pttMessages;
                String chatId = storedPttMessage.peerOwnerId;
                Iterable stored = (List) pttByChat.get(chatId);
                // A chat with no list yet starts from the shared empty iterable instead of null.
                Iterable existing = stored == null ? EmptyItems.INSTANCE : stored;
                ArrayList kept = new ArrayList<>();
                for (Object item : existing) {
                    if (!((PttMessage) item).messageId.equals(payload.messageId)) {
                        kept.add(item);
                    }
                }
                ArrayList withPayload = CallMerger.plus(kept, payload);
                ComparatorFactory comparatorFactory = new ComparatorFactory(12);
                List sorted = CallMerger.sortedWith(withPayload, new SortingComparator(2, comparatorFactory));
                Map updatedPttByChat = ListUtils.plus(pttByChat, new ValuePair(chatId, sorted));
                // The last element after sorting becomes the chat's latest entry in the second
                // map. The two maps are replaced together in one copy so they stay consistent.
                PttMessage latest = (PttMessage) CallMerger.lastOrNull(sorted);
                return FamilyRoomState.copy(room, null, null, null, null, null, null, null, null, updatedPttByChat,
                        latest != null ? ListUtils.plus(latestPttByChat, new ValuePair(chatId, latest)) : ListUtils.minus(chatId, latestPttByChat), null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0L, null, null, 536869375);
            }
            case 14: {
                // Applies a server copy of a message, unless the history store records that id as
                // deleted. In that case the room passed in is returned unchanged, as the same
                // instance.
                ChatRepository chatRepository = (ChatRepository) this.first;
                ChatMessage2 incoming = (ChatMessage2) this.second;
                FamilyRoomState room = (FamilyRoomState) obj;
                Checks.checkParameter(room, "room");
                MessageStore messageStore = chatRepository.getHistoryStore();
                String messageId = incoming.id;
                if (!ArchiveQueriesKt.isDeleted((AccountArchive) messageStore, messageId)) {
                    Iterable messages = room.chatMessages;
                    ArrayList updated = new ArrayList<>(IterableSizes.sizeOrDefault(messages));
                    for (ChatMessage2 chatMessage : (Iterable<ChatMessage2>) messages) {
                        if (Checks.areEqual(chatMessage.id, messageId)) {
                            // The incoming message replaces the current one, but the read and
                            // listened flags are ORed with the current values, so a flag already
                            // set locally is never cleared by the update.
                            chatMessage = ChatMessage2.copy(incoming, null, incoming.locallyRead || chatMessage.locallyRead, incoming.locallyListened || chatMessage.locallyListened, 54525951);
                        }
                        updated.add(chatMessage);
                    }
                    room = FamilyRoomState.copy(room, null, null, null, null, updated, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                            536870879);
                }
                // A message id that is not in the list leaves the list content as it was; the
                // update never inserts a new message.
                return room;
            }
            case 15: {
                // Replaces one field of the room with the peer links that selectPendingPeerLinks
                // picks from the sync message for this repository's owner id; every other field is
                // carried over by the copy.
                ChatRepository chatRepository = (ChatRepository) this.first;
                ContactConnections syncMessage = (ContactConnections) this.second;
                FamilyRoomState room = (FamilyRoomState) obj;
                Checks.checkParameter(room, "it");
                return FamilyRoomState.copy(room, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, MediaPayloadUtils.selectPendingPeerLinks(chatRepository.getOwnerId(), syncMessage.links), null, null, null, null, null, null, null, null, null, null, 0L,
                        null, null, 536838143);
            }
            case 16: {
                // Puts the invite at the head of activeSignals and stores it in its own slot.
                // Before that, it drops every event whose id matches the current session message's
                // itemId, and every event sharing both the invite's recipient owner and sender
                // device. The connection state is set to CONNECTED.
                SignalEvent invite = (SignalEvent) this.first;
                Ref.ObjectRef session = (Ref.ObjectRef) this.second;
                FamilyRoomState room = (FamilyRoomState) obj;
                Checks.checkParameter(room, "room");
                List head = IceConfigResult.listOf(invite);
                Iterable events = room.activeSignals;
                ArrayList kept = new ArrayList<>();
                for (Object item : events) {
                    SignalEvent signalEvent = (SignalEvent) item;
                    // For example, events x with recipient A and device 1 and y with recipient A
                    // and device 2, with an invite for A and device 1, become [invite, y],
                    // provided neither id matches the session item.
                    if (!Checks.areEqual(signalEvent.id, ((app.chat2.ChatMessage) session.element).itemId) && (!Checks.areEqual(signalEvent.recipientOwnerId, invite.recipientOwnerId) || !Checks.areEqual(signalEvent.senderDeviceId, invite.senderDeviceId))) {
                        kept.add(item);
                    }
                }
                return FamilyRoomState.copy(room, null, invite, CallMerger.concat(head, kept), null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, ConnectionState.CONNECTED, null, null, null,
                        null, 0L, null, null, 526385139);
            }
            case 17: {
                // Turns a failed edit or delete into a user-facing message while setting the state
                // to CONNECTED. Only an ApiException is inspected; any other exception falls
                // straight through to the two type-based messages.
                Exception error = (Exception) this.first;
                Ref.ObjectRef session = (Ref.ObjectRef) this.second;
                FamilyRoomState room = (FamilyRoomState) obj;
                Checks.checkParameter(room, "room");
                ConnectionState connected = ConnectionState.CONNECTED;
                MessageType type = ((app.chat2.ChatMessage) session.element).kind;
                RegexPattern regexPattern = ErrorMessages.mimeTypePattern;
                ApiException apiException;
                if (error instanceof ApiException) {
                    apiException = (ApiException) error;
                } else {
                    apiException = null;
                }
                // The checks run in this order: the retention error code first, then status 404,
                // then 409, then CHAT_DELETE against any other message type. So an ApiException
                // with the retention code and status 404 gets the retention message.
                return FamilyRoomState.copy(room, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, connected, null,
                        Checks.areEqual(apiException != null ? apiException.errorCode : null, "chat_message_retention_expired")
                        ? "Изменение и удаление у обоих доступны только в первые 10 дней. История на телефонах сохранена."
                        : apiException != null && apiException.statusCode == 404
                        ? "Сообщение больше недоступно на сервере: истёк срок хранения или оно уже удалено. Локальная история не изменена."
                        : apiException != null && apiException.statusCode == 409
                        ? "Сообщение уже изменилось на другом устройстве. Чат обновлён."
                        : type == MessageType.CHAT_DELETE
                        ? "Не удалось удалить сообщение. Чат обновлён."
                        : "Не удалось сохранить изменения сообщения. Чат обновлён.",
                        null, null, 0L, null, null, 526385151);
            }
            case 18: {
                // Runs a store transaction through SignalWorkContinuation with the current room,
                // and the state it returns becomes the base of the result. The contact requests
                // from the newly connected peer are then removed.
                ChatRepository chatRepository = (ChatRepository) this.first;
                ContactLink peerConnected = (ContactLink) this.second;
                FamilyRoomState room = (FamilyRoomState) obj;
                Checks.checkParameter(room, "room");
                MessageStore messageStore = chatRepository.getHistoryStore();
                FamilyRoomState refreshed = (FamilyRoomState) messageStore.runTransaction(new SignalWorkContinuation((Object) messageStore, (Object) room, (Object) null, (Object) null, 8));
                // The filtered request list is read from the room passed in, not from the
                // refreshed state, and is written into the copy of the refreshed state.
                Iterable links = room.incomingContactRequests;
                ArrayList kept = new ArrayList<>();
                for (Object item : links) {
                    if (!((ContactLink) item).peerOwnerId.equals(peerConnected.peerOwnerId)) {
                        kept.add(item);
                    }
                }
                return FamilyRoomState.copy(refreshed, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, kept, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                        536838143);
            }
            case 19: {
                ChatRepository chatRepository = (ChatRepository) this.first;
                JobHandle job = (JobHandle) this.second;
                // Reference comparison: the field is cleared only if it still holds this same job,
                // so a job that has been replaced by a newer one leaves the newer one in place.
                if (chatRepository.getSyncJob() == job) {
                    chatRepository.setSyncJob(null);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Like kind 16, this puts the ICE event at the head of activeSignals and stores it
                // in its own slot. The events it drops are those with the same senderOwnerId whose
                // recipientOwnerId equals the captured deviceId string. The connection state slot
                // is left null here.
                SignalEvent ice = (SignalEvent) this.first;
                String deviceId = (String) this.second;
                FamilyRoomState room = (FamilyRoomState) obj;
                Checks.checkParameter(room, "it");
                List head = IceConfigResult.listOf(ice);
                Iterable events = room.activeSignals;
                ArrayList kept = new ArrayList<>();
                for (Object item : events) {
                    SignalEvent signalEvent = (SignalEvent) item;
                    // Both conditions must hold for an event to be dropped; an event matching only
                    // one of them is kept.
                    if (Checks.areEqual(signalEvent.senderOwnerId, ice.senderOwnerId) && Checks.areEqual(signalEvent.recipientOwnerId, deviceId)) {
                        continue;
                    }
                    kept.add(item);
                }
                return FamilyRoomState.copy(room, null, ice, CallMerger.concat(head, kept), null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L,
                        null, null, 528482291);
            }
            case 21: {
                // Clears the sending state for one id from both the sending set and the
                // upload-progress map. The error text is set only when the captured result is a
                // kotlin Result Failure; a success leaves that slot null.
                String messageId = (String) this.first;
                Object result = this.second;
                FamilyRoomState room = (FamilyRoomState) obj;
                LinkedHashSet sendingIds = Sets.minus(room.pttSendingToOwnerIds, messageId);
                Map sendingDrafts = ListUtils.minus(messageId, room.pttUploadProgressByOwnerId);
                String errorText = null;
                if (result instanceof Failure) {
                    errorText = "Не удалось отправить PTT-сообщение";
                }
                return FamilyRoomState.copy(room, null, null, null, null, null, null, null, null, null, null, sendingIds, sendingDrafts, null, null,
                        null, null, null, null, null, null, null, null, errorText, null, null, 0L, null, null, 528476159);
            }
            case 22: {
                // Attaches an observer to the lifecycle holder and returns a DisposableAction
                // holding the holder, the observer and the map view.
                z_2 lifecycle = (z_2) this.first;
                f0_2 mapView = (f0_2) this.second;
                Checks.checkParameter((EffectScope) obj, "$this$DisposableEffect");
                ObserverCallback observerCallback = new ObserverCallback(1, mapView);
                // The observer is added first. Then, depending on the checks against STARTED and
                // RESUMED, b() is called on the map view and onResume on its renderer; the
                // renderer step is skipped when l is null.
                lifecycle.a(observerCallback);
                if (lifecycle.d.a(q_2.STARTED)) {
                    mapView.b();
                }
                if (lifecycle.d.a(q_2.RESUMED)) {
                    MapRenderer mapRenderer = mapView.l;
                    if (mapRenderer != null) {
                        mapRenderer.onResume();
                    }
                }
                return new DisposableAction(lifecycle, observerCallback, mapView, 0);
            }
            case 23: {
                // True only for this device's own message from the given owner that is not
                // deleted, not marked as failed, and whose id does not start with the local-chat-
                // prefix. Each condition short-circuits, so a deleted message never reaches the id
                // test.
                String currentDeviceId = (String) this.first;
                String senderId = (String) this.second;
                ChatMessage2 message = (ChatMessage2) obj;
                Checks.checkParameter(message, "message");
                return Checks.areEqual(message.senderDeviceId, currentDeviceId) && Checks.areEqual(message.senderOwnerId, senderId) && !message.isDeleted() && !message.sendFailed
                        && !StringNumbers.startsWith(message.id, "local-chat-", false);
            }
            case 24: {
                IncomingMessageAlert alert = (IncomingMessageAlert) this.first;
                SignalPollingService service = (SignalPollingService) this.second;
                String replyText = (String) obj;
                NotificationReplySession notificationReplySession = alert.replySession;
                // A reply is only sent when the alert has both a reply session and the sender's public
                // key; otherwise the text is dropped.
                if (notificationReplySession != null) {
                    String conversationId = alert.senderPublicKey;
                    if (conversationId != null) {
                        String senderName = alert.senderOwnerId;
                        int activeCount = SignalPollingService.activeCount;
                        // The launch returns at once. The service, the reply session, the sender
                        // owner id, the public key and the reply text all travel in the
                        // AlertCoroutine, and the reply work runs on the service's scope.
                        CoroutineBuilders.launch(service.scope, null, null, new AlertCoroutine(service, notificationReplySession, senderName, conversationId, replyText, null, 6), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Registers an invalidation listener for this session's device id on the shared
                // ApiClient lock object. A second registration replaces the first, because only
                // one listener field exists.
                AccountSession session = (AccountSession) this.first;
                Action onInvalidated = (Action) this.second;
                Checks.checkParameter((EffectScope) obj, "$this$DisposableEffect");
                ApiClient recoveryLock = AuthRecovery.RECOVERY_LOCK;
                String sessionDeviceId = session.deviceId;
                Checks.checkParameter(onInvalidated, "onInvalidated");
                ApiClient apiClient = AuthRecovery.RECOVERY_LOCK;
                // The fresh token goes both into the listener and into the ListenerRemoval, so the
                // disposer has an identity to match against the registration it made.
                Object token = new Object();
                boolean contains;
                // The set of invalidated ids is checked under its own lock, nested inside the
                // client lock. This ordering means an invalidation recorded before registration is
                // still caught.
                synchronized (apiClient) {
                    apiClient.invalidationListener = new InvalidationListener(sessionDeviceId, token, onInvalidated);
                    RecentDeviceIds recentDeviceIds = (RecentDeviceIds) apiClient.invalidatedIds;
                    synchronized (recentDeviceIds) {
                        contains = recentDeviceIds.deviceIds.contains(sessionDeviceId);
                    }
                }
                // If the device id was already invalidated, the callback runs immediately, outside
                // both locks.
                if (contains) {
                    onInvalidated.invoke();
                }
                ListenerRemoval listenerRemoval = new ListenerRemoval(1, apiClient, token);
                return new EffectDisposer(5, listenerRemoval);
            }
            case 26: {
                // Adds an observer wrapping the sink to the holder's g() and returns a Cleanup of
                // kind 5 holding the holder and that observer.
                x_2 holder = (x_2) this.first;
                ComposeRef sink = (ComposeRef) this.second;
                Checks.checkParameter((EffectScope) obj, "$this$DisposableEffect");
                ObserverCallback observerCallback = new ObserverCallback(2, sink);
                holder.g().a(observerCallback);
                return new Cleanup(5, holder, observerCallback);
            }
            case 27: {
                // Runs on every update of the renderer view: mirroring is turned off and the
                // renderer is initialised each time, while the sink is only moved when the track
                // has changed by reference.
                VideoTrack videoTrack = (VideoTrack) this.first;
                SnapshotValue currentTrack = (SnapshotValue) this.second;
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) obj;
                Checks.checkParameter(renderer, "view");
                renderer.setMirror(false);
                CallComponents.initRenderer(renderer);
                // The swap order is remove from the previous track, add to the new one, then
                // record it. For example, going from A to null removes A's sink and stores null.
                if ((VideoTrack) currentTrack.getValue() != videoTrack) {
                    VideoTrack previousTrack = (VideoTrack) currentTrack.getValue();
                    if (previousTrack != null) {
                        previousTrack.removeSink(renderer);
                    }
                    if (videoTrack != null) {
                        videoTrack.addSink(renderer);
                    }
                    currentTrack.setValue(videoTrack);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // The sink is only added for a non-null track, but the same Cleanup of kind 6 is
                // returned either way, even with a null track.
                VideoTrack videoTrack = (VideoTrack) this.first;
                CallPreviewView sink = (CallPreviewView) this.second;
                Checks.checkParameter((EffectScope) obj, "$this$DisposableEffect");
                if (videoTrack != null) {
                    videoTrack.addSink(sink);
                }
                return new Cleanup(6, videoTrack, sink);
            }
            default: {
                // Packs the two rounded offsets into one long, x in the high 32 bits and y in the
                // low 32.
                ValueState offsetX = (ValueState) this.first;
                ValueState offsetY = (ValueState) this.second;
                Checks.checkParameter((DensityScope) obj, "$this$offset");
                // The mask keeps a negative y from filling the high bits. For example, x 3.6
                // rounds to 4 and y -2.2 rounds to -2, giving 0x00000004FFFFFFFE.
                long packed = (long) MathUtils.roundToInt(((Number) offsetX.getValue()).floatValue()) << 32
                        | 0xffffffffL & MathUtils.roundToInt(((Number) offsetY.getValue()).floatValue());
                return new PackedOffset(packed);
            }
        }
    }

    /**
     * Kind 5 instance: first holds the span record and second the holder, whose interaction flags
     * invoke reads at call time.
     */
    public DispatchLambda(ListenerFlag listenerFlag, SpanRecord spanRecord, CallUiHolder callUiHolder) {
        this.kind = 5;
        this.first = spanRecord;
        this.second = callUiHolder;
        this.third = null;
        this.callEffect = false;
    }

    /**
     * Kind 11 instance: the shared flag is stored as first and the dispatcher as second, the two
     * values invoke passes to completeVoiceSend.
     */
    public DispatchLambda(AtomicBoolean atomicBoolean, ChatRepository chatRepository, Function1 actionDispatcher) {
        this.kind = 11;
        this.first = atomicBoolean;
        this.second = actionDispatcher;
        this.third = null;
        this.callEffect = false;
    }
}
