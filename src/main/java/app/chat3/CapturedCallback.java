/*
 * Wraps one of six composable calls as a two-argument function, so it can be stored and run later
 * with a composer. A constructor captures up to five objects, one boolean and a base flags value,
 * and fixes kind. invoke switches on kind, casts each captured field back to the type that branch
 * expects, and forwards them with the composer and adjusted flags. The typed constructors fix
 * kinds 1 to 5, so kind 0 and the final branch are reachable only through the general constructor
 * that takes kind explicitly.
 */
package app.chat3;

import chat.ChatItems;
import chat.ChatState;
import audio.AudioMenu;
import coroutines.CoroutineScope;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import lang.Function;
import kotlin.Unit;
import material.AudioController;
import material.AudioPanel;
import material.Button;
import material.ButtonStyle;
import material.Defaults;
import material.ScrollArea;
import material.ToggleColors;
import material.Toggles;
import paint.Appearance;
import app.dialog.PositionProvider;
import runtime.Composables;
import runtime.Composer;
import runtime.MutableState2;
import scroll.ScrollBehavior;
import style.ButtonColors;
import toggle.ToggleState;
import ui.Modifier;
import visual.VisualSpec;

public final class CapturedCallback implements Function2 {
    // Selects which composable invoke() calls with the captured values.
    public final int kind;
    /**
     * Holds a differently typed value per kind: a decor.Modifier for kind 0, a ChatState for kind
     * 1, a ToggleState for kind 2, a Modifier for kinds 3 and 4, and a PositionProvider for kind 5
     * and the final branch.
     */
    public final Object context;
    /**
     * A String for kinds 0 and 1, a Modifier for kind 2, an Appearance for kind 3, a ScrollArea
     * for kind 4, a ButtonColors for kind 5 and an AudioController in the final branch.
     */
    public final Object label;
    /**
     * path, tag and callback are typed per kind in the same way; for example, tag is a String in
     * kind 0, a Function3 in kinds 1 and 4, and a MutableState2 in the final branch.
     */
    public final Object path;
    /**
     * Passed to every branch's composable, at a position that differs per callee.
     */
    public final boolean flag;
    public final Object tag;
    public final Object callback;
    /**
     * Base changed-flags value; invoke sets its lowest bit before passing it through
     * Composables.updateChangedFlags.
     */
    public final int flags;

