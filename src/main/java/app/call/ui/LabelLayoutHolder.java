/*
 * Caches one CallSyncManager built from a text style laid out against a MapState. updateLayout
 * rebuilds it when none exists, when the given MapState is a different object from the last one (a
 * reference comparison, not equals), or when the cache reports stale resolved fonts; otherwise the
 * same instance is kept.
 */
package app.call.ui;

import app.call.CallSyncManager;
import app.collections.EmptyList;
import app.core.TextMetrics;
import app.display.LabelCatalog;
import app.display.MapState;
import app.textlayout.TextLayoutConfig;
import app.textlayout.TextLayouts;
import app.textlayout.TextStyleConfig;

import java.util.List;

public final class LabelLayoutHolder {
    public CallSyncManager cachedLayout;

    public MapState lastSource;

    public final boolean allowOverlap;

    public final int maxLines;

    public final int maxWidth;

    public final int priority;

    public final LabelCatalog imageProvider;

    public final TextStyleConfig textStyle;

    public final List labels;

    public final TextMetrics metrics;

    public final TextLayoutConfig fontProvider;

    public LabelLayoutHolder(TextLayoutConfig fontProvider, TextStyleConfig textStyle,
            boolean allowOverlap, LabelCatalog imageProvider, TextMetrics metrics,
            int maxLines) {
        this.fontProvider = fontProvider;
        this.textStyle = textStyle;
        // maxWidth and priority are fixed, and labels is always the empty list, so only the
        // constructor arguments differ between holders.
        this.maxWidth = Integer.MAX_VALUE;
        this.maxLines = maxLines;
        this.allowOverlap = allowOverlap;
        this.priority = 1;
        this.imageProvider = imageProvider;
        this.metrics = metrics;
        this.labels = EmptyList.INSTANCE;
    }

    public final void updateLayout(MapState mapState) {
        CallSyncManager callSyncManager = this.cachedLayout;
        // The lastSource update happens only on a rebuild, so the next call compares against the
        // MapState that the current cache was built from.
        if (callSyncManager == null || mapState != this.lastSource || callSyncManager.hasStaleResolvedFonts()) {
            this.lastSource = mapState;
            CallSyncManager callSyncManager2 = new CallSyncManager(fontProvider, TextLayouts.layout(textStyle, mapState), labels,
             imageProvider, metrics);
            callSyncManager = callSyncManager2;
        }
        this.cachedLayout = callSyncManager;
    }
}
