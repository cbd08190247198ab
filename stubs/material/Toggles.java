// Stand-in for Compose material3's Switch, Checkbox and Slider, named material.Toggles by the code.
package material;

import composestub.Widgets;

public class Toggles {
    public static Object Toggle = new Object();
    public static void Toggle(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        Widgets.toggle("Switch", a0, a1, a2, a3, a4, a5, a6, a7);
    }
}
