package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import app.chat2.AccountSessionStore;
import app.strings.ComposeHost;
import com.rennolia.app.MainActivity;
import com.rennolia.app.service.SignalPollingService;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The signed-in MainActivity that a screen test walks: its content host, waiting for what it shows, and pressing labels. */
final class MainActivityScreen implements AutoCloseable {
    final ActivityController<MainActivity> controller;
    final ComposeHost host;

    MainActivityScreen() {
        this(null);
    }

    /** MainActivity started by intent, as a notification's content intent starts the closed app. */
    MainActivityScreen(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup().windowFocusChanged(true);
        host = (ComposeHost) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper until done, with real time (up to 5 s) for the app's network and IO work on a busy machine. */
    void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(125);
        }
        assertTrue(host.dump(), done.getAsBoolean());
    }

    /** Presses label once it shows, then waits for shown; what the screen shows then. */
    String press(String label, String shown) throws Exception {
        await(() -> host.dump().contains(label));
        assertTrue(host.dump(), host.click(label));
        await(() -> host.dump().contains(shown));
        return host.dump();
    }

    /** A notification of the signed-in app is showing, and the services stopped so far are forgotten. */
    void postNotificationAndForgetStoppedServices() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(NotificationManager.class).notify(7, new Notification());
        while (shadowOf(app).getNextStoppedService() != null) {
        }
    }

    /**
     * After the account's local cleanup: the polling service is stopped, no notification and no archive are left
     * and the sign-in screen shows, where registering [nickname] again reaches the main screen.
     */
    void assertCleanedUpThenRegisters(String nickname) throws Exception {
        assertCleanedUp();
        press("auth-option-Создать аккаунт", "auth-nickname");
        assertTrue(host.type("auth-nickname", nickname));
        press("auth-primary", "Продолжить");
        press("Продолжить", "chat-composer-send");
        assertEquals(nickname, new AccountSessionStore(RuntimeEnvironment.getApplication()).getSession().nickname);
    }

    /** After the account's local cleanup: the sign-in screen shows, the polling service is stopped, no notification and no archive are left. */
    void assertCleanedUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> host.dump().contains("auth-option-Создать аккаунт"));
        List<String> stopped = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
            stopped.add(intent.getComponent().getClassName());
        }
        assertTrue(stopped.toString(), stopped.contains(SignalPollingService.class.getName()));
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        assertFalse(new File(app.getNoBackupFilesDir(), "chat-history-v1").exists());
    }

    @Override
    public void close() {
        controller.pause().stop().destroy();
    }
}
