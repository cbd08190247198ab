/*
 * Holds up to seven captured values in untyped fields and, by `kind`, renders one of four
 * composable bodies when called with a composer and a changed-bits int. Each constructor fixes
 * `kind` and fills the fields, and `e` casts each field back to the type that kind's constructor
 * stored. Kind 0 builds a width-limited anchored surface holding a chooser, and kind 1 a confirm
 * button whose click action is remembered in the composer. Kinds 2 and 3 forward the captured
 * values to a storage screen and an account-devices screen.
 */
package app.chat3;

import android.content.res.Configuration;
import app.chat2.DialogAction;
import app.chooser.ChooserContent;
import app.chat2.ClearTarget;

public final class SoundSettingsLambda implements aa.e_2 {

    // Selects which composable body this instance renders
    public final int kind;

    /**
     * The meaning and type of each of these fields depend on `kind`, so a new constructor must
     * store the exact types its branch in `e` casts to.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    /**
     * Kind-1 constructor, for the storage confirm button.
     */
    public SoundSettingsLambda(aa.e_2 first, ClearTarget second, t0.q_2 third, w0.w0_2 fourth, w0.w0_2 fifth, w0.w0_2 sixth, w0.w0_2 seventh) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object e(Object arg, Object arg1) {
        switch (this.kind) {
            case 0: {
                Configuration config = (Configuration) this.first;
                w0.k2_2 position = (w0.k2_2) this.second;
                String label = (String) this.third;
                ChatTheme theme = (ChatTheme) this.sixth;
                w0.w0_2 selected = (w0.w0_2) this.fourth;
                w0.w0_2 visible = (w0.w0_2) this.fifth;
                aa.c_2 onSelected = (aa.c_2) this.seventh;
                w0.e0_2 $composer = (w0.e0_2) arg;
                int $changed = ((Integer) arg1).intValue();
                // The body renders unless the low two bits of `$changed` equal 2 and `S` then
                // allows a skip.
                if ($composer.S($changed & 0x00000001, ($changed & 3) != 2)) {
                    // The surface width is limited to the screen width minus 24, clamped to at
                    // least 1. For example, 360 gives 336, and 20 gives -4, which becomes 1.
                    int expectedWidth = config.screenWidthDp - 24;
                    float maxWidth = expectedWidth < 1 ? 1 : expectedWidth;
                    m1.q_2 sizeModifier = v.b_2.B(v.f1_2.r(m1.n_2.a, 0.0F, maxWidth, 1), v.k0_2.Max);
                    boolean positionChanged = $composer.f(position);
                    // `P` reads the remembered slot. The callback is rebuilt only if `position`
                    // changed or the slot still holds the empty sentinel, and `l0` stores the new
                    // value for later passes.
                    Object onPositioned = $composer.P();
                    w0.c_2 empty = w0.j_2.a;
                    if (positionChanged || onPositioned == empty) {
                        onPositioned = new AnchorPositionCallback(position, selected);
                        $composer.l0(onPositioned);
                    }
                    m1.q_2 interactionModifier = t1.d0_2.p(sizeModifier, (aa.c_2) onPositioned);
                    // The non-short-circuit `|` makes both `f` comparisons run on every pass,
                    // keeping the composer's recorded inputs in step.
                    boolean semanticsChanged = $composer.f(label) | $composer.f(position);
                    Object semantics = $composer.P();
                    if (semanticsChanged || semantics == empty) {
                        semantics = new SemanticsAction(1, label, position);
                        $composer.l0(semantics);
                    }
                    // The surface is tagged "call-type-chooser". Its shape reads the current
                    // offset and size from the selected state on each composition, and its content
                    // is a keyed lambda wrapping the chooser.
                    t0.r4_2.a(n2.l0_2.v(u2.n_2.a(interactionModifier, false, (aa.c_2) semantics), "call-type-chooser"),
                            new AnchoredShape(((AnchorInfo) selected.getValue()).offset, ((AnchorInfo) selected.getValue()).size),
                            theme.background, 0L, 0.0F, 3, p.n_2.a(1, theme.outline),
                            g1.l_2.d(1185410410, new ChooserContent(1, config, visible, onSelected, theme, selected), $composer),
                            $composer, 12779520, 24);
                } else {
                    $composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                aa.e_2 onConfirm = (aa.e_2) this.first;
                ClearTarget mode = (ClearTarget) this.second;
                t0.q_2 colors = (t0.q_2) this.third;
                w0.w0_2 visible2 = (w0.w0_2) this.fourth;
                w0.w0_2 pending = (w0.w0_2) this.fifth;
                w0.w0_2 selected2 = (w0.w0_2) this.sixth;
                w0.w0_2 error = (w0.w0_2) this.seventh;
                w0.e0_2 $composer2 = (w0.e0_2) arg;
                int $changed2 = ((Integer) arg1).intValue();
                if ($composer2.S($changed2 & 0x00000001, ($changed2 & 3) != 2)) {
                    m1.q_2 confirmModifier = n2.l0_2.v(m1.n_2.a, "chat-storage-confirm");
                    // The click action is rebuilt when `onConfirm` changes or when the mode's
                    // ordinal differs from the last pass.
                    boolean inputsChanged = $composer2.f(onConfirm) | $composer2.d(mode.ordinal());
                    Object onClick = $composer2.P();
                    if (inputsChanged || onClick == w0.j_2.a) {
                        // The action captures the four dialog states, so clicking can update
                        // visibility, pending, selection and error together.
                        DialogAction action = new DialogAction(onConfirm, mode, visible2, pending, selected2, error, 6);
                        $composer2.l0(action);
                        onClick = action;
                    }
                    // The button's content is the shared `storageConfirmContent` rather than
                    // anything built here.
                    t0.f3_2.h((aa.a_2) onClick, confirmModifier, false, null, colors, null, UiScreensKt.storageConfirmContent,
                            $composer2, 805306416, 492);
                } else {
                    $composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                aa.f_2 content = (aa.f_2) this.first;
                aa.e_2 onEntry = (aa.e_2) this.second;
                aa.c_2 onSelect = (aa.c_2) this.seventh;
                aa.a_2 onBack = (aa.a_2) this.third;
                aa.a_2 onClear = (aa.a_2) this.sixth;
                aa.e_2 onOpen = (aa.e_2) this.fourth;
                aa.e_2 onRemove = (aa.e_2) this.fifth;
                w0.e0_2 $composer3 = (w0.e0_2) arg;
                ((Integer) arg1).intValue();
                // Passes `I(1)` as the changed flags instead of forwarding `arg1`.
                UiScreensKt.showStorageScreen(content, onEntry, onSelect, onBack, onClear, onOpen, onRemove, $composer3, w0.p_2.I(1));
                // Leaves the switch to reach the shared `Unit` return at the end.
                break;
            }
            default: {
                String accountName = (String) this.third;
                aa.f_2 content2 = (aa.f_2) this.first;
                aa.c_2 onSelect2 = (aa.c_2) this.seventh;
                aa.e_2 onDevice = (aa.e_2) this.second;
                aa.c_2 onRemove2 = (aa.c_2) this.sixth;
                aa.a_2 onBack2 = (aa.a_2) this.fourth;
                aa.a_2 onLogout = (aa.a_2) this.fifth;
                w0.e0_2 $composer4 = (w0.e0_2) arg;
                ((Integer) arg1).intValue();
                // Passes `I(7)` as the changed flags to the account-devices screen.
                ChatComposablesKt.AccountDevices(accountName, content2, onSelect2, onDevice, onRemove2, onBack2, onLogout, $composer4, w0.p_2.I(7));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind-2 constructor, for the storage screen. Each parameter is named after the field it
     * fills, not its position, so the argument order differs from the field order.
     */
    public SoundSettingsLambda(aa.f_2 first, aa.e_2 second, aa.c_2 seventh, aa.a_2 third, aa.a_2 sixth, aa.e_2 fourth, aa.e_2 fifth, int tag) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.seventh = seventh;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind-0 constructor, for the anchored chooser.
     */
    public SoundSettingsLambda(Configuration first, n.d1_2 second, String third, ChatTheme sixth, w0.w0_2 fourth, w0.w0_2 fifth, aa.c_2 seventh) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    /**
     * Kind-3 constructor, for the account-devices screen. Again, parameter names match the fields
     * they fill.
     */
    public SoundSettingsLambda(String third, aa.f_2 first, aa.c_2 seventh, aa.e_2 second, aa.c_2 sixth, aa.a_2 fourth, aa.a_2 fifth, int tag) {
        this.kind = 3;
        this.third = third;
        this.first = first;
        this.seventh = seventh;
        this.second = second;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
