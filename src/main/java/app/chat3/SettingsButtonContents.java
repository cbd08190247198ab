package app.chat3;

import static app.chat3.ChatComponents.TextSlot;

/**
 * The fixed text contents of the sound settings' text buttons: the phone's sound settings and the
 * system list of sounds.
 */
public final class SettingsButtonContents {
    public static final lambdas.ButtonColors systemSoundButtonContent = label(-1201, "Настройки звука телефона");
    public static final lambdas.ButtonColors systemListButtonContent = label(-1202, "Системный список");

    private SettingsButtonContents() {
    }

    private static lambdas.ButtonColors label(int key, String value) {
        return new lambdas.ButtonColors(key, false, new TextSlot(value, TextSlot.ACCENT, 14));
    }
}
