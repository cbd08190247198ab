/*
 * Runs an update task against files in the app's files dir and refuses to run on the main thread.
 * It builds a partial store over "app-update-download-v1", a ready file "app-update-ready-v1" and
 * helper objects sharing them, then runs a MediaFetchTask through the store's tryRunExclusive.
 */
package app.chat2;

import android.content.Context;
import android.os.Looper;

import java.io.File;

public final class UpdateArtifactValidator implements aa.a_2 {
    public final boolean allowCellular;
    public final Context context;
    public final boolean verifyChecksum;

    public UpdateArtifactValidator(Context context, boolean z, boolean z2) {
        this.context = context;
        this.allowCellular = z;
        this.verifyChecksum = z2;
    }

    @Override
    public final Object a() {
        AppUpdate appUpdate = AppUpdate.INSTANCE;
        // Checked first, so nothing is created when called on the main looper.
        if (ba.k_2.b(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("Update artifact validation must not run on the Android main thread");
        }
        ApkPartialStore apkPartialStore = new ApkPartialStore(new File(this.context.getFilesDir(), "app-update-download-v1"));
        File filesDir = this.context.getFilesDir();
        ba.k_2.e(filesDir, "getFilesDir(...)");
        File file = new File(filesDir, "app-update-ready-v1");
        ActivityLauncher intent = new ActivityLauncher(this.context, 0);
        app.tasks.BackgroundTask alarm = new app.tasks.BackgroundTask(this.context, file, apkPartialStore, 6);
        AppUpdateInstallIntent tools = new AppUpdateInstallIntent(this.context, file, apkPartialStore, this.allowCellular, this.verifyChecksum);
        ba.s_2 booleanRef = new ba.s_2();
        // The && short-circuits, so the result is true only when tryRunExclusive returns true and
        // booleanRef.d, passed into the task, is true afterwards.
        return Boolean.valueOf(apkPartialStore.tryRunExclusive(new MediaFetchTask(apkPartialStore, tools, intent, booleanRef, alarm, 0)) && booleanRef.d);
    }
}
