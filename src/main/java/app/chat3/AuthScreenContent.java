/*
 * Draws an account setup screen as a Compose-style composable lambda, driven entirely by
 * MutableState holders that the caller passes in. invoke has two roles chosen by kind: kind 0
 * draws a full-size surface and hands it a remembered copy of this class with kind 1, and kind 1
 * lays out a scrolling column whose body depends on the SetupMode held in stepState. Field and
 * button callbacks are remembered in the composition and receive the same holders for step,
 * nickname, code, busy flag and error. When those holders change, the lambda recomposes and shows
 * the matching step. A non-null errorMessage is drawn under whichever step is shown.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import aa.Function2;
import android.content.Context;
import app.account.CreateAccountAction;
import app.call.ui.StateAction;
import app.call.ui.ValueSetter;
import app.chat2.AccountRestoreTarget;
import app.core.FontWeight;
import b9.NoWhenBranchMatchedException;
import ba.PathBuilder;
import app.hashing.UpdaterHelpers;
import c0.RoundedCornerShapeKt;
import c8.ResultKt;
import g1.ComposableLambdaKt;
import i3.TextAlign;
import ja.StringsKt;
import k2.MeasurePolicy;
import la.CoroutineScope;
import m1.Alignments;
import m1.ComposedModifierKt;
import m1.HorizontalAlignment;
import m1.Modifier;
import m1.ModifierCompanion;
import m2.ComposeUiNodeCompanion;
import m2.NodeFactory;
import m2.NodeSetter;
import m2.NodeUpdater;
import kotlin.Unit;
import p.BackgroundModifiers;
import t0.ButtonKt;
import t0.ColorScheme;
import t0.ColorSchemeKt;
import t0.IconKt;
import t0.OutlinedTextFieldKt;
import t0.SurfaceKt;
import t0.TextKt;
import t1.ColorKt;
import t1.ColorValues;
import t1.SolidColor;
import v.Arrangement;
import v.BoxKt;
import v.ColumnKt;
import v.ColumnMeasurePolicy;
import v.PaddingKt;
import v.SizeKt;
import v.VerticalArrangement;
import w0.ComposerDefaults;
import w0.ComposerImpl;
import w0.CompositionLocal;
import w0.EmptyMarker;
import w0.MutableState;
import w0.PersistentCompositionLocalMap;
import w0.State;
import w0.Updater;
import z1.ImageVector;
import z1.ImageVectorBuilder;

/**
 * Holds no drawing state of its own; everything read during composition lives in the MutableState
 * fields, so the kind 1 instance built inside invoke shares all of it with the kind 0 instance
 * that created it.
 */
public final class AuthScreenContent implements Function2 {
    public final Context context;
    /**
     * Selects the role of invoke: 0 draws the surface wrapper, and any other value draws the
     * column content; the surface always builds its child with 1.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Function1 onDone;
    /**
     * Holds a SetupMode whose ordinal picks the step the column shows; the StateAction and
     * CreateAccountAction callbacks built below receive this holder.
     */
    public final MutableState stepState;
    public final MutableState nickname;
    /**
     * Used while drawing as a busy flag: when true, the nickname and code fields are disabled and
     * the same value goes to PrimaryButton as its loading argument; the create and connect actions
     * also receive this holder.
     */
    public final MutableState codeValid;
    /**
     * Null means no error; any non-null string is drawn in a fixed color below the current step.
     */
    public final MutableState errorMessage;
    public final AccountRestoreTarget viewModel;
    /**
     * Never read while drawing; it is only passed on to CreateAccountAction and FinishAction.
     */
    public final MutableState phone;
    /**
     * Shared by the connect step, where the user types into it, and the saved-code step, where its
     * value is displayed and the holder goes to the copy action.
     */
    public final MutableState code;

