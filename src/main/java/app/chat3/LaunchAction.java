package app.chat3;

/**
 * The settings sheet's picker buttons, as the sheet names them: kind 2 opens the alert sound
 * picker, 3 a sound file, 4 and 5 an image (see PermissionOrPickerLauncher).
 */
public final class LaunchAction extends PermissionOrPickerLauncher implements aa.a_2 {
    public LaunchAction(d.o_2 host, int action) {
        super(host, action);
    }
}
