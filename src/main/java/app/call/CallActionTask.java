/*
 * Runs one of several call and app-update actions, chosen by the kind number fixed at
 * construction, and returns Unit from every branch that completes. Kinds 0 and default start audio
 * call monitoring, and kinds 1, 6 and 7 stop it. Kinds 2 to 5 act on a PttViewModel held in the
 * superclass field d: kind 2 starts session polling, kinds 3 and 4 start the app update, and kind
 * 5 cancels an app-update download that is still in progress.
 */
package app.call;

import android.content.Context;
import android.util.Log;

import app.chat2.AppUpdate;
import app.chat2.CallSessionAction;
import app.chat2.DownloadState;
import app.chat2.EventBus;
import app.chat2.LongPressCallback;
import app.chat2.UpdateLaunchContinuation;
import app.chat2.ChatRepository;
import app.chat3.PttViewModel;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallActionTask extends ba.a_2 implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;

    /**
     * The constructor passes its first six arguments to the superclass in the order (i, i2, cls,
     * obj, str, str2); only i3 is kept here, as kind.
     */
    public CallActionTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AudioCallManager.startCallMonitoring();
                return Unit.INSTANCE;
            case 1:
                AudioCallManager.stopCallMonitoring();
                return Unit.INSTANCE;
            case 2:
                // A null session turns kind 2 into a no-op.
                ChatRepository zkCrypto = ((PttViewModel) this.d).session;
                if (zkCrypto != null) {
                    zkCrypto.startPolling();
                }
                return Unit.INSTANCE;
            case 3:
            case 4:
                ((PttViewModel) this.d).startAppUpdate();
                return Unit.INSTANCE;
            case 5:
                ChatRepository zkCrypto2 = ((PttViewModel) this.d).session;
                if (zkCrypto2 != null) {
                    // Cancellation goes ahead only while the download phase is PREPARING,
                    // DOWNLOADING or VERIFYING; in any other phase kind 5 does nothing.
                    Set activeStates = n9.l_2.p0(new DownloadState[]{DownloadState.PREPARING, DownloadState.DOWNLOADING, DownloadState.VERIFYING});
                    EventBus eventBus = zkCrypto2.api;
                    if (activeStates.contains(eventBus.snapshot().appUpdateDownload.phase)) {
                        // The sync job is read before the marker is written so that it can be
                        // cancelled on both the failure path and the success path.
                        kotlinx.coroutines.Job syncJob = zkCrypto2.getSyncJob();
                        // The relaunch only follows when this call is the one that wrote the marker.
                        boolean marked = false;
                        try {
                            AtomicBoolean flag = zkCrypto2.getUpdaterCancelFlag().flag;
                            // compareAndSet lets only one caller go past this point; a second
                            // concurrent call finds the flag already true and leaves marked false,
                            // so it launches no relaunch.
                            if (flag.compareAndSet(false, true)) {
                                // closing is set before the marker is written, so it is already
                                // true if the write fails.
                                zkCrypto2.closing.set(true);
                                try {
                                    AppUpdate appUpdate = AppUpdate.INSTANCE;
                                    Context context = zkCrypto2.context;
                                    Intrinsics.checkNotNullExpressionValue(context, "appContext");
                                    AppUpdate.writeCancellationMarker(context);
                                } catch (Exception e) {
                                    if (syncJob != null) {
                                        syncJob.cancel(null);
                                    }
                                    flag.set(false);
                                    throw e;
                                }
                                if (syncJob != null) {
                                    syncJob.cancel(null);
                                }
                                marked = true;
                            }
                        } catch (Exception e2) {
                            // Failures are logged and also published to the event bus as a
                            // LongPressCallback, so kind 5 itself returns normally.
                            Log.e("SampleHubServer", "App update cancellation marker failed", e2);
                            eventBus.update(new LongPressCallback(e2, 0));
                        }
                        if (marked) {
                            // Launches an UpdateLaunchContinuation in the session's coroutine
                            // scope and passes a CallSessionAction to J on the returned job.
                            la.c0_2.v(zkCrypto2.coroutineScope, null, null, new UpdateLaunchContinuation(zkCrypto2, null, 3), 3).J(new CallSessionAction(zkCrypto2, 3));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                AudioCallManager.stopCallMonitoring();
                return Unit.INSTANCE;
            case 7:
                AudioCallManager.stopCallMonitoring();
                return Unit.INSTANCE;
            default:
                // Any kind above 7 behaves like kind 0.
                AudioCallManager.startCallMonitoring();
                return Unit.INSTANCE;
        }
    }
}
