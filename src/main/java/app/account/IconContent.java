/*
 * Restart lambda that re-invokes AppIconRenderer.drawIcon for a stored icon when its recompose
 * scope runs.
 */
package app.account;

import android.graphics.drawable.Icon;

import kotlin.Unit;

import functions.Function2;

import runtime.Composer;
import runtime.NodeUpdater;

public final class IconContent implements Function2 {
    public final int mode;
    public final AppIconRenderer renderer;
    public final Icon icon;

    /**
     * The flags argument is not kept; the mode only records which restart path created the lambda.
     */
    public IconContent(AppIconRenderer renderer, Icon icon, int flags, int mode) {
        this.mode = mode;
        this.renderer = renderer;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Composer composer = (Composer) p1;
        // Both branches make the same call with flags derived from 49, so mode does not change the
        // result.
        switch (mode) {
            case 0:
                {
                    int changed = NodeUpdater.updateChangedFlags(49);
                    renderer.drawIcon(icon, composer, changed);
                    break;
                }
            default:
                {
                    int changed = NodeUpdater.updateChangedFlags(49);
                    renderer.drawIcon(icon, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
