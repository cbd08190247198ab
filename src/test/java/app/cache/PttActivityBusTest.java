/*
 * Checks the static PttActivityBus through its shared current holder: a blank recipient publishes
 * nothing, a close from another recipient leaves the open one in place, a new open replaces it,
 * and only that recipient's close clears it.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PttActivityBusTest {
    private static PttActivityCommand current() {
        return (PttActivityCommand) PttActivityBus.current.get();
    }

    @Test
    public void tracksTheOpenRecipientAndClearsItOnlyWhenThatRecipientCloses() {
        // The holder is static and shared across tests, so the test clears it before the first
        // check.
        PttActivityBus.current.set(null);
        PttActivityBus.publishActivity("  ", true, true);
        assertNull(current());
        PttActivityBus.publishActivity("anna", true, true);
        assertEquals("anna", current().recipientOwnerId);
        PttActivityBus.publishActivity("boris", false, true);
        assertEquals("anna", current().recipientOwnerId);
        PttActivityBus.publishActivity("boris", true, false);
        assertEquals("boris", current().recipientOwnerId);
        assertFalse(current().recording);
        PttActivityBus.publishActivity("boris", false, true);
        assertNull(current());
    }
}
