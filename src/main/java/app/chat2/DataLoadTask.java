/*
 * Defers a read from a MessageStore. Id 0 returns a LocalCallReplaySnapshot built from the call
 * store's hidden flag, the entry's observations for the owner and the matching call. Any other id
 * returns only those observations.
 */
package app.chat2;

import kotlin.jvm.functions.Function0;

public final class DataLoadTask implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }

    public final int taskId;

    public final MessageStore store;

    public final String entryId;

    public final String ownerId;

    public DataLoadTask(MessageStore messageStore, String str, String str2, int i) {
        this.taskId = i;
        this.store = messageStore;
        this.entryId = str;
        this.ownerId = str2;
    }

    @Override
    public final Object invoke() {
        String str;
        switch (this.taskId) {
            case 0:
                MessageStore messageStore = this.store;
                CallStore sharedLog = messageStore.peers;
                String str2 = this.entryId;
                // The same entry id keys all three lookups, while the owner id only narrows the
                // observation load.
                return new LocalCallReplaySnapshot(sharedLog.isLocallyHidden(str2), messageStore.messages.loadObservations(str2, this.ownerId), sharedLog.findCall(str2));
            default:
                str = this.ownerId;
                return this.store.messages.loadObservations(this.entryId, str);
        }
    }
}
