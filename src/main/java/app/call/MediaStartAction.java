/*
 * Wraps AudioCallManager.isCurrentCall as a zero-argument function reference. It captures two
 * epochs, the account session and two call ids, and answers whether they still match the current
 * call. a() exposes the same result to callers that use aa.a_2.
 */
package app.call;

import app.chat2.AccountSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MediaStartAction extends FunctionReferenceImpl implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final long $sessionEpoch;
    public final long $mediaEpoch;
    public final String $callId;
    public final String $snapshotCallId;
    public final AccountSession $session;

    public MediaStartAction(long j, long j2, AccountSession accountSession, String str, String str2) {
        // The super arguments only describe the reference (arity 0, name, signature); invoke does
        // not read them.
        super(0, Intrinsics.Kotlin.class, "ownsMediaStart", "startMedia$ownsMediaStart(JJLjava/lang/String;Ljava/lang/String;Lcom/rennolia/app/data/AccountSession;)Z", 0);
        this.$sessionEpoch = j;
        this.$mediaEpoch = j2;
        this.$callId = str;
        this.$snapshotCallId = str2;
        this.$session = accountSession;
    }

    @Override
    public final Boolean invoke() {
        // The argument order differs from the constructor's: epochs, then session, then the two
        // call ids.
        return Boolean.valueOf(AudioCallManager.isCurrentCall(this.$sessionEpoch, this.$mediaEpoch, this.$session, this.$callId, this.$snapshotCallId));
    }
}
