// Stand-in for Compose material3's Switch, Checkbox and Slider, named material.Slider by the code.
package material;

public class Slider {
    public static Object INSTANCE = new Object();
}
