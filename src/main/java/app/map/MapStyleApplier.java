/*
 * Handles a finished style load. It ignores the result if a newer style request has replaced it,
 * optionally recolors every layer by type and id, then publishes readiness and binds data sources.
 * Staleness is checked by comparing the revision captured at construction with the live value in
 * styleState. The state updates come after recoloring, so by the time readyState turns true, the
 * recolored properties have already been set on the layers.
 */
package app.map;

import android.graphics.Color;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.BackgroundLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;

import runtime.MutableState2;

public final class MapStyleApplier {
    /**
     * The revision this applier was created for; it is compared against styleState and later
     * stored into revisionState.
     */
    public final long styleRevision;
    public final boolean recolorEnabled;
    public final MapLibreMap mapView;
    public final List sources;
    public final LiveMapPresentation styleLoader;
    public final MutableState2 styleState;
    public final MutableState2 recolorState;
    public final MutableState2 readyState;
    public final MutableState2 revisionState;
    public final MutableState2 errorState;

    public MapStyleApplier(long styleRevision, boolean recolorEnabled, MapLibreMap mapView, List sources,
                           LiveMapPresentation styleLoader, MutableState2 styleState, MutableState2 recolorState,
                           MutableState2 readyState, MutableState2 revisionState, MutableState2 errorState) {
        this.styleRevision = styleRevision;
        this.recolorEnabled = recolorEnabled;
        this.mapView = mapView;
        this.sources = sources;
        this.styleLoader = styleLoader;
        this.styleState = styleState;
        this.recolorState = recolorState;
        this.readyState = readyState;
        this.revisionState = revisionState;
        this.errorState = errorState;
    }

    public final void applyStyle(Style style) {
        // For example, if styleState now holds revision 5 but this applier was made for 4, the
        // method returns before touching any layer or state.
        if (mapui.PainterResources.readLong(this.styleState) != this.styleRevision) {
            return;
        }
        if (this.recolorEnabled) {
            // A null style is rejected only when recoloring is on; otherwise style is never
            // dereferenced.
            internal.Intrinsics.checkNotNull(style);
            Iterable<Layer> layers = style.getLayers();
            internal.Intrinsics.checkNotNullExpressionValue(layers, "getLayers(...)");
            Iterator<Layer> it = layers.iterator();
            while (it.hasNext()) {
                Layer layer = it.next();
                threads.TimeUtils.checkThread("Mbgl-Layer");
                String nativeGetId = layer.nativeGetId();
                internal.Intrinsics.checkNotNullExpressionValue(nativeGetId, "getId(...)");
                // Ids are lowercased with Locale.ROOT so matching does not depend on the device
                // locale. Every keyword check below is a substring test on this lowercased id.
                String lowerCase = nativeGetId.toLowerCase(Locale.ROOT);
                internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (layer instanceof BackgroundLayer) {
                    // The background gets the same rgb as water fills.
                    properties.PropertyValue[] propertyValueArr = new properties.PropertyValue[]{new properties.PropertyValue(camera.CameraPermissionHelper.colorValue(Color.rgb(199, 228, 244)), "background-color")};
                    ((BackgroundLayer) layer).setProperties(propertyValueArr);
                } else if (layer instanceof FillLayer) {
                    int rgb;
                    // Keywords are tried in order and the first match wins; for example, an id
                    // "park_water" contains "water" and gets the water color rather than the park
                    // color.
                    if (text.StringUtils.contains(lowerCase, "water", false)) {
                        rgb = Color.rgb(199, 228, 244);
                    } else if (text.StringUtils.contains(lowerCase, "beach", false) || text.StringUtils.contains(lowerCase, "sand", false)) {
                        rgb = Color.rgb(246, 238, 219);
                    } else if (text.StringUtils.contains(lowerCase, "park", false) || text.StringUtils.contains(lowerCase, "green", false) || text.StringUtils.contains(lowerCase, "forest", false) || text.StringUtils.contains(lowerCase, "landcover", false) || text.StringUtils.contains(lowerCase, "zoo", false)) {
                        rgb = Color.rgb(207, 230, 211);
                    } else if (text.StringUtils.contains(lowerCase, "hospital", false) || text.StringUtils.contains(lowerCase, "school", false)) {
                        rgb = Color.rgb(244, 233, 234);
                    } else if (text.StringUtils.contains(lowerCase, "industrial", false) || text.StringUtils.contains(lowerCase, "building", false)) {
                        rgb = Color.rgb(222, 232, 238);
                    } else if (text.StringUtils.contains(lowerCase, "earth", false)) {
                        rgb = Color.rgb(246, 246, 238);
                    } else {
                        // Fill layers that match none of the keywords get this default color.
                        rgb = Color.rgb(230, 238, 228);
                    }
                    ((FillLayer) layer).setProperties(new properties.PropertyValue(camera.CameraPermissionHelper.colorValue(rgb), "fill-color"));
                } else if (layer instanceof LineLayer) {
                    properties.PropertyValue[] propertyValueArr;
                    // Ids containing "boundar" also get a line width of 0.9. Other line layers
                    // only get a color from lineColor and keep their width.
                    if (text.StringUtils.contains(lowerCase, "boundar", false)) {
                        propertyValueArr = new properties.PropertyValue[]{new properties.PropertyValue(camera.CameraPermissionHelper.colorValue(mapui.PainterResources.lineColor(lowerCase)), "line-color"), new properties.PropertyValue(Float.valueOf(0.9f), "line-width")};
                    } else {
                        propertyValueArr = new properties.PropertyValue[]{new properties.PropertyValue(camera.CameraPermissionHelper.colorValue(mapui.PainterResources.lineColor(lowerCase)), "line-color")};
                    }
                    ((LineLayer) layer).setProperties(Arrays.copyOf(propertyValueArr, propertyValueArr.length));
                } else if (layer instanceof SymbolLayer) {
                    // Symbol layers get a fixed text color, a light halo color and a halo width of
                    // 1.2.
                    properties.PropertyValue[] propertyValueArr = new properties.PropertyValue[]{new properties.PropertyValue(camera.CameraPermissionHelper.colorValue(Color.rgb(55, 85, 106)), "text-color"), new properties.PropertyValue(camera.CameraPermissionHelper.colorValue(Color.rgb(247, 251, 254)), "text-halo-color"), new properties.PropertyValue(Float.valueOf(1.2f), "text-halo-width")};
                    ((SymbolLayer) layer).setProperties(propertyValueArr);
                }
            }
        }
        // recolorState records whether recoloring ran, so it is set false whenever recolorEnabled
        // is false.
        this.recolorState.setValue(Boolean.valueOf(this.recolorEnabled));
        this.readyState.setValue(Boolean.TRUE);
        // Sources are bound after readyState is set and before revisionState records this
        // revision.
        mapui.PainterResources.bindSources(this.mapView, this.sources, this.styleLoader);
        this.revisionState.setValue(Long.valueOf(this.styleRevision));
        // Clearing errorState marks this load as successful.
        this.errorState.setValue(null);
    }
}
