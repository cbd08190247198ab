/*
 * Checks that RecentDeviceIds drops duplicate seed ids and remembers a device only for a 401 reply
 * with a non-blank id it does not already hold. It keeps at most 32 ids, dropping the oldest.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class RecentDeviceIdsTest {
    @Test
    public void remembersOnlyNewIdsFromUnauthorizedRepliesAndKeepsTheNewest32() {
        RecentDeviceIds ids = new RecentDeviceIds(List.of("d0", "d0"));
        assertEquals(1, ids.deviceIds.size());
        assertFalse(ids.rememberDevice(403, "d1"));
        assertFalse(ids.rememberDevice(401, " "));
        assertFalse(ids.rememberDevice(401, "d0"));
        // Adding d1 to d32 makes 33 ids, so d0, the oldest, is evicted and d1 comes first in
        // iteration order.
        for (int i = 1; i <= 32; i++) assertTrue(ids.rememberDevice(401, "d" + i));
        assertEquals(32, ids.deviceIds.size());
        assertFalse(ids.deviceIds.contains("d0"));
        assertEquals("d1", ids.deviceIds.iterator().next());
    }
}
