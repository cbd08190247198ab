/*
 * Compass image view that turns with the map bearing and, when hideWhenAligned is set, fades out
 * once the bearing rests near north. updateRotation either shows and rotates the view or posts
 * this Runnable for 500 ms later, and run re-checks alignment before it starts a 500 ms fade to
 * transparent. run stores the fade's holder in animator, and cancelAnimation cancels that fade and
 * resets the field.
 */
package compass;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import m8.c_2;

import org.maplibre.android.maps.d_2;
import org.maplibre.android.maps.f0_2;
import org.maplibre.android.maps.h0_2;

import y3.o_2;
import y3.q_2;
import y3.r_2;

public final class CompassView extends ImageView implements Runnable {

    /**
     * Bearing in degrees as last given to updateRotation; the alignment test uses its absolute
     * value, so -0.5 and 359.5 both count as north.
     */
    public float rotation;

    public boolean hideWhenAligned;

    public boolean mapTracking;

    public h0_2 mapController;

    public r_2 animator;

    // Aligned: hiding is enabled and the bearing is within a degree of north.
    public final boolean isAligned() {
        return this.hideWhenAligned && (Math.abs(this.rotation) >= 359.0d || Math.abs(this.rotation) <= 1.0d);
    }

    public final void cancelAnimation() {
        r_2 viewAnimatorHolder = this.animator;
        if (viewAnimatorHolder != null) {
            View animatableView = (View) viewAnimatorHolder.a.get();
            if (animatableView != null) {
                animatableView.animate().cancel();
            }
        }
        this.animator = null;
    }

    public final void updateRotation(double degrees) {
        this.rotation = (float) degrees;
        if (isEnabled()) {
            if (!isAligned()) {
                cancelAnimation();
                setAlpha(1.0f);
                setVisibility(0);
                if (this.mapTracking) {
                    ((d_2) this.mapController.b).b();
                }
                setRotation(this.rotation);
                return;
            }
            // Schedule the fade-out unless already hidden or fading.
            if (getVisibility() != 4 && this.animator == null) {
                // 4 is View.INVISIBLE. run checks isAligned again after the delay, so a bearing
                // that leaves north in the meantime makes the posted call do nothing.
                postDelayed(this, 500L);
            }
        }
    }

    public Drawable getCompassImage() {
        return getDrawable();
    }

    @Override
    public final void run() {
        if (isAligned()) {
            h0_2 controller = this.mapController;
            CompassView compassView = (CompassView) ((f0_2) controller.a).n;
            if (compassView != null) {
                compassView.mapTracking = false;
            }
            ((d_2) controller.b).c();
            cancelAnimation();
            // 2 is View.LAYER_TYPE_HARDWARE, set before the alpha animation starts.
            setLayerType(2, null);
            // The holder for each view is created lazily and kept in a shared WeakHashMap keyed by
            // the view, so later fades reuse the same holder.
            if (o_2.a == null) {
                o_2.a = new WeakHashMap<>();
            }
            r_2 viewAnimatorHolder = (r_2) o_2.a.get(this);
            if (viewAnimatorHolder == null) {
                viewAnimatorHolder = new r_2(this);
                o_2.a.put(this, viewAnimatorHolder);
            }
            Reference viewRef = viewAnimatorHolder.a;
            View fadeView = (View) viewRef.get();
            if (fadeView != null) {
                fadeView.animate().alpha(0.0f);
            }
            View durationView = (View) viewRef.get();
            if (durationView != null) {
                durationView.animate().setDuration(500L);
            }
            // A non-null animator marks a fade as started, which stops updateRotation from posting
            // another one.
            this.animator = viewAnimatorHolder;
            c_2 fadeEndAction = new c_2(29, this);
            View listenerView = (View) viewRef.get();
            if (listenerView != null) {
                listenerView.animate().setListener(new q_2(fadeEndAction, listenerView, 0));
            }
        }
    }

    public void setCompassImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling while off north shows the view and re-applies the stored rotation; disabling,
        // or enabling while aligned, hides it at once with no fade.
        if (enabled && !isAligned()) {
            cancelAnimation();
            setAlpha(1.0f);
            setVisibility(0);
            updateRotation(this.rotation);
            return;
        }
        cancelAnimation();
        setAlpha(0.0f);
        setVisibility(4);
    }

    public CompassView(Context context) {
        super(context);
    }
}
