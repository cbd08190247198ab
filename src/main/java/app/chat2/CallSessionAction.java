/*
 * Wraps one ChatRepository action in a function object, with kind choosing the action. Kind 0
 * dismisses call notifications for a set of call ids under the repository's current account id.
 * Kind 1 passes a string to requestJson. Kind 2 opens an encrypted payload and gives null if that
 * throws. Any other kind clears the incoming queue's busy flag. The argument is cast to the type
 * its branch expects, so a mismatched argument throws ClassCastException.
 */
package app.chat2;

import android.content.Context;

import java.util.Set;

import org.json.JSONObject;

import aa.Function1;
import ba.Intrinsics;
import c8.Failures;
import da.RetryHandler;
import kotlin.Result.Failure;
import kotlin.Unit;

public final class CallSessionAction implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /** Selects the action run by {@link #invoke(Object)}. */
    public final int kind;
    public final ChatRepository repository;

    public CallSessionAction(ChatRepository chatRepository, int i4) {
        this.kind = i4;
        this.repository = chatRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatRepository chatRepository = this.repository;
                Set<String> callIds = (Set) obj;
                Intrinsics.checkNotNullParameter(callIds, "callIds");
                for (String str : callIds) {
                    Context context = chatRepository.appContext;
                    Intrinsics.checkNotNullExpressionValue(context, "appContext");
                    // The account id is read from cachedState on each pass, not captured once.
                    app.notifications.CallNotifications.dismiss(context, chatRepository.cachedState.accountId, str);
                }
                return Unit.INSTANCE;
            case 1:
                ChatRepository chatRepository2 = this.repository;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return ChatRepository.requestJson(chatRepository2, str2, null, null, null, null, 254);
            case 2:
                ChatRepository chatRepository3 = this.repository;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                Object cipherResult;
                try {
                    cipherResult = chatRepository3.openEncrypted(str3);
                } catch (Throwable th) {
                    cipherResult = Failures.createFailure(th);
                }
                // Any throwable from openEncrypted becomes null rather than reaching the caller.
                return (ChatCipher) (cipherResult instanceof Failure ? null : cipherResult);
            default:
                ChatRepository chatRepository4 = this.repository;
                Throwable it = (Throwable) obj;
                // The throwable is not inspected. Every kind other than 0, 1 and 2 reaches this
                // branch.
                chatRepository4.incomingQueue.busy.set(false);
                return Unit.INSTANCE;
        }
    }

    /**
     * The JSON argument is not kept; this constructor always builds a kind 2 action.
     */
    public CallSessionAction(JSONObject jSONObject, ChatRepository chatRepository) {
        this.kind = 2;
        this.repository = chatRepository;
    }
}
