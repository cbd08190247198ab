// Stand-in for Compose material3's Switch, Checkbox and Slider, named material.Slider by the code.
package material;

public class Slider {
    public static Slider INSTANCE = new Slider();

    /** SliderDefaults.Track(state, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize,
     *  trackInsideCornerSize): records a "SliderTrack" node; nothing is drawn. */
    public void track(Object state, Object modifier, boolean enabled, Object colors, Object drawStopIndicator, Object drawTick,
            float thumbTrackGapSize, float trackInsideCornerSize, Object composer, int changed, int defaults) {
        composestub.Widgets.compose("SliderTrack", null, modifier, composer, changed, defaults);
    }
}