    /**
     * Stores references to the caller's holders, so the kind 1 instance made in invoke observes
     * the same state objects as the caller.
     */
    public AuthScreenContent(CoroutineScope scope, Function1 onDone, MutableState stepState, MutableState nickname, MutableState codeValid, MutableState errorMessage, AccountRestoreTarget viewModel, MutableState phone, MutableState code, Context context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onDone = onDone;
        this.stepState = stepState;
        this.nickname = nickname;
        this.codeValid = codeValid;
        this.errorMessage = errorMessage;
        this.viewModel = viewModel;
        this.phone = phone;
        this.code = code;
        this.context = context;
    }

    @Override // aa.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Outer surface; its content is this class again with kind 1
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                // The body runs only when shouldExecute accepts the lowest changed bit together
                // with whether the low two bits differ from 2; otherwise skipToGroupEnd keeps what
                // was emitted on the last pass.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long background = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).background;
                    // Fills the whole size with the theme background; the content is a remembered
                    // lambda wrapping a fresh instance with kind 1 built from the same fields, so
                    // the content reads the same holders.
                    SurfaceKt.Surface(SizeKt.FillWholeMaxSize, null, background, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(20828352, new AuthScreenContent(scope, onDone, stepState, nickname, codeValid, errorMessage, viewModel, phone, code, context, 1), composer),
                            composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds the column modifier from the inside out: fill the whole size, make it
                    // scroll vertically with a remembered scroll state, then apply symmetric
                    // padding of 24 and 40.
                    Modifier columnModifier = PaddingKt.paddingSymmetric(BackgroundModifiers.verticalScroll(SizeKt.FillWholeMaxSize, BackgroundModifiers.rememberScrollState(composer), true), 24, 40);
                    HorizontalAlignment horizontalAlignment = Alignments.horizontalAlignment;
                    VerticalArrangement top = Arrangement.Top;
                    // Children are stacked from the top with the shared horizontal alignment; both
                    // values are reused for the inner column of the saved-code card.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer, 48);
                    // The key hash, current locals and materialized modifier are captured before
                    // the node opens because they are written into it right after it is created or
                    // reused.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(columnModifier, composer);
                    NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                    // A fresh node is created only while the composer is inserting; otherwise the
                    // node from the previous pass is reused. The matching close is the end(true)
                    // after the error text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
                    // Measure policy, locals, key hash and modifier are written onto the current
                    // node in this order before any child is emitted.
                    Updater.set(setMeasurePolicy, columnPolicy, composer);
                    NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
                    Updater.set(setLocals, localMap, composer);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    Updater.set(setKeyHash, keyHashValue, composer);
                    NodeUpdater applyKeyHash = ComposeUiNodeCompanion.ApplyCompositeKeyHash;
                    Updater.reconcile(composer, applyKeyHash);
                    NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
                    Updater.set(setModifier, materialized, composer);
                    // Header and a 48 spacer are emitted for every step, so only the content after
                    // them changes when stepState moves.
                    UiScreensKt.Header(0, composer);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    PaddingKt.Spacer(SizeKt.height(modifier, 48), composer);
                    // Steps are dispatched by ordinal: 0 is the choice screen, 1 creates an
                    // account, 2 connects a device, and 3 shows the saved code. Reordering the
                    // SetupMode constants changes which screen each value shows.
                    SetupMode step = (SetupMode) stepState.getValue();
                    // rememberedValue returns this marker for a slot never written, and every
                    // remember block below compares against it.
                    EmptyMarker empty = ComposerDefaults.Empty;
                    switch (step.ordinal()) {
                        case 0: {
                            composer.startReplaceGroup(-210433313);
                            TextKt.Text("\u0414\u043e\u0431\u0440\u043e \u043f\u043e\u0436\u0430\u043b\u043e\u0432\u0430\u0442\u044c",
                                    null, 0L, null, ResultKt.sp(30), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 1597446, 0, 262062);
                            long secondary = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                            TextKt.Text("\u041e\u0434\u0438\u043d \u0430\u043a\u043a\u0430\u0443\u043d\u0442 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u043d\u0430 \u0432\u0441\u0435\u0445 \u0432\u0430\u0448\u0438\u0445 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430\u0445.",
                                    PaddingKt.paddingOptional(modifier, 0.0F, 10, 0.0F, 32, 5), secondary, null, 0L, null, 0L, new TextAlign(3),
                                    0L, 0, false, 0, 0, null, composer, 54, 0, 261112);
                            // On the first pass the slot holds Empty, so the action is built and
                            // stored; later passes get the same object back, so the card keeps one
                            // callback instead of a new one each recomposition.
                            Object onCreate = composer.rememberedValue();
                            if (onCreate == empty) {
                                onCreate = new StateAction(stepState, 5);
                                composer.updateRememberedValue(onCreate);
                            }
                            UiScreensKt.OptionCard("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442",
                                    "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043d\u0438\u043a \u0438 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u0435 \u043a\u043e\u0434 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f",
                                    UiScreensKt.createAccountIcon, (Function0) onCreate, composer, 3510);
                            PaddingKt.Spacer(SizeKt.height(modifier, 14), composer);
                            // Built the same way as the callback above; the two StateAction
                            // objects differ only in their second argument.
                            Object onExisting = composer.rememberedValue();
                            if (onExisting == empty) {
                                onExisting = new StateAction(stepState, 6);
                                composer.updateRememberedValue(onExisting);
                            }
                            UiScreensKt.OptionCard("\u0423 \u043c\u0435\u043d\u044f \u0443\u0436\u0435 \u0435\u0441\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442",
                                    "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043d\u043e\u0432\u043e\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u0438\u043b\u0438 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435",
                                    UiScreensKt.existingAccountIcon, (Function0) onExisting, composer, 3510);
                            composer.end(false);
                            break;
                        }
                        case 1: {
                            // The busy flag is read twice in this step: negated as the field's
                            // enabled flag and directly as the button's loading flag.
                            State codeValidState = codeValid;
                            composer.startReplaceGroup(-209226111);
                            UiScreensKt.StepHeader("\u0421\u043e\u0437\u0434\u0430\u043d\u0438\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430",
                                    "\u041d\u0438\u043a \u0431\u0443\u0434\u0443\u0442 \u0432\u0438\u0434\u0435\u0442\u044c \u0432\u0430\u0448\u0438 \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a\u0438",
                                    composer, 54);
                            String nicknameValue = (String) nickname.getValue();
                            Object onNicknameChange = composer.rememberedValue();
                            if (onNicknameChange == empty) {
                                onNicknameChange = new ValueSetter(nickname, 7);
                                composer.updateRememberedValue(onNicknameChange);
                            }
                            UiScreensKt.NicknameField(nicknameValue, (Function1) onNicknameChange, !(Boolean) codeValidState.getValue(), composer, 48);
                            boolean loading = (Boolean) codeValidState.getValue();
                            // The nickname must have at least two characters after trimming: "  a
                            // " trims to "a" (length 1) and keeps the button disabled, while "ab"
                            // enables it.
                            boolean nicknameOk = StringsKt.trim((String) nickname.getValue()).toString().length() >= 2;
                            // Unlike the callbacks above, this one is also rebuilt when a
                            // different scope instance arrives, because the action holds that
                            // scope; the other holders it receives are the same objects on every
                            // pass.
                            boolean scopeChanged = composer.changedInstance(scope);
                            Object onCreateAccount = composer.rememberedValue();
                            if (scopeChanged || onCreateAccount == empty) {
                                onCreateAccount = new CreateAccountAction(scope, codeValidState, errorMessage, viewModel, nickname, phone, code, stepState, 2);
                                composer.updateRememberedValue(onCreateAccount);
                            }
                            // PrimaryButton gets both the busy flag and the validity flag; how
                            // they combine is decided inside PrimaryButton.
                            UiScreensKt.PrimaryButton(6, (Function0) onCreateAccount,
                                    "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0438 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043a\u043e\u0434",
                                    composer, loading, nicknameOk);
                            Object onBack = composer.rememberedValue();
                            if (onBack == empty) {
                                onBack = new StateAction(stepState, 7);
                                composer.updateRememberedValue(onBack);
                            }
                            UiScreensKt.BackButton((Function0) onBack, composer, 6);
                            composer.end(false);
                            break;
                        }
                        case 2: {
                            composer.startReplaceGroup(-208125952);
                            UiScreensKt.StepHeader("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430",
                                    "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0442\u043e\u0442 \u0436\u0435 \u043d\u0438\u043a \u0438 \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0439 \u043a\u043e\u0434",
                                    composer, 54);
                            String nicknameValue = (String) nickname.getValue();
                            Object onNicknameChange = composer.rememberedValue();
                            if (onNicknameChange == empty) {
                                onNicknameChange = new ValueSetter(nickname, 8);
                                composer.updateRememberedValue(onNicknameChange);
                            }
                            UiScreensKt.NicknameField(nicknameValue, (Function1) onNicknameChange, !(Boolean) codeValid.getValue(), composer, 48);
                            PaddingKt.Spacer(SizeKt.height(modifier, 12), composer);
                            String codeValue = (String) code.getValue();
                            // The code field follows the same rule as the nickname field: editable
                            // only while the busy flag is false.
                            boolean codeEnabled = !(Boolean) codeValid.getValue();
                            Modifier codeModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            Object onCodeChange = composer.rememberedValue();
                            if (onCodeChange == empty) {
                                onCodeChange = new ValueSetter(code, 9);
                                composer.updateRememberedValue(onCodeChange);
                            }
                            OutlinedTextFieldKt.OutlinedTextField(codeValue, (Function1) onCodeChange, codeModifier, codeEnabled, null, UiScreensKt.codeLabel, UiScreensKt.codePlaceholder,
                                    null, null, null, null, true, 0, 0, null, null, composer,
                                    14156208, 12582912, 8257328);
                            boolean loading = (Boolean) codeValid.getValue();
                            boolean canConnect;
                            // Connecting needs both checks: a trimmed nickname of at least two
                            // characters and a code with at least 20 letters or digits.
                            if (StringsKt.trim((String) nickname.getValue()).toString().length() >= 2) {
                                // The recovery code needs at least 20 letters or digits
                                String codeText = (String) code.getValue();
                                int count = 0;
                                // Only Character.isLetterOrDigit characters count, so dashes and
                                // spaces are ignored: "ABCD-EFGH-IJKL-MNOP-QRST" is 24 characters
                                // long but counts 20 and passes, while 19 letters plus any number
                                // of dashes fails.
                                for (int index = 0; index < codeText.length(); index++) {
                                    if (Character.isLetterOrDigit(codeText.charAt(index))) {
                                        count++;
                                    }
                                }
                                if (count >= 20) {
                                    canConnect = true;
                                } else {
                                    canConnect = false;
                                }
                            } else {
                                canConnect = false;
                            }
                            // The action is rebuilt when either the scope instance or onDone
                            // changes; the non-short-circuit | makes both checks run on every
                            // pass, so each one records its current value in the slot table.
                            boolean depsChanged = composer.changedInstance(scope) | composer.changed(onDone);
                            Object onConnect = composer.rememberedValue();
                            if (depsChanged || onConnect == empty) {
                                // It receives onDone and the busy, error, nickname and code
                                // holders, but neither phone nor stepState.
                                onConnect = new ActionRunner2(scope, codeValid, errorMessage, onDone, viewModel, nickname, code);
                                composer.updateRememberedValue(onConnect);
                            }
                            UiScreensKt.PrimaryButton(6, (Function0) onConnect,
                                    "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u044d\u0442\u043e\u0442 \u0442\u0435\u043b\u0435\u0444\u043e\u043d",
                                    composer, loading, canConnect);
                            Object onBack = composer.rememberedValue();
                            if (onBack == empty) {
                                onBack = new StateAction(stepState, 8);
                                composer.updateRememberedValue(onBack);
                            }
                            UiScreensKt.BackButton((Function0) onBack, composer, 6);
                            composer.end(false);
                            break;
                        }
                        case 3: {
                            composer.startReplaceGroup(-206478364);
                            UiScreensKt.StepHeader("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u0435 \u043a\u043e\u0434",
                                    "\u041e\u043d \u043d\u0443\u0436\u0435\u043d \u043f\u043e\u0441\u043b\u0435 \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0438 \u0434\u043b\u044f \u043d\u043e\u0432\u043e\u0433\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430",
                                    composer, 54);
                            Modifier boxBase = SizeKt.fillMaxWidth(modifier, 1.0F);
                            CompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
                            long surface = ((ColorScheme) composer.consume(localColorScheme)).surface;
                            float radius = 18;
                            // The card fills the width, paints the surface color behind a shape
                            // with corner radius 18, then pads 22 on every side inside that
                            // background.
                            Modifier boxModifier = PaddingKt.paddingAll(BackgroundModifiers.background(boxBase, surface, RoundedCornerShapeKt.RoundedCornerShape(radius)), 22);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);
                            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                            PersistentCompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(boxModifier, composer);
                            // The box and a column inside it each open their own node with the
                            // same create-or-reuse step and property writes as the outer column;
                            // setCompositeKeyHash takes the same setKeyHash and applyKeyHash
                            // setters used inline there.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, boxPolicy, composer);
                            Updater.set(setLocals, boxLocals, composer);
                            UpdaterHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            Updater.set(setModifier, boxMaterialized, composer);
                            Modifier innerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            ColumnMeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composer, 48);
                            int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
                            PersistentCompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
                            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(innerModifier, composer);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, innerPolicy, composer);
                            Updater.set(setLocals, innerLocals, composer);
                            UpdaterHelpers.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            Updater.set(setModifier, innerMaterialized, composer);
                            // Key icon, built once and cached
                            ImageVector keyIcon = ResultKt.keyIcon;
                            // The vector is built on the first draw that reaches this step and
                            // stored in the static ResultKt.keyIcon, so later draws reuse that one
                            // ImageVector.
                            if (keyIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Key", 24.0F, 24.0F,
                                        24.0F, 24.0F, 0L, 0, false, 96);
                                SolidColor fill = new SolidColor(ColorValues.Black);
                                // Coordinates lie in the 24 by 24 viewport declared above: the
                                // outer contour runs from the shaft at x 21 round the bow at x 1
                                // and along teeth reaching x 23; the second contour is a circle of
                                // radius 3 centered at (7, 12).
                                PathBuilder path = new PathBuilder(4, false);
                                path.moveTo(21.0F, 10.0F);
                                path.horizontalLineToRelative(-8.35F);
                                path.curveTo(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
                                path.curveToRelative(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                                path.reflectiveCurveToRelative(2.69F, 6.0F, 6.0F, 6.0F);
                                path.curveToRelative(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                                path.horizontalLineTo(13.0F);
                                path.lineToRelative(2.0F, 2.0F);
                                path.lineToRelative(2.0F, -2.0F);
                                path.lineToRelative(2.0F, 2.0F);
                                path.lineToRelative(4.0F, -4.04F);
                                path.lineTo(21.0F, 10.0F);
                                path.close();
                                path.moveTo(7.0F, 15.0F);
                                path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                                path.curveToRelative(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                                path.reflectiveCurveToRelative(3.0F, 1.35F, 3.0F, 3.0F);
                                path.curveTo(10.0F, 13.65F, 8.65F, 15.0F, 7.0F, 15.0F);
                                path.close();
                                // The path gets a solid black fill, but Icon below is given the
                                // theme primary color as its tint.
                                ImageVectorBuilder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                                keyIcon = builder.build();
                                ResultKt.keyIcon = keyIcon;
                            }
                            // No content description is passed, so accessibility services get no
                            // text for this icon.
                            IconKt.Icon(keyIcon, null, null, ((ColorScheme) composer.consume(localColorScheme)).primary, composer, 48,
                                    4);
                            String codeValue = (String) code.getValue();
                            long codeSize = ResultKt.sp(23);
                            FontWeight codeWeight = FontWeight.Bold;
                            long letterSpacing = ResultKt.sp(1);
                            // The code is drawn at 23 sp, bold, with 1 sp letter spacing; its
                            // padding reuses the value 18 held in radius rather than a separate
                            // constant.
                            TextKt.Text(codeValue, PaddingKt.paddingSymmetricOptional(modifier, 0.0F, radius, 1), 0L, null, codeSize,
                                    codeWeight, letterSpacing, new TextAlign(3), 0L, 0, false, 0, 0, null,
                                    composer, 102260784, 0, 260780);
                            Context ctx = context;
                            // The copy action holds the Android context, so it is rebuilt when a
                            // different Context instance arrives; the code holder it receives is
                            // the same object on every pass.
                            boolean contextChanged = composer.changedInstance(ctx);
                            Object onCopy = composer.rememberedValue();
                            if (contextChanged || onCopy == empty) {
                                onCopy = new DeviceActionFunction(ctx, code, 0);
                                composer.updateRememberedValue(onCopy);
                            }
                            ButtonKt.TextButton((Function0) onCopy, null, false, null, null, null, null,
                                    UiScreensKt.copyButtonContent, composer, 805306368, 510);
                            // The first end(true) closes the inner column node and the second
                            // closes the box node, the reverse of their opening order; changing
                            // either would leave the node groups unbalanced.
                            composer.end(true);
                            composer.end(true);
                            long secondary = ((ColorScheme) composer.consume(localColorScheme)).onSurfaceVariant;
                            TextKt.Text("\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u0445\u0440\u0430\u043d\u0438\u0442 \u044d\u0442\u043e\u0442 \u043a\u043e\u0434 \u0438 \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0435\u0433\u043e \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e.",
                                    PaddingKt.paddingSymmetricOptional(modifier, 0.0F, radius, 1), secondary, null, 0L, null, 0L,
                                    new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 54, 0,
                                    261112);
                            // The finish action is rebuilt only when onDone changes; the phone
                            // holder it also gets is the same object on every pass.
                            boolean onDoneChanged = composer.changed(onDone);
                            Object onFinish = composer.rememberedValue();
                            if (onDoneChanged || onFinish == empty) {
                                onFinish = new FinishAction(0, onDone, phone);
                                composer.updateRememberedValue(onFinish);
                            }
                            ButtonKt.Button((Function0) onFinish, SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 54),
                                    false, null, null, null, null, null, UiScreensKt.continueButtonContent, composer,
                                    805306416, 508);
                            // Each step opens and closes exactly one replace group with its own
                            // key, so the composer can tell the branches apart when stepState
                            // changes.
                            composer.end(false);
                            break;
                        }
                        // Any ordinal without a branch ends its empty group and throws. A new
                        // SetupMode constant needs its own case here.
                        default:
                            composer.startReplaceGroup(-1669352777);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                    }
                    // Drawn after every step's group, so an error set from any step appears under
                    // that step's content.
                    String error = (String) errorMessage.getValue();
                    if (error == null) {
                        // Each outcome opens its own group with a distinct key, so switching
                        // between no error and an error replaces the group instead of reusing its
                        // slots.
                        composer.startReplaceGroup(-204198656);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-204198655);
                        // The color is a fixed ARGB value rather than one read from the color
                        // scheme, so it does not follow the theme.
                        long errorColor = ColorKt.Color(4294937472L);
                        TextKt.Text(error, PaddingKt.paddingOptional(modifier, 0.0F, 18, 0.0F, 0.0F, 13), errorColor, null, 0L, null, 0L,
                                new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 432, 0, 261112);
                        composer.end(false);
                    }
                    // Closes the outer column node opened before Header; it is reached only when
                    // the step switch did not throw.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
