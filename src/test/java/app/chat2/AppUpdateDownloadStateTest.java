/*
 * Checks how AppUpdateDownloadState derives its progress and how copy carries state into a
 * failure. Progress is downloadedBytes over totalBytes, capped at 1, and null unless the total is
 * positive. Copying to FAILED keeps the source's 250 and 1000 byte counts and takes the new error
 * message.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AppUpdateDownloadStateTest {
    @Test
    public void progressIsClampedAndUnknownWithoutAPositiveTotal() {
        assertEquals(0.25f, new AppUpdateDownloadState(DownloadState.DOWNLOADING, 250, 1000L, null).getDownloadProgress(), 0f);
        // 1200 of 1000 bytes gives 1.2, which is capped to 1.
        assertEquals(1f, new AppUpdateDownloadState(DownloadState.VERIFYING, 1200, 1000L, null).getDownloadProgress(), 0f);
        // A zero total gives null instead of a division by zero.
        assertNull(new AppUpdateDownloadState(DownloadState.DOWNLOADING, 250, 0L, null).getDownloadProgress());
        assertNull(new AppUpdateDownloadState(DownloadState.DOWNLOADING, 250, null, null).getDownloadProgress());
        AppUpdateDownloadState failed = AppUpdateDownloadState.copy(new AppUpdateDownloadState(DownloadState.DOWNLOADING, 250, 1000L, null), DownloadState.FAILED, 0, "HTTP 500", 2);
        assertEquals(250, failed.downloadedBytes);
        assertEquals(Long.valueOf(1000L), failed.totalBytes);
        assertEquals("HTTP 500", failed.errorMessage);
    }
}
