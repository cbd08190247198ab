/*
 * Composes the user's own public profile screen in two levels chosen by the mode field. Mode 0 is
 * the outer level: it runs a remembered system-bar setup as a side effect, passes onBack to
 * ExpiryCalculator.apply, and draws a full-size surface in the palette colours. That surface's
 * content is a composable lambda wrapping a second instance of this class in mode 1. Mode 1 lays
 * out a header row, a scrolling body with avatar, name, username, about text, status lines and an
 * optional retry button, and an edit button below the body. All profile data comes from the
 * ProfileState held in status, read during composition so loading, error and cache changes redraw
 * the screen.
 */
package app.chat3;

import android.graphics.Bitmap;
import android.view.View;

import com.klavsutshub.app.R;

import a.ExpiryCalculator;
import aa.Function0;
import aa.Function2;
import app.chat2.ContactProfilePhoto;
import app.chat2.PublicProfile;
import app.core.DefaultTextStyle;
import app.hashing.HashUtils;
import app.strings.LocalContextKt;
import app.strings.TestTags;
import c0.Colors;
import c0.CornerShape;
import c8.ResultKt;
import g1.ComposableLambda;
import g1.ComposableLambdaKt;
import i3.TextIndent;
import ja.StringUtils;
import k2.ContentScale;
import k2.MeasurePolicy;
import m1.Alignments;
import m1.HorizontalAlignment;
import m1.Modifier;
import m1.ModifierCompanion;
import m1.ModifierLayout;
import m1.VerticalAlignment;
import m2.Applier;
import m2.ComposeNodeFactories;
import m2.NodeConstructor;
import m2.NodeSetter;
import m2.NodeUpdater;
import kotlin.Unit;
import p.BackgroundModifiers;
import q1.ClipModifiers;
import r5.PainterResources;
import t0.AlertDialogState;
import t0.Button;
import t0.DialogKt;
import t0.IconButtonComposables;
import t0.ProgressIndicator;
import t0.Text;
import t1.BitmapPainter;
import t1.ColorFactory;
import v.Arrangement;
import v.BoxKt;
import v.BoxLayout;
import v.BoxMeasure;
import v.BoxMeasurePolicies;
import v.FillModifier;
import v.PaddingModifiers;
import v.PaddingValues;
import v.RowMeasurePolicy;
import v.SizeModifiers;
import v.SpacerSize;
import w.Checks;
import w0.Composables;
import w0.Composer;
import w0.ComposerEmpty;
import w0.CompositionContext;
import w0.EmptyMarker;
import w0.MutableState2;
import w0.State;

public final class OwnProfileScreen implements Function2 {
    /**
     * 0 for the outer surface level, 1 for the inner content; set only by the two constructors,
     * which differ only in parameter order.
     */
    public final int mode;
    public final FamilyPalette palette;
    public final Function0 onBack;
    public final MutableState2 editorState;
    public final ContactProfilePhoto photo;
    public final PeerProfileController refreshOwner;
    /**
     * Must hold a ProfileState; the body casts its value on every read, so any other value fails
     * with ClassCastException.
     */
    public final State status;

    /**
     * Outer-level constructor (mode 0).
     */
    public OwnProfileScreen(FamilyPalette palette, Function0 onBack, MutableState2 editorState, ContactProfilePhoto photo, PeerProfileController refreshOwner, MutableState2 status) {
        this.mode = 0;
        this.palette = palette;
        this.onBack = onBack;
        this.editorState = editorState;
        this.photo = photo;
        this.refreshOwner = refreshOwner;
        this.status = status;
    }

