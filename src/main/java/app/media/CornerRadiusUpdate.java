package app.media;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** An AndroidView update that rounds the view's corners to radiusPx (kind 1: the call video surface). */
public final class CornerRadiusUpdate implements aa.c_2 {
    private final float radiusPx;

    public CornerRadiusUpdate(float radiusPx, int kind) {
        this.radiusPx = radiusPx;
    }

    @Override
    public Object f(Object argument) {
        View view = (View) argument;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View target, Outline outline) {
                outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), radiusPx);
            }
        });
        view.setClipToOutline(radiusPx > 0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
