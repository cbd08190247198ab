/*
 * Checks PermissionToggleAction for the overlay card. After a call to f with true while the
 * permission state is false, the launcher holds the system overlay permission intent and the saved
 * preference is still off. Once the permission state reads true, the same call leaves the
 * preference saved and the enabled state true. The launcher is built around a list, so each
 * launched intent is captured instead of starting an activity.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import app.alert.NotificationPrefs;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 29, notification settings: the overlay-card switch (SettingsActionHandler kind 2) asks for the permission, then saves. */
@RunWith(RobolectricTestRunner.class)
public class PermissionToggleActionTest {
    @Test
    public void overlaySwitchAsksPermissionThenSaves() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationPrefs prefs = new NotificationPrefs(context);
        List<Intent> asked = new ArrayList<>();
        ManagedActivityResultLauncher<Intent, Object> launcher = new ManagedActivityResultLauncher<>(asked::add);
        MutableState enabled = w0.p_2.mutableStateOf(false), permitted = w0.p_2.mutableStateOf(false),
                awaiting = w0.p_2.mutableStateOf(false);
        PermissionToggleAction toggle = new PermissionToggleAction(prefs, context, launcher, enabled, permitted, awaiting, 2);

        toggle.f(true);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.get(0).getAction());
        assertFalse(prefs.current().overlayCard);

        // Only the permission state is flipped, as if the user had granted it and come back; the
        // saved preference is what must change on the next call.
        permitted.setValue(true);
        toggle.f(true);
        assertTrue(prefs.current().overlayCard);
        assertEquals(true, enabled.getValue());
    }
}
