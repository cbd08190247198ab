package app.chat3;

import static app.chat3.ChatComponents.TextSlot;

/**
 * The fixed text contents of the settings' text buttons: the phone's sound settings, the system
 * list of sounds and the calls tab's notification settings.
 */
public final class SettingsButtonContents {
    public static final lambdas.ButtonColors systemSoundButtonContent = label(-1201, "Настройки звука телефона");
    public static final lambdas.ButtonColors systemListButtonContent = label(-1202, "Системный список");
    public static final lambdas.ButtonColors notificationSettingsButtonContent = label(-1225, "Настройки уведомлений");

    private SettingsButtonContents() {
    }

    private static lambdas.ButtonColors label(int key, String value) {
        return new lambdas.ButtonColors(key, false, new TextSlot(value, TextSlot.ACCENT, 14));
    }
}