    /**
     * Stores kind as given, so the caller must supply objects of the types the chosen branch casts
     * to, or invoke throws ClassCastException. Only this constructor can produce kind 0 or the
     * final branch.
     */
    public CapturedCallback(Object context, Object label,
                            Object path, boolean flag, Object tag,
                            Function callback, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.label = label;
        this.path = path;
        this.flag = flag;
        this.tag = tag;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object mask0) {
        kotlin.Unit result;
        // Any kind outside 0 to 5, such as 6 or -1, falls to the final branch, which builds an
        // AudioMenu.
        switch (this.kind) {
            case 0: {
                // Kind 0 casts context to a decor.Modifier rather than the ui.Modifier that the
                // other branches use.
                decor.Modifier captured0 = (decor.Modifier) this.context;
                String captured1 = (String) this.label;
                String captured2 = (String) this.path;
                String captured3 = (String) this.tag;
                Function0 captured4 = (Function0) this.callback;
                Composer composer0 = (Composer) composer;
                int mask = ((Integer) mask0).intValue();

                // SectionHeader takes the adjusted flags first and the modifier and boolean last,
                // so the argument order does not follow the field order. With flags 4, for
                // example, 4 | 1 gives 5 before updateChangedFlags is applied.
                ChatComposablesKt.SectionHeader(
                        Composables.updateChangedFlags(this.flags | 1),
                        captured4,
                        captured1,
                        captured2,
                        captured3,
                        composer0,
                        captured0,
                        this.flag
                );
                break;
            }
            case 1: {
                String captured0 = (String) this.label;
                ChatState captured1 = (ChatState) this.context;
                Modifier captured2 = (Modifier) this.path;
                Function3 captured3 = (Function3) this.tag;
                Function0 captured4 = (Function0) this.callback;
                Composer composer1 = (Composer) composer;
                int mask1 = ((Integer) mask0).intValue();

                // The boolean goes second, right after the String label, matching the kind 1
                // constructor's parameter order.
                ChatItems.Item(
                        captured0,
                        this.flag,
                        captured1,
                        captured2,
                        captured3,
                        captured4,
                        composer1,
                        Composables.updateChangedFlags(this.flags | 1)
                );
                break;
            }
            case 2: {
                ToggleState captured0 = (ToggleState) this.context;
                Modifier captured1 = (Modifier) this.label;
                ToggleColors captured2 = (ToggleColors) this.path;

                VisualSpec captured3 = (VisualSpec) this.tag;
                VisualSpec captured4 = (VisualSpec) this.callback;

                Composer composer2 = (Composer) composer;
                int mask2 = ((Integer) mask0).intValue();

                // Toggle takes the boolean first. The two VisualSpec values come from tag and then
                // callback, so swapping them at construction swaps them here.
                Toggles.Toggle(
                        this.flag,
                        captured0,
                        captured1,
                        captured2,
                        captured3,
                        captured4,
                        composer2,
                        Composables.updateChangedFlags(this.flags | 1)
                );

                break;
            }
            case 3: {
                Modifier captured0 = (Modifier) this.context;
                Function0 captured1 = (Function0) this.callback;
                Appearance captured2 = (Appearance) this.label;
                ButtonStyle captured3 = (ButtonStyle) this.path;
                Function2 captured4 = (Function2) this.tag;
                Composer composer1 = (Composer) composer;
                int mask1 = ((Integer) mask0).intValue();
                // The Function0 held in callback goes second and the boolean third, matching the
                // kind 3 constructor.
                Button.Render(
                        captured0,
                        captured1,
                        this.flag,
                        captured2,
                        captured3,
                        captured4,
                        composer1,
                        Composables.updateChangedFlags(this.flags | 1)
                );
                break;
            }
            case 4: {
                Modifier captured0 = (Modifier) this.context;
                ScrollArea captured1 = (ScrollArea) this.label;
                ScrollBehavior captured2 = (ScrollBehavior) this.path;
                Function3 captured3 = (Function3) this.tag;
                ButtonColors captured4 = (ButtonColors) this.callback;
                Composer composer1 = (Composer) composer;
                int mask1 = ((Integer) mask0).intValue();

                // For kind 4 the ButtonColors sits in callback, not a function.
                Defaults.ScrollContainer(
                        captured0,
                        captured1,
                        this.flag,
                        captured2,
                        captured3,
                        captured4,
                        composer1,
                        Composables.updateChangedFlags(this.flags | 1)
                );

                break;
            }
            case 5: {
                PositionProvider captured0 = (PositionProvider) this.context;
                ButtonColors captured1 = (ButtonColors) this.label;
                AudioController captured2 = (AudioController) this.path;
                Modifier captured3 = (Modifier) this.tag;
                ButtonColors captured4 = (ButtonColors) this.callback;
                Composer composer1 = (Composer) composer;
                int mask1 = ((Integer) mask0).intValue();

                // Kind 5 uses two ButtonColors values: label goes second and callback sixth.
                AudioPanel.Panel(
                        captured0,
                        captured1,
                        captured2,
                        captured3,
                        this.flag,
                        captured4,
                        composer1,
                        Composables.updateChangedFlags(this.flags | 1)
                );

                break;
            }
            default: {

                PositionProvider captured0 = (PositionProvider) this.context;
                AudioController captured1 = (AudioController) this.label;
                CoroutineScope coroutineScope = (CoroutineScope) this.path;
                MutableState2 selectedId = (MutableState2) this.tag;
                ButtonColors captured4 = (ButtonColors) this.callback;
                Composer composer1 = (Composer) composer;
                int mask1 = ((Integer) mask0).intValue();

                // path supplies the CoroutineScope and tag the MutableState2, which goes fifth,
                // after the boolean.
                AudioMenu.Menu(
                        captured0,
                        captured1,
                        coroutineScope,
                        this.flag,
                        selectedId,
                        captured4,
                        composer1,
                        Composables.updateChangedFlags(this.flags | 1)
                );

                break;
            }
        }
        // No branch yields a value, so Unit.INSTANCE is returned whatever kind ran.
        result = Unit.INSTANCE;
        return result;
    }

    /**
     * Each typed constructor fixes kind and accepts only the types its branch casts to, so a
     * mismatch fails at compile time instead of inside invoke.
     */
    public CapturedCallback(String label, boolean flag, ChatState context, Modifier path,
                            Function3 tag, Function0 callback, int flags) {
        this.kind = 1;
        this.label = label;
        this.flag = flag;
        this.context = context;
        this.path = path;
        this.tag = tag;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind 3; the Function0 is stored in callback even though it is the second parameter.
     */
    public CapturedCallback(Modifier context, Function0 callback, boolean flag, Appearance label,
                            ButtonStyle path, Function2 tag, int flags) {
        this.kind = 3;
        this.context = context;
        this.callback = callback;
        this.flag = flag;
        this.label = label;
        this.path = path;
        this.tag = tag;
        this.flags = flags;
    }

    /**
     * Fixes kind 4; the ButtonColors parameter lands in callback.
     */
    public CapturedCallback(Modifier context, ScrollArea label, boolean flag, ScrollBehavior path,
                            Function3 tag, ButtonColors callback, int flags) {
        this.kind = 4;
        this.context = context;
        this.label = label;
        this.flag = flag;
        this.path = path;
        this.tag = tag;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind 5; the boolean comes fifth here.
     */
    public CapturedCallback(PositionProvider context, ButtonColors label, AudioController path,
                            Modifier tag, boolean flag, ButtonColors callback, int flags) {
        this.kind = 5;
        this.context = context;
        this.label = label;
        this.path = path;
        this.tag = tag;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind 2; the boolean comes first, as Toggle expects.
     */
    public CapturedCallback(boolean flag, ToggleState context, Modifier label, ToggleColors path,
                            VisualSpec tag, VisualSpec callback, int flags) {
        this.kind = 2;
        this.flag = flag;
        this.context = context;
        this.label = label;
        this.path = path;
        this.tag = tag;
        this.callback = callback;
        this.flags = flags;
    }
}
