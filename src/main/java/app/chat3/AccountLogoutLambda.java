/*
 * Draws the confirmation dialog for disconnecting this device from an account, as two composable
 * bodies chosen by kind. Any kind other than 0 draws a rounded, bordered, full-width surface and
 * gives it a fresh kind-0 instance, carrying the same four captured values, as its content. Kind 0
 * lays out a padded column with these parts: a row holding an exit icon and a heading, an
 * explanatory paragraph, an optional alert-coloured status line read from statusText, and a row
 * with cancel and confirm buttons. Both buttons are enabled only while the enabled state holds
 * false, and their click handlers stay remembered across recompositions until the states or
 * callback they capture change.
 */
package app.chat3;

import kotlin.Unit;
import foundation.BackgroundModifiers;
import foundation.BorderStroke;
import functions.Callback;
import functions.Function0;
import functions.Function2;
import geometry.AlignmentAdapter;
import graphics.ColorFactory;
import graphics.RetroPath;
import helpers.BoxKt;
import icons.RetryHandler;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;
import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxMeasure;
import layout.PaddingModifiers;
import layout.RowLayout;
import layout.RowMeasure;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import material.Button;
import material.Divider;
import material.IconButtonComposables;
import material.LocalStrings;
import material.MaterialThemeColors;
import material.Text;
import node.ComposeNodeFactories;
import node.NodeApplier;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeUpdater;
import app.strings.TestTags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.MutableState2;
import shapes.Colors;
import shapes.CornerShape;
import support.PathBuilder;
import app.core.DefaultTextStyle;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import units.ResultKt;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;

/**
 * Kind-dispatched Function2 that is invoked as (Composer, changed-flags Integer); each branch
 * returns Unit.
 */
public final class AccountLogoutLambda implements Function2 {
    /**
     * 0 selects the dialog body; every other value selects the surrounding surface, which creates
     * the kind-0 instance itself.
     */
    public final int kind;
    public final Callback onDismiss;
    /**
     * Read with a leading negation wherever it gates a button, so a true value disables both
     * cancel and confirm; it is also handed to the confirm button's label content.
     */
    public final MutableState2 enabled;
    /**
     * Nullable text: null hides the status line, and any other value is shown beneath the
     * paragraph in the theme's alert colour.
     */
    public final MutableState2 statusText;
    public final MutableState2 dialogVisible;

