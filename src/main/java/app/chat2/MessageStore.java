package app.chat2;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

/**
 * The per-account chat history store as its users see it: the open database, its peer and message
 * indexes and the transaction runners. AccountArchive opens the database and does the work.
 */
public abstract class MessageStore implements AutoCloseable {
    /** Directory of this account's history files. */
    public File archiveDirectory;
    public String accountId;

    public SQLiteDatabase database;
    public CallStore peers;
    public CallStore messages;

    /** Runs [work] while the account guard allows it. */
    public abstract Object runInTransaction(Function0 work);

    /** Runs [work] inside one database transaction. */
    public abstract Object runTransaction(Function0 work);

    /** runTransaction under the name the app.tasks callers use. */
    public Object transaction(Function0 work) {
        return runTransaction(work);
    }

    /** The value stored under [key] in the state table, or null. */
    public abstract String getState(String key) throws IOException;

    public abstract boolean hasMessage(String id);

    public abstract LocalCallReplaySnapshot getCall(String callId, String peerId);

    public abstract boolean hasMediaRecord(String mediaId);

    public abstract boolean hasPendingMedia(String mediaId);

    @Override
    public abstract void close();

    /** See AccountArchive.queryMessages; [mask] picks the defaults. */
    public static List queryMessages(MessageStore store, String peerId, LocalTimelineKey localTimelineKey, int outgoing, ExportScope historyScope, int mask) {
        return AccountArchive.queryMessages((AccountArchive) store, peerId, localTimelineKey, outgoing, historyScope, mask);
    }

    /** See AccountArchive.storeMessages; [mask] picks the defaults. */
    public static JSONArray storeMessages(MessageStore store, JSONArray messages, JSONArray peers, Map<String, String> ownerIdByMessageId, int mask) throws IOException, JSONException {
        return AccountArchive.storeMessages((AccountArchive) store, messages, peers, ownerIdByMessageId, mask);
    }
}
