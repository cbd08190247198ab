/*
 * Composable lambda that renders a projected location label through
 * PainterResources.ProjectedLabel, passing the stored label and visibility flag. The stored int,
 * OR-ed with 1 and run through Composables.updateChangedFlags, is used as the change flags. The
 * caller's own flag argument is read but not passed on.
 */
package app.map;

import functions.Function2;

import widgets.PainterResources;

import compose.Composables;

import compose.Composer;

import kotlin.Unit;

public final class ProjectedLabelComposable implements Function2 {
    public final ProjectedLocationLabel anchor;
    public final boolean visible;
    public final int zIndex;

    public ProjectedLabelComposable(ProjectedLocationLabel projectedLocationLabel, boolean z, int i) {
        this.anchor = projectedLocationLabel;
        this.visible = z;
        this.zIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        PainterResources.ProjectedLabel(this.anchor, this.visible, (Composer) obj, Composables.updateChangedFlags(this.zIndex | 1));
        return Unit.INSTANCE;
    }
}
