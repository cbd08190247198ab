/*
 * Renders the sound, vibration and flashlight settings section as the body of an
 * animated-visibility block, reading every value and callback from fields set once in the
 * constructor. invoke opens an outer layout node, then two inner nodes for the volume and
 * vibration-strength groups. Each node is created when the composer is inserting and reused
 * otherwise, and each is closed by its own composer.end(true) in strict nesting order. Between
 * them it emits toggle rows, sliders, notes, one selectable surface per built-in sound and two
 * sound-picking buttons. Two icons are built on first use into static fields and reused after
 * that.
 */
package app.chat3;

import android.content.Context;
import android.net.Uri;

import app.ui.transition.AnimatedVisibilityScope;
import cache.LayoutAlpha;
import camera.CameraPermissionHelper;
import common.Intrinsics;
import common.PathBuilder;
import composition.KeyHashUpdater;
import app.account.TaskDispatcher;
import app.core.DefaultTextStyle;
import foundation.BackgroundModifiers;
import foundation.BorderStroke;
import functions.Callback;
import functions.Function0;
import functions.Function3;
import graphics.ColorFactory;
import graphics.SolidColor;
import icons.PainterResources;
import lambdas.ButtonColors;
import lambdas.ComposableLambdaKt;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxKt;
import app.hashing.HashUtils;
import layout.LayoutDirection;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import material.Button;
import material.ButtonColorSet;
import material.Defaults;
import material.DialogKt;
import material.Surfaces;
import material.TextKt;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeUpdater;
import app.strings.LogFormat;
import app.strings.TestTags;
import ranges.ClosedFloatRange;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import shape.CornerShape;
import shape.CornerShapes;
import app.chat2.BackgroundTask;
import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import units.ResultKt;
import vector.ImagePathClose;
import vector.ImagePathHorizontal;
import vector.ImagePathMove;
import vector.ImagePathVertical;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;

import java.util.ArrayList;
import java.util.List;

/**
 * The first invoke argument must be the animated-visibility scope and the second the composer; any
 * other types fail the casts with a ClassCastException.
 */
public final class SoundSettingsContent implements Function3 {
    /**
     * Gates most sound controls: the volume slider, the built-in sound rows and both pick buttons
     * are enabled only while this is true.
     */
    public final boolean soundEnabled;
    public final Callback onSoundEnabledChange;
    public final Function0 onPickAlertSound;
    public final Function0 onOpenSystemSounds;
    public final boolean vibrationEnabled;
    /**
     * When false, the vibration toggle is shown unchecked whatever vibrationEnabled says, the
     * strength slider is disabled and a warning text appears.
     */
    public final boolean vibrationSupported;
    public final Callback onVibrationEnabledChange;
    public final boolean torchEnabled;
    public final boolean torchSupported;
    /**
     * Takes part in the flashlight toggle's checked state and, on devices that have a flash,
     * chooses whether the permission hint is shown.
     */
    public final boolean cameraGranted;
    public final Callback onTorchToggle;
    /**
     * Shown as a truncated percentage and edited on a slider bounded to 0 to 1.
     */
    public final float alertVolume;
    public final Callback onAlertVolumeChange;
    public final Context context;
    /**
     * May be null; the system-volume note is appended only when a value is present.
     */
    public final Integer systemVolume;
    /**
     * Compared as a string with each built-in sound's resource URI; when it is null or matches
     * none, no row is highlighted.
     */
    public final String alertSoundUri;
    public final Callback onSoundSelected;
    /**
     * Passed into the label content of the pick-sound button.
     */
    public final String alertSoundLabel;
    /**
     * Shown as a truncated percentage and edited on a slider bounded to 0.25 to 1.
     */
    public final float vibrationStrength;
    public final Callback onVibrationStrengthChange;
    public final Function0 onVibrationPreview;

