/*
 * Holds the fixed arguments of a composable body and replays them when invoked with a Composer and
 * an Integer of changed flags. Most kinds cast the three stored arguments and forward them to one
 * composable, passing the stored changed value through updateChangedFlags with its lowest bit set.
 * Kind 5 draws a full-screen photo pager inline. It remembers a list provider, a saveable pager
 * state and a zoom transform, then emits a box holding the pager, a page counter and a row with
 * two buttons.
 */
package app.call.ui;

import app.chat2.ContentLambda;
import app.chat3.FullscreenImageTransform;
import app.chat3.ListSource;
import app.chat3.PagerContent;
import app.chat3.UiScreensKt;

import java.util.List;

import material.AudioController;
import material.IconButtonComposables;

// Composable lambda bodies, selected by kind.
public final class PhotoViewerLambda implements functions.Function2 {
    /**
     * Selects the invoke branch: 0 through 11 have their own cases, and any other value falls to
     * the default.
     */
    public final int kind;
    /**
     * The meaning of each arg depends on kind; invoke casts them to the types its branch expects,
     * so a mismatch fails with ClassCastException only when invoked.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Changed flags captured at construction; most branches pass them on with bit 0 set to 1.
     */
    public final int changed;

    /**
     * General constructor: the caller chooses kind and must place arguments in the slots and types
     * that branch casts to.
     */
    public PhotoViewerLambda(int changed, int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object changedFlags) {
        int kindValue = this.kind;
        int changedValue = this.changed;
        Object arg3Value = this.arg3;
        Object arg2Value = this.arg2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object arg1Value = this.arg1;
        switch (kindValue) {
            case 0: {
                ListenerFlag listener = (ListenerFlag) arg1Value;
                Object[] values = (Object[]) arg2Value;
                functions.Callback callback = (functions.Callback) arg3Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).intValue();
                // Example: a stored changed value of 4 becomes 1 | 4 = 5 before
                // updateChangedFlags.
                listener.render(values, callback, composer, runtime.Composables.updateChangedFlags(1 | changedValue));
                return unit;
            }
            case 1: {
                lambdas.ButtonColors buttonColors = (lambdas.ButtonColors) arg1Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).intValue();
                // Here bit 0 is set on the result of updateChangedFlags rather than on its input,
                // unlike the other forwarding branches.
                buttonColors.call(arg2Value, arg3Value, composer, 1 | runtime.Composables.updateChangedFlags(changedValue));
                return unit;
            }
            case 2: {
                model.Item item = (model.Item) arg1Value;
                app.ui.dialog.DeviceSession session = (app.ui.dialog.DeviceSession) arg2Value;
                functions.Function0 onDismiss = (functions.Function0) arg3Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).intValue();
                items.ItemScreens.show(item, session, onDismiss, composer, runtime.Composables.updateChangedFlags(1 | changedValue));
                return unit;
            }
            case 3: {
                saveable.StateHolder state = (saveable.StateHolder) arg1Value;
                lambdas.ButtonColors buttonColors = (lambdas.ButtonColors) arg3Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).getClass();
                state.provide(arg2Value, buttonColors, composer, runtime.Composables.updateChangedFlags(1 | changedValue));
                return unit;
            }
            case 4: {
                modifiers.Modifier modifier = (modifiers.Modifier) arg1Value;
                runtime.StateValue n1State = (runtime.StateValue) arg2Value;
                lambdas.ButtonColors buttonColors = (lambdas.ButtonColors) arg3Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).getClass();
                helpers.IdValidator.render(modifier, n1State, buttonColors, composer, runtime.Composables.updateChangedFlags(1 | changedValue));
                return unit;
            }
            case 5: {
                List list = (List) arg1Value;
                functions.Callback callback = (functions.Callback) arg3Value;
                functions.Function0 onClose = (functions.Function0) arg2Value;
                runtime.Composer composer = (runtime.Composer) value;
                int intValue = ((Integer) changedFlags).intValue();
                // When the low two bits equal 2, isNotSkipped is false and shouldExecute may skip
                // the body. With flags 2, isNotSkipped is false, while 0, 1 or 3 give true;
                // groupKey is just bit 0.
                boolean isNotSkipped = (intValue & 3) != 2;
                int groupKey = intValue & 1;
                nodes.DensityScope densityScope = composer.scope;
                if (composer.shouldExecute(groupKey, isNotSkipped)) {
                    // ListSource is rebuilt only when a different list instance arrives or nothing
                    // is remembered yet; otherwise the same provider object is reused across
                    // recompositions.
                    boolean invalidList = composer.changedInstance(list);
                    Object rememberedList = composer.rememberedValue();
                    runtime.EmptyMarker emptyMarker = runtime.ComposerEmpty.EMPTY;
                    if (invalidList || rememberedList == emptyMarker) {
                        rememberedList = new ListSource(0, list);
                        composer.updateRememberedValue(rememberedList);
                    }
                    functions.Function0 listProvider = (functions.Function0) rememberedList;
                    float zeroPadding = pager.PagerValues.defaultSpacing;
                    Object[] emptyArgs = new Object[0];
                    Object apiClient = pager.PagerModel.SAVER;
                    // The factory is keyed on changed, the constant 0.0f and the provider, and a
                    // change in any of them rebuilds it.
                    boolean changedInputs = composer.changedInt(changedValue) | composer.changedFloat(0.0f) | composer.changedObject(listProvider);
                    Object lambdaValue = composer.rememberedValue();
                    if (changedInputs || lambdaValue == emptyMarker) {
                        lambdaValue = new scroll.PagerStateFactory(changedValue, listProvider);
                        composer.updateRememberedValue(lambdaValue);
                    }
                    // The pager state comes from the remembered factory through the saveable
                    // remember, with an empty key array and the SAVER object.
                    pager.PagerModel pagerState = (pager.PagerModel) saveable.SaveableRemember.remember(emptyArgs, apiClient, (functions.Function0) lambdaValue, composer, 0);
                    runtime.MutableState pageState = pagerState.pageCount;
                    paging.PagerInfo pagerInfo = pagerState.info;
                    // Writes the provider into the pager's page-count state on every composition,
                    // so the pager reads the current list.
                    pageState.setValue(listProvider);
                    Object zoomHolder = composer.rememberedValue();
                    // The zoom holder has no keys: it is created once for this slot and keeps its
                    // transform when the list changes.
                    if (zoomHolder == emptyMarker) {
                        zoomHolder = runtime.Composables.mutableStateOf(new FullscreenImageTransform());
                        composer.updateRememberedValue(zoomHolder);
                    }
                    runtime.MutableState2 zoom = (runtime.MutableState2) zoomHolder;
                    Integer pageIndex = ((runtime.ComposeRef) pagerInfo.currentPage).getIntValue();
                    Object effectAction = composer.rememberedValue();
                    if (effectAction == emptyMarker) {
                        effectAction = new app.call.CoroutineTask(zoom, null, 7);
                        composer.updateRememberedValue(effectAction);
                    }
                    // The effect is keyed on the current page index, so it restarts with the zoom
                    // state whenever the page changes.
                    runtime.Composables.launchedEffect((functions.Function2) effectAction, pageIndex, composer);
                    int currentPage = ((runtime.ComposeRef) pagerInfo.currentPage).getIntValue();
                    int size = list.size();
                    // Pages next to the current one, clamped to the list bounds.
                    ranges.PageRange range;
                    // Example: size 5 with current page 4 clamps to 4, giving lower 3 and upper
                    // min(5, 4) = 4, so the range is 3..4. A single item at page 0 gives 0..0, and
                    // size 0 skips clamping and uses EMPTY.
                    if (size <= 0) {
                        range = ranges.PageRange.EMPTY;
                    } else {
                        int lastIndex = size - 1;
                        int clamped = helpers.IntClamp.clamp(currentPage, 0, lastIndex);
                        int lower;
                        int upper;
                        range = new ranges.PageRange(lower = (lower = clamped - 1) < 0 ? 0 : lower, (upper = clamped + 1) <= lastIndex ? upper : lastIndex, 1);
                    }
                    layout.ColumnScope fillSize = layout.SizeModifiers.FILL;
                    // A full-size background with the default color and shape, tagged
                    // "fullscreen-photo-viewer".
                    modifiers.Modifier viewerModifier = app.strings.TestTags.testTag(drawing.BackgroundModifiers.background(fillSize, graphics.ColorFactory.DEFAULT_COLOR, graphics.Alignment.DEFAULT_SHAPE), "fullscreen-photo-viewer");
                    measure.MeasurePolicy boxPolicy = layout.Box.measurePolicy(modifiers.Alignments.contentAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    runtime.CompositionContext compositionContext = composer.currentContext();
                    modifiers.Modifier viewerWithLayout = modifiers.ModifierLayout.materialize(viewerModifier, composer);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.Applier applier = nodes.ComposeNodeFactories.CONSTRUCTOR;
                    // Opens the box node, creating a new node while inserting and reusing the
                    // existing one otherwise. Policy, context, key hash, updater and modifier are
                    // then set in that order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    nodes.NodeSetter setPolicy = nodes.ComposeNodeFactories.SET_POLICY;
                    runtime.Composables.setNodeValue(setPolicy, boxPolicy, composer);
                    nodes.NodeSetter setContext = nodes.ComposeNodeFactories.SET_CONTEXT;
                    runtime.Composables.setNodeValue(setContext, compositionContext, composer);
                    Integer keyHashValue = keyHash;
                    nodes.NodeSetter setKeyHash = nodes.ComposeNodeFactories.SET_KEY_HASH;
                    runtime.Composables.setNodeValue(setKeyHash, keyHashValue, composer);
                    nodes.NodeUpdater updateNode = nodes.ComposeNodeFactories.UPDATE_NODE;
                    runtime.Composables.applyUpdater(composer, updateNode);
                    nodes.NodeSetter setModifier = nodes.ComposeNodeFactories.SET_MODIFIER;
                    runtime.Composables.setNodeValue(setModifier, viewerWithLayout, composer);
                    // The pager fills the box and draws pages through PagerContent, which gets the
                    // nearby range, the list, the pager state and the zoom. The boolean argument
                    // is true only while the scale is at most 1.001, so 1.0005 counts as unzoomed
                    // and 1.5 does not.
                    pagerui.PagerLayout.pager(pagerState, fillSize, null, null, 1, 0.0f, null, null, ((FullscreenImageTransform) zoom.getValue()).scale <= 1.001f, null, null,
                            null, lambdas.ComposableLambdaKt.rememberLambda(-894134025, new PagerContent(range, list, pagerState, zoom), composer), composer, 24624);
                    modifiers.SpecialModifiers alignKey = modifiers.Alignments.counterAlignment;
                    layout.RowScope rowScope = layout.RowScope.INSTANCE;
                    modifiers.ModifierCompanion companion = modifiers.ModifierCompanion.INSTANCE;
                    modifiers.Modifier counterBase = layout.PaddingModifiers.withInsets(rowScope.align(companion, alignKey));
                    float spacing = 16;
                    // The counter sits at the counter alignment inside insets, padded 16 and
                    // tagged "fullscreen-photo-counter". Its content is built by ContentLambda
                    // from the pager state and the list.
                    modifiers.Modifier counterLabelModifier = app.strings.TestTags.testTag(layout.PaddingModifiers.padding(counterBase, spacing), "fullscreen-photo-counter");
                    // The same color value is used for the counter and for both buttons below.
                    long counterColor = graphics.Alignment.color(3423608880L);
                    IconButtonComposables.render(counterLabelModifier, shapes.Colors.rounded(spacing), counterColor, 0L, 0.0f, 0.0f, null,
                            lambdas.ComposableLambdaKt.rememberLambda(1184681757, new ContentLambda(7, pagerState, list), composer), composer, 12583296, 120);
                    // The controls row is aligned by buttonAlignment inside bar insets, padded 12,
                    // with items spaced 8 apart.
                    modifiers.Modifier indicatorBase = layout.PaddingModifiers.padding(layout.PaddingModifiers.withBarInsets(rowScope.align(companion, modifiers.Alignments.buttonAlignment)), 12);
                    layout.BoxMeasure indicatorPolicy = layout.BoxMeasurePolicies.rowPolicy(layout.Arrangement.spacedBy(8), modifiers.Alignments.rowAlignment, composer, 6);
                    int indicatorKeyHash = Long.hashCode(composer.compoundKeyHash);
                    runtime.CompositionContext indicatorContext = composer.currentContext();
                    modifiers.Modifier indicatorLayout = modifiers.ModifierLayout.materialize(indicatorBase, composer);
                    // Opens the second node nested inside the box, reusing the box's applier and
                    // setters; the first of the two endNode calls closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    runtime.Composables.setNodeValue(setPolicy, indicatorPolicy, composer);
                    runtime.Composables.setNodeValue(setContext, indicatorContext, composer);
                    app.hashing.HashUtils.applyKeyHash(indicatorKeyHash, composer, setKeyHash, composer, updateNode);
                    runtime.Composables.setNodeValue(setModifier, indicatorLayout, composer);
                    // The first button's action is rebuilt when the list instance, pager state or
                    // callback changes, so it does not keep an older pager or callback.
                    boolean changedBoth = composer.changedInstance(list) | composer.changedObject(pagerState) | composer.changedObject(callback);
                    Object savedAction = composer.rememberedValue();
                    if (changedBoth || savedAction == emptyMarker) {
                        savedAction = new app.tasks.BackgroundTask(list, pagerState, callback, 25);
                        composer.updateRememberedValue(savedAction);
                    }
                    functions.Function0 previousAction = (functions.Function0) savedAction;
                    long buttonColor = graphics.Alignment.color(3423608880L);
                    shapes.CornerShape shape = shapes.Colors.DEFAULT_SHAPE;
                    material.Button.render(previousAction, drawing.BackgroundModifiers.background(companion, buttonColor, shape), false, null, null, UiScreensKt.actionButtonContent, composer, 1572864, 60);
                    // The close button invokes onClose directly and shares its shape and color
                    // with the first button.
                    material.Button.render(onClose, drawing.BackgroundModifiers.background(companion, graphics.Alignment.color(3423608880L), shape), false, null, null, UiScreensKt.closeButtonContent, composer, 1572864,
                            60);
                    // Closes the row node, then the box node, matching the two startNode calls in
                    // reverse.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    // When skipped, the group's remembered values and emitted nodes are left as
                    // they were.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                scroll.ScrollStateHolder scrollState = (scroll.ScrollStateHolder) arg1Value;
                modifiers.Placement modifier = (modifiers.Placement) arg2Value;
                lambdas.ButtonColors buttonColors = (lambdas.ButtonColors) arg3Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).getClass();
                timing.TimeUtils.render(scrollState, modifier, buttonColors, composer, runtime.Composables.updateChangedFlags(changedValue | 1));
                return unit;
            }
            case 7: {
                androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) arg1Value;
                stores.StateStore store = (stores.StateStore) arg2Value;
                functions.Callback callback = (functions.Callback) arg3Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).intValue();
                helpers.IntClamp.observe(owner, store, callback, composer, runtime.Composables.updateChangedFlags(changedValue | 1));
                return unit;
            }
            case 8: {
                modifiers.Modifier modifier = (modifiers.Modifier) arg1Value;
                chat.ChatState chatState = (chat.ChatState) arg2Value;
                functions.Callback onAction = (functions.Callback) arg3Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).getClass();
                // Unlike the other branches, this one passes updateChangedFlags(1) and the
                // unmodified stored changed value as two separate arguments.
                chat.ChatScreens.screen(modifier, chatState, onAction, composer, runtime.Composables.updateChangedFlags(1), this.changed);
                return unit;
            }
            case 9: {
                chat.ChatState chatState = (chat.ChatState) arg1Value;
                modifiers.Modifier modifier = (modifiers.Modifier) arg2Value;
                lambdas.ButtonColors buttonColors = (lambdas.ButtonColors) arg3Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).getClass();
                chat.ChatScreens.content(chatState, modifier, buttonColors, composer, runtime.Composables.updateChangedFlags(changedValue | 1));
                return unit;
            }
            case 10: {
                AudioController audioController = (AudioController) arg1Value;
                runtime.MutableState2 mutableState = (runtime.MutableState2) arg2Value;
                lambdas.ButtonColors buttonColors = (lambdas.ButtonColors) arg3Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).getClass();
                audio.AudioControls.render(audioController, mutableState, buttonColors, composer, runtime.Composables.updateChangedFlags(changedValue | 1));
                return unit;
            }
            case 11: {
                lists.ListContent content = (lists.ListContent) arg1Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).getClass();
                int flags = runtime.Composables.updateChangedFlags(1);
                // Reads the fields directly, passing arg2, the unmodified changed value and arg3,
                // with flags computed from 1 alone.
                lists.ListLayouts.layout(content, arg2, changed, arg3, composer, flags);
                return unit;
            }
            // Covers every kind below 0 or above 11, treating arg1 as an ItemHolder and forwarding
            // arg2 and the button colors.
            default: {
                lists.ItemHolder holder = (lists.ItemHolder) arg1Value;
                lambdas.ButtonColors buttonColors = (lambdas.ButtonColors) arg3Value;
                runtime.Composer composer = (runtime.Composer) value;
                ((Integer) changedFlags).getClass();
                holder.item(arg2Value, buttonColors, composer, runtime.Composables.updateChangedFlags(changedValue | 1));
                return unit;
            }
        }
    }

    /**
     * Builds kind 5, the photo viewer; onClose goes to arg2 and the callback to arg3, the reverse
     * of their parameter order.
     */
    public PhotoViewerLambda(int changed, List list, functions.Callback callback, functions.Function0 onClose) {
        this.kind = 5;
        this.changed = changed;
        this.arg1 = list;
        this.arg3 = callback;
        this.arg2 = onClose;
    }

    /**
     * Builds kind 8: the modifier, chat state and action callback fill arg1 to arg3, and changed
     * is later passed on unmodified.
     */
    public PhotoViewerLambda(modifiers.Modifier modifier, chat.ChatState chatState, functions.Callback onAction, int flags, int changed) {
        this.kind = 8;
        this.arg1 = modifier;
        this.arg2 = chatState;
        this.arg3 = onAction;
        this.changed = changed;
    }

    /**
     * Builds kind 10: the audio controller, its mutable state and the button colors are forwarded
     * with changed | 1.
     */
    public PhotoViewerLambda(AudioController audioController, runtime.MutableState2 mutableState, lambdas.ButtonColors buttonColors, int changed) {
        this.kind = 10;
        this.arg1 = audioController;
        this.arg2 = mutableState;
        this.arg3 = buttonColors;
        this.changed = changed;
    }

    /**
     * Builds kind 11: content goes to arg1, while arg2, arg3 and changed are forwarded exactly as
     * stored.
     */
    public PhotoViewerLambda(lists.ListContent content, Object arg2, int changed, Object arg3, int flags) {
        this.kind = 11;
        this.arg1 = content;
        this.arg2 = arg2;
        this.changed = changed;
        this.arg3 = arg3;
    }
}