    @Override // aa.Function2
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        // Marker returned by rememberedValue when nothing is stored yet; each remember block below
        // compares against it.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // The composer decides from bit 0 and from whether the low two bits equal 2 if
                    // this body must run; when it need not, the else branch skips the whole group.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        View view = (View) composer.consume(LocalContextKt.localView);
                        boolean viewChanged = composer.changedInstance(view);
                        FamilyPalette familyPalette = this.palette;
                        // Both inputs are checked on every pass, so the remembered setup is
                        // rebuilt when either the host view or the palette instance changes.
                        boolean invalid = viewChanged | composer.changed(familyPalette);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new InsetsControllerSetup(view, familyPalette, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // Passed as a side effect, so it runs after composition instead of while
                        // the tree is being built.
                        Composables.sideEffect((Function0) remembered, composer);
                        Function0 onBack = this.onBack;
                        ExpiryCalculator.apply(false, onBack, composer, 0, 1);
                        // The fixed key keeps the inner lambda's identity across recompositions,
                        // so the mode-1 content is updated in place; palette, editor state, back
                        // callback, photo, controller and status are passed through as they are.
                        IconButtonComposables.surface(TestTags.testTag(SizeModifiers.FILL_MAX_SIZE, "own-public-profile-view"), null, familyPalette.background, familyPalette.content, 0.0F, 0.0F, null,
                                ComposableLambdaKt.composableLambda(1850760488, new OwnProfileScreen(familyPalette, this.editorState, onBack, this.photo, this.refreshOwner, this.status), composer), composer, 12582918, 114);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean shouldRender = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    Applier applier = composer.applier;
                    if (composer.shouldExecute(changedBit, shouldRender)) {
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        // Root column fills the screen, is padded for the system bars and stacks
                        // its children from the top.
                        Modifier modifier0 = PaddingModifiers.systemBarsPadding(fillMaxSize);
                        BoxMeasure columnPolicy = BoxLayout.columnMeasurePolicy(Arrangement.TOP, Alignments.START, composer, 0);
                        // Key hash and composition locals are captured before the node starts,
                        // because the node setters below store them on it.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext localMap = composer.currentCompositionLocalMap();
                        Modifier modifier1 = ModifierLayout.materialize(modifier0, composer);
                        NodeConstructor constructor = ComposeNodeFactories.CONSTRUCTOR;
                        // On first composition a new layout node is created, on recomposition the
                        // existing one is reused; the setters then apply measure policy, locals,
                        // key hash and modifier. The same sequence repeats for every layout node
                        // in this method, each closed by a matching end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
                        Composables.set(setMeasurePolicy, columnPolicy, composer);
                        NodeSetter setLocalMap = ComposeNodeFactories.SET_COMPOSITION_LOCAL_MAP;
                        Composables.set(setLocalMap, localMap, composer);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                        Composables.set(setKeyHash, integer, composer);
                        NodeUpdater updateNode = ComposeNodeFactories.UPDATE_NODE;
                        Composables.applySetter(composer, updateNode);
                        NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
                        Composables.set(setModifier, modifier1, composer);
                        // Header row: back button and title
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier modifier2 = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 8, 0.0F, 2);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = BoxMeasurePolicies.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext localMap1 = composer.currentCompositionLocalMap();
                        Modifier modifier3 = ModifierLayout.materialize(modifier2, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(setMeasurePolicy, rowPolicy, composer);
                        Composables.set(setLocalMap, localMap1, composer);
                        HashUtils.setCompositeKeyHash(hashCode1, composer, setKeyHash, composer, updateNode);
                        Composables.set(setModifier, modifier3, composer);
                        Modifier backModifier = TestTags.testTag(modifierCompanion, "own-public-profile-back");
                        ComposableLambda backIcon = UiScreensKt.BACK_ICON;
                        // The back button invokes the same onBack that the outer level passed to
                        // ExpiryCalculator.apply.
                        Button.iconButton(this.onBack, backModifier, false, null, null, backIcon, composer, 1572912, 60);
                        long titleSize = ResultKt.sp(24);
                        DefaultTextStyle bold = DefaultTextStyle.BOLD;
                        Text.text("Мой профиль", null, 0L, null, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                        // Closes the header row node so the following body becomes its sibling in
                        // the root column.
                        composer.end(true);
                        // The scrolling body below fills the width with a weight element of 1,
                        // which this check requires to be positive, and scrolls vertically with a
                        // remembered scroll state while the edit button stays after it in the root
                        // column.
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // Scrollable profile body
                        Modifier modifier4 = BackgroundModifiers.verticalScroll(SizeModifiers.fillMaxWidth(new SpacerSize(1.0F, true), 1.0F), BackgroundModifiers.rememberScrollState(composer), true);
                        // Used as the body padding on every side, and reused later as the spinner
                        // size and the edit button padding.
                        float contentPadding = 24;
                        Modifier modifier5 = PaddingModifiers.padding(modifier4, contentPadding);
                        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        // Body children are centred horizontally and separated by 18 units.
                        BoxMeasure columnPolicy1 = BoxLayout.columnMeasurePolicy(Arrangement.spacedBy(18), centerHorizontally, composer, 54);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext localMap2 = composer.currentCompositionLocalMap();
                        Modifier modifier6 = ModifierLayout.materialize(modifier5, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(setMeasurePolicy, columnPolicy1, composer);
                        Composables.set(setLocalMap, localMap2, composer);
                        HashUtils.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, updateNode);
                        Composables.set(setModifier, modifier6, composer);
                        ContactProfilePhoto contactProfilePhoto = this.photo;
                        String noName = null;
                        byte[] photoBytes = contactProfilePhoto == null ? null : contactProfilePhoto.imageBytes;
                        Bitmap bitmap;
                        // Null photo or null bytes skip decoding; each branch opens its own
                        // replace group so the decode call keeps its own group when the photo
                        // appears or disappears.
                        if (photoBytes == null) {
                            composer.startReplaceGroup(-1054077431);
                            composer.end(false);
                            bitmap = null;
                        } else {
                            composer.startReplaceGroup(-1054077430);
                            bitmap = ChatComposablesKt.decodeBitmap(photoBytes, composer);
                            composer.end(false);
                        }
                        // Circular avatar with tinted background and border
                        Modifier modifier7 = SizeModifiers.size(modifierCompanion, 156);
                        FamilyPalette familyPalette = this.palette;
                        // Avatar geometry: 156 outer size with a faint accent circle, inset by 5,
                        // a 2-wide stronger accent border drawn inside the remaining 146, another
                        // 4 inset and a circular clip, leaving 138 for the image.
                        long avatarTint = ColorFactory.copyAlpha(0.12F, familyPalette.accent);
                        CornerShape circle = Colors.CIRCLE;
                        Modifier modifier8 = PaddingModifiers.padding(BackgroundModifiers.background(modifier7, avatarTint, circle), 5);
                        float borderWidth = 2;
                        Modifier modifier9 = TestTags.testTag(ClipModifiers.clip(PaddingModifiers.padding(BackgroundModifiers.border(modifier8, borderWidth, ColorFactory.copyAlpha(0.65F, familyPalette.accent), circle), 4), circle),
                                "own-public-profile-avatar");
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext localMap3 = composer.currentCompositionLocalMap();
                        Modifier modifier10 = ModifierLayout.materialize(modifier9, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(setMeasurePolicy, boxPolicy, composer);
                        Composables.set(setLocalMap, localMap3, composer);
                        HashUtils.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer, updateNode);
                        Composables.set(setModifier, modifier10, composer);
                        // A decoded bitmap fills the circle and is cropped to it; without one a
                        // flower drawable is shown inset by 20 at 0.55 alpha with no content
                        // description.
                        if (bitmap != null) {
                            composer.startReplaceGroup(1452883139);
                            BackgroundModifiers.bitmapImage(new BitmapPainter(bitmap), "Моя фотография", fillMaxSize, ContentScale.CROP, composer, 25008);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1452887467);
                            BackgroundModifiers.image(PainterResources.painterResource(R.drawable.contact_card_flower, composer), null, PaddingModifiers.padding(fillMaxSize, 20), null, null, 0.55F, null, composer, 197048, 88);
                            composer.end(false);
                        }
                        composer.end(true);
                        State status = this.status;
                        // Profile is read once here and reused by the text blocks below; when it
                        // is null the name placeholder and the fill-in hint are shown and username
                        // and about are left out.
                        PublicProfile profile = ((ProfileState) status.getValue()).profile;
                        // The cached-copy note appears only when the loaded profile came from the
                        // local cache.
                        if (profile != null && profile.fromLocalCache) {
                            composer.startReplaceGroup(-1053281846);
                            long secondaryText = familyPalette.secondaryText;
                            long cachedSize = ResultKt.sp(13);
                            Text.text("Локальная копия · без соединения с сервером", TestTags.testTag(modifierCompanion, "own-public-profile-cached"), secondaryText, null, cachedSize, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1053062738);
                            composer.end(false);
                        }
                        String displayName;
                        // Falls back to the placeholder when there is no profile or no display
                        // name; the same null check decides further down whether the hint line
                        // appears.
                        if (profile == null || (displayName = profile.displayName) == null) {
                            displayName = "Профиль не заполнен";
                        }
                        long nameSize = ResultKt.sp(28);
                        long nameLineHeight = ResultKt.sp(34);
                        Text.text(displayName, TestTags.testTag(modifierCompanion, "own-public-profile-name"), 0L, null, nameSize, bold, 0L, new TextIndent(3), nameLineHeight, 0, false, 0, 0, null, composer, 1597488, 48, 258988);
                        // Username is prefixed with @ and drawn in the accent colour, e.g. "user"
                        // becomes "@user"; null omits the line.
                        String username = profile == null ? null : profile.username;
                        if (username == null) {
                            composer.startReplaceGroup(-1052769603);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1052769602);
                            String handle = "@".concat(username);
                            long accent = familyPalette.accent;
                            long usernameSize = ResultKt.sp(18);
                            Text.text(handle, TestTags.testTag(modifierCompanion, "own-public-profile-username"), accent, null, usernameSize, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                            composer.end(false);
                        }
                        String about = profile == null ? null : profile.about;
                        // Blank or whitespace-only text is treated like null, so the divider and
                        // about block appear only for real content; profile.about is re-read only
                        // when profile is non-null.
                        if (about != null && !StringUtils.isBlank(about)) {
                            composer.startReplaceGroup(-1052534498);
                            Button.divider(null, 0.0F, familyPalette.divider, composer, 0, 3);
                            String aboutText = profile.about;
                            long aboutSize = ResultKt.sp(17);
                            long aboutLineHeight = ResultKt.sp(26);
                            Text.text(aboutText, TestTags.testTag(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), "own-public-profile-about"), 0L, null, aboutSize, null, 0L, null, aboutLineHeight, 0, false, 0, 0, null, composer, 24624, 48, 260076);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1052273106);
                            composer.end(false);
                        }
                        // The hint asking for a name, username and a few words shows whenever
                        // there is no display name, including when profile is null.
                        if ((profile != null ? profile.displayName : noName) == null) {
                            composer.startReplaceGroup(1905720277);
                            Text.text("Добавьте публичное имя, @username и несколько слов о себе.", null, familyPalette.secondaryText, null, ResultKt.sp(15), null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1052058834);
                            composer.end(false);
                        }
                        // The spinner reuses 24 as its size and 2 as its stroke; the shared end
                        // call after the if closes whichever group was opened.
                        if (((ProfileState) status.getValue()).loading) {
                            composer.startReplaceGroup(1905726543);
                            ProgressIndicator.circular(SizeModifiers.size(modifierCompanion, contentPadding), familyPalette.accent, borderWidth, 0L, 0, 0.0F, composer, 390, 56);
                        } else {
                            composer.startReplaceGroup(-1051931858);
                        }
                        composer.end(false);
                        // An error message from the state is shown in the palette error colour;
                        // null shows nothing.
                        String error = ((ProfileState) status.getValue()).error;
                        if (error == null) {
                            composer.startReplaceGroup(-1051895961);
                        } else {
                            composer.startReplaceGroup(-1051895960);
                            Text.text(error, null, familyPalette.error, null, 0L, null, 0L, new TextIndent(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                        }
                        composer.end(false);
                        // Retry button only when there is an error or a cached copy and nothing is loading
                        if (((ProfileState) status.getValue()).error == null && (profile == null || !profile.fromLocalCache) || ((ProfileState) status.getValue()).loading) {
                            composer.startReplaceGroup(-1051565810);
                        } else {
                            composer.startReplaceGroup(1905736739);
                            PeerProfileController refreshOwner = this.refreshOwner;
                            boolean refreshChanged = composer.changedInstance(refreshOwner);
                            Object remembered = composer.rememberedValue();
                            // The retry action is remembered and rebuilt only when the controller
                            // instance changes, so recompositions hand the button the same lambda.
                            if (refreshChanged || remembered == empty) {
                                remembered = new DispatchAction(2, refreshOwner);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onRetry = (Function0) remembered;
                            PaddingValues buttonPadding = DialogKt.CONTENT_PADDING;
                            Button.textButton(onRetry, null, false, null, DialogKt.textButtonColors(familyPalette.accent, 0L, composer, 13), null, UiScreensKt.RETRY_CONTENT, composer, 805306368, 494);
                        }
                        composer.end(false);
                        // The first end closes the retry group, this one closes the scrolling body
                        // column.
                        composer.end(true);
                        // Edit is enabled only once a profile exists and no load is running; both
                        // values are read again from status here.
                        boolean canEdit = ((ProfileState) status.getValue()).profile != null && !((ProfileState) status.getValue()).loading;
                        PaddingValues buttonPadding = DialogKt.CONTENT_PADDING;
                        AlertDialogState buttonColors = DialogKt.buttonColors(familyPalette.accent, ChatComposablesKt.onAccentColor(composer), familyPalette.muted, familyPalette.secondaryText, composer, 0);
                        // The button fills the width with 24 padding on every side and is 50 tall
                        // inside that padding.
                        Modifier editModifier = TestTags.testTag(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), contentPadding), 50),
                                "own-public-profile-edit");
                        MutableState2 editorState = this.editorState;
                        boolean editChanged = composer.changed(editorState);
                        Object remembered = composer.rememberedValue();
                        // The click action built from editorState is remembered and rebuilt only
                        // when that state object changes.
                        if (editChanged || remembered == empty) {
                            remembered = new StateResetAction2((w0.MutableState) editorState, 25);
                            composer.updateRememberedValue(remembered);
                        }
                        Button.button((Function0) remembered, editModifier, canEdit, null, buttonColors, null, null, null, UiScreensKt.EDIT_CONTENT, composer, 805306416, 488);
                        // Closes the root column opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Inner-level constructor (mode 1), called by the outer level with its own values.
     */
    public OwnProfileScreen(FamilyPalette palette, MutableState2 editorState, Function0 onBack, ContactProfilePhoto photo, PeerProfileController refreshOwner, State status) {
        this.mode = 1;
        this.palette = palette;
        this.editorState = editorState;
        this.onBack = onBack;
        this.photo = photo;
        this.refreshOwner = refreshOwner;
        this.status = status;
    }
}
