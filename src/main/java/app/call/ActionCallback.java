package app.call;

import app.battery.SyncWorker;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.DeliveryState;
import app.chat2.LocalCallReplaySnapshot;
import app.chat2.MessageStore;
import app.chat2.SignalWorkContinuation;
import app.chat2.StoredCallObservation;
import app.recovery.RecoveryNotificationFunction;

import android.content.Context;

import app.chat2.ApkIdentity;
import app.chat2.ApkPartialStore;
import app.chat2.AppUpdate;
import app.chat2.AppUpdateEntityValidator;
import app.chat2.AppUpdateInfo;
import app.chat2.AttachmentMetadata;

import ba.BooleanRef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Work run under the session lock (TimelineSupport.runSynchronized); kind picks the work.
 *
 * Kind 0 replays one pending missed-call notification for app.recovery.RecoveryLoopCoroutine.
 * While the stored session is still the history's account and device, it sets sessionCurrent,
 * takes the notification's dismissal token and, in one transaction that first checks the
 * observation is still pending and the call's journal record is the one read before, shows the
 * notification or dismisses it (DeferredTask kind 1). It returns the DeliveryState, or null when
 * the session changed or the notification is no longer pending.
 *
 * Kind 1 downloads an app update APK for androidx.lifecycle.TaskContinuation kind 8, run under the
 * store's download lock: it resumes a kept partial when the server honours the range, reports
 * progress, and hands the complete partial to StateActionHandler's verified copy.
 */
public final class ActionCallback implements aa.Function0<Object> {
    public final int kind;
    public final Object[] args;

    public ActionCallback(BooleanRef sessionCurrent, CallHistoryStore history, MessageStore store,
                          StoredCallObservation observation, LocalCallReplaySnapshot snapshot,
                          CallObservationPayload payload, ValidationStep review,
                          RecoveryNotificationFunction notifications, int kind) {
        this.kind = kind;
        this.args = new Object[]{sessionCurrent, history, store, observation, snapshot, payload, review, notifications};
    }

