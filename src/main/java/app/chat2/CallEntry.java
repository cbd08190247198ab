/*
 * Timeline item wrapping a ChatCall, with a sort key built once from the call's creation time and
 * id.
 */
package app.chat2;

import runtime.Checks;

public final class CallEntry implements app.chat2.ItemHolder {

    public final app.chat2.ChatCall call;
    public final app.chat2.LocalTimelineKey key;

    public CallEntry(app.chat2.ChatCall call) {
        Checks.checkParameter(call, "call");
        this.call = call;
        // First key component 0 where MessageItem uses 1; because the key comes from the call,
        // equality and hashing on the call alone stay consistent with it.
        this.key = new app.chat2.LocalTimelineKey(0, call.createdAtEpochMillis, call.id);
    }

    @java.lang.Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.chat2.CallEntry)) {
            return false;
        }
        app.chat2.CallEntry other = (app.chat2.CallEntry) obj;
        if (!Checks.areEqual(this.call, other.call)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public app.chat2.LocalTimelineKey getKey() {
        return this.key;
    }

    @java.lang.Override
    public int hashCode() {
        return this.call.hashCode();
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "Call(call=" + this.call + ')';
    }
}
