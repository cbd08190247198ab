/*
 * Carries out an app-update install step as a task selected by id. Id 0 only passes a copy of this
 * task, built with id 1, to the session's install launch lock. Any other id does the work: it
 * checks for cancellation, asks source for an intent, checks again and hands a non-null intent to
 * sink, then sets the shared flag. Cancellation means that the current thread is interrupted or
 * that the session's cancelFile exists, and it ends in cancelHandler being called rather than in
 * an exception.
 */
package app.chat2;

import app.tasks.BackgroundTask;
import java.io.File;

public final class MediaFetchTask implements aa.a_2 {
    public final int id;
    public final ApkPartialStore session;
    public final AppUpdateInstallIntent source;
    public final ActivityLauncher sink;
    public final ba.s_2 state;
    public final BackgroundTask cancelHandler;

    public MediaFetchTask(ApkPartialStore session, AppUpdateInstallIntent source, ActivityLauncher localSink, ba.s_2 stateRef, BackgroundTask cancelHandler, int id) {
        this.id = id;
        this.session = session;
        this.source = source;
        this.sink = localSink;
        this.state = stateRef;
        this.cancelHandler = cancelHandler;
    }

    @Override
    public final Object a() {
        int i = id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                ApkPartialStore session;
                session = this.session;
                // The copy gets id 1, so when the lock runs it, it takes the default branch rather
                // than taking the lock again.
                session.runUnderInstallLaunchLock(new MediaFetchTask(session, this.source, sink, this.state, this.cancelHandler, 1));
                return unit;
            }
            default: {
                File deleteFile = this.session.cancelFile;
                AppUpdateInstallIntent source = this.source;
                ActivityLauncher sink = this.sink;
                ba.s_2 state = this.state;
                try {
                    AppUpdate appUpdate = AppUpdate.INSTANCE;
                    // Checked once before source is asked and again before sink, so a cancel that
                    // arrives while the intent is being built still stops the launch.
                    if (Thread.currentThread().isInterrupted() || deleteFile.isFile()) {
                        throw new ApkDownloadCancelledException();
                    }
                    Object intent = source.invoke();
                    if (intent != null) {
                        if (Thread.currentThread().isInterrupted() || deleteFile.isFile()) {
                            throw new ApkDownloadCancelledException();
                        }
                        sink.invoke(intent);
                        // Set only after an intent was handed on; a null intent leaves the flag as
                        // it was.
                        state.d = true;
                    }
                } catch (ApkDownloadCancelledException e) {
                    this.cancelHandler.invoke();
                }
                return unit;
            }
        }
    }
}
