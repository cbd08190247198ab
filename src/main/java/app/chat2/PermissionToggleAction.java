package app.chat2;

/**
 * The settings sheet's overlay card switch, as the sheet names it (kind 2 of SettingsActionHandler:
 * turning it on without the draw-over-apps permission asks for it first).
 */
public final class PermissionToggleAction implements aa.c_2 {
    public final SettingsActionHandler handler;

    public PermissionToggleAction(Object settings, Object context, Object launcher, Object enabledState, Object permittedState, Object awaitingState, int kind) {
        this.handler = new SettingsActionHandler(settings, context, launcher, enabledState, permittedState, awaitingState, kind);
    }

    @Override
    public final Object f(Object enabled) {
        return this.handler.invoke(enabled);
    }
}
