// Stand-in for Compose material3's Switch, Checkbox and Slider, named t0.CheckDrawingCache by the code.
package t0;

public class CheckDrawingCache {
    public t1.AndroidPath checkPath;
    public t1.AndroidPathMeasure pathMeasure;
    public t1.AndroidPath pathToDraw;
}
