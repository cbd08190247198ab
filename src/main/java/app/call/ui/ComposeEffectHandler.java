/*
 * Packs several UI callbacks into one class. kind picks the branch of invoke, and the four untyped
 * slots (owner, cursor, selectionHandler, alphaState) plus enabled hold whatever that branch casts
 * them to. Kind 0 handles a pointer event at a position in a text field, kind 1 adds a contact
 * section to a lazy column, and kind 2 launches a RenameSoundAction coroutine. Any other kind sets
 * scale, alpha and transform origin on a graphics layer. The slot values must match the kind,
 * because every cast is unchecked.
 */
package app.call.ui;

import app.alert.ContentLambda;
import app.chat2.BackgroundTask;
import app.chat2.ContactInfo;
import app.chat2.ManagedResource;
import app.chat3.ListItemAccessor;
import app.chat3.LocationSummaryItem;
import app.chat3.PttViewModel;
import app.chat3.RenameSoundAction;
import app.lambdas.OffsetMapping;
import app.lambdas.SelectionUpdate;

import java.util.List;

public final class ComposeEffectHandler implements functions.Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final Object owner;
    public final Object cursor;
    public final boolean enabled;
    public final Object selectionHandler;
    public final Object alphaState;

    public ComposeEffectHandler(Object owner, Object cursor, boolean enabled, Object selectionHandler, Object alphaState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.cursor = cursor;
        this.enabled = enabled;
        this.selectionHandler = selectionHandler;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EditorState editorState = (EditorState) this.owner;
                focus.Border focusOwner = (focus.Border) this.cursor;
                textselection.TextState anchor = (textselection.TextState) this.selectionHandler;
                OffsetMapping startAnchor = (OffsetMapping) this.alphaState;
                geometry.DragDelta event = (geometry.DragDelta) obj;
                // Without focus, the event requests focus. With focus, it shows the software
                // keyboard instead, if a controller is attached.
                if (!editorState.hasFocus()) {
                    focus.Border.requestFocus(focusOwner);
                } else {
                    platform.KeyboardController keyboardController = editorState.keyboardController;
                    if (keyboardController != null) {
                        ((platform.DefaultKeyboardController) keyboardController).show();
                    }
                }
                // Cursor placement happens only when the field has focus and enabled is true.
                if (editorState.hasFocus() && this.enabled) {
                    // Outside selection mode, the event places a collapsed cursor. In selection
                    // mode, it starts a selection from the event instead.
                    if (editorState.selectionMode() != SelectionMode.Selection) {
                        ElementRegistry elements = editorState.layoutResult();
                        if (elements != null) {
                            long position = event.packedValue;
                            app.api.ApiClient apiClient = editorState.editProcessor;
                            StateUpdateHandler onSelectionChange = editorState.onSelectionChange;
                            // The layout offset under the pointer is mapped back to the original
                            // text, so the cursor lands correctly even when the displayed text is
                            // transformed. For example, a layout offset 5 that maps to original
                            // offset 4 gives the range (4, 4).
                            int offset = startAnchor.transformedToOriginal(elements.offsetAt(position, true));
                            onSelectionChange.invoke(SelectionUpdate.copy((SelectionUpdate) apiClient.value, null, richtext.Ranges.of(offset, offset), 5));
                            // Cursor mode is entered only when the text is non-empty.
                            if (editorState.textDelegate.text.text.length() > 0) {
                                editorState.selectionModeState.setValue(SelectionMode.Cursor);
                            }
                        }
                    } else {
                        anchor.startSelection(event);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                List contacts = (List) this.owner;
                ContactInfo contact = (ContactInfo) this.cursor;
                functions.Callback openConversation = (functions.Callback) this.selectionHandler;
                composition.MutableState alpha = (composition.MutableState) this.alphaState;
                lazylist.LazyListContent lazyColumn = (lazylist.LazyListContent) obj;
                // Adds one interval of contacts.size() items. Keys come from keyLambda through
                // StoragePolicy and content types from ListItemAccessor. Each item's content comes
                // from LocationSummaryItem, which gets the selected contact, the enabled flag, the
                // open callback and the alpha state.
                runtime.NullChecks.checkParameter(lazyColumn, "$this$LazyColumn");
                ContentLambda keyLambda = new ContentLambda(22);
                int size = contacts.size();
                StoragePolicy itemInfoProvider = new StoragePolicy(7, keyLambda, contacts);
                ListItemAccessor itemContentType = new ListItemAccessor(3, contacts);
                LocationSummaryItem itemContent = new LocationSummaryItem(contacts, contact, this.enabled, openConversation, alpha);
                composables.ComposableBlock composableContent = new composables.ComposableBlock(802480018, true, itemContent);
                lazyColumn.intervals.add(size, new lazylist.LazyListInterval(itemInfoProvider, itemContentType, composableContent));
                break;
            case 2:
                PttViewModel pttViewModel = (PttViewModel) this.owner;
                ManagedResource contact2 = (ManagedResource) this.cursor;
                BackgroundTask color = (BackgroundTask) this.selectionHandler;
                String page = (String) this.alphaState;
                m9.Result result = (m9.Result) obj;
                // The rename runs in a coroutine on a scope obtained from the view model, so
                // invoke returns at once.
                coroutines.Launcher.launch(androidx.lifecycle.t0_2.i(pttViewModel), null, null, new RenameSoundAction(pttViewModel, contact2, result, this.enabled, color, page, null), 3);
                break;
            default:
                composition.MutableValue targetState = ((animation.TransitionState) this.owner).targetState;
                composition.State state = (composition.MutableState) this.cursor;
                composition.State state2 = (composition.State) this.selectionHandler;
                composition.State state3 = (composition.State) this.alphaState;
                graphics.LayerScope layer = (graphics.LayerScope) obj;
                // When enabled is true, scale snaps to 1 or 0.8 and alpha to 1 or 0, depending on
                // the target boolean. Otherwise the values of the two animated states are used.
                // For example, a false target with enabled true gives scale 0.8 and alpha 0.
                boolean enabledValue = this.enabled;
                layer.setScaleX(!enabledValue ? ((Number) state2.getValue()).floatValue() : ((Boolean) targetState.getValue()).booleanValue() ? 1.0f : 0.8f);
                layer.setScaleY(!enabledValue ? ((Number) state2.getValue()).floatValue() : ((Boolean) targetState.getValue()).booleanValue() ? 1.0f : 0.8f);
                layer.setAlpha(!enabledValue ? ((Number) state3.getValue()).floatValue() : ((Boolean) targetState.getValue()).booleanValue() ? 1.0f : 0.0f);
                layer.setTransformOrigin(((graphics.Origin) state.getValue()).packedValue);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Constructor for the layer branch, which fixes kind 3 and falls to the default case of
     * invoke. The two animated values fill the selectionHandler and alphaState slots.
     */
    public ComposeEffectHandler(boolean enabled, animation.TransitionState owner, composition.MutableState cursor, animation.AnimatedValue selectionHandler, animation.AnimatedValue alphaState) {
        this.kind = 3;
        this.enabled = enabled;
        this.owner = owner;
        this.cursor = cursor;
        this.selectionHandler = selectionHandler;
        this.alphaState = alphaState;
    }
}
