/*
 * Adapts a two-argument call onto a bound receiver and picks the operation by variant. The
 * operations are: setting an HTTP request header, repository lookups, resolving a call record from
 * bytes, posting upload progress, PTT view-model message actions, and reacting to focus changes on
 * layout nodes. The receiver and its method description go to BoundReference, and each branch
 * casts receiver to the type it needs, so a variant must be paired with a receiver of that type.
 * invoke holds all logic; e, update and report forward to it unchanged.
 */
package app.chat2;

import androidx.lifecycle.ViewModelKt;
import app.call.ui.FlowWrapper;
import app.call.ui.SessionTask;
import app.chat3.PttViewModel;
import app.chat3.TaskDispatcher;
import app.coroutines.DispatcherRegistry;
import app.coroutines.Launcher;
import app.focus.FocusSnapshot;
import app.focusable.AncestorKey;
import app.focusable.FocusKeys;
import app.focusable.FocusTrackingNode;
import app.hashing.HashUtils;
import app.interaction.FocusEnd;
import app.interaction.FocusStart;
import app.interaction.InteractionSink;
import app.layout.PinningNode;
import app.lookup.ContainerLookup;
import app.nodes.Coordinator;
import app.nodes.NodeUtils;
import app.pinning.PinHandle;
import app.runtime.BoundReference;
import app.runtime.ObjectHolder;
import app.scheduling.IoDispatcher;
import app.scheduling.SchedulerDispatcher;
import app.support.RuntimeHelpers;
import java.net.HttpURLConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BridgeFunction extends BoundReference implements aa.Function2, aa.e_2 {
    /** invoke under the name aa.e_2 calls it */
    public Object e(Object first, Object second) { return invoke(first, second); }
    // Selects which bound call this reference performs.
    public final int variant;

    /**
     * Binds ChatRepository.updateAudioUploadProgress with arity 2 and fixes variant 3, so invoke
     * posts a progress mutation for the given item key.
     */
    public BridgeFunction(ChatRepository chatRepository) {
        super(2, chatRepository, ChatRepository.class, "updateAudioUploadProgress", "updateAudioUploadProgress(Ljava/lang/String;F)V", 0, 0);
        variant = 3;
    }

    /**
     * General form: the seven leading arguments go to BoundReference unchanged and variant picks
     * the branch in invoke. The caller must pass a receiver whose type matches that branch's cast.
     */
    public BridgeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int variant) {
        // The variant field is assigned right after the super call (Java 17 allows no statement
        // before it); the superclass constructor does not read it.
        super(arity, receiver, owner, name, signature, flags, extra);
        this.variant = variant;
    }

    /** The bound call, as the media upload reports its progress (variant 3: item id and share sent). */
    public final Object update(Object first, Object second) {
        return invoke(first, second);
    }

    /** The same bound call under the name the media sync's progress callback uses. */
    public final Object report(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        // Stays null unless case 7 gains focus and obtains a handle; that value is what case 7
        // stores in pinHandle.
        PinHandle pinned = null;
        // Values 0 to 20 each have their own branch; any other value, negative ones included, runs
        // the focus-tracking branch at the end.
        switch (variant) {
            case 0:
                {
                    // Cases 0 and 6 set a request header on the bound HttpURLConnection, with no
                    // null checks on the key or the value.
                    String key = (String) first;
                    String value = (String) second;
                    ((HttpURLConnection) receiver).setRequestProperty(key, value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String key = (String) first;
                    String value = (String) second;
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(value, "p1");
                    // Cases 1, 4 and 5 are the same repository lookup: both strings are
                    // null-checked first, and the lookup's result is returned as is.
                    return ((ChatRepository) receiver).lookup(key, value);
                }
            case 2:
                {
                    CallRecord envelope = (CallRecord) first;
                    byte[] bytes = (byte[]) second;
                    Intrinsics.checkNotNullParameter(envelope, "p0");
                    // Only the record is null-checked; the byte array is passed to the resolver as
                    // given, null included.
                    return ((CallRecordResolver) receiver).resolve(envelope, bytes);
                }
            case 3:
                {
                    String key = (String) first;
                    // Going through Number lets progress arrive as any boxed numeric type. For
                    // example, an Integer 1 becomes 1.0f and a Double 0.25 becomes 0.25f. The key
                    // and that float are then posted as one RoomUpdateMutation on the repository's
                    // api.
                    float progress = ((Number) second).floatValue();
                    Intrinsics.checkNotNullParameter(key, "p0");
                    ((ChatRepository) receiver).api.post(new RoomUpdateMutation(key, progress, 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String key = (String) first;
                    String value = (String) second;
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(value, "p1");
                    return ((ChatRepository) receiver).lookup(key, value);
                }
            case 5:
                {
                    String key = (String) first;
                    String value = (String) second;
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(value, "p1");
                    return ((ChatRepository) receiver).lookup(key, value);
                }
            case 6:
                {
                    String key = (String) first;
                    String value = (String) second;
                    ((HttpURLConnection) receiver).setRequestProperty(key, value);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    FocusSnapshot previous = (FocusSnapshot) first;
                    FocusSnapshot current = (FocusSnapshot) second;
                    PinningNode node = (PinningNode) receiver;
                    // Acts only on an attached node whose focus actually flipped between the two
                    // snapshots. Repeated snapshots with the same focus do nothing, which keeps
                    // each pin paired with one release.
                    if (node.attached) {
                        boolean focused = current.isFocused();
                        if (focused != previous.isFocused()) {
                            if (focused) {
                                ObjectHolder holder = new ObjectHolder(0);
                                // After the reads observed through ContainerLookup, holder.value
                                // is taken as the PinHandle to pin. If it is still null, nothing
                                // is pinned and pinHandle becomes null.
                                NodeUtils.observeReads(node, new ContainerLookup(5, holder, node));
                                PinHandle handle = (PinHandle) holder.value;
                                if (handle != null) {
                                    handle.pin();
                                    pinned = handle;
                                }
                                node.pinHandle = pinned;
                            } else {
                                // On losing focus, the handle stored when focus was gained is
                                // released and cleared, so a later gain starts with no pin.
                                PinHandle handle = node.pinHandle;
                                if (handle != null) {
                                    handle.release();
                                }
                                node.pinHandle = null;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String key = (String) first;
                    Function1 callback = (Function1) second;
                    // Cases 8 and 13 are identical: the Function1 callback is passed to
                    // fetchMessage through a method reference to its invoke.
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(callback, "p1");
                    ((PttViewModel) receiver).fetchMessage(key, callback::invoke);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    CallAction event = (CallAction) first;
                    String text = (String) second;
                    // Cases 9 and 14 are identical and pass only the event to sendCallMe.
                    Intrinsics.checkNotNullParameter(event, "p0");
                    ((PttViewModel) receiver).sendCallMe(event);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String key = (String) first;
                    String value = (String) second;
                    // Cases 10 to 12 repeat as 15 to 17: reply, reaction and edit, each after null
                    // checks on both strings. Only the edit returns the view model's result; the
                    // others return Unit.
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(value, "p1");
                    ((PttViewModel) receiver).sendReply(key, value);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String key = (String) first;
                    String value = (String) second;
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(value, "p1");
                    ((PttViewModel) receiver).reactToMessage(key, value);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String key = (String) first;
                    String value = (String) second;
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(value, "p1");
                    return ((PttViewModel) receiver).editMessage(key, value);
                }
            case 13:
                {
                    String key = (String) first;
                    Function1 callback = (Function1) second;
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(callback, "p1");
                    ((PttViewModel) receiver).fetchMessage(key, callback::invoke);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    CallAction event = (CallAction) first;
                    String text = (String) second;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    ((PttViewModel) receiver).sendCallMe(event);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    String key = (String) first;
                    String value = (String) second;
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(value, "p1");
                    ((PttViewModel) receiver).sendReply(key, value);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    String key = (String) first;
                    String value = (String) second;
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(value, "p1");
                    ((PttViewModel) receiver).reactToMessage(key, value);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    String key = (String) first;
                    String value = (String) second;
                    Intrinsics.checkNotNullParameter(key, "p0");
                    Intrinsics.checkNotNullParameter(value, "p1");
                    return ((PttViewModel) receiver).editMessage(key, value);
                }
            case 18:
                {
                    ClearTarget sendRequest = (ClearTarget) first;
                    Function1 callback = (Function1) second;
                    Intrinsics.checkNotNullParameter(sendRequest, "p0");
                    Intrinsics.checkNotNullParameter(callback, "p1");
                    PttViewModel viewModel = (PttViewModel) receiver;
                    viewModel.getClass();
                    ChatRepository repository = viewModel.session;
                    // A view model with no session, or one marked closed, does not launch. The
                    // callback instead receives a failure holding an IllegalStateException, so it
                    // is answered either way.
                    if (repository != null && !viewModel.closed) {
                        // Launched in the view-model scope with no dispatcher given here, unlike
                        // cases 19 and 20, which pass IoDispatcher.
                        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SessionTask(viewModel, repository, sendRequest, callback, null, 10), 3);
                    } else {
                        HashUtils.deliver(RuntimeHelpers.createFailure(new IllegalStateException("\u0421\u0435\u0430\u043d\u0441 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d")),
                                callback);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Long id = (Long) first;
                    Function1 callback = (Function1) second;
                    Intrinsics.checkNotNullParameter(callback, "p1");
                    PttViewModel viewModel = (PttViewModel) receiver;
                    viewModel.getClass();
                    ChatRepository repository = viewModel.session;
                    if (repository != null && !viewModel.closed) {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        SchedulerDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
                        // Runs the session task for this id on IoDispatcher within the view-model
                        // scope; the id itself is not null-checked.
                        Launcher.launch(scope, IoDispatcher.INSTANCE, null, new SessionTask(repository, id, viewModel, callback, null, 12), 2);
                    } else {
                        HashUtils.deliver(RuntimeHelpers.createFailure(new IllegalStateException("\u0421\u0435\u0430\u043d\u0441 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d")),
                                callback);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    PendingChatEdit uploadRequest = (PendingChatEdit) first;
                    Function1 callback = (Function1) second;
                    Intrinsics.checkNotNullParameter(uploadRequest, "p0");
                    Intrinsics.checkNotNullParameter(callback, "p1");
                    PttViewModel viewModel = (PttViewModel) receiver;
                    viewModel.getClass();
                    ChatRepository repository = viewModel.session;
                    if (repository != null && !viewModel.closed) {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        SchedulerDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
                        // Same session guard and dispatcher as case 19, carrying the pending edit
                        // to the session task.
                        Launcher.launch(scope, IoDispatcher.INSTANCE, null, new SessionTask(repository, uploadRequest, viewModel, callback, null, 11), 2);
                    } else {
                        HashUtils.deliver(RuntimeHelpers.createFailure(new IllegalStateException("\u0421\u0435\u0430\u043d\u0441 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d")),
                                callback);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AncestorKey traverseKey = FocusKeys.traverseKey;
                    FocusSnapshot previous = (FocusSnapshot) first;
                    FocusSnapshot current = (FocusSnapshot) second;
                    FocusTrackingNode node = (FocusTrackingNode) receiver;
                    // Same attached and focus-flip guard as case 7, so every step below runs once
                    // per real focus change.
                    if (node.attached) {
                        boolean focused = current.isFocused();
                        if (focused != previous.isFocused()) {
                            Function1 onFocusChange = node.onFocusChange;
                            if (onFocusChange != null) {
                                // The listener hears the new focus value before pinning, ancestor
                                // notification and interactions are updated.
                                onFocusChange.invoke(focused);
                            }
                            if (focused) {
                                // A gain first launches a FlowWrapper task in the node's own
                                // coroutine scope. It then pins the handle found through
                                // TaskDispatcher, the same way case 7 does.
                                Launcher.launch(node.coroutineScope(), null, null, new FlowWrapper(node, null, 14), 3);
                                ObjectHolder holder = new ObjectHolder(0);
                                NodeUtils.observeReads(node, new TaskDispatcher(7, holder, node));
                                PinHandle handle = (PinHandle) holder.value;
                                if (handle != null) {
                                    handle.pin();
                                } else {
                                    handle = null;
                                }
                                node.pinHandle = handle;
                                Coordinator coordinator = node.coordinator;
                                // Ancestors are told about a gain only when the node has a
                                // coordinator whose tail node is attached and the node itself is
                                // still attached.
                                if (coordinator != null && coordinator.tailNode().attached && node.attached) {
                                    NodeUtils.notifyAncestors(node, traverseKey);
                                }
                            } else {
                                PinHandle handle = node.pinHandle;
                                if (handle != null) {
                                    handle.release();
                                }
                                node.pinHandle = null;
                                // On a loss, the node's attached flag alone decides whether
                                // ancestors are notified.
                                if (node.attached) {
                                    NodeUtils.notifyAncestors(node, traverseKey);
                                }
                            }
                            // Semantics are invalidated on every flip, gain or loss.
                            NodeUtils.invalidateSemantics(node);
                            InteractionSink source = node.interactionSource;
                            if (source != null) {
                                // A gain closes any focus interaction still open with a FocusEnd
                                // before emitting a fresh FocusStart, so at most one FocusStart is
                                // outstanding at a time.
                                if (focused) {
                                    FocusStart active = node.focusInteraction;
                                    if (active != null) {
                                        node.emitInteraction(source, new FocusEnd(active));
                                        node.focusInteraction = null;
                                    }
                                    FocusStart started = new FocusStart();
                                    node.emitInteraction(source, started);
                                    node.focusInteraction = started;
                                } else {
                                    // A loss ends the open interaction, if any, and clears it.
                                    // With no interaction source, none of this bookkeeping runs.
                                    FocusStart active = node.focusInteraction;
                                    if (active != null) {
                                        node.emitInteraction(source, new FocusEnd(active));
                                        node.focusInteraction = null;
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
