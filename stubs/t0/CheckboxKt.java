// Stand-in for Compose material3's Switch, Checkbox and Slider, named t0.CheckboxKt by the code.
package t0;

public class CheckboxKt {
    /** The checkbox box's corner radius, 2.dp (a Dp as its float value). */
    public static final float RadiusSize = 2.0F;
}
