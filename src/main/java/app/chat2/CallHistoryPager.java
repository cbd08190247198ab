/*
 * Fetches one page of call history and hands it to journal. Each attempt reads a checkpoint from
 * cursors, builds a request path from its since value and optional cursor, calls api, and parses
 * the JSON with accountId and the checkpoint's horizon and afterRevision. A 404 maps to
 * UNSUPPORTED. A rejected cursor or watermark on the first attempt calls watermarks and tries once
 * more with a fresh checkpoint.
 */
package app.chat2;

import app.call.CallJournalPage;
import app.call.CallRecordParser;
import app.strings.LogFormat;

import java.net.URLEncoder;

import org.json.JSONObject;

public final class CallHistoryPager {
    public final String accountId;
    public final CallSessionAction api;
    public final ChatSyncCallable cursors;
    public final RepositoryHandler journal;
    public final ChatSyncCallable watermarks;

    public CallHistoryPager(String str, CallSessionAction callSessionAction, ChatSyncCallable chatSyncCallable, RepositoryHandler repositoryHandler, ChatSyncCallable chatSyncCallable2) {
        this.accountId = str;
        this.api = callSessionAction;
        this.cursors = chatSyncCallable;
        this.journal = repositoryHandler;
        this.watermarks = chatSyncCallable2;
    }

    public final PageStatus fetchPage() {
        try {
            for (int i = 0; i < 2; i++) {
                CallJournalCheckpoint callJournalCheckpoint = (CallJournalCheckpoint) this.cursors.invoke();
                long j = callJournalCheckpoint.since;
                String str = callJournalCheckpoint.cursor;
                // A null cursor adds nothing, so since 0 with no cursor gives
                // "/v1/calls/history?limit=50&since=0"; any other cursor is URL-encoded behind
                // "&cursor=".
                String encode = str == null ? "" : LogFormat.withPrefix("&cursor=", URLEncoder.encode(str, ja.a_2.a.name()));
                StringBuilder sb = new StringBuilder("/v1/calls/history?limit=50&since=");
                sb.append(j);
                sb.append(encode);
                JSONObject jSONObject;
                try {
                    jSONObject = (JSONObject) this.api.f(sb.toString());
                } catch (Exception exception) {
                    if (!(exception instanceof ApiException)) {
                        throw exception;
                    }
                    ApiException e = (ApiException) exception;
                    int i2 = e.statusCode;
                    // A 404 ends the fetch on either attempt without touching the journal.
                    if (i2 == 404) {
                        return PageStatus.UNSUPPORTED;
                    }
                    // Only a rejected cursor or watermark on the first attempt resets the journal and retries.
                    if (i != 0 || (j <= 0 && str == null) || i2 != 400
                            || !n9.m_2.v0((Iterable) n9.l_2.p0(new String[]{"invalid_call_history_cursor",
                            "invalid_call_history_watermark"}), e.errorCode)) {
                        // Rethrown on the second attempt, for any status other than 400, for any
                        // other error code, or when the request carried no checkpoint (since at
                        // most 0 and no cursor).
                        throw e;
                    }
                    // The continue re-invokes cursors, so the retry uses whatever checkpoint it
                    // returns after this call.
                    this.watermarks.invoke();
                    continue;
                }
                CallJournalPage page = CallRecordParser.parseCallPage(jSONObject, this.accountId, j, callJournalCheckpoint.horizon, callJournalCheckpoint.afterRevision);
                this.journal.invoke(page, callJournalCheckpoint);
                // An empty call list reports EMPTY even when nextCursor is set; otherwise a null
                // nextCursor means COMPLETE and any other value means MORE.
                return page.calls.isEmpty() ? PageStatus.EMPTY : page.nextCursor == null ? PageStatus.COMPLETE : PageStatus.MORE;
            }
            throw new IllegalStateException("Call journal reset did not converge");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
