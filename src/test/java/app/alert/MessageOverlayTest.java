/*
 * Drives MessageOverlay under Robolectric: show() puts up an overlay for one alert, and
 * overlayView is non-null exactly while it is displayed. The tests cover reply submission, the
 * timed auto-hide, and how a started reply keeps the overlay alive and focusable until it is sent.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MessageOverlayTest {
    /**
     * Collects every text the reply callbacks receive, in order, so a test can check both content
     * and count.
     */
    private final List<String> replies = new ArrayList<>();
    /**
     * Counts open callbacks, so a test can show that hiding is not counted as opening.
     */
    private int opened;

    /**
     * A non-null public key is what gives the overlay a reply path, and the auto-hide test passes
     * null.
     */
    private MessageOverlay show(String publicKey) {
        MessageOverlay overlay = new MessageOverlay(RuntimeEnvironment.getApplication());
        IncomingMessageAlert alert = new IncomingMessageAlert("m1", "owner-2", "Anna", publicKey, "Привет", 1, null);
        aa.a_2 onOpen = () -> { opened++; return kotlin.Unit.INSTANCE; };
        aa.c_2 onReply = text -> { replies.add((String) text); return kotlin.Unit.INSTANCE; };
        overlay.show(new OverlayRequest(alert, true, true, onOpen, onReply));
        return overlay;
    }

    @Test
    public void replySendsTrimmedTextAndClosesButIgnoresBlankInput() {
        MessageOverlay overlay = show("pk");
        assertNotNull(overlay.overlayView);
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setText("   ");
        aa.c_2 onReply = text -> { replies.add((String) text); return kotlin.Unit.INSTANCE; };
        // Whitespace-only input returns false and leaves the overlay shown and replies empty.
        assertFalse(MessageOverlay.submitReply(input, onReply, overlay));
        assertNotNull(overlay.overlayView);
        input.setText("  на связи  ");
        // Surrounding spaces are trimmed before the callback, and a successful send closes the
        // overlay.
        assertTrue(MessageOverlay.submitReply(input, onReply, overlay));
        assertEquals(List.of("на связи"), replies);
        assertNull(overlay.overlayView);
    }

    @Test
    public void overlayHidesItselfAfterTwelveSeconds() {
        MessageOverlay overlay = show(null);
        // Still shown at 11 s and gone by 13 s, which brackets the twelve-second hide.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertNotNull(overlay.overlayView);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(overlay.overlayView);
        assertEquals(0, opened);
    }

    @Test
    public void aStartedReplyOutlastsTheAutoHideTakesFocusAndClosesOnSend() {
        MessageOverlay overlay = show("pk");
        ArrayList<View> reply = new ArrayList<>();
        // The reply and send buttons are found by their content description, not their visible
        // text.
        overlay.overlayView.findViewsWithText(reply, "Ответить", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        reply.get(0).performClick();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.overlayView.getLayoutParams();
        // Starting a reply clears FLAG_NOT_FOCUSABLE, so the overlay window can take keyboard
        // input.
        assertEquals(0, params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Past the normal hide time, yet the overlay stays because a reply is in progress.
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        assertNotNull(overlay.overlayView);
        ArrayList<View> send = new ArrayList<>();
        overlay.overlayView.findViewsWithText(send, "Отправить", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((EditText) ((ViewGroup) send.get(0).getParent()).getChildAt(0)).setText("иду");
        // The input is the first child of the send button's parent, so this lookup depends on that
        // layout.
        send.get(0).performClick();
        assertEquals(List.of("иду"), replies);
        assertNull(overlay.overlayView);
    }
}
