/*
 * Feeds a ptt_packet push through KlavsutsMessagingService.onMessageReceived and checks that it
 * starts SignalPollingService with the wake action. It looks for the peer's owner id and the
 * push's revision in the extras.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.rennolia.app.service.KlavsutsMessagingService;
import com.rennolia.app.service.SignalPollingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import x8.RemoteMessage;

/** Job 10, push: a ptt_packet push wakes the polling service for the sending peer, with the push's revision. */
@RunWith(RobolectricTestRunner.class)
public class PttRecoveryTaskTest {
    @Test
    public void pttPacketPushWakesPollingServiceForThePeer() {
        Application app = RuntimeEnvironment.getApplication();
        KlavsutsMessagingService service = Robolectric.buildService(KlavsutsMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("type", "ptt_packet");
        data.putString("peer_owner_id", "peer-7");
        data.putString("message_id", "m-1");
        // The revision arrives as the string "12", and the wake intent must carry it as the long
        // 12.
        data.putString("revision", "12");
        service.onMessageReceived(new RemoteMessage(data));

        Intent wake = null;
        // The push may start other services too, so started intents are drained until the one with
        // the wake action turns up or none remain.
        for (Intent started = shadowOf(app).getNextStartedService(); started != null && wake == null;
                started = shadowOf(app).getNextStartedService()) {
            if (SignalPollingService.ACTION_PTT_WAKE.equals(started.getAction())) wake = started;
        }
        assertNotNull("no PTT wake was started", wake);
        assertEquals(SignalPollingService.class.getName(), wake.getComponent().getClassName());
        assertEquals("peer-7", wake.getStringExtra("ptt-peer-owner-id"));
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(12L, wake.getLongExtra("revision", -1L));
    }
}
