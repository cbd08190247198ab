/*
 * Composes the settings sheet with fixed arguments inside a ComposeHost and checks two behaviours:
 * the message channel warning with its open-channel button, and the saving and labelling of a
 * bundled alert sound. sheet() builds the host and opens one tab. The sheet and the sound handler
 * share the state holders and uiPreferences held in fields, and openedChannels records what the
 * open-channel handler receives.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import app.call.CallReadiness;
import app.strings.ComposeHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 29, notification and sound settings, in the settings sheet as ModalSheetContent composes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences uiPreferences = app.getSharedPreferences("klavsutshub_ui", 0);
    /**
     * These state holders are read on each composition and handed to the sound handler, so a
     * chosen sound shows once the handler updates them. They start with no sound URI, a label and
     * a volume of 0.8.
     */
    private final w0.w0_2 soundUri = (w0.w0_2) w0.p_2.z(null), soundLabel = (w0.w0_2) w0.p_2.z("Сигнал"),
            alertVolume = (w0.w0_2) w0.p_2.z(0.8f);
    /**
     * JUnit makes a new instance for each test, so this list starts empty in each test.
     */
    private final List<Object> openedChannels = new ArrayList<>();

    private ComposeHost sheet(boolean messageChannelAllowed, String tab) {
        // These handlers do nothing; they stand in for every action these tests do not check.
        aa.a_2 none = () -> kotlin.Unit.INSTANCE;
        aa.c_2 ignore = value -> kotlin.Unit.INSTANCE;
        aa.c_2 openChannel = channel -> { openedChannels.add(channel); return kotlin.Unit.INSTANCE; };
        // The bundled-sound chips' handler, as ModalSheetContent builds it.
        aa.c_2 onBundledSound = new ProfileSaveAction(app, uiPreferences, new RingtonePlayer(app), soundUri, soundLabel, alertVolume);
        ComposeHost host = new ComposeHost(app);
        host.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            // All arguments are positional; messageChannelAllowed is the only flag that varies
            // between calls.
            SettingsScreens.SettingsSheet("Alice", "teal", null, null, false,
                    true, true, false, true, true, true, true, false, null,
                    true, true, messageChannelAllowed, true, true, true, false,
                    true, true, false, true, false, false, (Float) alertVolume.getValue(), 0.5f, (String) soundLabel.getValue(),
                    (String) soundUri.getValue(), "Звонок", 0.8f, CallReadiness.READY,
                    (aa.e_2) (a, b) -> kotlin.Unit.INSTANCE, none, ignore, none, none, none, none, onBundledSound, none, none, none,
                    ignore, ignore, ignore, ignore, ignore, ignore, ignore, none, openChannel, none, none,
                    ignore, ignore, ignore, ignore, ignore, ignore, none, none, none, none, none, none, none,
                    (w0.e0_2) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        // The tab is opened by its visible label, and a label that is not found fails here.
        assertTrue(host.click(tab));
        return host;
    }

    @Test
    public void channelWarningOnlyWhenAndroidTurnedTheChannelOff() {
        String allowed = sheet(true, "Сообщения").dump();
        assertTrue(allowed, allowed.contains("Системные уведомления сообщений"));
        // With the channel allowed, the system notification section shows and the disabled-channel
        // warning does not.
        assertFalse(allowed, allowed.contains("Android отключил выбранный канал сообщений"));

        ComposeHost blocked = sheet(false, "Сообщения");
        assertTrue(blocked.dump(), blocked.dump().contains("Android отключил выбранный канал сообщений"));
        assertTrue(blocked.click("Открыть канал"));
        // The button hands over exactly one channel id, the chat channel's.
        assertEquals(List.of("klavsutshub-chat-v2"), openedChannels);
    }

    @Test
    public void chosenBundledSoundIsSavedAndShown() {
        ComposeHost host = sheet(true, "Звук и эффекты");
        assertTrue(host.dump(), host.click("Altair"));
        String uri = uiPreferences.getString("alert-sound-uri", null);
        // Index 1 of the catalog is the chip pressed above, and its resource URI under this app's
        // package is what gets stored.
        assertEquals(SoundCatalog.buildResourceUri(app.getPackageName(), (BundledSound) SoundCatalog.sounds.get(1)), uri);
        assertTrue(host.dump(), host.dump().contains("Google / Android · Altair"));
    }
}
