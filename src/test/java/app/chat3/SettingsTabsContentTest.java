package app.chat3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.alert.NotificationPrefs;
import app.call.CallReadiness;
import app.strings.ComposeHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 29, notification settings: in the settings tabs the "Сообщения" section opens, and its quick-reply switch
 * (SettingToggleAction kind 1, as the settings sheet wires it) is saved and shown off.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabsContentTest {
    @Test
    public void messagesSectionSwitchIsSaved() {
        Application application = RuntimeEnvironment.getApplication();
        NotificationPrefs prefs = new NotificationPrefs(application);
        w0.w0_2 quickReply = (w0.w0_2) w0.p_2.z(prefs.current().quickReply);
        SettingToggleAction onQuickReply = new SettingToggleAction(prefs, application, quickReply, 1);
        ComposeHost host = new ComposeHost(application);
        host.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            w0.e0_2 composer = (w0.e0_2) c;
            SettingsTabsContent tabs = new SettingsTabsContent(true, true, null, true, true, null, false, false, null,
                    (Boolean) quickReply.getValue(), onQuickReply, true, null, null, true, null, "klavsutshub-chat-v2", null,
                    true, true, null, null, true, CallReadiness.READY, application, "Звонок", 0.8f, null, true, null, null, null,
                    true, null, false, false, false, null, 0.7f, null, null, null, null, "Сигнал", 0.5f, null, null,
                    true, true, null, true, false);
            // As the settings sheet (SettingsScreens.SettingsSheet) shows the tabs.
            o7.a_2.d(true, null, null, null, null, g1.l_2.d(-1316372512, tabs, composer), composer, 1572870, 30);
            return kotlin.Unit.INSTANCE;
        });
        // The calls section is open at first; the messages section is closed.
        assertTrue(host.dump(), host.dump().contains("Аудиозвонки"));
        assertFalse(host.dump(), host.dump().contains("Быстрый ответ"));
        // Its full-width button (ContextAction kind 23) names the notification settings that it opens.
        assertTrue(host.dump(), host.dump().contains("Настройки уведомлений") && !host.dump().contains("Назад"));

        assertTrue(host.click("Сообщения"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.dump(), host.dump().contains("Аудиозвонки"));
        assertTrue(host.dump(), host.click("Быстрый ответ: вкл."));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prefs.current().quickReply);
        assertTrue(host.dump(), host.dump().contains("Быстрый ответ: выкл."));

        // One section at a time: opening another closes "Сообщения".
        assertTrue(host.click("Сигнал"));
        assertTrue(host.dump(), host.dump().contains("Системная карточка семейного сигнала"));
        assertTrue(host.click("Приложение"));
        assertTrue(host.dump(), host.dump().contains("Доступна новая версия"));
        assertFalse(host.dump(), host.dump().contains("Быстрый ответ"));
    }
}
