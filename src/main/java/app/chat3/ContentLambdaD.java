/*
 * Two-argument function that captures a room state, a download state, two flags, a PercentLevel,
 * an aa.c_2 and four actions. On every invoke it passes them in that order to
 * ChatComposablesKt.ConnectionStatusPanel, followed by the composer and w0.p_2.I(1). There is no
 * kind switch, so each instance always makes this one call.
 */
package app.chat3;

import app.chat2.AppUpdateDownloadState;
import app.chat2.FamilyRoomState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaD implements Function2 {

    public final /* synthetic */ FamilyRoomState roomState;

    public final /* synthetic */ AppUpdateDownloadState downloadState;

    public final /* synthetic */ boolean enabled;

    public final /* synthetic */ boolean visible;

    public final /* synthetic */ PercentLevel percentLevel;

    public final /* synthetic */ aa.c_2 onChange;

    public final /* synthetic */ Function0 primaryAction;

    public final /* synthetic */ Function0 secondaryAction;

    public final /* synthetic */ Function0 tertiaryAction;

    public final /* synthetic */ Function0 quaternaryAction;

    /**
     * Stores the ten values without checks, so a null argument is passed on to
     * ConnectionStatusPanel as is.
     */
    public /* synthetic */ ContentLambdaD(
            FamilyRoomState roomState,
            AppUpdateDownloadState downloadState,
            boolean enabled,
            boolean visible,
            PercentLevel percentLevel,
            aa.c_2 onChange,
            Function0 primaryAction,
            Function0 secondaryAction,
            Function0 tertiaryAction,
            Function0 quaternaryAction,
            int i) {

        this.roomState = roomState;
        this.downloadState = downloadState;
        this.enabled = enabled;
        this.visible = visible;
        this.percentLevel = percentLevel;
        this.onChange = onChange;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
    }

    @Override
    public final Object invoke(
            Object arg1,
            Object arg2) {

        // arg1 must be a w0.e0_2, or this cast throws ClassCastException before the panel call.
        w0.e0_2 composer =
                (w0.e0_2) arg1;

        ((Integer) arg2).intValue();

        // enabled comes before visible, and the four actions keep the order primary, secondary,
        // tertiary, quaternary. All four actions are Function0, so a swap would compile unnoticed.
        ChatComposablesKt.ConnectionStatusPanel(
                roomState,
                downloadState,
                enabled,
                visible,
                percentLevel,
                onChange,
                primaryAction,
                secondaryAction,
                tertiaryAction,
                quaternaryAction,
                composer,
                w0.p_2.I(1));

        return Unit.INSTANCE;
    }
}
