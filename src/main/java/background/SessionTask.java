package background;

import android.app.Application;
import android.util.AtomicFile;

import app.chat2.AccountDeletionIntent;
import app.chat2.AccountDeletionIntentStore;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A task on the account session, run under the session lock. Kind 21 gives the account deletion
 * intent of the session: the one already recorded for this account and device, else a new one
 * (operation id account-delete-&lt;uuid&gt;) written to the intent store, so that a retried deletion
 * reuses the same operation.
 */
public final class SessionTask implements kotlin.jvm.functions.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final AccountSessionStore store;
    public final AccountSession session;
    public final Application application;
    public final int kind;

    public SessionTask(AccountSessionStore store, AccountSession session, Application application, int kind) {
        this.store = store;
        this.session = session;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AccountDeletionIntentStore intents = new AccountDeletionIntentStore(this.application.getNoBackupFilesDir(), 0);
        AccountDeletionIntent recorded = intents.findByAccountId(this.session.accountId);
        if (recorded != null && recorded.deviceId.equals(this.session.deviceId)) {
            return recorded;
        }
        AccountDeletionIntent intent = new AccountDeletionIntent(this.session.accountId, this.session.deviceId,
                "account-delete-" + UUID.randomUUID());
        AtomicFile file = intents.fileFor(this.session.accountId);
        file.getBaseFile().getParentFile().mkdirs();
        FileOutputStream out = null;
        try {
            out = file.startWrite();
            out.write(new JSONObject()
                    .put("account_id", intent.accountId)
                    .put("device_id", intent.deviceId)
                    .put("operation_id", intent.operationId)
                    .toString().getBytes(StandardCharsets.UTF_8));
            file.finishWrite(out);
        } catch (IOException | JSONException e) {
            if (out != null) file.failWrite(out);
            throw new IllegalStateException("The account deletion intent was not saved", e);
        }
        return intent;
    }
}
