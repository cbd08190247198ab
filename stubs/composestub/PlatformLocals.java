// Stand-in for Compose UI's platform composition locals (LocalContext, LocalView, LocalConfiguration,
// LocalLifecycleOwner, LocalDensity, LocalLayoutDirection, ...), under the names the code gives them. The host of
// composed content provides the first four with provided(context, view); the others have plain defaults.
package composestub;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class PlatformLocals {
    private PlatformLocals() {
    }

    private static kotlin.jvm.functions.Function0<Object> value(Object v) {
        return () -> v;
    }

    public static final w0.l2_2 CONTEXT = new w0.l2_2(value(null));
    public static final w0.l2_2 VIEW = new w0.l2_2(value(null));
    public static final w0.l2_2 CONFIGURATION = new w0.l2_2(value(null));
    public static final w0.l2_2 LIFECYCLE_OWNER = new w0.l2_2(value(null));
    public static final w0.l2_2 SAVED_STATE_REGISTRY_OWNER = new w0.l2_2(value(null));
    public static final w0.l2_2 DENSITY = new w0.l2_2((kotlin.jvm.functions.Function0<Object>) () -> density(null));
    public static final w0.l2_2 LAYOUT_DIRECTION = new w0.l2_2(value(j3.m_2.Ltr));
    public static final w0.l2_2 INSPECTION_MODE = new w0.l2_2(value(Boolean.FALSE));
    public static final w0.l2_2 FOCUS_MANAGER = new w0.l2_2(value(null));
    public static final w0.l2_2 KEYBOARD_CONTROLLER = new w0.l2_2(value(null));
    public static final w0.l2_2 VIEW_CONFIGURATION = new w0.l2_2(value(null));
    public static final w0.l2_2 HAPTIC_FEEDBACK = new w0.l2_2(value(null));
    public static final w0.l2_2 OTHER = new w0.l2_2(value(null));

    /** What the host of composed content provides: the context, its view, its configuration and lifecycle owner. */
    public static Object[] provided(Context context, View view) {
        Object owner = context;
        return new Object[] {
            new Provided(CONTEXT, context),
            new Provided(VIEW, view),
            new Provided(CONFIGURATION, context == null ? null : context.getResources().getConfiguration()),
            new Provided(LIFECYCLE_OWNER, owner),
            new Provided(SAVED_STATE_REGISTRY_OWNER, owner),
            new Provided(DENSITY, density(context)),
        };
    }

    /** The density of the context's display (the system's without one). */
    public static Density density(Context context) {
        DisplayMetrics m = context != null ? context.getResources().getDisplayMetrics() : android.content.res.Resources.getSystem().getDisplayMetrics();
        float fontScale = context != null ? context.getResources().getConfiguration().fontScale : 1f;
        return new Density(m.density, fontScale == 0f ? 1f : fontScale);
    }

    /** Compose UI's Density under the names the code gives it: it really converts dp and px. */
    public static final class Density implements j3.c_2, j3.Density, geometry.Density, app.unit.Density, m2.DensityScope {
        public final float density;
        public final float fontScale;

        public Density(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        public float getDensity() {
            return density;
        }

        public float getFontScale() {
            return fontScale;
        }

        /** Dp.toPx. */
        @Override
        public float x(float dp) {
            return dp * density;
        }

        /** Dp.roundToPx. */
        @Override
        public int Q(float dp) {
            float px = dp * density;
            return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
        }

        /** Int.toPx via dp. */
        @Override
        public int Q(int dp) {
            return Q((float) dp);
        }

        /** Int.toPx (an int of dp). */
        @Override
        public float toPx(int dp) {
            return dp * density;
        }

        /** Int.toSp (pixels to sp, a packed TextUnit). */
        @Override
        public long p0(int px) {
            return c8.b_2.D(px / (density * fontScale), 0x1_0000_0000L);
        }
    }
}
