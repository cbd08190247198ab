/*
 * Resume state for RecoveryScheduler.scheduleCallRecoveryTimer. Its public fields hold a context,
 * session, file, file guard, collector and flag across suspension. invokeSuspend stores the
 * delivered value, sets the top bit of label and calls that method again with null, null, false
 * and itself as the continuation.
 */
package app.recovery;

import android.content.Context;

import java.io.File;

import app.chat2.AccountFileGuard;
import app.chat2.AccountSession;
import ta.Collector;
import s9.ContinuationImpl;

public final class RecoveryPrepareContinuation extends ContinuationImpl {
    public Context context;
    public AccountSession session;
    public File file;
    public AccountFileGuard fileGuard;
    public Collector collector;
    public boolean flag;
    public Object result;
    public int label;
    public final RecoveryScheduler scheduler;

    public RecoveryPrepareContinuation(RecoveryScheduler recoveryScheduler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.scheduler = recoveryScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.scheduleCallRecoveryTimer(null, null, false, this);
    }
}
