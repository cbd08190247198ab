package widgets;

import app.map.ProjectedLabelComposable;
import app.map.ProjectedLocationLabel;

/**
 * The name label of a device location, placed over the map where the location projects to the
 * screen (app.call.ui.LabelPlacementTask works out the places): the owner's name and the time of
 * the last update. Nothing is laid out in this build, so the position is not used.
 */
public final class PainterResources {
    private PainterResources() {}

    public static void ProjectedLabel(ProjectedLocationLabel label, boolean visible, compose.Composer composer, int changed) {
        composer.startRestartGroup(1623905418);
        if (composer.shouldExecute(changed & 1, true)) {
            // A label that is off screen or hidden behind another shows nothing.
            if (visible) {
                material.Text.text(label.ownerLabel, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
                material.Text.text(label.updatedAt, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        w0.p1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProjectedLabelComposable(label, visible, changed);
        }
    }
}
