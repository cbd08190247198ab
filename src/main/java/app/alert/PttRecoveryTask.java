/*
 * Deferred ptt action for the messaging service that carries a peer owner id and a revision; kind
 * picks the branch. Kind 0 derives peerId from peerOwnerId through ja.h_2.w0. If ja.h_2.k0 holds
 * for peerId, it enqueues plain sync work. Otherwise it schedules a recovery job named per peer,
 * with that peer's data, and returns Unit. Any other kind returns whatever
 * PollingServiceController.wakeForPtt returns. Any Throwable is rethrown unchanged through
 * sneakyThrow, including the checked one MessageDigest.getInstance declares.
 */
package app.alert;

import android.content.Context;

import com.rennolia.app.service.KlavsutsMessagingService;
import com.rennolia.app.service.SignalPollingService;

import app.chat2.DataBuilder;
import app.chat3.ValueMapper;
import app.recovery.RecoveryPreferences;
import app.recovery.RecoveryScheduler;
import app.strings.LogFormat;

import java.security.MessageDigest;

public final class PttRecoveryTask implements aa.a_2 {
    public final int kind;
    public final KlavsutsMessagingService service;
    public final String peerOwnerId;
    public final Long revision;

    public PttRecoveryTask(KlavsutsMessagingService service, String peerOwnerId, Long revision, int kind) {
        this.kind = kind;
        this.service = service;
        this.peerOwnerId = peerOwnerId;
        this.revision = revision;
    }

    @Override
    public final Object a() {
        try {
            int kind = this.kind;
            Long revision = this.revision;
            String peerOwnerId = this.peerOwnerId;

            Context context = this.service;

            switch (kind) {
                case 0:
                    int i = KlavsutsMessagingService.INITIAL_STATE;

                    Context applicationContext = context.getApplicationContext();
                    ba.k_2.e(applicationContext, "getApplicationContext(...)");

                    String peerId = ja.h_2.w0(peerOwnerId).toString();

                    if (ja.h_2.k0(peerId)) {
                        RecoveryScheduler.enqueueSyncWork(applicationContext, revision);
                        return kotlin.Unit.INSTANCE;
                    }
                    Context signalContext = applicationContext.getApplicationContext();
                    ba.k_2.e(signalContext, "getApplicationContext(...)");

                    // updateTarget receives the incoming revision, and its return value, not the
                    // argument, goes into the job data. A null return is stored as -1.
                    Long currentRevision = new RecoveryPreferences(signalContext, 1).updateTarget(revision);
                    // The job name is built from a SHA-256 digest of peerId instead of the id
                    // itself. n9.l_2.n0(12, digest) and ValueMapper(23) turn the digest into the
                    // name suffix. The same peer id therefore always yields the same job name, and
                    // different peers get separate names.
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(peerId.getBytes(ja.a_2.a));
                    ba.k_2.e(digest, "digest(...)");

                    String shortPeerId = n9.m_2.G0(n9.l_2.n0(12, digest), "", null, null, new ValueMapper(23), 30);


                    String id = LogFormat.concat("klavsutshub-notification-recovery-ptt-", shortPeerId);

                    // The job data holds type ptt, the revision from updateTarget or -1, and the
                    // same peerId that was digested above.
                    m9.j_2[] entries = new m9.j_2[]{
                            new m9.j_2("type", "ptt"),
                            new m9.j_2("revision", currentRevision != null ? currentRevision : -1L),
                            new m9.j_2("ptt-peer-owner-id", peerId),
                    };
                    DataBuilder dataBuilder = new DataBuilder(2);

                    for (m9.j_2 entry : entries) {
                        String key = (String) entry.d;
                        dataBuilder.put(entry.e, key);
                    }

                    // Unlike the audio-call job, this call passes a fixed common string as the
                    // last argument, alongside the per-peer name.
                    RecoveryScheduler.enqueueNotificationRecovery(applicationContext, id, dataBuilder.build(), q5.m_2.REPLACE, "klavsutshub-notification-recovery-ptt");
                    return kotlin.Unit.INSTANCE;
                default:
                    i = KlavsutsMessagingService.INITIAL_STATE;

                    int i2 = SignalPollingService.NONE;

                    applicationContext = context.getApplicationContext();
                    ba.k_2.e(applicationContext, "getApplicationContext(...)");

                    // This branch passes the raw peerOwnerId, not the peerId derived in the other
                    // branch.
                    return PollingServiceController.wakeForPtt(applicationContext, peerOwnerId, revision);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a Throwable be thrown from a method that declares only T.
        // The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
