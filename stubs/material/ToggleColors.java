// Stand-in for Compose material3's Switch, Checkbox and Slider, named material.ToggleColors by the code.
package material;

public class ToggleColors {
}
