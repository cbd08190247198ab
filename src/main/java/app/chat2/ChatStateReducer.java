/*
 * Packs three unrelated callbacks into one class: the constructor used fixes kind, and invoke
 * routes its argument to the matching body. Kind 0 merges a signals payload into a previous
 * FamilyRoomState and returns the new state, kind 1 registers one lazy-list row per device
 * location, and kind 2 draws an animated box and check on a canvas. The eight Object fields are
 * untyped slots whose meaning depends on kind, so each body casts them back in the order its
 * constructor stored them, and an argument of the wrong type for the kind fails with a
 * ClassCastException.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import aa.Function1;
import app.alert.ContentLambda;
import app.battery.SortingComparator;
import app.call.ui.IndexedItemLambda;
import app.chat3.ContactListItemContent;
import app.chat3.ContactSharedTransitionContext;
import app.chat3.ListItemAccessor;
import ba.Intrinsics;
import app.sorting.ComparatorFactory;
import cb.MathHelpersKt;
import g1.ComposableLambdaImpl;
import kotlin.Unit;
import n.AnimationState;
import n.TransitionAnimationState;
import n9.CollectionsKt__IterablesKt;
import n9.CollectionsKt___CollectionsKt;
import n9.EmptyList;
import n9.MapsKt;
import n9.SetsKt___SetsKt;
import o9.SetBuilder;
import t0.CheckDrawingCache;
import t0.CheckboxKt;
import t1.AndroidPath;
import t1.AndroidPathMeasure;
import t1.Color;
import v1.DrawScope;
import v1.Fill;
import v1.Stroke;
import w0.MutableState;
import w0.State;
import x.LazyListInterval;
import x.LazyListIntervalContent;

public final class ChatStateReducer implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Fixed at construction: 0 reduces state, 1 builds list content, and 2 or any other value
     * draws; it decides how every slot below is read.
     */
    public final int kind;
    /**
     * Slot names fit only some kinds; in kind 0, for example, reducer holds the incoming signal
     * events and scrollMetrics holds the owner id used to pick the active signal.
     */
    public final Object config;
    public final Object reducer;
    public final Object items;
    public final Object state;
    public final Object scrollState;
    public final Object unavailableOwnerIds;
    public final Object selfId;
    public final Object scrollMetrics;

    // kind 1: LazyColumn content with one item per device location
    public ChatStateReducer(
            List<DeviceLocation> items,
            String selfId,
            ContactSharedTransitionContext config,
            Function1 reducer,
            AnimationState scrollState,
            Set<String> unavailableOwnerIds,
            FamilyRoomState state,
            MutableState scrollMetrics) {
        this.kind = 1;
        this.items = items;
        this.selfId = selfId;
        this.config = config;
        this.reducer = reducer;
        this.scrollState = scrollState;
        this.unavailableOwnerIds = unavailableOwnerIds;
        this.state = state;
        this.scrollMetrics = scrollMetrics;
    }

    // kind 2: Canvas drawer constructor
    public ChatStateReducer(
            State startColor,
            State endColor,
            Stroke strokeWidth,
            State trackColor,
            TransitionAnimationState progressStart,
            TransitionAnimationState progressEnd,
            Stroke trackY,
            CheckDrawingCache pathHolder) {
        this.kind = 2;
        this.config = startColor;
        this.reducer = endColor;
        this.items = strokeWidth;
        this.scrollState = trackColor;
        this.state = progressStart;
        this.unavailableOwnerIds = progressEnd;
        this.selfId = trackY;
        this.scrollMetrics = pathHolder;
    }

    // kind 0: applies a signals payload to the previous room state
    public ChatStateReducer(
            JSONObject config,
            ChatRepository repository,
            List<SignalEvent> reducer,
            List items,
            AccountAppearance state,
            List<DeviceLocation> scrollState,
            SetBuilder unavailableOwnerIds,
            String selfId,
            String scrollMetrics) {
        this.kind = 0;
        this.config = config;
        this.reducer = reducer;
        this.items = items;
        this.state = state;
        this.scrollState = scrollState;
        this.unavailableOwnerIds = unavailableOwnerIds;
        this.selfId = selfId;
        this.scrollMetrics = scrollMetrics;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                return this.reduceState((FamilyRoomState) input);
            case 1:
                return this.addLocationItems((LazyListIntervalContent) input);
            default:
                return this.drawBoxAndCheck((DrawScope) input);
        }
    }

    private kotlin.Unit addLocationItems(LazyListIntervalContent LazyColumn) {
        final List<DeviceLocation> items = (List<DeviceLocation>) this.items;
        String selfId = (String) this.selfId;
        final ContactSharedTransitionContext contextMenuState = (ContactSharedTransitionContext) this.config;
        final Function1 onSelectedDeviceLocationIdChanged = (Function1) this.reducer;
        final State contactAppearance = (State) this.scrollState;
        final Set<String> unavailableDeviceOwnerIds = (Set<String>) this.unavailableOwnerIds;
        final FamilyRoomState locationMapBounds = (FamilyRoomState) this.state;
        final State mapCanvasSize = (State) this.scrollMetrics;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // One interval covering items.size() rows is added, and each row is produced by
        // ContactListItemContent from the captured list, selection callback, appearance state,
        // unavailable owners, bounds state and canvas size, so changing what a row shows means
        // changing that class.
        LazyColumn.intervals.addInterval(items.size(), new LazyListInterval(new IndexedItemLambda(5, new ContentLambda(23), items), new ListItemAccessor(1, items), new ComposableLambdaImpl(802480018, true, new ContactListItemContent(items, selfId, contextMenuState, onSelectedDeviceLocationIdChanged, contactAppearance, unavailableDeviceOwnerIds, locationMapBounds, mapCanvasSize))));
        return Unit.INSTANCE;
    }

    /**
     * Works in a fixed order: index the old history by id, drop ids the payload marks deleted,
     * upsert the new signals, sort, pick the active incoming signal, then merge device locations.
     * Deletions run before upserts, so an id that is both deleted and resent survives with the new
     * event.
     */
    private FamilyRoomState reduceState(FamilyRoomState previous) {
        final JSONObject config = (JSONObject) this.config;
        final List signals = (List) this.items;
        final AccountAppearance appearance = (AccountAppearance) this.state;
        final List<DeviceLocation> locations = (List<DeviceLocation>) this.scrollState;
        final Set unavailableOwnerIds = (Set) this.unavailableOwnerIds;
        final String selfId = (String) this.selfId;
        final String ownerId = (String) this.scrollMetrics;
        Intrinsics.checkNotNullParameter(previous, "previous");
        Iterable signalHistory = previous.signalHistory;
        int capacity = MapsKt.mapCapacity(CollectionsKt__IterablesKt.collectionSizeOrDefault(signalHistory));
        // Capacity never drops below 16, so even an empty history gets a default-sized map.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map signalsById = new LinkedHashMap<>(initialCapacity);
        for (Object element : signalHistory) {
            // If the history repeats an id, the later event replaces the earlier one but keeps its
            // first position, since re-putting a key in a LinkedHashMap leaves the order
            // unchanged.
            signalsById.put(((SignalEvent) element).id, element);
        }
        LinkedHashMap mutableSignals = MapsKt.toMutableMap(signalsById);
        // A missing or non-array deleted_signal_ids yields null here, which is treated as no
        // deletions; ids that are not present are simply ignored by remove.
        JSONArray array = config.optJSONArray("deleted_signal_ids");
        Iterable deletedIds;
        if (array != null) {
            deletedIds = ChatRepository.parseStringArray(array);
        } else {
            deletedIds = null;
        }
        for (Iterator deletedIterator = (deletedIds == null ? EmptyList.INSTANCE : deletedIds).iterator(); deletedIterator.hasNext();) {
            final String id = (String) deletedIterator.next();
            mutableSignals.remove(id);
        }
        // Each new signal is upserted by id: a known id is replaced in place, an unknown one is
        // appended.
        for (Iterator newIterator = ((Iterable) this.reducer).iterator(); newIterator.hasNext();) {
            final SignalEvent signal = (SignalEvent) newIterator.next();
            mutableSignals.put(signal.id, signal);
        }

        // Signals sorted with comparator 14
        final List allSignals = CollectionsKt___CollectionsKt.sortedWith((Iterable) mutableSignals.values(), new ComparatorFactory(14));

        // Live signals: neither acknowledged nor canceled
        ArrayList liveSignals = new ArrayList<>();
        Iterator signalIterator = allSignals.iterator();
        while (signalIterator.hasNext()) {
            Object element = signalIterator.next();
            final SignalEvent signal = (SignalEvent) element;
            // A signal is live only while both acknowledgedByDeviceId and canceledAt are null;
            // liveSignals keeps the sorted order.
            if (signal.acknowledgedByDeviceId == null && signal.canceledAt == null) {
                liveSignals.add(element);
            }
        }

        // Find live signals sent by a different owner than ownerId
        int liveCount = liveSignals.size();
        int fallbackIndex = 0;
        int index = 0;
        Object candidate;
        // Stops at the first live signal whose sender differs from ownerId; if all match or
        // nothing is live, candidate ends as null. Example: live [A from ownerId, B from another
        // owner] skips A and picks B.
        do {
            if (index >= liveCount) {
                candidate = null;
                break;
            }
            candidate = liveSignals.get(index);
            index++;
        } while (Intrinsics.areEqual(((SignalEvent) candidate).senderOwnerId, ownerId));
        SignalEvent activeIncomingSignal = (SignalEvent) candidate;

        // Fallback: find live signal sent by this specific owner
        if (activeIncomingSignal == null) {
            // Reached only when every live signal came from ownerId, so this takes the first of
            // them; the active signal is thus null only when nothing is live.
            Object match = null;
            int fallbackCount = liveSignals.size();
            while (fallbackIndex < fallbackCount) {
                Object element = liveSignals.get(fallbackIndex);
                fallbackIndex++;
                if (Intrinsics.areEqual(((SignalEvent) element).senderOwnerId, ownerId)) {
                    match = element;
                    break;
                }
            }
            activeIncomingSignal = (SignalEvent) match;
        }

        // Merge device locations
        final String displayName = appearance.avatarColorId;
        final ContactProfilePhoto photo = appearance.profilePhoto;
        final ContactCardBackground specialPhotoAsset = appearance.cardBackground;
        final Iterable prevLocations = previous.locations;
        Intrinsics.checkNotNullParameter(prevLocations, "previous");
        Intrinsics.checkNotNullParameter(unavailableOwnerIds, "unavailableOwnerIds");
        // Owners reporting a location in this payload, minus owners marked unavailable, form
        // refreshedOwnerIds; only those owners get their previous locations replaced.
        LinkedHashSet reportingOwnerIds = new LinkedHashSet<>();
        Iterator locationIterator = locations.iterator();
        while (locationIterator.hasNext()) {
            reportingOwnerIds.add(((DeviceLocation) locationIterator.next()).ownerId);
        }
        Set refreshedOwnerIds = SetsKt___SetsKt.minus(reportingOwnerIds, (Iterable) unavailableOwnerIds);

        // A previous location stays unless its owner was refreshed, so an unavailable owner keeps
        // its last known location and owners absent from the payload are untouched.
        ArrayList keptLocations = new ArrayList<>();
        for (Object element : prevLocations) {
            if (!refreshedOwnerIds.contains(((DeviceLocation) element).ownerId)) {
                keptLocations.add(element);
            }
        }

        // New locations from unavailable owners are dropped. Example: previous [P1 of a, P2 of b],
        // new [N1 of a, N2 of b], unavailable {b}: refreshed is {a}, kept is [P2], available is
        // [N1], combined is [P2, N1] before sorting.
        ArrayList availableLocations = new ArrayList<>();
        Iterator newLocationIterator = locations.iterator();
        while (newLocationIterator.hasNext()) {
            Object element = newLocationIterator.next();
            if (!unavailableOwnerIds.contains(((DeviceLocation) element).ownerId)) {
                availableLocations.add(element);
            }
        }

        ArrayList combined = CollectionsKt___CollectionsKt.plus(keptLocations, availableLocations);
        ComparatorFactory baseComparator = new ComparatorFactory(15);
        // Returns a copy of previous with the active signal, the live and sorted signal lists, the
        // payload signals, appearance, the sorted merged locations and CONNECTED status; when the
        // payload has any location, selfId fills the slot that otherwise carries
        // previous.lastLocationRefreshAt over.
        return FamilyRoomState.copy(previous, null, activeIncomingSignal, liveSignals, allSignals, null, null, null, null, null, null, null, null, null, signals,
                null, displayName, photo, specialPhotoAsset, CollectionsKt___CollectionsKt.sortedWith(combined, new SortingComparator(5, baseComparator)), !locations.isEmpty() ? selfId : previous.lastLocationRefreshAt,
                ConnectionState.CONNECTED, selfId, null, null, null, 0L, null, null, 520142819);
    }

    private kotlin.Unit drawBoxAndCheck(DrawScope Canvas) {
        final State gradientStart = (State) this.config;
        final State gradientEnd = (State) this.reducer;
        final Stroke strokeWidth = (Stroke) this.items;
        final State trackColor = (State) this.scrollState;
        final State progressAnimation = (State) this.state;
        final State drawPercentageAnimation = (State) this.unavailableOwnerIds;
        final Stroke trackY = (Stroke) this.selfId;
        final CheckDrawingCache pathHolder = (CheckDrawingCache) this.scrollMetrics;
        final long startColorValue = ((Color) gradientStart.getValue()).value;
        final long endColorValue = ((Color) gradientEnd.getValue()).value;
        // The corner radius is CheckboxKt.RadiusSize in pixels; strokeWidthPx holds half the
        // stroke width, used to center the border.
        final float x = Canvas.toPx(CheckboxKt.RadiusSize);
        final float strokeWidthValue = strokeWidth.width;
        final float strokeWidthPx = strokeWidthValue / 2.0f;
        // The high 32 bits of the size hold the width as float bits; the width is then used for
        // both dimensions, so the box is drawn square.
        final float width = Float.intBitsToFloat((int) (Canvas.getSize() >> 32));
        // With equal start and end colors, one filled rounded square covers the whole area;
        // otherwise a fill and a separate border are drawn.
        if (Color.equalsImpl0(startColorValue, endColorValue)) {
            DrawScope.drawRoundRect(Canvas, startColorValue, 0L, (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(width) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(x) & 0xFFFFFFFFL), Fill.INSTANCE, 226);
        } else {
            // Offsets and sizes pack two float bit patterns into a long, x high and y low. The
            // fill is inset by the full stroke with its radius reduced to match, never below 0:
            // width 20 and stroke 2 give a fill at (2,2) of size 16.
            DrawScope.drawRoundRect(Canvas, startColorValue, (long) Float.floatToRawIntBits(strokeWidthValue) << 32 | (Float.floatToRawIntBits(strokeWidthValue) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(width - (2 * strokeWidthValue)) << 32 | (Float.floatToRawIntBits(width - (2 * strokeWidthValue)) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(Math.max(0.0f, x - strokeWidthValue)) << 32 | (Float.floatToRawIntBits(Math.max(0.0f, x - strokeWidthValue)) & 0xFFFFFFFFL), Fill.INSTANCE, 224);
            // The border is centered on a rectangle inset by half the stroke, so with width 20 and
            // stroke 2 it sits at (1,1) with size 18 and its outer edge reaches exactly 0 and 20.
            DrawScope.drawRoundRect(Canvas, endColorValue, (long) Float.floatToRawIntBits(strokeWidthPx) << 32 | (Float.floatToRawIntBits(strokeWidthPx) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(width - strokeWidthValue) << 32 | (Float.floatToRawIntBits(width - strokeWidthValue) & 0xFFFFFFFFL), (long) Float.floatToRawIntBits(x - strokeWidthPx) << 32 | (Float.floatToRawIntBits(x - strokeWidthPx) & 0xFFFFFFFFL), strokeWidth, 224);
        }

        final long trackColorValue = ((Color) trackColor.getValue()).value;
        final float progress = ((Number) progressAnimation.getValue()).floatValue();
        final float drawPercentage = ((Number) drawPercentageAnimation.getValue()).floatValue();
        final float size = Float.intBitsToFloat((int) (Canvas.getSize() >> 32));
        // As drawPercentage goes from 0 to 1 the three points move from (0.2,0.5), (0.4,0.7),
        // (0.8,0.3) of the size, a check mark, to a flat line at height 0.5.
        final float waveStartY = MathHelpersKt.lerp(0.4f, 0.5f, drawPercentage);
        final float waveMidY = MathHelpersKt.lerp(0.7f, 0.5f, drawPercentage);
        final float waveEndY = MathHelpersKt.lerp(0.5f, 0.5f, drawPercentage);
        final float amplitude = MathHelpersKt.lerp(0.3f, 0.5f, drawPercentage);

        // The cached paths are reset before reuse; otherwise contours from the previous frame
        // would pile up in them.
        pathHolder.checkPath.reset();
        final AndroidPath path = pathHolder.checkPath;
        path.internalPath.moveTo(0.2f * size, waveEndY * size);
        path.lineTo(waveStartY * size, waveMidY * size);
        path.lineTo(0.8f * size, size * amplitude);

        final AndroidPathMeasure pathMeasure = pathHolder.pathMeasure;
        pathMeasure.internalPathMeasure.setPath(path != null ? path.internalPath : null, false);
        final AndroidPath trimmedPath = pathHolder.pathToDraw;
        trimmedPath.reset();
        // Only the first progress fraction of the path length is copied into pathToDraw, so
        // progress 0 draws nothing and 1 draws the whole check, stroked with trackY in trackColor.
        pathMeasure.getSegment(0.0f, pathMeasure.internalPathMeasure.getLength() * progress, trimmedPath);

        DrawScope.drawPath(Canvas, pathHolder.pathToDraw, trackColorValue, 0.0f, trackY, 52);
        return Unit.INSTANCE;
    }
}
