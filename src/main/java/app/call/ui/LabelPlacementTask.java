/*
 * Runs one of two jobs chosen by kind. Kind 0 builds a CallSyncManager from a laid-out text style
 * inside a nested mutable snapshot and asks for its min and max intrinsic widths; the snapshot is
 * applied only if that work completes. The other kind turns DeviceLocation items into
 * ProjectedLocationLabel objects on screen, shifting each label down until it overlaps none placed
 * before it, and stores the list in a MutableState2. Each constructor fixes the kind, and the
 * casts in run depend on it.
 */
package app.call.ui;

import android.content.Context;
import android.graphics.PointF;
import android.os.Trace;
import android.view.View;

import app.basics.Pair;
import app.call.CallSyncManager;
import app.chat2.DeviceLocation;
import app.chat2.ErrorReport;
import app.collections.CallMerger;
import app.collections.EmptyList;
import app.core.TextMetrics;
import app.display.LabelCatalog;
import app.display.MapState;
import app.lang.BooleanRef;
import app.map.ProjectedLocationLabel;
import app.ordering.RetryHandler;
import app.snapshots.MutableSnapshot;
import app.snapshots.Snapshot;
import app.snapshots.Snapshots;
import app.state.MutableState2;
import app.textlayout.TextLayoutConfig;
import app.textlayout.TextLayouts;
import app.textlayout.TextStyleConfig;

import org.maplibre.android.geometry.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LabelPlacementTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final List items;
    public final Object fourth;
    public final Object fifth;

    /**
     * Sets kind 1, the label-placement job; items must hold DeviceLocation objects.
     */
    public LabelPlacementTask(BooleanRef first, org.maplibre.android.maps.f0_2 second, Context third, List items,
            org.maplibre.android.maps.w_2 fourth, MutableState2 fifth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.items = items;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Sets kind 0, the measurement job; items may be null and is then replaced by the empty list.
     */
    public LabelPlacementTask(TextStyleConfig first, MapState second, List items, TextLayoutConfig third,
            LabelCatalog fourth, TextMetrics fifth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.items = items;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // endSection sits in the outer finally, so the trace section is closed even when
                // snapshot creation or measurement throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    Snapshot snapshotCurrent = Snapshots.currentSnapshot();
                    MutableSnapshot mutableSnapshot = snapshotCurrent instanceof MutableSnapshot ? (MutableSnapshot) snapshotCurrent : null;
                    MutableSnapshot nestedSnapshot;
                    // Throws when the current snapshot is not mutable or no nested snapshot is
                    // returned, so measurement never runs outside a nested snapshot.
                    if (mutableSnapshot == null || (nestedSnapshot = mutableSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // The previous snapshot returned by enter is restored in the finally, so
                        // this thread's snapshot is reset even if measurement throws.
                        Snapshot snapshotEnter = nestedSnapshot.enter();
                        try {
                            TextStyleConfig textStyleConfigLayout = TextLayouts.layout((TextStyleConfig) this.first, (MapState) this.second);
                            List list = this.items;
                            if (list == null) {
                                list = EmptyList.INSTANCE;
                            }
                            CallSyncManager callSyncManager = new CallSyncManager(
                                (TextLayoutConfig) this.third,
                                textStyleConfigLayout,
                                list, (LabelCatalog) this.fourth,
                                (TextMetrics) this.fifth);
                            // Both width results are discarded; only the state the calls leave
                            // behind matters, and it is kept by applying the snapshot below.
                            callSyncManager.minIntrinsicWidth();
                            callSyncManager.maxIntrinsicWidth();
                        } finally {
                            Snapshot.restore(snapshotEnter);
                        }
                    } catch (Throwable th) {
                        nestedSnapshot.dispose();
                        throw th;
                    }
                    // Reached only on success: the result of apply is checked, then the snapshot
                    // is disposed.
                    nestedSnapshot.apply().check();
                    nestedSnapshot.dispose();
                } finally {
                    Trace.endSection();
                }
                return;
            default:
                BooleanRef booleanRef = (BooleanRef) this.first;
                View view = (org.maplibre.android.maps.f0_2) this.second;
                Context context = (Context) this.third;
                org.maplibre.android.maps.w_2 map = (org.maplibre.android.maps.w_2) this.fourth;
                MutableState2 state = (MutableState2) this.fifth;
                // The flag is reset before the size check, so it ends up false even when no labels
                // are placed.
                booleanRef.value = false;
                // If the view has no width or height yet, nothing is computed and the state keeps
                // its old value.
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    // One label row is 36 density-independent pixels; at density 2.0 that is 72
                    // px.
                    float rowHeight = 36.0f * context.getResources().getDisplayMetrics().density;
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = this.items.iterator();
                    while (it.hasNext()) {
                        DeviceLocation deviceLocation = (DeviceLocation) it.next();
                        // Each location is paired with the PointF that map.c.c returns for its
                        // LatLng, so the merge below sees both the location and its screen point.
                        PointF screenPoint = map.c.c(new LatLng(deviceLocation.latitude, deviceLocation.longitude));
                        arrayList2.add(new Pair(deviceLocation, screenPoint));
                    }
                    // Labels are placed in the order CallMerger.merge returns; earlier pairs keep
                    // their position and later ones are the ones pushed down.
                    Iterator it2 = CallMerger.merge(arrayList2, RetryHandler.of(new ErrorReport(22), new ErrorReport(23), new ErrorReport(24))).iterator();
                    while (it2.hasNext()) {
                        Pair pair = (Pair) it2.next();
                        DeviceLocation deviceLocation2 = (DeviceLocation) pair.first;
                        PointF pointF = (PointF) pair.second;
                        float labelY = pointF.y;
                        // Move the label down until it no longer overlaps an already placed one.
                        placement:
                        while (!arrayList.isEmpty()) {
                            Iterator it3 = arrayList.iterator();
                            while (it3.hasNext()) {
                                ProjectedLocationLabel projectedLocationLabel = (ProjectedLocationLabel) it3.next();
                                if (Math.abs(projectedLocationLabel.xPx - pointF.x) < context.getResources().getDisplayMetrics().density * 112.0f && Math.abs(projectedLocationLabel.yPx - labelY) < rowHeight) {
                                    labelY += rowHeight;
                                    continue placement;
                                }
                            }
                            // A full pass with no conflict ends the search; with an empty list the
                            // loop is skipped and the label keeps its projected y.
                            break;
                        }
                        // Only y is shifted; x stays the projected x of the location.
                        arrayList.add(new ProjectedLocationLabel(deviceLocation2.ownerId, deviceLocation2.ownerLabel,
                                deviceLocation2.lastUpdatedAtLocal, pointF.x, labelY, (float) map.c().bearing));
                    }
                    // The whole list is published at once and replaces any earlier list.
                    state.setValue(arrayList);
                    return;
                }
                return;
        }
    }
}
