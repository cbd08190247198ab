/*
 * Writes queued call observations into an account archive one at a time and drops whatever is left
 * if the account store fails. flush is synchronized, so only one thread drains pending at a time.
 * Each item leaves the queue only after its cleanup transaction has run, and its envelope is then
 * handed to the same release call used on the failure path.
 */
package app.call;

import app.chat2.AccountException;
import app.chat2.AccountFileGuard;
import app.chat2.CallCleanupTask;
import app.chat2.CallRegistry;
import app.chat2.MessageStore;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ObservationFlusher {
    public final AccountFileGuard config;
    public final File file;
    public final n9.k_2 pending;
    public final String sessionId;

    public ObservationFlusher(File file, String str, AccountFileGuard accountFileGuard, ArrayList arrayList) {
        this.file = file;
        this.sessionId = str;
        this.config = accountFileGuard;
        this.pending = new n9.k_2(arrayList);
    }

    public final synchronized void flush() {
        if (this.pending.isEmpty()) {
            return;
        }
        try {
            MessageStore store = new app.chat2.AccountArchive(this.file, this.sessionId, this.config);
            try {
                // Peeking with first and removing only after runInTransaction returns keeps a
                // failed item at the head, where the AccountException handler below still sees it.
                while (!this.pending.isEmpty()) {
                    CallEnvelope storedCallObservation = (CallEnvelope) this.pending.first();
                    ba.k_2.f(storedCallObservation, "observation");
                    store.runInTransaction(new CallCleanupTask(store, storedCallObservation, 0));
                    n9.l_2.b0(((CallEnvelope) this.pending.removeFirst()).envelope);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    u9.b_2.c(store, th);
                    throw th2;
                }
            }
            u9.b_2.c(store, null);
        } catch (Exception unused) {
            // Only AccountException is absorbed here; any other exception propagates and leaves
            // pending as it was.
            if (!(unused instanceof AccountException)) throw unused;
            // The store could not be opened or written: drop the queued observations and wipe their payloads.
            Iterator it = this.pending.iterator();
            while (it.hasNext()) {
                CallEnvelope storedCallObservation2 = (CallEnvelope) it.next();
                ConcurrentHashMap concurrentHashMap = CallRegistry.callIdsByPath;
                File file = this.config.primaryFile;
                String str = storedCallObservation2.metadata.callId;
                ba.k_2.f(str, "callId");
                // For each dropped observation, its call id is removed from the set registered
                // under the primary file's path, if such a set exists.
                Set set = (Set) CallRegistry.callIdsByPath.get(file.getPath());
                if (set != null) {
                    set.remove(str);
                }
                n9.l_2.b0(storedCallObservation2.envelope);
            }
            this.pending.clear();
        }
    }
}
