/*
 * Builds message notifications with AlertNotificationBuilder under Robolectric and checks the
 * chosen channel, text, badge count, reply action and lock-screen version. The two tests differ in
 * the heads-up, preview and trailing flags, and one alert has no sender key.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlertNotificationBuilderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Immutable activity intents are enough here, because the tests only hand them to the builder
     * and never fire them.
     */
    private PendingIntent intent(String action) {
        return PendingIntent.getActivity(context, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Only positions two, four and five vary (heads-up, quick reply, preview), and the other four
     * options stay fixed for both tests.
     */
    private static MessageNotificationOptions options(boolean headsUp, boolean quickReply, boolean preview) {
        return new MessageNotificationOptions(true, headsUp, false, quickReply, preview, true, true);
    }

    @Test
    public void headsUpMessageShowsPreviewAndOffersInlineReply() {
        IncomingMessageAlert alert = new IncomingMessageAlert("m1", "owner-2", "Anna", "pk", "Привет", 0, null);
        Notification n = new AlertNotificationBuilder(context)
                .buildMessageNotification(alert, options(true, true, true), "Me", intent("open"), intent("reply"), false);
        assertEquals("klavsutshub-chat-v2", n.getChannelId());
        assertEquals("Привет", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The alert carries a count of 0, yet the notification shows 1, while the next test passes
        // 4 and gets 4.
        assertEquals(1, n.number);
        assertEquals(1, n.actions.length);
        assertEquals("Ответить", n.actions[0].title.toString());
        assertTrue(n.actions[0].getRemoteInputs() != null && n.actions[0].getRemoteInputs().length == 1);
        // The public version is what a locked screen shows: a generic title with no message text.
        assertEquals("Новое сообщение Blooming K", n.publicVersion.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void quietMessageHidesPreviewAndNeedsSenderKeyForReply() {
        // The public key is null here, so no reply action is built even though quick reply is on
        // in the options.
        IncomingMessageAlert alert = new IncomingMessageAlert("m2", "owner-3", "Boris", null, "secret text", 4, null);
        Notification n = new AlertNotificationBuilder(context)
                .buildMessageNotification(alert, options(false, true, false), "Me", intent("open"), intent("reply"), true);
        assertEquals("klavsutshub-chat-quiet-v1", n.getChannelId());
        // With preview off, the message text is replaced by the generic new-message line.
        assertEquals("Новое сообщение", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(4, n.number);
        assertNull(n.actions);
        // This goes with the trailing true passed to buildMessageNotification, which the first
        // test leaves false.
        assertTrue((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
    }
}
