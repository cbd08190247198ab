package app.ui.dialog;

import android.app.Application;

import androidx.lifecycle.l0_2;

import app.call.ui.CallbackAction;
import app.call.ui.StateAction;

import app.chat2.AccountSession;
import app.chat2.AppUpdateDownloadState;
import app.chat2.ContactInfo;
import data.DeviceApi;
import app.chat2.SignalWorkContinuation;

import app.core.DefaultTextStyle;

import app.hashing.HashUtils;

import app.strings.TestTags;

import ba.Intrinsics;

import c0.Colors;

import c8.ResultKt;

import cb.IdValidator;
import cb.IntClamp;

import i3.TextIndent;

import k2.ClickableModifier;
import k2.MeasurePolicy;

import la.BuildersKt;
import la.CoroutineScope;

import m1.Alignments;
import m1.Modifier;
import m1.ModifierCompanion;
import m1.ModifierLayout;
import m1.SpecialModifiers;
import m1.VerticalAlignment;

import m2.Applier;
import m2.ComposeNodeCompanion;
import m2.ComposeNodeFactories;
import m2.DensityScope;
import m2.NodeSetter;
import m2.NodeUpdater;

import app.chat3.ChatComponents;
import app.chat3.LocationPrivacyUiState;
import app.chat3.PeerProfileController;
import app.chat3.SharingUi;
import app.chat3.UiScreensKt;

import kotlin.Unit;

import p.BackgroundModifiers;
import p.BorderStroke;

import q1.ClipModifiers;

import t0.AlertDialogState;
import t0.Button;
import t0.DialogKt;
import t0.Divider;
import t0.MaterialThemeColors;
import t0.Text;
import t0.ThemeProvider;
import t0.ThemeShapes;
import t0.ThemeTypography;

import t1.Alignment;
import t1.ColorFactory;
import t1.ColorMode;

import u1.ColorSpaceList;

import v.Arrangement;
import v.Box;
import v.BoxLayout;
import v.ColumnScope;
import v.InsetValues;
import v.LayoutDirection;
import v.PaddingModifiers;
import v.SizeModifiers;
import v.SpacerSize;

import w0.Composer;
import w0.CompositionContext;
import w0.Composables;
import w0.EmptyMarker;
import w0.MutableState2;
import w0.State;

import g1.ButtonColors;

import z1.ImageIcon;

/**
 * One class holds many composable bodies; kind picks the branch, and each constructor must store
 * arguments in the slots that branch casts.
 */
