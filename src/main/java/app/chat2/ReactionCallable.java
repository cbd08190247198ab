/*
 * Confirms a queued chat reaction against the server's reaction response, then moves it from the
 * outbox into stored messages. The constructor taking the message first sets branch 1: a()
 * validates the response and runs a branch-0 copy through messageStore.runTransaction. The
 * constructor taking the store first sets branch 0: a() checks that the outbox item still exists,
 * stores the response JSON, removes the item and returns a CreateResult, or null when nothing was
 * queued. Exceptions, checked ones included, leave a() unchanged through rethrow.
 */
package app.chat2;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import aa.Function0;
import ba.Intrinsics;
import cb.IntClamp;
import ga.IntIterator;
import ga.IntRange;
import n9.Arrays2;

public final class ReactionCallable implements Function0 {
    /**
     * 0 selects the in-transaction store step and 1 the validation step; which one is fixed by the
     * constructor used.
     */
    public final int branch;
    public final ChatMessage message;
    public final JSONObject reactionJson;
    public final MessageStore messageStore;
    public final String conversationId;

    public ReactionCallable(MessageStore messageStore, String conversationId, ChatMessage message, JSONObject reactionJson) {
        this.branch = 0;
        this.messageStore = messageStore;
        this.conversationId = conversationId;
        this.message = message;
        this.reactionJson = reactionJson;
    }

    @Override
    public final Object a() {
        try {
            int branch = this.branch;
            int i = 0;
            String conversationId = this.conversationId;
            MessageStore messageStore = this.messageStore;
            JSONObject reactionJson = this.reactionJson;
            ChatMessage message = this.message;
            switch (branch) {
                case 0:
                    MessageStore2 messageStore2 = new MessageStore2(messageStore.database, 5);
                    // With no queued item there is nothing to confirm, so null is returned and the
                    // caller skips the counter update.
                    if (messageStore2.hasOutboxItem(conversationId, message)) {
                        JSONArray array = new JSONArray().put(reactionJson);
                        Intrinsics.e(array, "put(...)");
                        // Stores the single response object and keeps the first result of
                        // storeMessages, which is null if that result array is empty.
                        JSONObject stored = MessageStore.storeMessages(messageStore, array, null, null, 6).optJSONObject(0);
                        // Removal must succeed after the store; otherwise the step fails with
                        // IllegalStateException inside the transaction.
                        if (!messageStore2.removeOutboxItem(conversationId, message)) {
                            throw new IllegalStateException("Check failed.");
                        }

                        CreateResult s = new CreateResult(stored);
                        return s;
                    }

                    return null;
                default:
                    String accountId = messageStore.accountId;
                    // The queued message must be a reaction, and the response must describe that
                    // same message id.
                    if (message.kind != MessageType.CHAT_REACTION ||
                            !Intrinsics.b(reactionJson.getString("id"), message.messageId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    String[] elements = {
                            reactionJson.getString("sender_owner_id"),
                            reactionJson.optString("recipient_owner_id")
                    };

                    // The current account must be the sender or the recipient named in the
                    // response; a missing recipient_owner_id reads as an empty string.
                    if (!Arrays2.p0(elements).contains(accountId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    JSONArray jsonArray = reactionJson.getJSONArray("reactions");
                    int length = jsonArray.length();

                    // Only one or two reactions are accepted, and the revision must be positive;
                    // e.g. an empty array or three reactions fail the requirement.
                    if (1 <= length && length < 3) {
                        if (reactionJson.getLong("reactions_revision") <= 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }

                        // The response must contain exactly one reaction of ours with the queued ciphertext.
                        IntRange indices = IntClamp.X(0, jsonArray.length());
                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                            Iterator it = indices.iterator();

                            while (((IntIterator) it).f) {
                                JSONObject reaction = jsonArray.getJSONObject(((IntIterator) it).nextInt());
                                if (Intrinsics.b(reaction.optString("owner_id"), accountId) &&
                                        Intrinsics.b(reaction.optString("ciphertext"), message.ciphertext)) {
                                    // Counts matches; e.g. our reaction plus another owner's gives
                                    // 1 and passes, while two of ours with the same ciphertext
                                    // give 2 and are rejected.
                                    i++;
                                    if (i < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                        }

                        if (i != 1) {
                            throw new IllegalArgumentException("Reaction response does not confirm the queued operation");
                        }

                        // Rebuilt as branch 0 so that the outbox check, the store and the removal
                        // run together inside one runTransaction call.
                        ReactionCallable reactionCallable = new ReactionCallable(messageStore, conversationId, message, reactionJson);
                        Object obj = messageStore.runTransaction(reactionCallable);

                        // The archive counter is bumped only when the store step returned a
                        // result.
                        if (obj != null) {
                            ConcurrentHashMap concurrentHashMap = CallRegistry.callIdsByPath;

                            File file = messageStore.archiveDirectory;
                            CallRegistry.incrementCounter(file);
                        }

                        return obj;
                    }

                    throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ReactionCallable(ChatMessage message, JSONObject reactionJson, MessageStore messageStore, String conversationId) {
        this.branch = 1;
        this.message = message;
        this.reactionJson = reactionJson;
        this.messageStore = messageStore;
        this.conversationId = conversationId;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
