/*
 * Bundles four small account and notification jobs into one no-argument callable, chosen by mode
 * and using the captured context and peer id. Mode 0 settles a recorded account deletion for a
 * device id, and mode 1 runs mode 0 through TimelineSupport.runSynchronized. Mode 2 cancels the
 * notifications of one peer, and any other mode shows the peer id string as a long toast. Modes 0
 * and 2 can return null, while mode 1 and the default return Unit.
 */
package app.chat2;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

import java.io.File;

import app.alert.PollingServiceController;
import app.archive.ArchiveOperation;
import app.hashing.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatMaintenanceTask implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final /* synthetic */ int mode;
    public final /* synthetic */ Context context;
    public final /* synthetic */ String peerId;

    public /* synthetic */ ChatMaintenanceTask(int mode, Context context, String peerId) {
        this.mode = mode;
        this.context = context;
        this.peerId = peerId;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        Unit unit = Unit.INSTANCE;
        String peerId = this.peerId;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                // Completes a pending account deletion recorded for this device id.
                Context applicationContext = context.getApplicationContext();
                File noBackupFilesDir = applicationContext.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                ArchiveOperation archiveOperation = new ArchiveOperation(noBackupFilesDir);
                File noBackupFilesDir2 = applicationContext.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir2, "getNoBackupFilesDir(...)");
                AccountDeletionIntentStore intentStore = new AccountDeletionIntentStore(noBackupFilesDir2, 0);
                AccountSession current = HashUtils.currentSession(applicationContext);
                AccountDeletionIntent findByDeviceId = intentStore.findByDeviceId(peerId);
                // Takes the cleanup path when there is no intent for this device, when the current
                // session belongs to another account, or when the device is the current one.
                // Otherwise the intent belongs to the signed-in account on some other device, and
                // only the intent record is dropped.
                if (findByDeviceId == null || !Intrinsics.areEqual(current != null ? current.accountId : null, findByDeviceId.accountId) || current.deviceId.equals(peerId)) {
                    AccountDeletionIntent intent = intentStore.findByDeviceId(peerId);
                    String accountId;
                    if (intent == null) {
                        accountId = null;
                    } else {
                        accountId = intent.accountId;
                        new ArchiveOperation(noBackupFilesDir2).clearAccount(accountId);
                        intentStore.remove(accountId, intent.operationId);
                    }
                    // For another device only the archive status is probed, and only if an intent
                    // supplied an account id. For the current device the full account cleanup plan
                    // runs, and its result becomes the return value.
                    if (!Intrinsics.areEqual(current != null ? current.deviceId : null, peerId)) {
                        if (accountId != null) {
                            MediaPayloadUtils.probeArchiveStatus(archiveOperation, accountId);
                        }
                    } else {
                        result = MediaPayloadUtils.createAccountCleanupPlan(applicationContext).execute();
                    }
                } else {
                    intentStore.remove(findByDeviceId.accountId, findByDeviceId.operationId);
                }
                return result;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(peerId, "expectedDeviceId");
                Object sessionLock = AccountSessionStore.SESSION_LOCK;
                // Runs mode 0 with the same context and device id through
                // TimelineSupport.runSynchronized, then returns Unit.
                LoadResult loadResult = (LoadResult) TimelineSupport.runSynchronized(new ChatMaintenanceTask(0, context, peerId));
                return unit;
            case 2:
                NotificationManager notificationManager = context.getApplicationContext().getSystemService(NotificationManager.class);
                AccountSession current2 = HashUtils.currentSession(context);
                if (current2 != null && notificationManager != null) {
                    String accountId2 = current2.accountId;
                    String deviceId = current2.deviceId;
                    Intrinsics.checkNotNullParameter(peerId, "peerOwnerId");
                    // All three ids must be non-blank to build the tag; otherwise
                    // IllegalArgumentException is thrown before anything is canceled.
                    if (StringsKt.isBlank(accountId2) || StringsKt.isBlank(deviceId) || StringsKt.isBlank(peerId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Cancels the notification with id 0 whose tag joins the account-and-device
                    // tag with the peer tag.
                    notificationManager.cancel(PollingServiceController.accountTag(accountId2, deviceId) + PollingServiceController.peerTag(peerId), 0);
                }
                if (notificationManager != null) {
                    Intrinsics.checkNotNullParameter(peerId, "peerOwnerId");
                    // Also cancels the untagged notification for this peer, even when there is no
                    // session. Its id keeps the low 14 bits of the peer id hash and adds 4200, so
                    // ids range from 4200 to 20583; for peer id "a" the hash is 97, giving 4297.
                    notificationManager.cancel((peerId.hashCode() & 16383) + 4200);
                    result = unit;
                }
                return result;
            default:
                // Shows peerId as the message with duration 1, which is Toast.LENGTH_LONG.
                Toast.makeText(context.getApplicationContext(), peerId, 1).show();
                return unit;
        }
    }
}
