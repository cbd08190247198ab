/*
 * Renders the account-deletion confirmation dialog in two layers, chosen by variant. Any variant
 * other than 0 draws an outlined, rounded surface tagged "account-delete-dialog" and passes it, as
 * content, a fresh variant-0 copy built from the same fields. Variant 0 fills that surface with a
 * padded column: title, warning, prompt, two text fields, an optional message line, and a row with
 * cancel and confirm buttons. Both layers share the same mutable state objects, so typed text, the
 * busy flag and the message are the same in either layer. Confirm stays disabled until the typed
 * nickname matches and the recovery input is long enough; its click goes through a remembered task
 * that captures onDelete.
 */
package app.chat3;

/**
 * A composable lambda body with two behaviours selected by variant; every field is set once in the
 * constructor and is final.
 */
public final class AccountDeleteDialogContent implements functions.Function2 {
    public final int variant;
    public final String nickname;
    /**
     * Text typed into the nickname field; it is compared against nickname to decide whether
     * confirmation is allowed.
     */
    public final runtime.MutableState nicknameState;
    /**
     * A nullable String shown as a small message below the fields when non-null; it is also handed
     * to both field handlers, the cancel handler and the delete task.
     */
    public final runtime.MutableState recoveryCodeState;
    /**
     * A Boolean; while true, both fields and the cancel button are disabled and the confirm rule
     * below cannot pass.
     */
    public final runtime.MutableState busyState;
    /**
     * Text typed into the recovery-code field; its letters and digits are counted by the confirm
     * rule.
     */
    public final runtime.MutableState recoveryInputState;
    public final runtime.MutableState confirmState;
    /**
     * Never called here directly; it is captured, together with the five states, by the confirm
     * button's remembered task.
     */
    public final functions.Function3 onDelete;