public final class ScreenContent implements aa.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The third and fourth arguments go to the opposite slots, so callers pass fourth before
     * third.
     */
    public ScreenContent(Object first, Object second, Object fourth, ButtonColors third, int unused, int kind) {
        this.kind = kind;
            this.first = first;
        this.second = second;
            this.fourth = fourth;
        this.third = third;
    }

    public ScreenContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ScreenContent(Object first, String second, Object third, aa.Function0 fourth, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixed to kind 9; the state goes to second even though it is the last argument.
     */
    public ScreenContent(String first, PeerProfileController third, aa.Function0 fourth, MutableState2 second) {
        kind = 9;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Fixed to kind 4; the modifier is stored in first although it comes last.
     */
    public ScreenContent(LocationPrivacyUiState second, aa.Function2 third, aa.Function0 fourth, Modifier first, int unused) {
        kind = 4;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    @Override
    public final Object invoke(Object input, Object changedInput) {
        int kindValue = kind;
        ModifierCompanion companion = ModifierCompanion.a;
        boolean fallback = false;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kindValue) {
            case 0: {
                Modifier modifier = (Modifier) first;
                MutableState2 state = (MutableState2) second;
                ButtonColors colors = (ButtonColors) third;
                SessionController controller = (SessionController) fourth;
                Composer composer = (Composer) input;
                int bits = ((Integer) changedInput).intValue();
                if (composer.S(bits & 1, (bits & 3) != 2)) {
                    // Caching the callback keeps the clickable modifier stable across
                    // recompositions.
                    Object value = composer.P();
                    if (value == EmptyMarker.a) {
                        value = new CallbackAction(state, 6);
                        composer.l0(value);
                    }
                    Modifier clickable = ClickableModifier.n(modifier, (aa.Callback) value);
                    MeasurePolicy measure = Box.d(Alignments.d, true);
                    int hash = Long.hashCode(composer.T);
                    CompositionContext context = composer.l();
                    Modifier laidOut = ModifierLayout.c(clickable, composer);
                    ComposeNodeCompanion.a.getClass();
                    Applier applier = ComposeNodeFactories.b;
                    composer.e0();
                    // When inserting a new node it is created; otherwise the existing node is
                    // reused.
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    // These setters must run in this order after e0 and before the children are
                    // emitted.
                    Composables.G(ComposeNodeFactories.e, measure, composer);
                    Composables.G(ComposeNodeFactories.d, context, composer);
                    Integer hashValue = hash;
                    Composables.G(ComposeNodeFactories.f, hashValue, composer);
                    Composables.C(composer, ComposeNodeFactories.g);
                    Composables.G(ComposeNodeFactories.c, laidOut, composer);
                    colors.e(composer, 0);
                    Object value2 = composer.P();
                    if (value2 == EmptyMarker.a) {
                        value2 = new StateAction(state, 4);
                        composer.l0(value2);
                    }
                    // The flag 6 matches the cached callback, which never changes identity.
                    controller.showContent((aa.Function0) value2, composer, 6);
                    // Closes the node opened by e0 above.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) first;
                Application application = (Application) second;
                AccountSession session = (AccountSession) third;
                DeviceApi api = (DeviceApi) fourth;
                // Unlike the other kinds, this branch takes a device id and a callback instead of
                // a composer.
                String targetDeviceId = (String) input;
                aa.Callback complete = (aa.Callback) changedInput;
                // Throws at once on a null id or callback, before the coroutine starts.
                Intrinsics.f(targetDeviceId, "targetDeviceId");
                Intrinsics.f(complete, "complete");
                // The work is launched on the given scope and this method returns straight away;
                // complete is left to the launched block.
                BuildersKt.v(scope, null, null, new l0_2(application, session, complete, api, targetDeviceId, null, 3), 3);
                return unit;
            }
            case 2: {
                String first = (String) this.first;
                String second = (String) this.second;
                ButtonColors colors = (ButtonColors) third;
                aa.Function0 onClick = (aa.Function0) fourth;
                Composer composer = (Composer) input;
                ((Integer) changedInput).getClass();
                // The changed flags are forced to 3511 on every re-run.
                UiScreensKt.a(first, second, colors, onClick, composer, Composables.I(3511));
                return unit;
            }
            case 3: {
                String first = (String) this.first;
                String second = (String) this.second;
                aa.Callback callback = (aa.Callback) fourth;
                ButtonColors colors = (ButtonColors) third;
                Composer composer = (Composer) input;
                ((Integer) changedInput).getClass();
                UiScreensKt.j(first, second, callback, colors, composer, Composables.I(3073));
                return unit;
            }
            case 4: {
                LocationPrivacyUiState privacy = (LocationPrivacyUiState) second;
                aa.Function2 function = (aa.Function2) third;
                aa.Function0 onDismiss = (aa.Function0) fourth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) input;
                ((Integer) changedInput).getClass();
                ChatComponents.M0(privacy, function, onDismiss, modifier, composer, Composables.I(3073));
                return unit;
            }
            case 5: {
                ImageIcon icon = (ImageIcon) first;
                // The local names shift by one slot: first reads the second field and second reads
                // the third.
                String first = (String) this.second;
                String second = (String) third;
                aa.Function0 onClick = (aa.Function0) fourth;
                Composer composer = (Composer) input;
                ((Integer) changedInput).getClass();
                ChatComponents.E0(icon, first, second, onClick, composer, Composables.I(433));
                return unit;
            }
            case 6: {
                AppUpdateDownloadState state = (AppUpdateDownloadState) first;
                String text = (String) second;
                aa.Function0 onClick = (aa.Function0) third;
                aa.Function0 onDismiss = (aa.Function0) fourth;
                Composer composer = (Composer) input;
                ((Integer) changedInput).getClass();
                // The flag 1 forces the re-run instead of skipping it.
                ChatComponents.i(state, text, onClick, onDismiss, composer, Composables.I(1));
                return unit;
            }
            case 7: {
                State alphaState = (State) first;
                State iconScaleState = (State) second;
                String sender = (String) third;
                aa.Function0 onClick = (aa.Function0) fourth;
                Composer composer = (Composer) input;
                int bits = ((Integer) changedInput).intValue();
                boolean enabled = (bits & 3) != 2;
                int bitsOne = bits & 1;
                DensityScope density = composer.a;
                if (composer.S(bitsOne, enabled)) {
                    ColumnScope column = SizeModifiers.c;
                    // A 0.96 alpha keeps the overlay nearly opaque over the screen behind it.
                    long background = ColorFactory.b(0.96F, ChatComponents.D1(composer));
                    ColorMode colorMode = Alignment.b;
                    // The test tag lets UI tests find this dialog.
                    Modifier dialogModifier = TestTags.v(PaddingModifiers.y(BackgroundModifiers.f(column, background, colorMode)), "incoming-signal-dialog");
                    SpecialModifiers horizontal = Alignments.h;
                    MeasurePolicy measure = Box.d(horizontal, false);
                    int hash = Long.hashCode(composer.T);
                    CompositionContext context = composer.l();
                    Modifier laidOut = ModifierLayout.c(dialogModifier, composer);
                    ComposeNodeCompanion.a.getClass();
                    Applier applier = ComposeNodeFactories.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    NodeSetter setModifiers = ComposeNodeFactories.e;
                    Composables.G(setModifiers, measure, composer);
                    NodeSetter setDensity = ComposeNodeFactories.d;
                    Composables.G(setDensity, context, composer);
                    Integer hashValue = hash;
                    NodeSetter setVersion = ComposeNodeFactories.f;
                    Composables.G(setVersion, hashValue, composer);
                    NodeUpdater updater = ComposeNodeFactories.g;
                    Composables.C(composer, updater);
                    NodeSetter setLayout = ComposeNodeFactories.c;
                    Composables.G(setLayout, laidOut, composer);
                    Modifier sized = SizeModifiers.d(companion, 1.0F);
                    float pad = 20;
                    // Width is capped at 620 after the horizontal padding of 20.
                    Modifier padded = SizeModifiers.r(PaddingModifiers.u(sized, pad, 0.0F, 2), 0.0F, 620, 1);
                    float corner = 26;
                    Modifier clipped = ClipModifiers.a(padded, Colors.a(corner));
                    long tint = ChatComponents.H1(composer);
                    // The animated alpha value is read during composition, so each change
                    // recomposes this block.
                    float alpha = ((Number) alphaState.getValue()).floatValue();
                    // The tint's color channels are scaled by the animated value; its alpha stays.
                    Modifier tinted = BackgroundModifiers.f(clipped, Alignment.b(IntClamp.j(ColorFactory.h(tint) * alpha, 0.0F, 1.0F), IntClamp.j(ColorFactory.g(tint) * alpha, 0.0F, 1.0F), IntClamp.j(ColorFactory.e(tint) * alpha, 0.0F, 1.0F), ColorFactory.d(tint), ColorSpaceList.e), colorMode);
                    float border = 2;
                    long borderColor = ColorFactory.c;
                    Modifier bordered = BackgroundModifiers.h(tinted, border, ColorFactory.b(0.9F, borderColor), Colors.a(corner));
                    MeasurePolicy measure1 = Box.d(horizontal, false);
                    int hash1 = Long.hashCode(composer.T);
                    CompositionContext context1 = composer.l();
                    Modifier laidOut1 = ModifierLayout.c(bordered, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    Composables.G(setModifiers, measure1, composer);
                    Composables.G(setDensity, context1, composer);
                    // Same version-and-update step as the outer node, done through a helper.
                    HashUtils.u(hash1, composer, setVersion, composer, updater);
                    Composables.G(setLayout, laidOut1, composer);
                    ChatComponents.n1(((Number) iconScaleState.getValue()).floatValue(), composer, 6);
                    Modifier fillRow = PaddingModifiers.t(companion, 24, 34);
                    VerticalAlignment vertical = Alignments.q;
                    LayoutDirection layoutDirection = BoxLayout.a(Arrangement.g(pad), vertical, composer, 54);
                    int hash2 = Long.hashCode(composer.T);
                    CompositionContext context2 = composer.l();
                    Modifier laidOut2 = ModifierLayout.c(fillRow, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    Composables.G(setModifiers, layoutDirection, composer);
                    Composables.G(setDensity, context2, composer);
                    HashUtils.u(hash2, composer, setVersion, composer, updater);
                    Composables.G(setLayout, laidOut2, composer);
                    Divider.b(IdValidator.q(), null, SizeModifiers.l(companion, 76), borderColor, composer, 3504, 0);
                    Intrinsics.f(sender, "sender");
                    // The sender name is put in front of a fixed Cyrillic phrase.
                    String title = sender.concat(" \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u043b \u0432\u0430\u043c \u0441\u0438\u0433\u043d\u0430\u043b");
                    long titleColor = ResultKt.z(31);
                    long titleStyleColor = ResultKt.z(37);
                    Text.b(title, null, borderColor, null, titleColor, DefaultTextStyle.i, 0L, new TextIndent(3), titleStyleColor, 0, false, 0, 0, null, composer, 1597824, 48, 258986);
                    long body = ColorFactory.b(0.92F, borderColor);
                    long bodyColor = ResultKt.z(16);
                    long bodyStyleColor = ResultKt.z(21);
                    Text.b("\u0417\u0432\u0443\u043a, \u0432\u0438\u0431\u0440\u0430\u0446\u0438\u044f \u0438 \u0432\u0441\u043f\u044b\u0448\u043a\u0430 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u044f\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u0447\u0435\u0440\u0435\u0437 10 \u0441\u0435\u043a\u0443\u043d\u0434 \u0438\u043b\u0438 \u043a\u043e\u0433\u0434\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u0432\u043e\u0437\u044c\u043c\u0443\u0442 \u0432 \u0440\u0443\u043a\u0438.", null, body, null, bodyColor, null, 0L, new TextIndent(3), bodyStyleColor, 0, false, 0, 0, null, composer, 24966, 48, 259050);
                    // A full-width button 64 high, tagged for tests.
                    Modifier ackModifier = TestTags.v(SizeModifiers.f(SizeModifiers.d(companion, 1.0F), 64), "signal-acknowledge");
                    InsetValues contentPadding = DialogKt.a;
                    AlertDialogState dialogState = DialogKt.a(ChatComponents.D1(composer), borderColor, 0L, 0L, composer, 12);
                    BorderStroke stroke = BackgroundModifiers.a(border, borderColor);
                    Button.b(onClick, ackModifier, false, Colors.a(16), dialogState, null, stroke, null, UiScreensKt.J, composer, 806879280, 420);
                    // Three closes match the three nodes opened above: the row, the bordered box
                    // and the outer box.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                ContactInfo contact = (ContactInfo) first;
                String name = (String) second;
                SpacerSize size = (SpacerSize) third;
                aa.Function0 onClick = (aa.Function0) fourth;
                Composer composer = (Composer) input;
                ((Integer) changedInput).getClass();
                SharingUi.ContactItem(contact, name, size, onClick, composer, Composables.I(1));
                return unit;
            }
            case 9: {
                String name = (String) first;
                PeerProfileController controller = (PeerProfileController) third;
                aa.Function0 onDiscard = (aa.Function0) fourth;
                MutableState2 state = (MutableState2) second;
                Composer composer = (Composer) input;
                int bits = ((Integer) changedInput).intValue();
                if (composer.S(bits & 1, (bits & 3) != 2 ? true : fallback)) {
                    // Bitwise OR makes every check run, so the composer records all three keys on
                    // every pass.
                    boolean changed = composer.f(name) | composer.h(controller) | composer.f(onDiscard);
                    Object value = composer.P();
                    // The callback is rebuilt when the name, controller or discard action changes,
                    // so it never keeps old values.
                    if (changed || value == EmptyMarker.a) {
                        SignalWorkContinuation continuation = new SignalWorkContinuation(name, controller, onDiscard, state, 22);
                        composer.l0(continuation);
                        value = continuation;
                    }
                    Button.h((aa.Function0) value, TestTags.v(companion, "public-profile-discard"), false, null, null, null, UiScreensKt.d1, composer, 805306416, 508);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                // The fallback for every kind not listed above; the typography comes from fourth
                // and the button colors from third.
                MaterialThemeColors colors = (MaterialThemeColors) first;
                ThemeShapes shapes = (ThemeShapes) second;
                ThemeTypography typography = (ThemeTypography) fourth;
                ButtonColors buttonColors = (ButtonColors) third;
                Composer composer = (Composer) input;
                ((Integer) changedInput).getClass();
                ThemeProvider.b(colors, shapes, typography, buttonColors, composer, Composables.I(3073));
                return unit;
            }
        }
    }
}
