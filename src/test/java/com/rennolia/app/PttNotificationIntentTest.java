/*
 * Builds MainActivity with a running backend but no stored session, then delivers a single-top
 * intent that names an expected account and device and asks to open contacts and PTT. The
 * assertions check that nothing was queued or selected, and that the request extras were removed
 * from the activity's intent.
 */
package com.rennolia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 10: a PTT notification's intent (as SignalWorkContinuation builds it) names the account and device it was
 * posted for; on a device where that account is not signed in it is stripped without opening anything.
 */
@RunWith(RobolectricTestRunner.class)
public class PttNotificationIntentTest {
    @Test
    public void staleOpenPttOfAnAccountNotSignedInIsIgnored() {
        BackendServer server = new BackendServer();
        // The finally block clears the property and stops the server even when an assertion fails.
        System.setProperty("backend.url", server.start());
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            controller.newIntent(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("com.rennolia.app.EXPECTED_ACCOUNT_ID", "account-1")
                    .putExtra("com.rennolia.app.EXPECTED_DEVICE_ID", "device-1")
                    .putExtra("com.rennolia.app.OPEN_CONTACTS", true)
                    .putExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID", "owner-7")
                    .putExtra("com.rennolia.app.OPEN_PTT", true));
            // Both pending values stay at 0 and locationState stays null: the intent's owner id is
            // not applied, as account-1 has no session stored in this test.
            assertEquals(0, activity.pendingLocationEvents.g());
            assertEquals(0, activity.pendingEvents.g());
            assertEquals(null, activity.locationState.getValue());
            assertFalse(activity.getIntent().hasExtra("com.rennolia.app.OPEN_PTT"));
            assertFalse(activity.getIntent().hasExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID"));
        } finally {
            System.clearProperty("backend.url");
            server.stop();
        }
    }
}
