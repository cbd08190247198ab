/*
 * Bundles one account session and a context into a no-argument task whose taskId chooses what
 * invoke runs, and a() on aa.a_2 forwards to invoke. Ids 0 and 1 both enqueue work for the
 * session. Id 3 and every other id both evaluate radar proximity against the monitored sessions.
 * Id 2 checks a per-device account deletion intent kept in the no-backup files directory. When
 * that intent belongs to this device, id 2 purges the account's archived data and then either runs
 * the account cleanup plan or loads media from the archive.
 */
package app.call;

import android.content.Context;

import app.chat2.AccountDeletionIntent;
import app.chat2.AccountDeletionIntentStore;
import app.chat2.AccountSession;
import app.chat2.LoadResult;
import app.chat2.MediaPayloadUtils;
import app.hashing.HashUtils;
import app.tracking.LiveTrackingMonitorState;
import app.tracking.RadarManager;

import archive.ArchiveOperation;

import collections.EmptyCollections;

import kotlin.Unit;

import functions.Function0;

import internal.Intrinsics;

import support.RuntimeSupport;

import java.io.File;

public final class AppTask implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always runs the
     * same action.
     */
    public final int taskId;
    public final Context context;
    public final AccountSession config;

    public AppTask(Context context, AccountSession accountSession, int taskId) {
        this.taskId = taskId;
        this.context = context;
        this.config = accountSession;
    }

    @Override
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                // Ids 0 and 1 do the same thing: they pass the context and session to awaitEnqueue
                // and return Unit.
                app.util.ResultKt.awaitEnqueue(this.context, this.config);
                return Unit.INSTANCE;
            case 1:
                app.util.ResultKt.awaitEnqueue(this.context, this.config);
                return Unit.INSTANCE;
            case 2:
                Context applicationContext = this.context.getApplicationContext();
                // The account and device being checked come from the session given at
                // construction, not from the stored session loaded below.
                String accountId = this.config.accountId;
                String deviceId = this.config.deviceId;
                File noBackupFilesDir = applicationContext.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                AccountDeletionIntentStore store = new AccountDeletionIntentStore(noBackupFilesDir, 0);
                AccountSession storedSession = HashUtils.loadSession(applicationContext);
                // Same account stored under another device: only clear a deletion intent made by this device
                if (Intrinsics.areEqual(storedSession != null ? storedSession.accountId : null, accountId) && !storedSession.deviceId.equals(deviceId)) {
                    // Only an intent recorded by this device is removed, and an intent written by
                    // any other device is left in the store.
                    AccountDeletionIntent pendingIntent = store.findByAccountId(accountId);
                    if (pendingIntent != null && pendingIntent.deviceId.equals(deviceId)) {
                        store.remove(accountId, pendingIntent.operationId);
                    }
                    // Returns an empty set with the flag true, the same result as the path where
                    // nothing is purged.
                    return new LoadResult(kotlin.collections.EmptySet.INSTANCE, true);
                }
                AccountDeletionIntent storedIntent = store.findByAccountId(accountId);
                // Proceeds only when the stored intent's device id equals this session's device
                // id, and otherwise returns the empty result without touching the archive.
                if (!Intrinsics.areEqual(storedIntent != null ? storedIntent.deviceId : null, deviceId)) {
                    return new LoadResult(kotlin.collections.EmptySet.INSTANCE, true);
                }
                File noBackupFilesDir2 = applicationContext.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir2, "getNoBackupFilesDir(...)");
                ArchiveOperation archiveOperation = new ArchiveOperation(noBackupFilesDir2);
                // The purge runs before the intent is removed (with a null operation id), so if
                // purge throws the intent stays stored.
                archiveOperation.purge(accountId);
                store.remove(accountId, null);
                // The session is read again after the purge: the cleanup plan runs only if the
                // stored session still names this device, and otherwise media for the account is
                // loaded through a new archive operation on the same directory.
                AccountSession currentSession = HashUtils.loadSession(applicationContext);
                if (Intrinsics.areEqual(currentSession != null ? currentSession.deviceId : null, deviceId)) {
                    return app.chat2.AppUtils.createAccountCleanupPlan(applicationContext).execute();
                }
                return MediaPayloadUtils.loadFromArchive(new app.archive.ArchiveOperation(noBackupFilesDir2), accountId);
            case 3:
                RadarManager radarManager = RadarManager.INSTANCE;
                Context applicationContext2 = this.context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                // The current alertState value is cast to LiveTrackingMonitorState, and its
                // sessions are what proximity is evaluated against.
                LiveTrackingMonitorState liveTrackingMonitorState = (LiveTrackingMonitorState) RadarManager.alertState.getValue();
                AccountSession accountSession2 = this.config;
                RadarManager.evaluateProximity(applicationContext2, accountSession2, liveTrackingMonitorState.sessions);
                return Unit.INSTANCE;
            default:
                // Behaves exactly like id 3, so any id other than 0 to 2 evaluates proximity.
                RadarManager radarManager2 = RadarManager.INSTANCE;
                Context applicationContext3 = this.context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                LiveTrackingMonitorState liveTrackingMonitorState2 = (LiveTrackingMonitorState) RadarManager.alertState.getValue();
                AccountSession accountSession3 = this.config;
                RadarManager.evaluateProximity(applicationContext3, accountSession3, liveTrackingMonitorState2.sessions);
                return Unit.INSTANCE;
        }
    }
}
