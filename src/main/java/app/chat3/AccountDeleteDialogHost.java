/*
 * Re-runs ChatComponents.ContactRadarIcon with the modifier, text and default flags captured at
 * construction, whenever the composer invokes this lambda again.
 */
package app.chat3;

public final class AccountDeleteDialogHost implements functions.Function2 {
    public final ui.Modifier modifier;
    public final String text;
    public final int changedFlags;
    public final int defaultFlags;

    public AccountDeleteDialogHost(ui.Modifier modifier, String text, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        // Sets the low bit before updating the flags; the dialog content in this package reads
        // that same bit as its force flag.
        int flags = runtime.Composables.updateChangedFlags(changedFlags | 1);
        ChatComponents.ContactRadarIcon(modifier, text, composer, flags, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
