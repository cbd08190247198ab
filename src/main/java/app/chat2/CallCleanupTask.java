/*
 * One task type with two modes for removing a stored call observation. Mode 0 runs a mode-1 copy
 * of itself through store.runTransaction, then drops the call id from the CallRegistry set kept
 * for the store's archive directory path. Mode 1 does the removal itself via
 * store.messages.removeCall.
 */
package app.chat2;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


public final class CallCleanupTask implements aa.a_2 {
    public final int mode;
    public final MessageStore store;
    public final StoredCallObservation call;

    public CallCleanupTask(MessageStore messageStore, StoredCallObservation callEnvelope, int n) {
        this.mode = n;
        this.store = messageStore;
        this.call = callEnvelope;
    }

    /** A queued observation as app.call.ObservationFlusher holds it (metadata, envelope and peer key). */
    public CallCleanupTask(MessageStore messageStore, app.call.CallEnvelope observation, int n) {
        this(messageStore, new StoredCallObservation(observation.metadata, observation.envelope, observation.peerPublicKey), n);
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        StoredCallObservation call = this.call;
        MessageStore store = this.store;
        switch (mode) {
            case 0:
                {
                    // The Boolean cast requires removeCall to yield a Boolean. The registry update
                    // below runs only after the transaction call has returned.
                    boolean removed = (Boolean) store.runTransaction(new CallCleanupTask(store, call, 1));
                    ConcurrentHashMap callIdsByPath = CallRegistry.callIdsByPath;
                    File archiveDirectory = store.archiveDirectory;
                    String callId = call.metadata.callId;
                    Set callIds = (Set) CallRegistry.callIdsByPath.get(archiveDirectory.getPath());
                    // The id is dropped from the set whether or not the store held the call, but
                    // the directory counter is bumped only when removal reported true.
                    if (callIds != null) {
                        callIds.remove(callId);
                    }
                    if (removed) {
                        CallRegistry.incrementCounter(archiveDirectory);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                return store.messages.removeCall(call);
        }
    }
}