    /**
     * Stores every argument as given, with no checks, so slider values are expected to already lie
     * within their slider ranges.
     */
    public SoundSettingsContent(boolean soundEnabled, Callback onSoundEnabledChange1, Function0 onPickAlertSound1, Function0 onOpenSystemSounds1, boolean vibrationEnabled1, boolean vibrationSupported1, Callback onVibrationEnabledChange1, boolean torchEnabled1, boolean torchSupported1, boolean cameraGranted1, Callback onTorchToggle1, float alertVolume1, Callback onAlertVolumeChange1, Context context1, Integer systemVolume1, String alertSoundUri1, Callback onSoundSelected1, String alertSoundLabel1, float vibrationStrength1, Callback onVibrationStrengthChange1, Function0 onVibrationPreview1) {
        this.soundEnabled = soundEnabled;
        onSoundEnabledChange = onSoundEnabledChange1;
        onPickAlertSound = onPickAlertSound1;
        onOpenSystemSounds = onOpenSystemSounds1;
        this.vibrationEnabled = vibrationEnabled1;
        this.vibrationSupported = vibrationSupported1;
        onVibrationEnabledChange = onVibrationEnabledChange1;
        this.torchEnabled = torchEnabled1;
        this.torchSupported = torchSupported1;
        this.cameraGranted = cameraGranted1;
        onTorchToggle = onTorchToggle1;
        this.alertVolume = alertVolume1;
        this.onAlertVolumeChange = onAlertVolumeChange1;
        this.context = context1;
        this.systemVolume = systemVolume1;
        this.alertSoundUri = alertSoundUri1;
        this.onSoundSelected = onSoundSelected1;
        this.alertSoundLabel = alertSoundLabel1;
        this.vibrationStrength = vibrationStrength1;
        this.onVibrationStrengthChange = onVibrationStrengthChange1;
        this.onVibrationPreview = onVibrationPreview1;
    }

