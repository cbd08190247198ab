/*
 * Drives the self-update from the check to the installer, against the in-process backend and
 * Robolectric's package manager. offerAndStart publishes the artifact and a release with a chosen
 * digest, then gives the installed app version 158 and the ready-file path version 160 under one
 * shared signature. It then runs the update check, waits for the offer and starts the update. The
 * first test polls until an activity starts and checks that it is an APK view intent through the
 * file provider, pointing at the ready file with the served bytes. The second test announces a
 * digest of other bytes and expects FAILED, no started activity and no ready file.
 */
package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import app.account.TaskDispatcher;
import app.chat3.PttViewModel;
import backend.ServerCalls;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * Job 22, app self-update: the release that the check finds is downloaded from the backend, verified (size, SHA-256,
 * package, version, signer against the installed app's) and handed to the package installer; a tampered one is not.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    @Test
    public void offeredUpdateIsDownloadedVerifiedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] apk = artifact();
        try (ServerCalls backend = new ServerCalls()) {
            PttViewModel vm = offerAndStart(app, backend, apk, sha256(apk));
            Intent install = null;
            // Up to 300 polls. idle() sits in the update clause, so the first poll happens before
            // any idling, and each later poll follows a looper drain and a 30 ms sleep.
            for (int i = 0; i < 300 && install == null; i++, idle()) install = shadowOf(app).getNextStartedActivity();
            // On failure the message carries the download's error text, which shows which step
            // refused.
            assertNotNull("installer not started: " + vm.session.api.snapshot().appUpdateDownload.errorMessage, install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.klavsutshub.app.fileprovider", install.getData().getAuthority());
            File ready = readyApk(app);
            // The provider path is "/files" followed by the ready file's canonical path, the same
            // canonical form that offerAndStart registers for the archive info.
            assertEquals("/files" + ready.getCanonicalPath(), install.getData().getPath());
            assertArrayEquals(apk, Files.readAllBytes(ready.toPath()));
            assertEquals(DownloadState.READY, vm.session.api.snapshot().appUpdateDownload.phase);
            vm.onCleared();
        }
    }

    @Test
    public void tamperedArtifactIsRejectedAndNotInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] apk = artifact();
        // The release names the digest of other bytes than the ones served.
        try (ServerCalls backend = new ServerCalls()) {
            // The digest of the single byte 1 does not match the 150,000 served bytes, while the
            // package, version and signer set up in offerAndStart still do.
            PttViewModel vm = offerAndStart(app, backend, apk, sha256(new byte[] {1}));
            // Waits up to 300 drains for the phase to reach FAILED.
            for (int i = 0; i < 300 && vm.session.api.snapshot().appUpdateDownload.phase != DownloadState.FAILED; i++) idle();
            assertEquals(DownloadState.FAILED, vm.session.api.snapshot().appUpdateDownload.phase);
            // Ten more drains give any late install attempt time to show up before the test
            // asserts that none started.
            for (int i = 0; i < 10; i++) idle();
            assertNull(shadowOf(app).getNextStartedActivity());
            assertFalse(readyApk(app).exists());
            vm.onCleared();
        }
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Two lowercase hex digits per byte give 64 characters for the 32-byte digest. A negative
        // byte such as (byte) -1 formats as "ff", because Formatter adds 2^8 to a negative Byte
        // for %x.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static byte[] artifact() {
        byte[] apk = new byte[150_000];
        // A fixed seed makes both tests serve the same 150,000 bytes on every run.
        new Random(22).nextBytes(apk);
        return apk;
    }

    private static File readyApk(Application app) {
        // This path must be the one given to setPackageArchiveInfo, so that the package manager
        // reports the 160 identity for the downloaded file.
        return new File(app.getFilesDir(), "app-update-ready-v1/klavsutshub-160.apk");
    }

    /** Installed 1.5.53 (158) and the 1.6.0 (160) archive signed by the same key; the backend offers 1.6.0; the check runs and the update is started. */
    private static PttViewModel offerAndStart(Application app, ServerCalls backend, byte[] apk, String announcedSha256) throws Exception {
        devicekeys.AndroidKeyStore.install();
        AccountSession alice = backend.device("alice", false);
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
        String url = backend.server.publishArtifact("klavsutshub-1.6.0.apk", apk);
        backend.server.publishRelease(160, "1.6.0", url, announcedSha256, false, "notes");
        // One Signature instance is given to both the installed app and the archive, so the signer
        // comparison matches.
        Signature key = new Signature(new byte[] {0x30, 0x22, 0x01, 0x02});
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The test app's real PackageInfo is reused and re-stamped as version 158, lower than the
        // offered 160.
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        packages.installPackage(identity(installed, 158, "1.5.53", key));
        packages.setPackageArchiveInfo(readyApk(app).getCanonicalPath(), identity(new PackageInfo(), 160, "1.6.0", key));
        // Lets the app report that it may request package installs.
        packages.setCanRequestPackageInstalls(true);
        PttViewModel vm = new PttViewModel(app, new ChatRepository(app, alice, new TaskDispatcher(0, null, null)));
        // The check that the update wake runs (SignalPollingService.checkAppUpdate).
        vm.session.checkAppUpdate();
        // Up to 200 drains for the check to publish an appUpdate before its version code is read.
        for (int i = 0; i < 200 && vm.session.api.snapshot().appUpdate == null; i++) idle();
        assertEquals(160, vm.session.api.snapshot().appUpdate.latestVersionCode);
        // The scaffold's update action (CallActionTask kind 3, installAppUpdate).
        vm.startAppUpdate();
        return vm;
    }

    private static PackageInfo identity(PackageInfo info, long versionCode, String versionName, Signature key) {
        // Both identities get the same package name, so the archive's package matches the
        // installed app.
        info.packageName = "com.klavsutshub.app";
        info.setLongVersionCode(versionCode);
        info.versionName = versionName;
        // SigningInfo has no public setter for signatures, so Robolectric creates a shadowed
        // instance and its signatures are set through ShadowSigningInfo.
        info.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(info.signingInfo)).setSignatures(new Signature[] {key});
        return info;
    }

    private static void idle() throws InterruptedException {
        // Runs posted main-looper work, then sleeps so that work off the main thread can advance
        // between polls.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
    }
}
