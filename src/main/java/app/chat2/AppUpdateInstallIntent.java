/*
 * Deferred task that decides whether to launch installation of a verified pending update APK. It
 * returns a package-install view intent, an intent for this app's unknown-sources settings screen,
 * or null. Install state lives in shared preferences under two flags, install-launch-claimed and
 * awaiting-install-permission, which are committed synchronously before either intent is returned.
 * The session is checked for cancellation between steps.
 */
package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateInstallIntent implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final Context context;
    public final File updateFile;
    public final ApkPartialStore session;
    public final boolean promptForPermission;
    public final boolean forceInstall;

    public AppUpdateInstallIntent(Context context, File file, ApkPartialStore apkPartialStore, boolean promptForPermission, boolean forceInstall) {
        this.context = context;
        this.updateFile = file;
        this.session = apkPartialStore;
        this.promptForPermission = promptForPermission;
        this.forceInstall = forceInstall;
    }

    @Override
    public final Object invoke() {
        AppUpdate appUpdate = AppUpdate.INSTANCE;
        Context context = this.context;
        File file = this.updateFile;
        AppUpdate.finishPendingInstall(context, file);
        ApkPartialStore apkPartialStore = this.session;
        AppUpdate.throwIfCancelled(apkPartialStore);
        Context context2 = context;
        SharedPreferences sharedPreferences = context2.getSharedPreferences("klavsutshub-app-update", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        File findVerifiedPendingApk = AppUpdate.findVerifiedPendingApk(context, sharedPreferences, file);
        // Without a verified APK the pending handoff is cleared and no intent is produced.
        if (findVerifiedPendingApk == null) {
            AppUpdate.clearPendingHandoff(context, file);
            return null;
        } else if (this.forceInstall || !sharedPreferences.getBoolean("install-launch-claimed", false) || sharedPreferences.getBoolean("awaiting-install-permission", false)) {
            if (context.getPackageManager().canRequestPackageInstalls()) {
                AppUpdate.throwIfCancelled(apkPartialStore);
                // Clears the waiting flag and claims the launch; a failed commit throws, so no
                // intent is returned without its state stored.
                if (!sharedPreferences.edit().remove("awaiting-install-permission").putBoolean("install-launch-claimed", true).commit()) {
                    throw new IllegalStateException("Could not persist the installer permission state");
                }
                AppUpdate.throwIfCancelled(apkPartialStore);
                Context context3 = context2;
                // The authority is the package name plus .fileprovider; getUriForFile throws if
                // the APK lies outside that provider's configured paths.
                Uri uri = FileProvider.getUriForFile(context3, context3.getPackageName() + ".fileprovider", findVerifiedPendingApk);
                AppUpdate.throwIfCancelled(apkPartialStore);
                return new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/vnd.android.package-archive").addFlags(268435457);
            } else if (!this.promptForPermission) {
                return null;
            } else {
                // Marks both flags so that a later call, after the user grants permission, passes
                // the check above through the waiting flag.
                if (!sharedPreferences.edit().putBoolean("awaiting-install-permission", true).putBoolean("install-launch-claimed", true).commit()) {
                    throw new IllegalStateException("Could not persist the pending installer permission state");
                }
                AppUpdate.throwIfCancelled(apkPartialStore);
                return new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
            }
        } else {
            return null;
        }
    }
}
