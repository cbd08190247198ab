/*
 * Launches MainActivity under Robolectric against an in-memory BackendServer and checks its
 * Compose screen through the text of ComposeHost.dump(). Each test gets a fresh server whose
 * address is published through the backend.url system property and removed afterwards. The tests
 * cover the first screen with and without a stored session, and how a new intent carrying
 * contact-opening extras is consumed.
 */
package com.rennolia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.chat2.AccountSession;
import app.strings.ComposeHost;

import backend.BackendServer;
import backend.ServerCalls;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        // Set before any activity is built in the tests, so the address is in place when the app
        // starts.
        System.setProperty("backend.url", server.start());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so no later test in the process reads
        // the address of a stopped server.
        System.clearProperty("backend.url");
        server.stop();
    }

    private static String screen(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the first child of the content view is a ComposeHost; anything else throws
        // ClassCastException. The dump is the text the assertions search.
        return ((ComposeHost) content.getChildAt(0)).dump();
    }

    @Test
    public void launchWithoutSessionShowsAccountChoice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        // Advances the main looper's clock by 5 s, running delayed main-thread tasks before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String dump = screen(activity);
        // No stored session: the sign-in screen offers the account choice (SetupMode.CHOICE).
        assertTrue(dump, dump.contains("Добро пожаловать"));
        assertTrue(dump, dump.contains("auth-option-Создать аккаунт"));
        assertTrue(dump, dump.contains("auth-option-У меня уже есть аккаунт"));
    }

    @Test
    public void launchWithSessionShowsTheMainScaffoldConnected() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
            String dump = "";
            // Polls up to 40 times, stopping once CONNECTED appears. Each round advances the
            // looper clock by 250 ms and sleeps 50 ms of real time for work on other threads, so
            // at most 10 s of looper time and 2 s of sleep.
            for (int i = 0; i < 40 && !dump.contains("CONNECTED"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
                dump = screen(activity);
            }
            // A stored session skips the account choice: the scaffold shows the synced connection and the composer.
            assertTrue(dump, dump.contains("Соединение: CONNECTED"));
            assertTrue(dump, dump.contains("chat-composer-send"));
            assertFalse(dump, dump.contains("auth-option-Создать аккаунт"));
        }
    }

    @Test
    public void newIntentOpenContactsIsReadAndCleared() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        int before = activity.pendingEvents.g();
        Intent open = new Intent(activity, MainActivity.class)
                .putExtra("com.rennolia.app.OPEN_CONTACTS", true)
                .putExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID", "owner-7");
        controller.newIntent(open);
        Intent current = activity.getIntent();
        assertEquals(before + 1, activity.pendingEvents.g());
        // One new intent moves the value read from pendingEvents by exactly one and sets
        // locationState to the owner id from the extra.
        assertEquals("owner-7", activity.locationState.getValue());
        // Both extras are gone from the activity's current intent afterwards, so a later read of
        // that intent finds no request to repeat.
        assertFalse(current.hasExtra("com.rennolia.app.OPEN_CONTACTS"));
        assertFalse(current.hasExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID"));
    }
}
