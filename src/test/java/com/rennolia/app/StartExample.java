package com.rennolia.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.strings.ComposeHost;

import backend.BackendServer;

import devicekeys.AndroidKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a launcher would and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void launchShowsFirstScreen() throws Exception {
        // The device's key store, which the system provides to every app process.
        AndroidKeyStore.install();
        // The app's base URLs point at the in-memory backend replacement (app.api.BackendUrl).
        BackendServer server = new BackendServer();
        System.setProperty("backend.url", server.start());
        try {
            // A launched app's window has focus; the launch screen starts its animation then.
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
            shadowOf(Looper.getMainLooper()).idle();

            ViewGroup content = activity.findViewById(android.R.id.content);
            View first = content.getChildAt(0);
            assertNotNull("MainActivity set no content", first);
            ComposeHost host = (ComposeHost) first;
            String screen = host.dump();
            System.out.println(screen);
            assertFalse("the first screen shows nothing", screen.trim().isEmpty());
        } finally {
            System.clearProperty("backend.url");
            server.stop();
        }
    }
}