    /**
     * Parameter order differs from field order: variant comes last, and the five states map in
     * order to nicknameState, recoveryCodeState, busyState, recoveryInputState and confirmState.
     */
    public AccountDeleteDialogContent(String str, runtime.MutableState mutableState, runtime.MutableState mutableState2, runtime.MutableState mutableState3, runtime.MutableState mutableState4, runtime.MutableState mutableState5, functions.Function3 function3, int variant) {
        this.variant = variant;
        this.nickname = str;
        this.nicknameState = mutableState;
        this.recoveryCodeState = mutableState2;
        this.busyState = mutableState3;
        this.recoveryInputState = mutableState4;
        this.confirmState = mutableState5;
        this.onDelete = function3;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean fallback = false;
        switch (variant) {
            case 0:
                {
                    runtime.Composer $composer = (runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // notSkippable is true unless the low two change bits equal 2. Together with
                    // the low force bit, it lets shouldExecute choose between emitting the column
                    // and keeping the previous output through skipToGroupEnd.
                    boolean notSkippable = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    node.NodeApplier applier = $composer.applier;
                    if ($composer.shouldExecute(forceFlag, notSkippable)) {
                        ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
                        ui.Modifier modifierW = layout.PaddingModifiers.padding(modifierCompanion, 20);
                        // For the column node, the measure policy, local map, key hash and
                        // modifier are set before any child is emitted. The node is closed by the
                        // second end(true) at the bottom of this branch.
                        layout.ColumnMeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.ColumnArrangements.DEFAULT, ui.Alignments.columnAlignment, $composer, 0);
                        int currentCompositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                        runtime.CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
                        ui.Modifier modifierC = ui.ModifierLayout.materialize(modifierW, $composer);
                        node.NodeConstructor constructor = node.ComposeNodeFactories.constructor;
                        $composer.startReusableNode();
                        // On first insertion of this group a new layout node is created; otherwise
                        // the existing node is reused and only the setters below refresh it.
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        node.NodeSetter setMeasurePolicy = node.ComposeNodeFactories.setMeasurePolicy;
                        runtime.Composables.set(setMeasurePolicy, columnPolicy, $composer);
                        node.NodeSetter setLocalMap = node.ComposeNodeFactories.setLocalMap;
                        runtime.Composables.set(setLocalMap, currentCompositionLocalMap, $composer);
                        Integer keyHash = currentCompositeKeyHash;
                        node.NodeSetter setCompositeKeyHash = node.ComposeNodeFactories.setCompositeKeyHash;
                        runtime.Composables.set(setCompositeKeyHash, keyHash, $composer);
                        node.NodeUpdater updater = node.ComposeNodeFactories.updater;
                        runtime.Composables.update($composer, updater);
                        node.NodeSetter setModifier = node.ComposeNodeFactories.setModifier;
                        runtime.Composables.set(setModifier, modifierC, $composer);
                        runtime.CompositionLocal localColors = material.LocalStrings.current;
                        // The title takes its color from contentColor of the theme colors read
                        // through LocalStrings; the same local is consumed again for the message
                        // line and the confirm button colors.
                        material.Text.text("Безвозвратно удалить аккаунт?", null, ((material.MaterialThemeColors) $composer.consume(localColors)).contentColor, null, theme.ResultKt.themeColor(21), app.core.DefaultTextStyle.titleStyle, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
                        long iconColor = ChatComponents.getIconColor($composer);
                        long bodySize = theme.ResultKt.themeColor(14);
                        long bodyLineHeight = theme.ResultKt.themeColor(19);
                        float smallGap = 8;
                        // Warning paragraph with an 8-unit top gap; smallGap is reused as the gap
                        // above the message line.
                        material.Text.text("Это завершит все сеансы аккаунта и удалит с сервера всю его историю. Отменить операцию или восстановить данные будет невозможно.", layout.PaddingModifiers.paddingDefaults(modifierCompanion, 0.0f, smallGap, 0.0f, 0.0f, 13), iconColor, null, bodySize, null, 0L, null, bodyLineHeight, 0, false, 0, 0, null, $composer, 24630, 48, 260072);
                        String nickname = this.nickname;
                        // The prompt ends with the exact nickname the user must retype.
                        String prompt = platform.Strings.concat("Для подтверждения введите точный ник и код восстановления, выданный при регистрации: ", nickname);
                        long promptColor = ChatComponents.getLocalConfigF($composer);
                        long promptSize = theme.ResultKt.themeColor(14);
                        app.core.DefaultTextStyle bodyStyle = app.core.DefaultTextStyle.bodyStyle;
                        material.Text.text(prompt, layout.PaddingModifiers.paddingDefaults(modifierCompanion, 0.0f, 16, 0.0f, 6, 5), promptColor, null, promptSize, bodyStyle, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597488, 0, 262056);
                        runtime.MutableState nicknameState = this.nicknameState;
                        String strN = (String) nicknameState.getValue();
                        runtime.MutableState busyState = this.busyState;
                        // The field is enabled only while busyState holds false.
                        boolean z = !(Boolean) busyState.getValue();
                        app.call.ui.TextInputOptions textInputOptions = new app.call.ui.TextInputOptions(1, 123);
                        ui.Modifier modifierD = app.strings.TestTags.testTag(layout.SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), "account-delete-confirmation");
                        boolean $dirty = $composer.changed(nicknameState);
                        runtime.MutableState recoveryCodeState = this.recoveryCodeState;
                        boolean $dirty2 = $dirty | $composer.changed(recoveryCodeState);
                        Object it = $composer.rememberedValue();
                        runtime.EmptyMarker empty = runtime.ComposerEmpty.INSTANCE;
                        // The change handler is rebuilt when either captured state object changes,
                        // or when nothing is remembered yet (the empty marker on first
                        // composition). Otherwise the same instance is reused, so the text field
                        // receives a stable callback.
                        if ($dirty2 || it == empty) {
                            // Handler mode 2 receives the nickname input and the message state;
                            // the recovery field below uses mode 3 with the recovery input and the
                            // same message state.
                            it = new app.map.LoadingStateHandler((compose.MutableState2) nicknameState, (compose.MutableState2) recoveryCodeState, 2);
                            $composer.updateRememberedValue(it);
                        }
                        material.TextFieldCompose.textField(strN, (functions.Callback) it, modifierD, z, null, ButtonLabels.nicknameLabel, null, null, null, textInputOptions, null, true, 0, 0, null, null, $composer, 1573248, 12779520, 8224688);
                        runtime.MutableState recoveryInputState = this.recoveryInputState;
                        String strN2 = (String) recoveryInputState.getValue();
                        boolean z2 = !(Boolean) busyState.getValue();
                        // The recovery field gets different input options from the nickname field
                        // (7 instead of 1) and an empty keyboard-actions object.
                        app.call.ui.TextInputOptions textInputOptions2 = new app.call.ui.TextInputOptions(7, 123);
                        app.lambdas.EmptyKeyboardActions emptyKeyboardActions = new app.lambdas.EmptyKeyboardActions();
                        ui.Modifier modifierD2 = layout.SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        float fieldGap = 10;
                        // A 10-unit top gap separates the two fields; fieldGap is reused as the
                        // spacing of the button row.
                        ui.Modifier recoveryModifier = app.strings.TestTags.testTag(layout.PaddingModifiers.paddingDefaults(modifierD2, 0.0f, fieldGap, 0.0f, 0.0f, 13), "account-delete-recovery-code");
                        boolean $dirty3 = $composer.changed(recoveryCodeState) | $composer.changed(recoveryInputState);
                        Object it2 = $composer.rememberedValue();
                        if ($dirty3 || it2 == empty) {
                            it2 = new app.map.LoadingStateHandler((compose.MutableState2) recoveryInputState, (compose.MutableState2) recoveryCodeState, 3);
                            $composer.updateRememberedValue(it2);
                        }
                        material.TextFieldCompose.textField(strN2, (functions.Callback) it2, recoveryModifier, z2, null, ButtonLabels.recoveryCodeLabel, ButtonLabels.recoveryPlaceholder, null, emptyKeyboardActions, textInputOptions2, null, true, 0, 0, null, null, $composer, 14156160, 12779520, 8208176);
                        // recoveryCodeState is read here as the message line; the typed code
                        // itself lives in recoveryInputState.
                        String strS = (String) recoveryCodeState.getValue();
                        // The two branches use different replace-group keys, so the composer keeps
                        // the empty case and the message case in separate groups and swaps them
                        // when the message appears or disappears.
                        if (strS == null) {
                            $composer.startReplaceGroup(1792213990);
                            $composer.end(false);
                        } else {
                            $composer.startReplaceGroup(1792213991);
                            long messageColor = ((material.MaterialThemeColors) $composer.consume(localColors)).contentColor;
                            long messageSize = theme.ResultKt.themeColor(13);
                            long messageLineHeight = theme.ResultKt.themeColor(17);
                            material.Text.text(strS, layout.PaddingModifiers.paddingDefaults(modifierCompanion, 0.0f, smallGap, 0.0f, 0.0f, 13), messageColor, null, messageSize, null, 0L, null, messageLineHeight, 0, false, 0, 0, null, $composer, 24624, 48, 260072);
                            $composer.end(false);
                        }
                        // The button row spans the full width with an 18-unit top gap.
                        ui.Modifier modifierD3 = layout.PaddingModifiers.paddingDefaults(layout.SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 18, 0.0f, 0.0f, 13);
                        layout.RowMeasurePolicy measurePolicyD = layout.BoxMeasurePolicies.rowMeasurePolicy(new layout.WeightedWrapGroup(fieldGap, true, new align.SpacingAlignment(4)), ui.Alignments.rowAlignment, $composer, 54);
                        int rowCompositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                        runtime.CompositionLocalMap rowCompositionLocalMap = $composer.currentCompositionLocalMap();
                        ui.Modifier modifierRow = ui.ModifierLayout.materialize(modifierD3, $composer);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        runtime.Composables.set(setMeasurePolicy, measurePolicyD, $composer);
                        runtime.Composables.set(setLocalMap, rowCompositionLocalMap, $composer);
                        // Receives the same key-hash setter and the same updater used for the
                        // column, in place of the separate set and update calls made there.
                        app.hashing.HashUtils.applyKeyHash(rowCompositeKeyHash, $composer, setCompositeKeyHash, $composer, updater);
                        runtime.Composables.set(setModifier, modifierRow, $composer);
                        runtime.MutableState confirmState = this.confirmState;
                        // The cancel handler captures confirmState, nicknameState,
                        // recoveryInputState and recoveryCodeState, and is keyed on all four.
                        boolean $dirty4 = $composer.changed(confirmState) | $composer.changed(nicknameState) | $composer.changed(recoveryCodeState) | $composer.changed(recoveryInputState);
                        Object it3 = $composer.rememberedValue();
                        if ($dirty4 || it3 == empty) {
                            // Reset handler mode 4 serves the cancel button; the states are
                            // captured in the order confirm, nickname, recovery input, message.
                            it3 = new ChatInputReset((w0.w0_2) confirmState, (w0.w0_2) nicknameState, (w0.w0_2) recoveryInputState, (w0.w0_2) recoveryCodeState, 4);
                            $composer.updateRememberedValue(it3);
                        }
                        functions.Function0 function0 = (functions.Function0) it3;
                        boolean z3 = !(Boolean) busyState.getValue();
                        lambda.ComposableLambda cancelContent = ButtonLabels.confirmColors;
                        // Starts false; only the check below can set it to true.
                        boolean canConfirm = false;
                        material.Button.secondaryButton(function0, null, z3, null, null, null, cancelContent, $composer, 805306368, 506);
                        // Confirmation needs all three: not busy, a nickname field exactly equal
                        // to nickname (case and spaces count), and a non-blank nickname, so an
                        // empty field can never match an empty name.
                        if (!(Boolean) busyState.getValue() && (base.Intrinsics.areEqual((String) nicknameState.getValue(), nickname) && !strings.StringUtils.isBlank(nickname))) {
                            String recoveryCode = (String) recoveryInputState.getValue();
                            int letterOrDigitCount = 0;
                            // Only letters and digits count, not separators.
                            // "ABCD-EFGH-IJKL-MNOP-QRST" is 24 chars but has 20 letters or digits,
                            // so it passes; 19 letters with any number of dashes fails. Each
                            // UTF-16 char is tested on its own, so a supplementary character
                            // splits into two surrogate chars and neither is counted.
                            for (int index = 0; index < recoveryCode.length(); index++) {
                                if (Character.isLetterOrDigit(recoveryCode.charAt(index))) {
                                    letterOrDigitCount++;
                                }
                            }
                            if (letterOrDigitCount >= 20) {
                                canConfirm = true;
                            }
                        }
                        layout.PaddingValues contentPadding = material.DialogKt.contentPadding;
                        // Confirm button colors are built from the theme contentColor and white.
                        material.AlertDialogState colorsA = material.DialogKt.buttonColors(((material.MaterialThemeColors) $composer.consume(material.LocalStrings.current)).contentColor, graphics.ColorFactory.WHITE, 0L, 0L, $composer, 12);
                        ui.Modifier confirmModifier = app.strings.TestTags.testTag(modifierCompanion, "account-delete-confirm");
                        // The delete task captures onDelete and all five states, so it is rebuilt
                        // whenever any of them changes.
                        boolean $dirty5 = $composer.changed(busyState) | $composer.changed(recoveryCodeState);
                        functions.Function3 function3 = this.onDelete;
                        boolean $dirty6 = $dirty5 | $composer.changed(function3) | $composer.changed(nicknameState) | $composer.changed(confirmState) | $composer.changed(recoveryInputState);
                        Object it5 = $composer.rememberedValue();
                        if ($dirty6 || it5 == empty) {
                            // SessionTask mode 9 receives onDelete, then the busy, message,
                            // recovery-input, nickname and confirm states, in that order.
                            it5 = new app.call.SessionTask(function3, busyState, recoveryCodeState, recoveryInputState, nicknameState, confirmState, 9);
                            $composer.updateRememberedValue(it5);
                        }
                        // canConfirm drives the enabled flag. The label is a remembered composable
                        // lambda holding busyState, so the label can change while deletion runs.
                        material.Button.button((functions.Function0) it5, confirmModifier, canConfirm, null, colorsA, null, null, null, lambda.ComposableLambdaKt.composableLambda(1137747860, new ButtonLabelContent((w0.w0_2) busyState, 5), $composer), $composer, 805306416, 488);
                        // The first end closes the button row node and the second closes the
                        // column node, matching the two startReusableNode calls in reverse order.
                        $composer.end(true);
                        $composer.end(true);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    runtime.Composer $composer = (runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // Same skip rule as variant 0, written inline.
                    if ($composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        long surfaceColor = ChatComponents.getSurfaceColor($composer);
                        long contentColor = ChatComponents.getLocalConfigF($composer);
                        shape.RoundedShape dialogShape = shape.Shapes.rounded(24);
                        // The outline is 1 unit wide, at 45% opacity of the theme contentColor.
                        border.BorderStroke outline = border.Borders.stroke(1, graphics.ColorFactory.withAlpha(0.45F, ((material.MaterialThemeColors) $composer.consume(material.LocalStrings.current)).contentColor));
                        // The content is a new variant-0 instance built from this instance's
                        // fields, so both layers share the very same state objects.
                        material.Surfaces.surface(app.strings.TestTags.testTag(layout.SizeModifiers.fillMaxWidth(ui.ModifierCompanion.INSTANCE, 1.0F), "account-delete-dialog"), dialogShape, surfaceColor, contentColor, 0.0F, 0.0F,
                                outline, lambda.ComposableLambdaKt.composableLambda(1971657930, new AccountDeleteDialogContent(nickname, nicknameState, recoveryCodeState, busyState, this.recoveryInputState, this.confirmState, this.onDelete, 0), $composer), $composer,
                                12582918, 48);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