    /**
     * The parameter order differs from the field declaration order, so callers must pass
     * statusText before dialogVisible and enabled last, as the surface branch does when it builds
     * the kind-0 body.
     */
    public AccountLogoutLambda(int kind, Callback onDismiss, MutableState2 statusText, MutableState2 dialogVisible, MutableState2 enabled) {
        this.kind = kind;
        this.statusText = statusText;
        this.dialogVisible = dialogVisible;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
   public final Object invoke(Object executor, Object cleanup) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) executor;
                int flags = (Integer) cleanup;
                // The two low bits of the changed flags decide whether work is needed. For flags 2
                // the second argument is false, and for 0, 1 or 3 it is true. Together with the
                // low bit this goes to composer.shouldExecute, and a false answer skips the whole
                // group.
                boolean shouldRender = (flags & 3) != 2;
                int skipBit = flags & 1;
                NodeApplier applier = composer.applier;
                if (composer.shouldExecute(skipBit, shouldRender)) {
                    // Outer column with 20 units of padding on every side and children stacked
                    // from the top.
                    Modifier modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 20);
                    BoxMeasure measure = BoxLayout.measurePolicy(Arrangement.top, Alignments.columnAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap density = composer.localMap();
                    Modifier composed = ModifierLayout.materialize(modifier, composer);
                    NodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = ComposeNodeFactories.constructor;
                    // Each layout node follows the same order: start the node, create it while
                    // inserting new content or reuse the existing one otherwise, then push the
                    // measure policy, composition locals, key hash and modifier into it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.updateNode(ComposeNodeFactories.setMeasurePolicy, measure, composer);
                    Composables.updateNode(ComposeNodeFactories.setLocalMap, density, composer);
                    Composables.updateNode(ComposeNodeFactories.setCompositeKeyHash, compositeKeyHash, composer);
                    NodeUpdater updater = ComposeNodeFactories.applyKeyHash;
                    Composables.applyUpdater(composer, updater);
                    Composables.updateNode(ComposeNodeFactories.setModifier, composed, composer);
                    // Header row holding the icon and the heading; the endGroup after the heading
                    // text closes it.
                    RowMeasure rowMeasure = RowLayout.measurePolicy(Arrangement.start, Alignments.rowAlignment, composer, 48);
                    int compositeKeyHash1 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap density1 = composer.localMap();
                    Modifier composed1 = ModifierLayout.materialize(ModifierCompanion.INSTANCE, composer);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.updateNode(ComposeNodeFactories.setMeasurePolicy, rowMeasure, composer);
                    Composables.updateNode(ComposeNodeFactories.setLocalMap, density1, composer);
                    BoxKt.updateKeyHash(compositeKeyHash1, composer, ComposeNodeFactories.setCompositeKeyHash, composer, updater);
                    Composables.updateNode(ComposeNodeFactories.setModifier, composed1, composer);
                    // The icon is built once and cached for later compositions.
                    ImageVector vector = RetryHandler.exitToApp;
                    if (vector == null) {
                        // The path data uses a 24 by 24 viewport. The first subpath is an arrow
                        // whose tip is at (16.5, 12) and whose shaft runs back to x 3. The second
                        // is a square frame with rounded corners from (3,3) to (21,21), open on
                        // its left edge between y 9 and y 15.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ExitToApp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFill = ImageVectorDefaults.defaultFillType;
                        RetroPath retroBrush = new RetroPath(ColorFactory.black);
                        PathBuilder pb = new PathBuilder(4, false);
                        pb.moveTo(10.09F, 15.59F);
                        pb.lineTo(11.5F, 17.0F);
                        pb.lineToRelative(5.0F, -5.0F);
                        pb.lineToRelative(-5.0F, -5.0F);
                        pb.lineToRelative(-1.41F, 1.41F);
                        pb.lineTo(12.67F, 11.0F);
                        pb.horizontalLineTo(3.0F);
                        pb.verticalLineToRelative(2.0F);
                        pb.horizontalLineToRelative(9.67F);
                        pb.lineToRelative(-2.58F, 2.59F);
                        pb.close();
                        pb.moveTo(19.0F, 3.0F);
                        pb.horizontalLineTo(5.0F);
                        pb.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pb.verticalLineToRelative(4.0F);
                        pb.horizontalLineToRelative(2.0F);
                        pb.verticalLineTo(5.0F);
                        pb.horizontalLineToRelative(14.0F);
                        pb.verticalLineToRelative(14.0F);
                        pb.horizontalLineTo(5.0F);
                        pb.verticalLineToRelative(-4.0F);
                        pb.horizontalLineTo(3.0F);
                        pb.verticalLineToRelative(4.0F);
                        pb.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        pb.horizontalLineToRelative(14.0F);
                        pb.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pb.verticalLineTo(5.0F);
                        pb.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pb.close();
                        ImageVectorBuilder.addPath(builder, pb.nodes, retroBrush, 1.0F, 2, 1.0F);
                        vector = builder.build();
                        RetryHandler.exitToApp = vector;
                    }
                    Divider.icon(vector, null, null, ChatComposablesKt.iconTint(composer), composer, 48, 4);
                    Text.text("Отключить данное устройство?", PaddingModifiers.paddingEdges(ModifierCompanion.INSTANCE, 10, 0.0F, 0.0F, 0.0F, 14), 0L, null, ResultKt.sp(21), DefaultTextStyle.headingWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
                    // Closes the header row opened above, so the paragraph and everything after it
                    // belong to the outer column again.
                    composer.endGroup(true);
                    long mutedColor = ChatComposablesKt.mutedText(composer);
                    long bodyText = ResultKt.sp(14);
                    long bodyStyle = ResultKt.sp(19);
                    // Muted explanatory paragraph placed 10 units below the header, using the
                    // colour and sp values computed just above.
                    Text.text("Аккаунт и другие устройства сохранятся. После отключения откроется экран входа: можно создать другой аккаунт или подключить существующий. Чтобы вернуться к этому аккаунту, потребуются ник и код восстановления.", PaddingModifiers.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 10, 0.0F, 0.0F, 13), mutedColor, null, bodyText, null, 0L, null, bodyStyle, 0, false, 0, 0, null, composer, 24630, 48, 260072);
                    MutableState2 statusText = this.statusText;
                    String statusValue = (String) statusText.getValue();
                    // The null and non-null branches use separate group keys so the composer can
                    // tell the two shapes apart when the status appears or disappears. The null
                    // branch still opens and closes an empty group to keep the groups balanced.
                    if (statusValue == null) {
                        composer.startGroup(-377984034);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-377984033);
                        // The alert colour comes from the theme colours provided through
                        // LocalStrings.current in this composition.
                        MaterialThemeColors themeColors = (MaterialThemeColors) composer.consume(LocalStrings.current);
                        long terracotta = themeColors.alert;
                        long size = ResultKt.sp(13);
                        Text.text(statusValue, PaddingModifiers.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 10, 0.0F, 0.0F, 13), terracotta, null, size, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        composer.endGroup(false);
                    }
                    // The button row spans the full width, sits 18 units below the text, and
                    // spaces its children 10 units apart.
                    Modifier composed2 = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 18, 0.0F, 0.0F, 13);
                    RowMeasure measure1 = RowLayout.measurePolicy(new SpacedArrangement(10, true, new AlignmentAdapter(4)), Alignments.buttonRowAlignment, composer, 6);
                    int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap density2 = composer.localMap();
                    Modifier composed3 = ModifierLayout.materialize(composed2, composer);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.updateNode(ComposeNodeFactories.setMeasurePolicy, measure1, composer);
                    Composables.updateNode(ComposeNodeFactories.setLocalMap, density2, composer);
                    BoxKt.updateKeyHash(compositeKeyHash2, composer, ComposeNodeFactories.setCompositeKeyHash, composer, updater);
                    Composables.updateNode(ComposeNodeFactories.setModifier, composed3, composer);
                    MutableState2 dialogVisible = this.dialogVisible;
                    // The cancel handler is rebuilt only when dialogVisible or statusText reports
                    // a change, or when nothing has been remembered yet (EMPTY on first
                    // composition); otherwise the cached DisposeCallback is reused.
                    boolean changed = composer.changed(dialogVisible);
                    MutableState2 statusText1 = this.statusText;
                    changed |= composer.changed(statusText1);
                    Object next = composer.rememberedValue();
                    if (changed || next == ComposerEmpty.EMPTY) {
                        next = new DisposeCallback(dialogVisible, statusText1, 6);
                        composer.updateRememberedValue(next);
                    }
                    Function0 onDismissRequest = (Function0) next;
                    MutableState2 enabled = this.enabled;
                    // Cancel is enabled only when the enabled state is false, and its label is a
                    // shared constant.
                    Button.textButton(onDismissRequest, null, !(Boolean) enabled.getValue(), null, null, null, ButtonLabels.cancelLabel, composer, 805306368, 506);
                    // The confirm button uses the same negated gate, read again from the state at
                    // this point.
                    boolean gate = !(Boolean) enabled.getValue();
                    Modifier testTag = TestTags.testTag(ModifierCompanion.INSTANCE, "account-logout-confirm");
                    // The confirm handler captures three values, so a change to enabled,
                    // statusText or onDismiss produces a new DispatchAction2.
                    boolean changed1 = composer.changed(enabled);
                    changed1 |= composer.changed(statusText1);
                    Callback alertDirection = this.onDismiss;
                    changed1 |= composer.changed(alertDirection);
                    Object next1 = composer.rememberedValue();
                    if (changed1 || next1 == ComposerEmpty.EMPTY) {
                        next1 = new DispatchAction2(alertDirection, enabled, statusText1, 1);
                        composer.updateRememberedValue(next1);
                    }
                    Function0 onUseSameAccount = (Function0) next1;
                    // The label content also captures enabled, so it reads the same state as the
                    // gate.
                    ComposableLambda content = ComposableLambdaKt.composableLambda(325012450, new ButtonLabelContent(enabled, 1), composer);
                    Button.button(onUseSameAccount, testTag, gate, null, null, null, null, null, content, composer, 805306416, 504);
                    // The first endGroup closes the button row and the second closes the outer
                    // column opened at the top.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // Nothing needs recomposing, so the composer skips to the end of this group
                    // and keeps the nodes emitted earlier.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) executor;
                int changed = (Integer) cleanup;
                // Same skip test as the body branch, written inline.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long backdrop = ChatComposablesKt.dialogBackground(composer);
                    long dialogContent = ChatComposablesKt.dialogContent(composer);
                    CornerShape shape = Colors.rounded(22);
                    // The border is one unit wide, in the icon tint at 45 percent alpha, and the
                    // corners are rounded with radius 22.
                    long color = ColorFactory.withAlpha(0.45F, ChatComposablesKt.iconTint(composer));
                    BorderStroke stroke = BackgroundModifiers.border(1, color);
                    Modifier testTag = TestTags.testTag(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), "account-logout-dialog");
                    // A new kind-0 instance with the same captured values, wrapped as a composable
                    // lambda with a fixed key so the surface can invoke it as its content.
                    AccountLogoutLambda content = new AccountLogoutLambda(0, onDismiss, statusText, dialogVisible, enabled);
                    ComposableLambda alertDirection = ComposableLambdaKt.composableLambda(-1525786591, content, composer);
                    // The surface gets the account-logout-dialog tag, the chat dialog background
                    // and content colours, the rounded shape and the border.
                    IconButtonComposables.surface(testTag, shape, backdrop, dialogContent, 0.0F, 0.0F, stroke, alertDirection, composer, 12582918, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
