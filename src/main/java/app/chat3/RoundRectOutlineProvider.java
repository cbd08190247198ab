/*
 * Gives a view an outline shaped as a rounded rectangle over its full bounds, with the corner
 * radius taken from the CallPreviewView.
 */
package app.chat3;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import ba.Intrinsics;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final CallPreviewView style;

    public RoundRectOutlineProvider(CallPreviewView style) {
        super();
        this.style = style;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.f(view, "view");
        Intrinsics.f(outline, "outline");
        int width = view.getWidth();
        int height = view.getHeight();
        float cornerRadius = style.cornerRadius;
        // The radius never exceeds half of the shorter side.
        float halfMin = Math.min(view.getWidth(), view.getHeight()) / 2.0F;
        // Example: a 100x60 view with cornerRadius 48 gets radius 30, while cornerRadius 12 stays
        // 12.
        outline.setRoundRect(0, 0, width, height, cornerRadius > halfMin ? halfMin : cornerRadius);
    }
}