    @Override
    public final Object invoke(Object animatedContent, Object arrangement, Object horizontalAlignment) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) animatedContent;
        Composer composer = (Composer) arrangement;
        ((Integer) horizontalAlignment).intValue();
        // Fails fast with the receiver name if the scope argument is null.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
        float sectionGap = 8;
        // Adds top padding only, equal to the 8 used later for the spacer height.
        Modifier sectionModifier = PaddingModifiers.paddingWithDefaults(fullWidth, 0.0f, sectionGap, 0.0f, 0.0f, 13);
        VerticalArrangement top = Arrangement.TOP;
        Alignment start = Alignments.START;
        // The measure policy is built from top vertical arrangement and start alignment, so the
        // children of this node stack from the top and align to the start edge.
        LayoutDirection sectionPolicy = HashUtils.makeBinding(top, start, composer, 0);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        CompositionContext compositionContext = composer.currentCompositionLocalMap();
        Modifier sectionMaterialized = ModifierLayout.materialize(sectionModifier, composer);
        ComposeNodeCompanion.companion.getClass();
        NodeConstructor constructor = ComposeNodeFactories.constructor;
        // Opens the outer section node, which stays open until the final composer.end(true) just
        // before the return.
        composer.startReusableNode();
        // A new node is created only while the composer is inserting; on recomposition the
        // existing node is reused, and the setters after this always run against the current node.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
        // Measure policy, local map, key hash and modifier are pushed in this order once the node
        // exists.
        Composables.updateNode(setMeasurePolicy, sectionPolicy, composer);
        NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
        Composables.updateNode(setLocalMap, compositionContext, composer);
        Integer keyHash = hashCode;
        NodeSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
        Composables.updateNode(setCompositeKeyHash, keyHash, composer);
        NodeUpdater applyCompositeKeyHash = ComposeNodeFactories.applyCompositeKeyHash;
        Composables.applyUpdater(composer, applyCompositeKeyHash);
        NodeSetter setModifier = ComposeNodeFactories.setModifier;
        Composables.updateNode(setModifier, sectionMaterialized, composer);
        // Section title and description are emitted first, so they sit at the top of the column.
        ButtonLabels.sectionHeader("Звук и эффекты",
                "Звук, вибрация и вспышка применяются к входящим событиям независимо от вида окна.",
                composer, 54);
        ImageVector soundIcon = PainterResources.soundIcon();
        boolean soundEnabled = this.soundEnabled;
        // The toggle shows the stored flag directly, unlike the vibration and flashlight toggles,
        // which are also gated by device support.
        ButtonLabels.toggleRow(soundIcon, "Звук", soundEnabled, onSoundEnabledChange, false, composer, 48, 16);
        Modifier volumeWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
        float horizontalPadding = 4;
        float verticalPadding = 6;
        Modifier volumeModifier = PaddingModifiers.symmetricPadding(volumeWidth, horizontalPadding, verticalPadding);
        LayoutDirection volumePolicy = HashUtils.makeBinding(top, start, composer, 0);
        int volumeHash = Long.hashCode(composer.compoundKeyHash);
        CompositionContext volumeContext = composer.currentCompositionLocalMap();
        Modifier volumeMaterialized = ModifierLayout.materialize(volumeModifier, composer);
        // Opens the nested volume group node; it is closed by the first composer.end(true) after
        // the system-sound button.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composables.updateNode(setMeasurePolicy, volumePolicy, composer);
        Composables.updateNode(setLocalMap, volumeContext, composer);
        // Does the same key-hash set and apply work as the outer node, through a single helper.
        KeyHashUpdater.apply(volumeHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
        Composables.updateNode(setModifier, volumeMaterialized, composer);
        float percent = 100;
        float alertVolume = this.alertVolume;
        // The percentage is truncated by the int cast: 0.5 gives 50 and 0.337 gives 33.
        TextKt.text(LogFormat.format((int) (alertVolume * percent), "Громкость сигнала · ", "%"), null,
                ButtonLabels.mutedTextColor(composer), null, ResultKt.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 24576, 0, 262122);
        // Matches the 0 to 1 bounds PreferenceSupplier applies to the stored alert volume.
        ClosedFloatRange volumeRange = new ClosedFloatRange(0.0f, 1.0f);
        Modifier volumeSlider = TestTags.testTag(modifierCompanion, "settings-alert-volume-slider");
        // The slider is disabled while sound is off.
        Defaults.slider(alertVolume, onAlertVolumeChange, volumeSlider, soundEnabled, volumeRange, null, null, null,
                composer, 384, 480);
        StringBuilder builder = new StringBuilder("Громкость внутри Blooming K усилена по слуховой шкале");
        Number num = systemVolume;
        // With systemVolume 40 the note ends with the system volume text followed by 40%; with
        // null the base sentence is shown alone.
        if (num != null) {
            builder.append(" · системная громкость Android " + num.intValue() + "%");
        }
        TextKt.text(builder.toString(), null, ButtonLabels.mutedTextColor(composer), null, ResultKt.sp(11), null, 0L,
                null, ResultKt.sp(15), 0, false, 0, 0, null, composer, 24576, 48, 260074);
        Context context = this.context;
        // The system-sound action is kept across recompositions and rebuilt only when the context
        // instance changes or when nothing has been stored in this slot yet, which is what the
        // EMPTY marker signals.
        boolean contextChanged = composer.changedInstance(context);
        Object systemSoundAction = composer.rememberedValue();
        ComposerEmpty empty = EmptyMarker.EMPTY;
        if (contextChanged || systemSoundAction == empty) {
            systemSoundAction = new BackgroundTask(context, 9);
            composer.updateRememberedValue(systemSoundAction);
        }
        Button.textButton((Function0) systemSoundAction, TestTags.testTag(modifierCompanion, "settings-system-sound"),
                false, null, null, null, SettingsButtonContents.systemSoundButtonContent, composer, 805306416, 508);
        // Closes the volume group node, so the heading that follows belongs to the outer section
        // node.
        composer.end(true);
        long accentColor = ButtonLabels.accentColor(composer);
        long groupTitleSize = ResultKt.sp(14);
        DefaultTextStyle defaultTextStyle = DefaultTextStyle.emphasized;
        TextKt.text("Встроенные Google / Android (AOSP)",
                PaddingModifiers.symmetricPadding(modifierCompanion, horizontalPadding, verticalPadding), accentColor,
                null, groupTitleSize, defaultTextStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0,
                262056);
        // The loop emits a variable number of rows, so it is wrapped in its own replace group,
        // which is closed just after the loop.
        composer.startReplaceGroup(-1579560425);
        for (BundledSound sound : (List<BundledSound>) SoundCatalog.sounds) {
            List sounds = SoundCatalog.sounds;
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            Intrinsics.checkNotNullParameter(sound, "sound");
            // The URI is built from the app package and the sound, then parsed and turned back
            // into a string before it is compared with alertSoundUri.
            Uri uri = Uri.parse(SoundCatalog.buildResourceUri(packageName, sound));
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
            // equals on the built URI string returns false when alertSoundUri is null, so a
            // missing preference leaves every row unselected.
            boolean selected = uriString.equals(alertSoundUri);
            long background;
            // Each branch opens a replace group with its own key before calling color helpers, so
            // the composer keeps the two paths apart; the shared end after the if closes either
            // one.
            if (selected) {
                composer.startReplaceGroup(-1831030184);
                // A selected row uses the accent color at 0.24 alpha; the others use the plain
                // surface color.
                background = ColorFactory.withAlpha(0.24f, ButtonLabels.accentColor(composer));
            } else {
                composer.startReplaceGroup(-1831029423);
                background = ButtonLabels.surfaceColor(composer);
            }
            composer.end(false);
            CornerShape shape = CornerShapes.rounded(14);
            float borderWidth = 1;
            long borderBase;
            float borderAlpha;
            // Border color follows the same rule: accent at 0.48 alpha when selected, outline at
            // 0.55 otherwise, with width 1.
            if (selected) {
                composer.startReplaceGroup(-1831025128);
                borderBase = ButtonLabels.accentColor(composer);
                borderAlpha = 0.48f;
            } else {
                composer.startReplaceGroup(-1831024104);
                borderBase = ButtonLabels.outlineColor(composer);
                borderAlpha = 0.55f;
            }
            long borderColor = ColorFactory.withAlpha(borderAlpha, borderBase);
            composer.end(false);
            BorderStroke border = BackgroundModifiers.borderStroke(borderWidth, borderColor);
            // Each row gets 3 of vertical padding and a test tag made of the prefix and the sound
            // id.
            Modifier soundRow = TestTags.testTag(PaddingModifiers.symmetricPaddingWithDefaults(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 3, 1),
                    "settings-bundled-sound-".concat(sound.id));
            Callback onSoundSelected = this.onSoundSelected;
            // Uses | rather than || so both changed checks run every time, and the select action
            // is rebuilt whenever either the callback or the sound differs from the last pass.
            boolean selectionChanged = composer.changed(onSoundSelected) | composer.changed(sound);
            Object selectAction = composer.rememberedValue();
            if (selectionChanged || selectAction == empty) {
                selectAction = new TaskDispatcher(24, onSoundSelected, sound);
                composer.updateRememberedValue(selectAction);
            }
            // The row is clickable only while sound is enabled, and its content receives the
            // selected flag, the sound and that same enabled flag.
            Surfaces.surface(BackgroundModifiers.clickable(soundRow, soundEnabled, null, null, (Function0) selectAction, 14),
                    shape, background, 0L, 0.0f, 0.0f, border,
                    ComposableLambdaKt.composableLambda(-153521813, new PttSelectionContent(selected, sound, soundEnabled),
                            composer), composer, 12582912, 56);
        }
        // Closes the replace group that wraps the sound loop.
        composer.end(false);
        long pixelNoteColor = ButtonLabels.mutedTextColor(composer);
        long pixelNoteSize = ResultKt.sp(11);
        long pixelNoteLineHeight = ResultKt.sp(15);
        TextKt.text("На устройствах Pixel фирменные OEM-звуки дополнительно доступны через системный список Android.",
                PaddingModifiers.symmetricPadding(modifierCompanion, horizontalPadding, 5), pixelNoteColor, null,
                pixelNoteSize, null, 0L, null, pixelNoteLineHeight, 0, false, 0, 0, null, composer, 24630, 48, 260072);
        BoxKt contentPadding = DialogKt.CONTENT_PADDING;
        // Pick-button colors come from the surface and content colors, so the button looks like
        // the rows above it.
        ButtonColorSet pickColors = DialogKt.buttonColors(ButtonLabels.surfaceColor(composer),
                ButtonLabels.contentColor(composer), 0L, 0L, composer, 12);
        Modifier pickWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
        float smallPadding = 2;
        Modifier pickModifier = PaddingModifiers.paddingWithDefaults(pickWidth, 0.0f, smallPadding, 0.0f, 0.0f, 13);
        ButtonColors pickContent = ComposableLambdaKt.composableLambda(774750325, new CallRecord(alertSoundLabel, 4), composer);
        // Invokes onPickAlertSound on click and is enabled only while sound is on; its label
        // content is built from alertSoundLabel.
        Button.button(onPickAlertSound, pickModifier, soundEnabled, null, pickColors, null, null, null, pickContent,
                composer, 805306416, 488);
        Modifier systemListModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
        ButtonColors systemListContent = SettingsButtonContents.systemListButtonContent;
        // Opens the system sound list through onOpenSystemSounds, with the same enabled rule as
        // the pick button.
        Button.textButton(onOpenSystemSounds, systemListModifier, soundEnabled, null, null, null, systemListContent,
                composer, 805306416, 504);
        long systemNoteColor = ButtonLabels.mutedTextColor(composer);
        long systemNoteSize = ResultKt.sp(11);
        long systemNoteLineHeight = ResultKt.sp(15);
        TextKt.text("Системный список показывает звуки, установленные производителем телефона. Любой свой аудиофайл можно импортировать кнопкой выше.",
                PaddingModifiers.symmetricPadding(modifierCompanion, horizontalPadding, smallPadding), systemNoteColor,
                null, systemNoteSize, null, 0L, null, systemNoteLineHeight, 0, false, 0, 0, null, composer, 24630, 48,
                260072);
        // Separates the sound block from the vibration block by the same 8 used for the section's
        // top padding.
        PaddingModifiers.spacer(SizeModifiers.height(modifierCompanion, sectionGap), composer);
        // The vibration icon is built once and cached
        ImageVector vibrationIcon = LayoutAlpha.Vibration;
        if (vibrationIcon == null) {
            // The icon uses a 24 by 24 viewport: four bars at x 0 to 2, 3 to 5, 19 to 21 and 22 to
            // 24, plus a device outline drawn below.
            ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Vibration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = ImageVectorDefaults.defaultFillType;
            SolidColor fill = new SolidColor(ColorFactory.BLACK);
            PathBuilder path = new PathBuilder(4, false);
            path.moveTo(0.0f, 15.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(2.0f, 9.0f);
            path.lineTo(0.0f, 9.0f);
            path.verticalLineToRelative(6.0f);
            path.close();
            path.moveTo(3.0f, 17.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(5.0f, 7.0f);
            path.lineTo(3.0f, 7.0f);
            path.verticalLineToRelative(10.0f);
            path.close();
            path.moveTo(22.0f, 9.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(24.0f, 9.0f);
            path.horizontalLineToRelative(-2.0f);
            path.close();
            path.moveTo(19.0f, 17.0f);
            path.horizontalLineToRelative(2.0f);
            path.lineTo(21.0f, 7.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(10.0f);
            path.close();
            // Outer body from (6,3) to (18,21) with 1.5-unit curved corners, followed by an inner
            // rectangle from (8,5) to (16,19).
            path.moveTo(16.5f, 3.0f);
            path.horizontalLineToRelative(-9.0f);
            path.curveTo(6.67f, 3.0f, 6.0f, 3.67f, 6.0f, 4.5f);
            path.verticalLineToRelative(15.0f);
            path.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
            path.horizontalLineToRelative(9.0f);
            path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
            path.verticalLineToRelative(-15.0f);
            path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
            path.close();
            path.moveTo(16.0f, 19.0f);
            path.lineTo(8.0f, 19.0f);
            path.lineTo(8.0f, 5.0f);
            path.horizontalLineToRelative(8.0f);
            path.verticalLineToRelative(14.0f);
            path.close();
            ImageVectorBuilder.addPath(iconBuilder, path.nodes, fill, 1.0f, 2, 1.0f);
            vibrationIcon = iconBuilder.build();
            // Later calls find the stored icon and skip the building step.
            LayoutAlpha.Vibration = vibrationIcon;
        }
        boolean vibrationEnabled = this.vibrationEnabled;
        boolean vibrationSupported = this.vibrationSupported;
        // The checked state is forced off on devices without vibration support, even when the
        // stored preference is true.
        ButtonLabels.toggleRow(vibrationIcon, "Вибрация", vibrationEnabled && vibrationSupported,
                onVibrationEnabledChange, vibrationSupported, composer, 48, 0);
        // Both branches open and close a replace group with their own key, so the warning text can
        // appear and disappear without upsetting the groups that follow.
        if (!vibrationSupported) {
            composer.startReplaceGroup(-1718146062);
            long warningColor = ButtonLabels.errorColor(composer);
            long warningSize = ResultKt.sp(12);
            TextKt.text("Android не обнаружил вибромотор на этом устройстве",
                    PaddingModifiers.symmetricPadding(modifierCompanion, horizontalPadding, smallPadding), warningColor,
                    null, warningSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1717910307);
            composer.end(false);
        }
        Modifier strengthModifier = PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                horizontalPadding, verticalPadding);
        LayoutDirection strengthPolicy = HashUtils.makeBinding(Arrangement.TOP, start, composer, 0);
        int strengthHash = Long.hashCode(composer.compoundKeyHash);
        CompositionContext strengthContext = composer.currentCompositionLocalMap();
        Modifier strengthMaterialized = ModifierLayout.materialize(strengthModifier, composer);
        ComposeNodeCompanion.companion.getClass();
        NodeConstructor strengthConstructor = ComposeNodeFactories.constructor;
        // Opens the vibration-strength group node, which is closed by the composer.end(true) right
        // after the hint text.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(strengthConstructor);
        } else {
            composer.useNode();
        }
        Composables.updateNode(ComposeNodeFactories.setMeasurePolicy, strengthPolicy, composer);
        Composables.updateNode(ComposeNodeFactories.setLocalMap, strengthContext, composer);
        Integer strengthKeyHash = strengthHash;
        Composables.updateNode(ComposeNodeFactories.setCompositeKeyHash, strengthKeyHash, composer);
        Composables.applyUpdater(composer, ComposeNodeFactories.applyCompositeKeyHash);
        Composables.updateNode(ComposeNodeFactories.setModifier, strengthMaterialized, composer);
        float vibrationStrength = this.vibrationStrength;
        // Same truncation as the volume label: 0.75 gives 75.
        TextKt.text(LogFormat.format((int) (vibrationStrength * percent), "Сила вибрации · ", "%"), null,
                ButtonLabels.mutedTextColor(composer), null, ResultKt.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 24576, 0, 262122);
        // Matches the 0.25 to 1 bounds PreferenceSupplier applies to the stored vibration
        // strength, so the slider cannot reach zero.
        ClosedFloatRange strengthRange = new ClosedFloatRange(0.25f, 1.0f);
        boolean strengthEnabled = vibrationEnabled && vibrationSupported;
        Modifier strengthSlider = TestTags.testTag(modifierCompanion, "settings-vibration-strength-slider");
        // Disabled unless vibration is both enabled and supported; onVibrationPreview is passed in
        // the slot where the volume slider passes null.
        Defaults.slider(vibrationStrength, onVibrationStrengthChange, strengthSlider, strengthEnabled, strengthRange,
                onVibrationPreview, null, null, composer, 384, 416);
        TextKt.text("Короткий образец с выбранной силой воспроизводится сразу при изменении.", null,
                ButtonLabels.mutedTextColor(composer), null, ResultKt.sp(11), null, 0L, null, ResultKt.sp(15), 0, false,
                0, 0, null, composer, 24582, 48, 260074);
        // Closes the strength group node, so the flashlight row belongs directly to the outer
        // section node.
        composer.end(true);
        // The flashlight icon is built once and cached
        ImageVector flashlightIcon = CameraPermissionHelper.flashlightOn;
        if (flashlightIcon == null) {
            ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.FlashlightOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = ImageVectorDefaults.defaultFillType;
            long black = ColorFactory.BLACK;
            SolidColor headFill = new SolidColor(black);
            // The head is built straight from path nodes and added as its own path with its own
            // fill, before the body path.
            ArrayList arrayList = new ArrayList<>(32);
            arrayList.add(new ImagePathMove(6.0f, 2.0f));
            arrayList.add(new ImagePathHorizontal(12.0f));
            arrayList.add(new ImagePathVertical(3.0f));
            arrayList.add(new ImagePathHorizontal(-12.0f));
            arrayList.add(ImagePathClose.INSTANCE);
            ImageVectorBuilder.addPath(iconBuilder, arrayList, headFill, 1.0f, 2, 1.0f);
            SolidColor bodyFill = new SolidColor(black);
            PathBuilder path = new PathBuilder(4, false);
            // The body starts at (6,7), narrows to x 8 to 16 from y 11 down to 22, and holds a
            // round lens of radius 1.5 centred at (12,14).
            path.moveTo(6.0f, 7.0f);
            path.verticalLineToRelative(1.0f);
            path.lineToRelative(2.0f, 3.0f);
            path.verticalLineToRelative(11.0f);
            path.horizontalLineToRelative(8.0f);
            path.verticalLineTo(11.0f);
            path.lineToRelative(2.0f, -3.0f);
            path.verticalLineTo(7.0f);
            path.horizontalLineTo(6.0f);
            path.close();
            path.moveTo(12.0f, 15.5f);
            path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
            path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f);
            path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
            path.reflectiveCurveTo(12.83f, 15.5f, 12.0f, 15.5f);
            path.close();
            ImageVectorBuilder.addPath(iconBuilder, path.nodes, bodyFill, 1.0f, 2, 1.0f);
            flashlightIcon = iconBuilder.build();
            CameraPermissionHelper.flashlightOn = flashlightIcon;
        }
        boolean torchEnabled = this.torchEnabled;
        boolean torchSupported = this.torchSupported;
        boolean cameraGranted = this.cameraGranted;
        // Shown checked only when the preference is on, the device has a flash and camera
        // permission is granted; with any of the three false it appears off.
        ButtonLabels.toggleRow(flashlightIcon, "Вспышка", torchEnabled && torchSupported && cameraGranted, onTorchToggle,
                torchSupported, composer, 48, 0);
        // Only one message is shown, in priority order: no flash first, then the missing
        // permission. With no flash and no permission, only the no-flash warning appears.
        if (!torchSupported) {
            composer.startReplaceGroup(-1716841675);
            long warningColor = ButtonLabels.errorColor(composer);
            long warningSize = ResultKt.sp(12);
            TextKt.text("На этом устройстве нет доступной задней вспышки",
                    PaddingModifiers.symmetricPadding(modifierCompanion, horizontalPadding, smallPadding), warningColor,
                    null, warningSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            composer.end(false);
        } else if (!cameraGranted) {
            composer.startReplaceGroup(-1716552910);
            long hintColor = ButtonLabels.mutedTextColor(composer);
            long hintSize = ResultKt.sp(12);
            TextKt.text("Для вспышки требуется разрешение Android на камеру",
                    PaddingModifiers.symmetricPadding(modifierCompanion, horizontalPadding, smallPadding), hintColor,
                    null, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            composer.end(false);
        } else {
            // The empty group keeps the group structure the same as in the branches that show a
            // message.
            composer.startReplaceGroup(-1716317155);
            composer.end(false);
        }
        // Closes the outer section node that was opened first, leaving the composer's nesting
        // balanced.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
