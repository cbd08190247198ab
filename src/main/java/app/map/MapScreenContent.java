/*
 * Replays one of two stored composable calls when invoked with a Composer. Kind 0 draws map
 * content using a style string supplied by the caller, and kind 1 draws a bordered button. invoke
 * casts the stored Object fields back by kind and forwards the changed bits with bit 0 set.
 */
package app.map;

import app.chat2.AccountAppearance;
import java.util.List;

import material.Button;
import material.ButtonColors;

import graphics.ButtonShape;

import layout.PaddingValues;

import runtime.Composables;
import runtime.Composer;

public final class MapScreenContent implements functions.Function2 {
    public final functions.Function0 callback;
    public final ui.Modifier modifier;
    public final boolean enabled;
    public final Object state;
    public final Object options;
    /**
     * styleHolder holds a BorderStroke for kind 1 and a style String for kind 0; content likewise
     * holds PaddingValues or a String.
     */
    public final Object styleHolder;
    public final Object content;
    public final Object mapState;
    public final int changedBits;
    public final int defaultBits;
    /**
     * Set by the constructors to 1 for the button form and 0 for the map form; any value other
     * than 0 takes the button call.
     */
    public final int kind;

    public MapScreenContent(functions.Function0 callback, ui.Modifier modifier, boolean enabled, ButtonShape state, ButtonColors options, foundation.BorderStroke styleHolder, PaddingValues content, lambdas.ComposableLambda mapState, int changedBits, int defaultBits) {
        this.kind = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.options = options;
        this.styleHolder = styleHolder;
        this.content = content;
        this.mapState = mapState;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Unlike MapLayerContent's map call, this one takes its style string from the
                // stored styleHolder field rather than a literal.
                mapui.PainterResources.mapContent((List) this.state, (AccountAppearance) this.options, this.enabled, this.modifier, (String) this.styleHolder, (String) this.content, (LiveMapPresentation) this.mapState, this.callback, (Composer) obj, Composables.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return kotlin.Unit.INSTANCE;
            default:
                Button.borderedButton(this.callback, this.modifier, this.enabled, (ButtonShape) this.state, (ButtonColors) this.options, (foundation.BorderStroke) this.styleHolder, (PaddingValues) this.content, (lambdas.ComposableLambda) this.mapState, (Composer) obj, Composables.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return kotlin.Unit.INSTANCE;
        }
    }

    public MapScreenContent(List state, AccountAppearance options, boolean enabled, ui.Modifier modifier, String styleHolder, String content, LiveMapPresentation mapState, functions.Function0 callback, int changedBits, int defaultBits) {
        this.kind = 0;
        this.state = state;
        this.options = options;
        this.enabled = enabled;
        this.modifier = modifier;
        this.styleHolder = styleHolder;
        this.content = content;
        this.mapState = mapState;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
