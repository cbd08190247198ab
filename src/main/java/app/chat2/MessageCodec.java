/*
 * Parses and builds the small versioned JSON payloads for chat reactions and reply contexts. Both
 * parsers cap input at 2048 characters, require version 1 and return null on any failure.
 * encodeReply instead throws on out-of-range fields, and parseReply reuses it so decoded replies
 * obey the same limits as encoded ones.
 */
package app.chat2;

import java.util.Set;

import org.json.JSONObject;

import app.common.ResultSupport;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageCodec {
    /**
     * Reactions outside these five emoji are rejected by parseReaction.
     */
    public static final Set allowedEmojis = ArraysKt.toSet(new String[]{"👍", "❤️", "😂", "🔥", "✅"});

    /**
     * Returns a reaction for the given owner only when the payload names exactly the expected
     * message and owner ids; a missing key, wrong type or mismatch yields null rather than an
     * exception.
     */
    public static final ChatReaction parseReaction(String str, String str2, String str3) {
        Object wrapFailure;
        try {
            // Length is checked before parsing, so oversized input is rejected without building a
            // JSONObject.
            if (str.length() > 2048) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("v") != 1 || !Intrinsics.areEqual(jSONObject.getString("message_id"), str2) || !Intrinsics.areEqual(jSONObject.getString("owner_id"), str3)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String string = jSONObject.getString("emoji");
            if (!allowedEmojis.contains(string)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Intrinsics.checkNotNull(string);
            wrapFailure = new ChatReaction(str3, string);
        } catch (Throwable th) {
            wrapFailure = ResultSupport.wrapFailure(th);
        }
        Object obj;
        if (!(wrapFailure instanceof Result.Failure)) {
            obj = wrapFailure;
        } else {
            obj = null;
        }
        return (ChatReaction) obj;
    }

    /**
     * Returns null for payloads over 2048 characters, malformed JSON, another version, missing
     * fields, or fields outside encodeReply's limits.
     */
    public static final ChatReplyContext parseReply(String str) {
        Object wrapFailure;
        try {
            if (str.length() > 2048) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("v") != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String string = jSONObject.getString("message_id");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = jSONObject.getString("sender_owner_id");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = jSONObject.getString("excerpt");
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            ChatReplyContext chatReplyContext = new ChatReplyContext(string, string2, string3);
            wrapFailure = chatReplyContext;
            // re-encoding validates the field limits
            encodeReply(chatReplyContext);
        } catch (Throwable th) {
            // If re-encoding throws, this catch replaces the already assigned context with a
            // failure, so the caller gets null.
            wrapFailure = ResultSupport.wrapFailure(th);
        }
        Object obj;
        if (!(wrapFailure instanceof Result.Failure)) {
            obj = wrapFailure;
        } else {
            obj = null;
        }
        return (ChatReplyContext) obj;
    }

    /**
     * Builds a version 1 payload whose message_id and sender_owner_id have 1 to 256 characters and
     * whose excerpt has at most 180, possibly none. Example: a 257-character message id throws
     * IllegalArgumentException.
     */
    public static final String encodeReply(ChatReplyContext chatReplyContext) {
        try {
            Intrinsics.checkNotNullParameter(chatReplyContext, "<this>");
            String str = chatReplyContext.excerpt;
            String str2 = chatReplyContext.senderOwnerId;
            String str3 = chatReplyContext.messageId;
            if (1 <= str3.length() && str3.length() < 257 && 1 <= str2.length() && str2.length() < 257 && str.length() <= 180) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("v", 1);
                jSONObject.put("message_id", str3);
                jSONObject.put("sender_owner_id", str2);
                jSONObject.put("excerpt", str);
                String jSONObject2 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                return jSONObject2;
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable th) {
            // Any throwable, including a checked JSONException, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
