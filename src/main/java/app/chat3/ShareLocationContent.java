/*
 * One Function2 class serves three composable bodies, and the constructor used picks which one
 * runs. Mode 0 passes its stored fields to ChatComposablesKt.locationSummary, and mode 1 passes
 * them to ChatComposablesKt.MessageTextBlock. Mode 2 builds a location-sharing duration picker
 * inline. The Object fields and the enabled flag hold different values in each mode, so invoke
 * casts them back to the types that mode's constructor stored. In mode 2, durations from
 * TrackingMath.intervalsSeconds become rows of buttons, each paired with a NeighborSelector built
 * from its value and onSelect, followed by an optional progress line, an optional error line and a
 * closing button given onAction.
 */
package app.chat3;

import aa.Callback;
import aa.Function0;
import aa.Function2;
import app.call.ui.DurationLabel;
import app.chat2.ContactInfo;
import app.chat2.DeviceLocation;
import app.chat2.SemanticsMapper;
import app.tracking.TrackingMath;
import i3.TextIndent;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import m1.Alignments;
import m1.Modifier;
import m1.ModifierCompanion;
import m1.ModifierLayout;
import m2.Applier;
import m2.ComposeNodeFactories;
import m2.DensityScope;
import n9.CallMerger;
import m9.Pair;
import kotlin.Unit;
import q5.IceConfigResult;
import t1.ColorFactory;
import u2.ProgressModifier;
import v.Arrangement;
import v.BoxLayout;
import v.BoxMeasure;
import v.BoxMeasurePolicies;
import v.LayoutDirection;
import v.PaddingModifiers;
import v.SizeModifiers;
import v.SpacerSize;
import w.Checks;
import w0.Composables;
import w0.Composer;
import w0.ComposerEmpty;
import w0.CompositionContext;
import w0.EmptyMarker;
import app.core.DefaultTextStyle;
import c8.ResultKt;
import c0.Colors;
import c0.CornerShape;
import p.BackgroundModifiers;
import p.BorderStroke;
import g1.ButtonColors;
import g1.ComposableLambdaKt;
import app.strings.TestTags;
import t0.Button;
import t0.IconButtonComposables;
import t0.Text;

public final class ShareLocationContent implements Function2 {
    /**
     * Set to 0, 1 or 2 by the constructor used; invoke treats every value other than 0 and 1 as
     * mode 2.
     */
    public final int mode;
    /**
     * The Modifier in modes 0 and 1, the title string in mode 2.
     */
    public final Object value;
    /**
     * DeviceLocation in mode 0, the message text in mode 1, the ChatTheme in mode 2.
     */
    public final Object state;
    /**
     * Passed straight through in modes 0 and 1; in mode 2 a true value makes every duration button
     * non-clickable and adds the progress line.
     */
    public final boolean enabled;
    /**
     * ContactInfo in mode 0, the second Function0 in mode 1, the nullable error text in mode 2.
     */
    public final Object extra;
    public final Function0 onAction;
    /**
     * Instant in mode 0, the third Function0 in mode 1, the chosen duration in mode 2, where null
     * means no button is marked.
     */
    public final Object selected;
    public final Callback onSelect;

    /**
     * Mode 0: instant is kept in selected and contactInfo in extra, which is where case 0 of
     * invoke reads them.
     */
    public ShareLocationContent(Modifier modifier, DeviceLocation deviceLocation, ContactInfo contactInfo, Instant instant, boolean enabled, Function0 onAction, Callback onSelect, int changed) {
        this.mode = 0;
        this.value = modifier;
        this.state = deviceLocation;
        this.extra = contactInfo;
        this.selected = instant;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSelect = onSelect;
    }

    /**
     * Mode 1: the text goes into state and the modifier into value, matching the casts in case 1
     * of invoke.
     */
    public ShareLocationContent(String text, boolean enabled, Function0 onAction, Function0 secondAction, Function0 thirdAction, Callback onSelect, Modifier modifier, int changed) {
        this.mode = 1;
        this.state = text;
        this.enabled = enabled;
        this.onAction = onAction;
        this.extra = secondAction;
        this.selected = thirdAction;
        this.onSelect = onSelect;
        this.value = modifier;
    }

    /**
     * Mode 2 takes no int argument, and selectedDuration may be null.
     */
    public ShareLocationContent(String title, ChatTheme chatTheme, boolean enabled, String errorText, Function0 onAction, Integer selectedDuration, Callback onSelect) {
        this.mode = 2;
        this.value = title;
        this.state = chatTheme;
        this.enabled = enabled;
        this.extra = errorText;
        this.onAction = onAction;
        this.selected = selectedDuration;
        this.onSelect = onSelect;
    }

