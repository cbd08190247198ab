/*
 * Captures the arguments of one of three composable calls and replays that call when invoked with
 * a Composer as the first argument. Each constructor fixes kind and the field layout, and invoke
 * casts the generic fields back according to kind. Kind 0 draws map content, kind 1 shows a map
 * layer host and kind 2 draws a plain button. The second invoke argument is ignored.
 */
package app.map;

import app.chat2.AccountAppearance;
import java.util.List;

import material.LabelSlot;
import material.Button;
import material.ButtonColors;

import graphics.ButtonShape;

import layout.PaddingValues;

import runtime.Composables;
import runtime.Composer;

public final class MapLayerContent implements functions.Function2 {
    /**
     * Selects the call made in invoke: 0, 1, or 2 through the default branch. Only the
     * constructors set it, so it always matches how the Object fields were filled.
     */
    public final int kind;
    public final functions.Function0 callback;
    public final ui.Modifier modifier;
    public final boolean enabled;
    /**
     * state, options, label and content are typed Object because their meaning differs per kind;
     * for example, state is a ButtonShape for kind 2 but a List for kind 0.
     */
    public final Object state;
    public final Object options;
    public final Object label;
    public final Object content;
    public final int changedBits;
    public final int defaultBits;

    public MapLayerContent(functions.Function0 callback, ui.Modifier modifier, boolean enabled, ButtonShape state, ButtonColors options, PaddingValues label, functions.Function3 content, int changedBits, int defaultBits) {
        this.kind = 2;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.options = options;
        this.label = label;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes a fixed style URL literal, reads label as a String and reads
                // content as the map presentation.
                mapui.PainterResources.mapContent((List) this.state, (AccountAppearance) this.options, this.enabled, this.modifier, "https://tiles.example/maps/style.json?v=8", (String) this.label, (LiveMapPresentation) this.content, this.callback, (Composer) obj, Composables.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return kotlin.Unit.INSTANCE;
            case 1:
                material.MapLayerHost.show((lambdas.ComposableLambda) this.state, this.callback, this.modifier, (functions.Function2) this.options, this.enabled, (LabelSlot) this.label, (PaddingValues) this.content, (Composer) obj, Composables.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return kotlin.Unit.INSTANCE;
            default:
                // changedBits | 1 sets the lowest bit before the flags are converted; for
                // changedBits 6 the value passed in becomes 7.
                Button.button(this.callback, this.modifier, this.enabled, (ButtonShape) this.state, (ButtonColors) this.options, (PaddingValues) this.label, (functions.Function3) this.content, (Composer) obj, Composables.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return kotlin.Unit.INSTANCE;
        }
    }

    public MapLayerContent(lambdas.ComposableLambda state, functions.Function0 callback, ui.Modifier modifier, functions.Function2 options, boolean enabled, LabelSlot label, PaddingValues content, int changedBits, int defaultBits) {
        this.kind = 1;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.options = options;
        this.enabled = enabled;
        this.label = label;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 0 constructor: the String label parameter is stored in label and cast back to String in
     * invoke.
     */
    public MapLayerContent(List state, AccountAppearance options, boolean enabled, ui.Modifier modifier, String label, LiveMapPresentation content, functions.Function0 callback, int changedBits, int defaultBits) {
        this.kind = 0;
        this.state = state;
        this.options = options;
        this.enabled = enabled;
        this.modifier = modifier;
        this.label = label;
        this.content = content;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
