package app.chat3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import app.strings.ComposeHost;
import com.rennolia.app.MainActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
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

    @Override
    public void close() {
        controller.pause().stop().destroy();
    }
}