    @Override // aa.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts the shared fields to the types its own constructor stored, so mode and
        // field contents always agree.
        switch (this.mode) {
            case 0:
                ChatComposablesKt.locationSummary((Modifier) this.value, (DeviceLocation) this.state, (ContactInfo) this.extra, (Instant) this.selected, this.enabled, this.onAction, this.onSelect, (Composer) composerArg, Composables.I(1572865));
                break;
            case 1:
                ChatComposablesKt.MessageTextBlock((String) this.state, this.enabled, this.onAction, (Function0) this.extra, (Function0) this.selected, this.onSelect, (Modifier) this.value, (Composer) composerArg, Composables.I(385));
                break;
            default: {
                String title = (String) this.value;
                ChatTheme theme = (ChatTheme) this.state;
                // Read once and reused for every button's background and border colour.
                long accent = theme.accent;
                String errorText = (String) this.extra;
                Integer selectedDuration = (Integer) this.selected;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Only the low two bits count: changed = 6 gives 6 & 3 = 2, so this is false,
                // while 5 gives 1 and stays true; when the check below fails, composer.V() runs
                // instead and none of the picker is built.
                boolean shouldCompose = (changed & 3) != 2;
                int forceCompose = changed & 1;
                DensityScope densityScope = composer.a;
                if (composer.S(forceCompose, shouldCompose)) {
                    // The same 16 serves as the outer padding and as the gap after the heading.
                    float f = 16;
                    Modifier modifier = ModifierCompanion.a;
                    Modifier modifierT = PaddingModifiers.s(modifier, f);
                    LayoutDirection layoutDirectionA = BoxLayout.a(Arrangement.c, Alignments.q, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionContext compositionContextL = composer.l();
                    Modifier modifierM = ModifierLayout.c(modifierT, composer);
                    Applier applier = ComposeNodeFactories.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    Composables.G(ComposeNodeFactories.e, layoutDirectionA, composer);
                    Composables.G(ComposeNodeFactories.d, compositionContextL, composer);
                    Integer num = hashCode;
                    Composables.G(ComposeNodeFactories.f, num, composer);
                    Composables.C(composer, ComposeNodeFactories.g);
                    Composables.G(ComposeNodeFactories.c, modifierM, composer);
                    // The title goes on a new line after a fixed heading, so an empty title leaves
                    // the heading plus a trailing newline.
                    String strConcat = "Передавать мою геопозицию\n".concat(title);
                    long j = theme.text;
                    DefaultTextStyle defaultTextStyle = DefaultTextStyle.h;
                    Text.b(strConcat, null, j, null, ResultKt.z(17), defaultTextStyle, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261034);
                    PaddingModifiers.f(SizeModifiers.f(modifier, f), composer);
                    composer.b0(-1108990873);
                    // Duration choices are laid out in rows of three
                    ArrayList rows = CallMerger.u0(TrackingMath.intervalsSeconds, 3);
                    int size = rows.size();
                    int index = 0;
                    int i = 0;
                    boolean starting;
                    while (true) {
                        // Assigned before the exit test, so starting holds the flag even when
                        // there are no rows at all.
                        starting = this.enabled;
                        if (index >= size) {
                            break;
                        }
                        Object row = rows.get(index);
                        index++;
                        int i2 = i + 1;
                        if (i < 0) {
                            IceConfigResult.g0();
                            throw null;
                        }
                        List list2 = (List) row;
                        // Rows after the first get a 10-unit spacer above them, while the first
                        // row gets none, so there is no leading gap.
                        if (i > 0) {
                            composer.b0(1561512650);
                            PaddingModifiers.f(SizeModifiers.f(modifier, 10), composer);
                        } else {
                            composer.b0(1162280726);
                        }
                        composer.p(false);
                        Modifier modifierD = SizeModifiers.d(modifier, 1.0f);
                        // Buttons inside one row are spaced 10 units apart.
                        BoxMeasure boxMeasureA = BoxMeasurePolicies.a(Arrangement.g(10), Alignments.m, composer, 6);
                        int hashCode2 = Long.hashCode(composer.T);
                        CompositionContext compositionContextL2 = composer.l();
                        Modifier modifierM2 = ModifierLayout.c(modifierD, composer);
                        Applier applier2 = ComposeNodeFactories.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(applier2);
                        } else {
                            composer.o0();
                        }
                        Composables.G(ComposeNodeFactories.e, boxMeasureA, composer);
                        Composables.G(ComposeNodeFactories.d, compositionContextL2, composer);
                        Integer num2 = hashCode2;
                        Composables.G(ComposeNodeFactories.f, num2, composer);
                        Composables.C(composer, ComposeNodeFactories.g);
                        Composables.G(ComposeNodeFactories.c, modifierM2, composer);
                        composer.b0(-884648597);
                        for (Number number : (Iterable<Number>) list2) {
                            int iIntValue = number.intValue();
                            // A null selectedDuration marks no button; otherwise only the button
                            // whose value equals it is marked.
                            boolean isSelected = selectedDuration != null && selectedDuration.intValue() == iIntValue;
                            // Amount and unit shown on the button
                            Pair label;
                            // 180 is shown as "3" with one hours word and 360 as "6" with another;
                            // any other value keeps its number, so 15 becomes "15" with the
                            // minutes unit.
                            if (iIntValue != 180) {
                                if (iIntValue != 360) {
                                    label = new Pair(String.valueOf(iIntValue), "мин");
                                } else {
                                    label = new Pair("6", "часов");
                                }
                            } else {
                                label = new Pair("3", "часа");
                            }
                            String string = (String) label.d;
                            String str = (String) label.e;
                            // The buttons can be clicked only while starting is false, so all
                            // choices are locked once a start is in progress.
                            boolean clickable = !starting;
                            if (1.0f <= 0.0f) {
                                Checks.a("invalid weight; must be greater than zero");
                            }
                            // The test tag is built from the value, so 180 gives
                            // tracking-duration-180.
                            Modifier modifierV = TestTags.v(PaddingModifiers.g(new SpacerSize(1.0f, true), 1.0f), "tracking-duration-" + iIntValue);
                            boolean objectChanged = composer.g(isSelected);
                            Object objP = composer.P();
                            EmptyMarker composerEmpty = ComposerEmpty.a;
                            // A new SemanticsMapper is built only when composer.g(isSelected)
                            // returns true or the slot holds the ComposerEmpty marker; otherwise
                            // the stored instance is reused.
                            if (objectChanged || objP == composerEmpty) {
                                objP = new SemanticsMapper(5, isSelected);
                                composer.l0(objP);
                            }
                            Modifier selectableModifier = ProgressModifier.a(modifierV, false, (Callback) objP);
                            CornerShape shape = Colors.a(8);
                            long background = ColorFactory.b(0.07f, accent);
                            // A selected button gets a border 4 wide in full accent, and any other
                            // button a border 1 wide at 0.32 alpha over the shared 0.07-alpha
                            // accent background.
                            BorderStroke border = BackgroundModifiers.a(isSelected ? 4 : 1, ColorFactory.b(isSelected ? 1.0f : 0.32f, accent));
                            Callback onSelect = this.onSelect;
                            // The non-short-circuit | makes both checks run every time; the
                            // handler is rebuilt when either onSelect or the value differs.
                            boolean clickChanged = composer.f(onSelect) | composer.d(iIntValue);
                            Object onClick = composer.P();
                            if (clickChanged || onClick == composerEmpty) {
                                onClick = new NeighborSelector(iIntValue, 0, onSelect);
                                composer.l0(onClick);
                            }
                            IconButtonComposables.b((Function0) onClick, selectableModifier, clickable, shape, background, 0L, 0.0f, border, null, ComposableLambdaKt.d(-894532443, new DurationLabel(string, theme, str, 10), composer), composer, 0, 736);
                        }
                        composer.p(false);
                        composer.p(true);
                        i = i2;
                    }
                    composer.p(false);
                    // The progress line appears only when the enabled field is true; both branches
                    // call b0 with a different key and then p(false), so the call sequence stays
                    // balanced either way.
                    if (starting) {
                        composer.b0(-17227937);
                        PaddingModifiers.f(SizeModifiers.f(modifier, 12), composer);
                        Text.b("Запуск передачи…", null, theme.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        composer.p(false);
                    } else {
                        composer.b0(-17106851);
                        composer.p(false);
                    }
                    // A null errorText skips the error block, but an empty string still adds the
                    // 12-unit spacer and an empty text.
                    if (errorText != null) {
                        composer.b0(-17071046);
                        PaddingModifiers.f(SizeModifiers.f(modifier, 12), composer);
                        Text.b(errorText, null, theme.hint, null, ResultKt.z(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.b0(-16945155);
                        composer.p(false);
                    }
                    Modifier modifierW = PaddingModifiers.w(SizeModifiers.d(modifier, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13);
                    ButtonColors colorsD = ComposableLambdaKt.d(-32030904, new ContactsEmptyStateContent(theme, 4), composer);
                    // onAction is used only here; the duration buttons go through onSelect
                    // instead.
                    Button.h(this.onAction, modifierW, false, null, null, null, colorsD, composer, 805306416, 508);
                    composer.p(true);
                } else {
                    composer.V();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
