/*
 * Two-argument callback whose mode picks one of four repository operations: forwarding an HTTP
 * status, applying a call-journal page with its checkpoint and recovering when asked, encrypting
 * for a peer into a ChatCipher, or dispatching a sync event. Each branch casts both arguments to
 * fixed types, so callers must pair the mode with matching arguments. Only the encryption branch
 * returns a value; the others return NoValue.INSTANCE.
 */
package app.chat2;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import app.call.CallJournalPage;
import app.tasks.BackgroundTask;
import collections.ArrayOps;
import kotlin.Result.Failure;
import core.NoValue;
import core.Outcomes;
import functions.BiAction;
import runtime.Checks;
import support.ResultHelpers;

public final class RepositoryHandler implements BiAction {

    /**
     * 0 handles a status code, 1 a call-journal page, 2 encryption; any other value falls to the
     * sync-event branch.
     */
    public final int mode;
    public final ChatRepository repository;

    public RepositoryHandler(ChatRepository repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @java.lang.Override
    public final java.lang.Object invoke(final java.lang.Object left, java.lang.Object right) {
        java.lang.Object runGuarded;
        java.lang.Object cipher = null;
        switch (this.mode) {
            case 0: {
                int statusCode = (java.lang.Integer) left;
                AccountSession accountSession = (AccountSession) right;
                // The session is only checked for null; nothing else reads it.
                Checks.checkParameter(accountSession, "<unused var>");
                ChatRepository repository = this.repository;
                repository.onHttpStatus(statusCode);
                return NoValue.INSTANCE;
            }
            case 1: {
                CallJournalPage resolved = (CallJournalPage) left;
                CallJournalCheckpoint newCheckpoint = (CallJournalCheckpoint) right;
                Checks.checkParameter(resolved, "page");
                Checks.checkParameter(newCheckpoint, "checkpoint");
                ChatRepository repository = this.repository;
                BackgroundTask sourceRegistry = new BackgroundTask(repository, resolved, newCheckpoint, 15);
                // A null result is treated as a closed session and throws. true runs the recovery
                // step below, and false ends the call.
                runGuarded = repository.api.runGuarded(sourceRegistry);
                java.lang.Boolean needsRecovery = (java.lang.Boolean) runGuarded;
                if (needsRecovery == null) {
                    throw new java.lang.IllegalStateException("Repository session is closed");
                }
                if (needsRecovery.booleanValue()) {
                    try {
                        Context appContext = repository.context;
                        Checks.checkValue(appContext, "appContext");
                        // Any throwable from recovery is turned into a failure value instead of
                        // propagating, so the caller still gets NoValue.INSTANCE.
                        runGuarded = ResultHelpers.recover(appContext, repository.cachedState);
                    } catch (java.lang.Throwable e) {
                        runGuarded = ResultHelpers.failure(e);
                    }
                    java.lang.Throwable error = Outcomes.errorOf(runGuarded);
                    if (error != null) {
                        // This warning is the only trace of a failed recovery; nothing is retried
                        // here.
                        Log.w("BrightwaveHubServer", "Call-journal recovery pending next start", error);
                    }
                }
                return NoValue.INSTANCE;
            }
            case 2: {
                java.lang.String peer = (java.lang.String) left;
                java.lang.String publicKey = (java.lang.String) right;
                Checks.checkParameter(peer, "peer");
                Checks.checkParameter(publicKey, "publicKey");
                ChatRepository repository = this.repository;
                try {
                    byte[] encrypted = repository.encrypt(peer, publicKey);
                    try {
                        // The finally clears the encrypted bytes as soon as the ChatCipher
                        // constructor returns or throws.
                        runGuarded = new ChatCipher(encrypted, true);
                    } finally {
                        ArrayOps.clear(encrypted);
                    }
                } catch (java.lang.Throwable e) {
                    runGuarded = ResultHelpers.failure(e);
                }
                // A failure from encrypt or from the constructor leaves cipher null, so callers
                // get null rather than an exception.
                if (!(runGuarded instanceof Failure)) {
                    cipher = runGuarded;
                }
                return (ChatCipher) cipher;
            }
            default: {
                long firstValue = (java.lang.Long) left;
                long secondValue = (java.lang.Long) right;
                ChatRepository repository = this.repository;
                // Once the repository is closing, the event is dropped. Example: left 5 and right
                // 9 otherwise dispatch SyncEvent(5, 0, 9).
                if (!repository.closing.get()) {
                    repository.api.dispatch(new SyncEvent(firstValue, 0, secondValue));
                }
                return NoValue.INSTANCE;
            }
        }
    }

    /**
     * Builds a mode 2 encryption handler; the JSONObject is never read.
     */
    public RepositoryHandler(JSONObject object, ChatRepository repository) {
        this.mode = 2;
        this.repository = repository;
    }
}
