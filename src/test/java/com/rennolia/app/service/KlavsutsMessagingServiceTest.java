/*
 * Feeds a push message to KlavsutsMessagingService directly and checks which service it starts. A
 * "sync" message with revision "42" must start SignalPollingService with ACTION_SYNC_WAKE and the
 * revision parsed into a long extra.
 */
package com.rennolia.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import x8.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
public class KlavsutsMessagingServiceTest {
    @Test
    public void syncPushWakesPollingServiceWithRevision() {
        Application app = RuntimeEnvironment.getApplication();
        KlavsutsMessagingService service = Robolectric.buildService(KlavsutsMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("type", "sync");
        data.putString("revision", "42");
        data.putString("section", "chat");
        service.onMessageReceived(new RemoteMessage(data));

        // Robolectric records services started through the application; the next one recorded must
        // be the polling service.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("no service was started", started);
        assertEquals(SignalPollingService.class.getName(), started.getComponent().getClassName());
        assertEquals(SignalPollingService.ACTION_SYNC_WAKE, started.getAction());
        // The -1 default makes a missing revision extra fail the check.
        assertEquals(42L, started.getLongExtra("revision", -1L));
    }
}