    /** Kind 1: the APK download of one checked update. */
    public ActionCallback(Context context, AppUpdateInfo update, ApkPartialStore store,
                          kotlin.jvm.functions.Function0 isCancelled, ApkIdentity artifact,
                          kotlin.jvm.functions.Function2 progress, kotlin.jvm.functions.Function0 completion,
                          String sha256, int kind) {
        this.kind = kind;
        this.args = new Object[]{context, update, store, isCancelled, artifact, progress, completion, sha256};
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            try {
                return downloadApk();
            } catch (IOException e) {
                throw new IllegalStateException("APK download failed", e);
            }
        }
        BooleanRef sessionCurrent = (BooleanRef) args[0];
        CallHistoryStore history = (CallHistoryStore) args[1];
        MessageStore store = (MessageStore) args[2];
        StoredCallObservation observation = (StoredCallObservation) args[3];
        LocalCallReplaySnapshot snapshot = (LocalCallReplaySnapshot) args[4];
        CallObservationPayload payload = (CallObservationPayload) args[5];
        ValidationStep review = (ValidationStep) args[6];
        RecoveryNotificationFunction notifications = (RecoveryNotificationFunction) args[7];
        AccountSession expected = history.account;
        AccountSession current = new AccountSessionStore(history.appContext).getSession();
        if (current == null || !current.accountId.equals(expected.accountId) || !current.deviceId.equals(expected.deviceId)) {
            return null;
        }
        sessionCurrent.d = true;
        // Null when the notification was settled meanwhile: there is nothing left to deliver.
        String token = (String) store.runTransaction(new SyncWorker(21, store, observation));
        if (token == null) {
            return null;
        }
        // Without a journal review the notification is not gated: an invalid ring disables it,
        // a journal that settles the call suppresses it.
        PendingGate gate = review == null ? null : new PendingGate(review.journalSettled, review.ringValid);
        DeferredTask delivery = new DeferredTask(payload, gate, observation, notifications, token);
        return (DeliveryState) store.runTransaction(new SignalWorkContinuation(store, observation, snapshot.remote, delivery, 7));
    }

    private Object downloadApk() throws IOException {
        Context context = (Context) args[0];
        AppUpdateInfo update = (AppUpdateInfo) args[1];
        ApkPartialStore store = (ApkPartialStore) args[2];
        kotlin.jvm.functions.Function0 isCancelled = (kotlin.jvm.functions.Function0) args[3];
        ApkIdentity artifact = (ApkIdentity) args[4];
        kotlin.jvm.functions.Function2 progress = (kotlin.jvm.functions.Function2) args[5];
        kotlin.jvm.functions.Function0 completion = (kotlin.jvm.functions.Function0) args[6];
        String sha256 = (String) args[7];
        AppUpdate.throwIfCancelledOrDownloaded(store, isCancelled);
        // A kept partial for the same artifact is resumed only when it has a validator to send
        // back; otherwise the download starts from the first byte.
        AttachmentMetadata metadata = store.restorePartial(artifact);
        boolean resuming = metadata != null && metadata.durableLength > 0 && metadata.validator != null
                && metadata.durableLength < metadata.maxLength;
        if (metadata == null || metadata.durableLength < metadata.maxLength) {
            HttpURLConnection connection = (HttpURLConnection) new URL(artifact.url).openConnection();
            try {
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                if (resuming) {
                    connection.setRequestProperty("Range", "bytes=" + metadata.durableLength + "-");
                    connection.setRequestProperty("If-Range", metadata.validator.headerValue);
                }
                int code = connection.getResponseCode();
                long written;
                if (resuming && code == 206) {
                    written = metadata.durableLength;
                } else if (code == 200) {
                    // A full answer replaces any kept partial; its ETag (or else Last-Modified)
                    // lets a later attempt resume.
                    String etag = connection.getHeaderField("ETag");
                    String lastModified = connection.getHeaderField("Last-Modified");
                    AppUpdateEntityValidator validator = null;
                    if (etag != null && !etag.trim().isEmpty() && !etag.startsWith("W/") && etag.length() <= 4096) {
                        validator = new AppUpdateEntityValidator(etag, true);
                    } else if (lastModified != null && !lastModified.trim().isEmpty() && lastModified.length() <= 4096) {
                        validator = new AppUpdateEntityValidator(lastModified, false);
                    }
                    metadata = store.startPartial(artifact, connection.getContentLengthLong(), validator);
                    written = 0L;
                } else {
                    throw new IllegalStateException("APK download failed: HTTP " + code);
                }
                long total = metadata.maxLength;
                long checkpoint = written;
                try (InputStream input = connection.getInputStream();
                     FileOutputStream output = new FileOutputStream(store.partialFile, true)) {
                    byte[] buffer = new byte[65536];
                    while (true) {
                        AppUpdate.throwIfCancelledOrDownloaded(store, isCancelled);
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        if (written + read > total) {
                            throw new IllegalStateException("APK download exceeds its advertised size");
                        }
                        output.write(buffer, 0, read);
                        written += read;
                        // Every MiB the bytes are synced and recorded as durable, so an interrupted
                        // download resumes from there.
                        if (written - checkpoint >= 1048576L) {
                            output.getFD().sync();
                            metadata = store.resumePartial(metadata, written);
                            checkpoint = written;
                        }
                        progress.invoke(written, total);
                    }
                    output.getFD().sync();
                }
                if (written != total) {
                    throw new IllegalStateException("APK download ended before its advertised size");
                }
                metadata = store.resumePartial(metadata, written);
            } finally {
                connection.disconnect();
            }
        }
        completion.invoke();
        AppUpdate.throwIfCancelledOrDownloaded(store, isCancelled);
        // The verified copy hashes the partial again and moves it into the ready directory.
        File readyDirectory = new File(context.getFilesDir(), "app-update-ready-v1");
        if (!readyDirectory.isDirectory() && !readyDirectory.mkdirs()) {
            throw new IllegalStateException("Could not create the APK ready directory");
        }
        String name = "klavsutshub-" + update.latestVersionCode + ".apk";
        File finalApk = new File(readyDirectory, name);
        File tempApk = new File(readyDirectory, name + ".verified.tmp");
        new StateActionHandler(tempApk, finalApk, sha256, store, (UiActionFunction) isCancelled, context, update)
                .invoke(store.partialFile);
        return kotlin.Unit.INSTANCE;
    }
}
