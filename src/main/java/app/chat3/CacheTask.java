/*
 * Runs one of three account-maintenance jobs as a coroutine body, picked by stage. Stage 0 holds
 * AccountSessionStore.SESSION_LOCK and removes the account's entry from the deletion-intent store
 * kept in the app's no-backup files directory. Stages 1 and 2 run a ChatMaintenanceTask for the
 * session's device id through TimelineSupport.runSynchronized and return its LoadResult. invoke
 * builds a fresh copy through create and runs invokeSuspend on that copy, which carries the stage,
 * application and session forward.
 */
package app.chat3;

import android.app.Application;

import app.chat2.AccountDeletionIntentStore;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.ChatMaintenanceTask;
import app.chat2.LoadResult;
import app.chat2.TimelineSupport;
import aa.Function2;
import ba.Intrinsics;
import la.CoroutineScope;
import kotlin.Unit;
import q9.Continuation;
import s9.SuspendLambda;

import java.io.File;

public final class CacheTask extends SuspendLambda implements Function2 {
    /**
     * Selects the job: 0 is the deletion-intent cleanup, and 1 or any other value takes the
     * maintenance path.
     */
    public final int stage;
    public final Application application;
    public final AccountSession settings;

    public CacheTask(Application application, AccountSession accountSession, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.application = application;
        this.settings = accountSession;
    }

    @Override // aa.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Stage 0 discards what invokeSuspend returns and answers Unit, while the other stages
        // hand the LoadResult back to the caller.
        int i = this.stage;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((CacheTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((CacheTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance bound to the given continuation, copying stage,
        // application and session, so the running body never shares this object's continuation.
        switch (this.stage) {
            case 0:
                return new CacheTask(this.application, this.settings, continuation, 0);
            case 1:
                return new CacheTask(this.application, this.settings, continuation, 1);
            default:
                return new CacheTask(this.application, this.settings, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object t) {
        switch (this.stage) {
            case 0:
                c8.b_2.throwOnFailure(t);
                Object obj = AccountSessionStore.SESSION_LOCK;
                Application application = this.application;
                AccountSession accountSession = this.settings;
                // Synchronizing on SESSION_LOCK keeps the removal from interleaving with other
                // code that locks the same object.
                synchronized (AccountSessionStore.SESSION_LOCK) {
                    File noBackupFilesDir = application.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    new AccountDeletionIntentStore(noBackupFilesDir, 0).remove(accountSession.accountId, null);
                }
                return Unit.INSTANCE;
            case 1:
                c8.b_2.throwOnFailure(t);
                Application application2 = this.application;
                String str = this.settings.deviceId;
                Object obj2 = AccountSessionStore.SESSION_LOCK;
                LoadResult loadResult = (LoadResult) TimelineSupport.runSynchronized(new ChatMaintenanceTask(0, application2, str));
                // A null result from the maintenance task is replaced by a LoadResult built from
                // n9.v_2.d and true, so this stage never returns null.
                return loadResult == null ? new LoadResult(n9.v_2.d, true) : loadResult;
            default:
                c8.b_2.throwOnFailure(t);
                Application application3 = this.application;
                String str2 = this.settings.deviceId;
                Object obj3 = AccountSessionStore.SESSION_LOCK;
                // Identical to stage 1, so both stages yield the same result for the same session.
                LoadResult loadResult2 = (LoadResult) TimelineSupport.runSynchronized(new ChatMaintenanceTask(0, application3, str2));
                return loadResult2 == null ? new LoadResult(n9.v_2.d, true) : loadResult2;
        }
    }
}
