/*
 * One function-reference class covers many callbacks. callbackId picks the branch, and the object
 * held in e is cast to the type that branch needs: PttViewModel, AudioCallManager, PipelineHost or
 * ListenerRegistry. The PttViewModel branches send a local chat message, forward loaders or start
 * an upload. The AudioCallManager branches pass a Boolean to its static microphone or camera
 * setters. The PipelineHost branch pauses jobs or cancels them. The default branch reads the
 * listener registry while holding its lock. Each branch returns Unit.
 */
package app.chat3;

import app.call.AudioCallManager;
import app.call.ui.ApkPartialState;
import app.chat2.ChatRepository;
import collection.ScatterMap;
import collections.CallMerger;
import kotlin.Unit;
import coroutines.BuildersKt;
import flow.ObservableValue;
import foundation.CancelJobBlock;
import foundation.PipelineHost;
import functions.Callback;
import interaction.TrackedJob;
import internal.FunctionReference;
import internal.Intrinsics;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import listeners.ListenerRegistry;
import listeners.Subscriber;

public class RoomActionHandler extends FunctionReference implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Picks the branch in invoke. Values 0 to 8 have their own cases, and every other value falls
     * to the default branch.
     */
    public final int callbackId;

    public RoomActionHandler(int arity, Object receiver, Class owner, String name, String signature, int i, int i2, int i3) {
        super(arity, receiver, owner, name, signature, i, i2);
        // callbackId is assigned in the constructor, so it is set by the time invoke can run.
        this.callbackId = i3;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.callbackId) {
            case 0:
                String deviceId = (String) p0;
                // A message is sent only when selectedOwnerId holds a value and session is
                // non-null. If either is missing, nothing happens.
                Intrinsics.f(deviceId, "p0");
                PttViewModel pttViewModel = (PttViewModel) this.e;
                pttViewModel.getClass();
                String value = (String) pttViewModel.selectedOwnerId.getValue();
                if (value != null) {
                    ChatRepository chatRepository = pttViewModel.session;
                    if (chatRepository != null) {
                        chatRepository.sendLocalChatMessage(deviceId, value, null);
                    }
                }
                break;
            case 1:
                Callback callback = (Callback) p0;
                Intrinsics.f(callback, "p0");
                ((PttViewModel) this.e).loadRecent(callback::invoke);
                break;
            case 2:
                Callback callback2 = (Callback) p0;
                Intrinsics.f(callback2, "p0");
                ((PttViewModel) this.e).loadPending(callback2::invoke);
                break;
            case 3:
                String deviceId2 = (String) p0;
                Intrinsics.f(deviceId2, "p0");
                PttViewModel pttViewModel2 = (PttViewModel) this.e;
                pttViewModel2.getClass();
                String value2 = (String) pttViewModel2.selectedOwnerId.getValue();
                if (value2 != null) {
                    ChatRepository chatRepository2 = pttViewModel2.session;
                    if (chatRepository2 != null) {
                        chatRepository2.sendLocalChatMessage(deviceId2, value2, null);
                    }
                }
                break;
            case 4:
                ((AudioCallManager) this.e).getClass();
                // The cast only checks the receiver's type; setMicrophoneMuted is static and
                // receives the Boolean argument directly.
                AudioCallManager.setMicrophoneMuted((Boolean) p0);
                break;
            case 5:
                ((AudioCallManager) this.e).getClass();
                AudioCallManager.setCameraEnabled((Boolean) p0);
                break;
            case 6:
                ((AudioCallManager) this.e).getClass();
                AudioCallManager.setMicrophoneMuted((Boolean) p0);
                break;
            case 7:
                String uri = (String) p0;
                Intrinsics.f(uri, "p0");
                PttViewModel pttViewModel3 = (PttViewModel) this.e;
                pttViewModel3.getClass();
                // Nothing happens while an earlier save is still in progress. Otherwise errorState
                // is set to AvatarAppearanceUiState(null, 2) before anything else.
                if (!((AvatarAppearanceUiState) pttViewModel3.errorState.getValue()).saving) {
                    ObservableValue errorState = pttViewModel3.errorState;
                    errorState.k(null, new AvatarAppearanceUiState(null, 2));
                    ChatRepository chatRepository3 = pttViewModel3.session;
                    if (chatRepository3 != null) {
                        ActionDispatcher onDone = new ActionDispatcher(pttViewModel3, 5);
                        // The upload block gets the uri, the repository and an ActionDispatcher
                        // that takes the view model and 5. It is handed to BuildersKt.v on the
                        // repository's coroutineScope.
                        BuildersKt.v(chatRepository3.coroutineScope, null, null, new ApkPartialState(uri, chatRepository3, onDone, null, 2), 3);
                    } else {
                        ObservableValue errorState2 = pttViewModel3.errorState;
                        // With no session, errorState is set to the no-server-connection message
                        // with 1, and no upload is started.
                        errorState2.k(null, new AvatarAppearanceUiState("Нет соединения с сервером", 1));
                    }
                }
                break;
            case 8:
                boolean isOnline = (Boolean) p0;
                PipelineHost host = (PipelineHost) this.e;
                ScatterMap jobs = host.jobs;
                // The argument true pauses every job through pauseAll. The argument false cancels
                // jobs and resets the host.
                if (isOnline) {
                    host.pauseAll();
                } else {
                    // Jobs are cancelled only when started is non-null, but the reset steps after
                    // this block run either way.
                    if (host.started != null) {
                        // Walks the map's occupied slots group by group and cancels each stored job.
                        Object[] slots = jobs.c;
                        long[] controlBytes = jobs.a;
                        // lastGroup is the index of the last group word that is scanned. A control
                        // array of length 1 gives -1, and the scan is skipped.
                        int lastGroup = controlBytes.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = controlBytes[group];
                                // -9187201950435737472L is 0x8080808080808080L in decimal. A group
                                // is therefore skipped only when every byte has its high bit set
                                // and its low bit clear.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // This is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. Example: with lastGroup 1, group 0 gives
                                    // ~(-1) >>> 31 = 0, so 8 slots. Group 1 gives ~0 >>> 31 = 1,
                                    // so 7 slots.
                                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        // A byte below 128 marks a filled slot. Its job is read
                                        // from slots at index group * 8 + slot. Then the byte is
                                        // shifted away, so the next slot's byte is tested.
                                        if ((0xffL & word) < 128L) {
                                            TrackedJob job = (TrackedJob) slots[(group << 3) + slot];
                                            BuildersKt.v(host.scope(), null, null, new CancelJobBlock(host, job, null, 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so scanning it
                                    // ends the loop here.
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        TrackedJob pendingJob = host.pendingJob;
                        if (pendingJob != null) {
                            // The pending job gets its own CancelJobBlock, tagged 1 instead of the
                            // 0 used for mapped jobs.
                            BuildersKt.v(host.scope(), null, null, new CancelJobBlock(host, pendingJob, null, 1), 3);
                        }
                    }
                    // These three reset steps run on every false argument, even when started was
                    // null and nothing was cancelled.
                    jobs.a();
                    host.pendingJob = null;
                    host.resetState();
                }
                break;
            default:
                Intrinsics.f((Set) p0, "p0");
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.e;
                // The lock is held only while the listener values pass through CallMerger.Y0. The
                // iteration after it runs with the lock released.
                ReentrantLock lock = listenerRegistry.lock;
                lock.lock();
                Iterable valuesIterable;
                try {
                    valuesIterable = CallMerger.Y0((Iterable) listenerRegistry.listeners.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = valuesIterable.iterator();
                if (iterator.hasNext()) {
                    ((Subscriber) iterator.next()).getClass();
                    throw null;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
