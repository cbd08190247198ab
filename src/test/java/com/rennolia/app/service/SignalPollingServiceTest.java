package com.rennolia.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SignalPollingServiceTest {
    @Test
    public void audioCallLeaseShortensPollingAndReleaseRestoresIt() {
        Context context = RuntimeEnvironment.getApplication();
        // AudioCallManager sends the lease actions while a call runs.
        Intent acquire = new Intent(context, SignalPollingService.class)
                .setAction(SignalPollingService.ACTION_AUDIO_CALL_LEASE_ACQUIRE);
        ServiceController<SignalPollingService> controller = Robolectric.buildService(SignalPollingService.class, acquire);
        SignalPollingService service = controller.create().startCommand(0, 1).get();
        try {
            assertNotNull(context.getSystemService(NotificationManager.class).getNotificationChannel("klavsutshub-status-v2"));
            assertEquals(15_000L, service.pollIntervalMs);
            controller.withIntent(new Intent(context, SignalPollingService.class)
                    .setAction(SignalPollingService.ACTION_AUDIO_CALL_LEASE_RELEASE)).startCommand(0, 2);
            assertEquals(60_000L, service.pollIntervalMs);
        } finally {
            controller.destroy();
        }
    }
}
