/*
 * Writes a missed call's ids into an intent and parses them back. The parse consumes the extras,
 * so a second read gets nothing, and a refused token also clears them.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 14, missed call: the dismiss intent carries the call once; a bad id or token is refused. */
@RunWith(RobolectricTestRunner.class)
public class MissedCallActionTest {
    private static final String CALL = "0f8fad5b-d9cb-469f-a165-70867728950e", TOKEN = "7c9e6679-7425-40de-944b-e07fc1f90ae7";

    @Test
    public void dismissIntentCarriesTheCallOnceAndRefusesBadIds() {
        MissedCallAction action = new MissedCallAction("acc-1", "dev_1", CALL, TOKEN);
        Intent intent = action.putExtrasInto(new Intent("dismiss"));
        // The parsed action equals the original by value, so all four fields survive the trip
        // through extras.
        assertEquals(action, CallSignalCodec.parseMissedCall(intent));
        // Parsing strips the extras, which is why the next parse returns null.
        assertFalse(intent.hasExtra("missed-call-id"));
        assertNull(CallSignalCodec.parseMissedCall(intent));
        Intent upper = new MissedCallAction("acc-1", "dev_1", CALL, TOKEN).putExtrasInto(new Intent())
                .putExtra("missed-call-action-token", TOKEN.toUpperCase());
        // The token is compared case-sensitively: an upper-cased copy is refused.
        assertNull(CallSignalCodec.parseMissedCall(upper));
        // Even a refused parse removes the extras, so a bad intent cannot be retried.
        assertFalse(upper.hasExtra("missed-call-account"));
        // A space in the account id is refused at construction.
        assertThrows(IllegalArgumentException.class, () -> new MissedCallAction("acc 1", "dev_1", CALL, TOKEN));
        // This id is refused although it has the same dashed layout as CALL, so the check looks
        // past the layout alone.
        assertThrows(IllegalArgumentException.class, () -> new MissedCallAction("acc-1", "dev_1", "6ba7b810-9dad-11d1-80b4-00c04fd430c8", TOKEN));
    }
}
