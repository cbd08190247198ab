// Stand-in for Compose material3's Switch, Checkbox and Slider, named t0.CheckboxKt by the code.
package t0;

public class CheckboxKt {
    public static Object RadiusSize = new Object();
}
