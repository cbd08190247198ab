/*
 * Draws a public-profile editing screen from a ProfileState holder, a dialog-text holder, a
 * palette, a back action and a controller. Each instance runs one of two bodies, chosen by mode.
 * Mode 0 sets up the view, a back handler and an optional dialog, then hands a new mode-1 instance
 * of this class the same five objects as its surface content. Mode 1 lays out a header row with a
 * back button and title, three editable fields, notices, a reload button, the save button and a
 * saved indicator. Both bodies read every shown value and enabled flag from the current
 * ProfileState, and they rebuild most callback objects only when composer checks report a changed
 * input.
 */
package app.chat3;

import android.view.View;
import app.call.ui.ContentLambda;
import app.chat2.PublicProfile;
import app.ui.dialog.ScreenContent;
import app.hashing.HashUtils;

/**
 * Implements aa.e_2 through e(Object, Object). The mode field is fixed by whichever constructor
 * runs and picks which body e executes, so one class serves as both the outer screen and its inner
 * content.
 */
public final class ProfileScreenContent implements aa.e_2 {
    /**
     * 0 runs the outer screen; any other value falls to the default branch, which the second
     * constructor selects with 1.
     */
    public final int mode;
    public final FamilyPalette args;
    /**
     * Holds a ProfileState. In mode 1 it is also cast to w0.MutableState for the three field
     * actions, so the object passed in must be of that type or the cast throws ClassCastException.
     */
    public final w0.w0_2 stateHolder;
    public final aa.a_2 onBack;
    /**
     * Holds the dialog text as a String. In mode 0, null means no dialog is drawn, and any
     * non-null value is shown as the dialog body.
     */
    public final w0.w0_2 textState;
    public final PeerProfileController viewModel;

    /**
     * Passing the controller last selects mode 0. Both constructors take the same five types and
     * store them in the same fields, so only the argument order tells them apart.
     */
    public ProfileScreenContent(FamilyPalette familyPalette, w0.w0_2 profileState, aa.a_2 backAction, w0.w0_2 dialogState, PeerProfileController peerProfileController) {
        this.mode = 0;
        this.args = familyPalette;
        this.stateHolder = profileState;
        this.onBack = backAction;
        this.textState = dialogState;
        this.viewModel = peerProfileController;
    }

    /**
     * Passing the controller first selects mode 1. Mode 0 uses this form to build its own surface
     * content.
     */
    public ProfileScreenContent(PeerProfileController peerProfileController, FamilyPalette familyPalette, w0.w0_2 profileState, aa.a_2 backAction, w0.w0_2 dialogState) {
        this.mode = 1;
        this.viewModel = peerProfileController;
        this.args = familyPalette;
        this.stateHolder = profileState;
        this.onBack = backAction;
        this.textState = dialogState;
    }

    /**
     * Returns kotlin.Unit on every path. changedArg gates all drawing: composer.S gets the low bit
     * and whether the low two bits differ from 2, and when S returns false only composer.V() runs.
     * For example, changed = 2 passes 0 and false, while changed = 3 passes 1 and true.
     */
    @Override
    public final Object e(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        w0.c_2 emptyMarker = w0.j_2.a;
        w0.e0_2 composer = (w0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.mode) {
            case 0:
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The View read from the composer and the palette are the two inputs of the
                    // setup object that is handed to w0.p_2.k below.
                    View view = (View) composer.j(n2.n0_2.f);
                    boolean viewChanged = composer.h(view);
                    FamilyPalette familyPalette = this.args;
                    boolean insetsChanged = viewChanged | composer.f(familyPalette);
                    Object insetsEffect = composer.P();
                    // A new InsetsControllerSetup is built and stored through l0 only when h or f
                    // reports that the view or the palette changed, or when P returned the empty
                    // marker. Otherwise the object P returned is reused.
                    if (insetsChanged || insetsEffect == emptyMarker) {
                        insetsEffect = new InsetsControllerSetup(view, familyPalette, 3);
                        composer.l0(insetsEffect);
                    }
                    w0.p_2.k((aa.a_2) insetsEffect, composer);
                    w0.w0_2 profileState = this.stateHolder;
                    boolean profileChanged = composer.f(profileState);
                    aa.a_2 backAction = this.onBack;
                    boolean backChanged = profileChanged | composer.f(backAction);
                    Object backHandler = composer.P();
                    w0.w0_2 dialogState = this.textState;
                    // The back handler is rebuilt when profileState or onBack changes. dialogState
                    // is captured in it but is not part of this check.
                    if (backChanged || backHandler == emptyMarker) {
                        backHandler = new LazyComputation(backAction, profileState, dialogState);
                        composer.l0(backHandler);
                    }
                    a.a_2.a(false, (aa.a_2) backHandler, composer, 0, 1);
                    // The surface content is a fresh mode-1 instance built from this instance's
                    // own controller, palette, holders and back action, so both bodies read the
                    // same ProfileState and dialog text. The palette's background and onBackground
                    // colors are passed to the surface.
                    t0.r4_2.a(n2.l0_2.v(v.f1_2.c, "public-profile-screen"), null, familyPalette.background, familyPalette.onBackground, 0.0f, 0.0f, null, g1.l_2.d(-2019660353, new ProfileScreenContent(this.viewModel, familyPalette, profileState, backAction, dialogState), composer), composer, 12582918, 114);
                    // The dialog text is reread on every call. Each branch opens with its own b0
                    // key and closes with p(false), so the opens and closes stay paired whichever
                    // branch runs.
                    String dialogText = (String) dialogState.getValue();
                    if (dialogText == null) {
                        composer.b0(-2130549671);
                        composer.p(false);
                    } else {
                        composer.b0(-2130549670);
                        long dialogColor = familyPalette.dialogContainer;
                        Object dismissAction = composer.P();
                        // The dismiss action depends only on dialogState. It is built the first
                        // time P returns the empty marker, with no change check, and later calls
                        // reuse it.
                        if (dismissAction == emptyMarker) {
                            dismissAction = new DialogStateAction(dialogState, 2);
                            composer.l0(dismissAction);
                        }
                        // ScreenContent receives the text, controller, back action and dialog
                        // state for the dialog body. MediaKindAction and two DialogContentLambda2
                        // variants, 6 and 7, fill the other slots, and the container color comes
                        // from the palette.
                        t0.f3_2.a((aa.a_2) dismissAction, g1.l_2.d(1552648048, new ScreenContent(dialogText, this.viewModel, backAction, dialogState), composer), null, g1.l_2.d(-1851244626, new MediaKindAction(dialogState, 1), composer), g1.l_2.d(-960170004, new DialogContentLambda2(familyPalette, 6), composer), g1.l_2.d(-514632693, new DialogContentLambda2(familyPalette, 7), composer), null, dialogColor, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16020);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            default:
                // This is the same gate as mode 0. For changed = 6 the low two bits are 2, so
                // shouldCompose is false and only composer.V() runs.
                boolean shouldCompose = (changed & 3) != 2;
                int forceCompose = changed & 1;
                m2.l2_2 applier = composer.a;
                if (composer.S(forceCompose, shouldCompose)) {
                    v.z_2 fillMaxSize = v.f1_2.c;
                    k2.z0_2 boxPolicy = v.n_2.d(m1.b_2.d, false);
                    // Each layout node below follows one sequence. It reads a key from
                    // Long.hashCode(composer.T) and the local map, calls e0, then calls
                    // k(nodeFactory) when the composer's S flag is set or o0() otherwise, and
                    // finally sets the measure policy, local map, key and modifier. The key XORs
                    // the long's high and low halves, so T = 5 gives 5.
                    int hashCode = Long.hashCode(composer.T);
                    w0.k1_2 localMap = composer.l();
                    m1.q_2 boxModifier = m1.a_2.c(fillMaxSize, composer);
                    m2.d0_2 nodeFactory = m2.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    m2.e_2 setMeasurePolicy = m2.f_2.e;
                    w0.p_2.G(setMeasurePolicy, boxPolicy, composer);
                    m2.e_2 setLocalMap = m2.f_2.d;
                    w0.p_2.G(setLocalMap, localMap, composer);
                    // For this first node the key goes through G and C directly. The nested nodes
                    // do the same step through HashUtils.updateCompositeKeyHash with the same
                    // setHash and applyUpdate.
                    Integer hashKey = hashCode;
                    m2.e_2 setHash = m2.f_2.f;
                    w0.p_2.G(setHash, hashKey, composer);
                    m2.d_2 applyUpdate = m2.f_2.g;
                    w0.p_2.C(composer, applyUpdate);
                    m2.e_2 setModifier = m2.f_2.c;
                    w0.p_2.G(setModifier, boxModifier, composer);
                    // Nodes open in the order box, outer column, header row, content. Each is
                    // closed by p(true): the row right after the title, the content before the
                    // save button, then the outer column, then the box. So the save button is the
                    // outer column's last child, and the saved indicator belongs to the box.
                    m1.q_2 columnModifier = v.b_2.m(v.b_2.x(fillMaxSize));
                    v.c_2 topArrangement = v.h_2.c;
                    m1.g_2 startAlignment = m1.b_2.p;
                    v.v_2 columnPolicy = v.t_2.a(topArrangement, startAlignment, composer, 0);
                    int hashCode1 = Long.hashCode(composer.T);
                    w0.k1_2 localMap1 = composer.l();
                    m1.q_2 columnMaterialized = m1.a_2.c(columnModifier, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setMeasurePolicy, columnPolicy, composer);
                    w0.p_2.G(setLocalMap, localMap1, composer);
                    HashUtils.updateCompositeKeyHash(hashCode1, composer, setHash, composer, applyUpdate);
                    w0.p_2.G(setModifier, columnMaterialized, composer);
                    m1.n_2 modifier = m1.n_2.a;
                    m1.q_2 rowModifier = v.b_2.u(v.f1_2.d(modifier, 1.0f), 8, 0.0f, 2);
                    m1.h_2 centerVertically = m1.b_2.n;
                    v.c1_2 rowPolicy = v.b1_2.a(v.h_2.a, centerVertically, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    w0.k1_2 localMap2 = composer.l();
                    m1.q_2 rowMaterialized = m1.a_2.c(rowModifier, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setMeasurePolicy, rowPolicy, composer);
                    w0.p_2.G(setLocalMap, localMap2, composer);
                    HashUtils.updateCompositeKeyHash(hashCode2, composer, setHash, composer, applyUpdate);
                    w0.p_2.G(setModifier, rowMaterialized, composer);
                    w0.w0_2 profileState = this.stateHolder;
                    // The back button is enabled only while the state is not busy. Its action is
                    // rebuilt when profileState or onBack changes, and dialogState is captured
                    // without being checked.
                    boolean backEnabled = !((ProfileState) profileState.getValue()).busy;
                    m1.q_2 backModifier = n2.l0_2.v(modifier, "public-profile-back");
                    boolean profileChanged = composer.f(profileState);
                    aa.a_2 backAction = this.onBack;
                    boolean backChanged = profileChanged | composer.f(backAction);
                    Object backClick = composer.P();
                    w0.w0_2 dialogState = this.textState;
                    if (backChanged || backClick == emptyMarker) {
                        backClick = new BackClickAction(backAction, profileState, dialogState, 1);
                        composer.l0(backClick);
                    }
                    t0.f3_2.d((aa.a_2) backClick, backModifier, backEnabled, null, null, ButtonLabels.backIcon, composer, 1572912, 56);
                    // The title passes 0L in the color slot where the later texts pass a palette
                    // color, and c8.b_2.z(24) for its size.
                    t0.e5_2.b("\u041c\u043e\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c", null, 0L, null, c8.b_2.z(24), b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    composer.p(true);
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    m1.q_2 scrollModifier = p.n_2.s(new v.n0_2(1.0f, true), p.n_2.r(composer), true);
                    // The content node and the save button both use these two paddings, so
                    // changing them moves both.
                    float horizontalPadding = 24;
                    float verticalPadding = 16;
                    m1.q_2 contentModifier = v.b_2.t(scrollModifier, horizontalPadding, verticalPadding);
                    v.v_2 contentPolicy = v.t_2.a(v.h_2.g(18), startAlignment, composer, 6);
                    int hashCode3 = Long.hashCode(composer.T);
                    w0.k1_2 localMap3 = composer.l();
                    m1.q_2 contentMaterialized = m1.a_2.c(contentModifier, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setMeasurePolicy, contentPolicy, composer);
                    w0.p_2.G(setLocalMap, localMap3, composer);
                    HashUtils.updateCompositeKeyHash(hashCode3, composer, setHash, composer, applyUpdate);
                    w0.p_2.G(setModifier, contentMaterialized, composer);
                    FamilyPalette familyPalette2 = this.args;
                    // The section heading uses the palette's primary color at size 17. The note
                    // that follows uses secondaryText at size 14, with 21 passed in a later size
                    // slot.
                    t0.e5_2.b("Как вас видят другие", null, familyPalette2.primary, null, c8.b_2.z(17), b3.l_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    t0.e5_2.b("Имя, @username и описание — публичные. Логин для входа остаётся приватным и здесь не публикуется.", null, familyPalette2.secondaryText, null, c8.b_2.z(14), null, 0L, null, c8.b_2.z(21), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    t0.j2_2 textFieldDefaults = t0.j2_2.a;
                    long textColor = familyPalette2.onBackground;
                    long secondaryColor = familyPalette2.secondaryText;
                    long primaryColor = familyPalette2.primary;
                    long outlineColor = familyPalette2.outline;
                    long surfaceVariantColor = familyPalette2.surfaceVariant;
                    // One color set is computed from the palette and shared by all three fields,
                    // so a palette change restyles them together.
                    t0.w4_2 textFieldColors = t0.j2_2.c(textColor, textColor, secondaryColor, surfaceVariantColor, surfaceVariantColor, 0L, primaryColor, primaryColor, outlineColor, primaryColor, secondaryColor, composer, 2122311368);
                    String displayName = ((ProfileState) profileState.getValue()).form.displayName;
                    m1.q_2 nameModifier = n2.l0_2.v(v.f1_2.d(modifier, 1.0f), "public-profile-name");
                    // Each field is editable only when the state is not busy and a profile has
                    // loaded. A null profile keeps all three fields disabled while their form
                    // values still show.
                    boolean nameEnabled = !((ProfileState) profileState.getValue()).busy && ((ProfileState) profileState.getValue()).profile != null;
                    PeerProfileController peerProfileController = this.viewModel;
                    boolean nameChanged = composer.h(peerProfileController) | composer.f(profileState);
                    Object nameAction = composer.P();
                    if (nameChanged || nameAction == emptyMarker) {
                        // The trailing int is the only difference among the three field actions: 2
                        // for the name, 0 for username and 1 for about. Each action is rebuilt
                        // when the controller or the state holder changes.
                        nameAction = new SendTextAction(peerProfileController, (w0.MutableState) profileState, 2);
                        composer.l0(nameAction);
                    }
                    // The name field's extra slot is filled by ValueCallbackAction with code 2,
                    // which reads both the palette and the state holder.
                    t0.q2_2.a(displayName, (aa.c_2) nameAction, nameModifier, nameEnabled, null, ButtonLabels.nameLabel, null, g1.l_2.d(113115480, new ValueCallbackAction(familyPalette2, profileState, 2), composer), null, null, null, true, 0, 0, null, textFieldColors, composer, 1573248, 12583296, 4059056);
                    String username = ((ProfileState) profileState.getValue()).form.username;
                    m1.q_2 usernameModifier = n2.l0_2.v(v.f1_2.d(modifier, 1.0f), "public-profile-username");
                    boolean usernameEnabled = !((ProfileState) profileState.getValue()).busy && ((ProfileState) profileState.getValue()).profile != null;
                    boolean usernameChanged = composer.h(peerProfileController) | composer.f(profileState);
                    Object usernameAction = composer.P();
                    if (usernameChanged || usernameAction == emptyMarker) {
                        usernameAction = new SendTextAction(peerProfileController, (w0.MutableState) profileState, 0);
                        composer.l0(usernameAction);
                    }
                    // The username field's extra slot uses DialogContentLambda2 with code 5, which
                    // gets only the palette.
                    t0.q2_2.a(username, (aa.c_2) usernameAction, usernameModifier, usernameEnabled, null, ButtonLabels.usernameLabel, null, g1.l_2.d(-412957617, new DialogContentLambda2(familyPalette2, 5), composer), null, null, null, true, 0, 0, null, textFieldColors, composer, 1573248, 12583296, 4059056);
                    String about = ((ProfileState) profileState.getValue()).form.about;
                    m1.q_2 aboutModifier = n2.l0_2.v(v.f1_2.d(modifier, 1.0f), "public-profile-about");
                    boolean aboutEnabled = !((ProfileState) profileState.getValue()).busy && ((ProfileState) profileState.getValue()).profile != null;
                    boolean aboutChanged = composer.h(peerProfileController) | composer.f(profileState);
                    Object aboutAction = composer.P();
                    if (aboutChanged || aboutAction == emptyMarker) {
                        aboutAction = new SendTextAction(peerProfileController, (w0.MutableState) profileState, 1);
                        composer.l0(aboutAction);
                    }
                    // The about field differs from the other two by passing false and 4 where they
                    // pass true and 0. Its extra slot uses ValueCallbackAction with code 1.
                    t0.q2_2.a(about, (aa.c_2) aboutAction, aboutModifier, aboutEnabled, null, ButtonLabels.aboutLabel, null, g1.l_2.d(-1821168368, new ValueCallbackAction(familyPalette2, profileState, 1), composer), null, null, null, false, 0, 4, null, textFieldColors, composer, 1573248, 805306752, 3665840);
                    PublicProfile publicProfile = ((ProfileState) profileState.getValue()).profile;
                    // The cached notice appears only when a profile exists and its fromLocalCache
                    // flag is set. With no profile, nothing is shown.
                    if (publicProfile != null && publicProfile.fromLocalCache) {
                        composer.b0(1438981654);
                        long cachedColor = familyPalette2.secondaryText;
                        long cachedSize = c8.b_2.z(13);
                        t0.e5_2.b("Локальная копия. Для сохранения нужно соединение с сервером.", n2.l0_2.v(modifier, "public-profile-cached"), cachedColor, null, cachedSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                        composer.p(false);
                    } else {
                        composer.b0(1439161361);
                        composer.p(false);
                    }
                    // Any non-null error string is shown as given, in the palette's error color.
                    // Both branches end at the shared p(false) after the if.
                    String errorText = ((ProfileState) profileState.getValue()).error;
                    if (errorText == null) {
                        composer.b0(1439197971);
                    } else {
                        composer.b0(1439197972);
                        long errorColor = familyPalette2.error;
                        t0.e5_2.b(errorText, n2.l0_2.v(modifier, "public-profile-error"), errorColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    }
                    composer.p(false);
                    // The reload button appears after a failed load, or while no profile is loaded and nothing is in progress.
                    if (!((ProfileState) profileState.getValue()).loadFailed && (((ProfileState) profileState.getValue()).profile != null || ((ProfileState) profileState.getValue()).busy)) {
                        composer.b0(1439771441);
                        composer.p(false);
                    } else {
                        composer.b0(1439406540);
                        // Inside this branch the button can still be disabled: when loadFailed is
                        // set while busy is also true, it shows but cannot be clicked.
                        boolean reloadEnabled = !((ProfileState) profileState.getValue()).busy;
                        m1.q_2 reloadModifier = n2.l0_2.v(modifier, "public-profile-reload");
                        boolean reloadChanged = composer.f(profileState) | composer.h(peerProfileController);
                        Object reloadAction = composer.P();
                        if (reloadChanged || reloadAction == emptyMarker) {
                            // DispatchAction2 gets the controller, both holders and 5. It is
                            // rebuilt when the state holder or the controller changes.
                            reloadAction = new DispatchAction2(peerProfileController, profileState, dialogState, 5);
                            composer.l0(reloadAction);
                        }
                        t0.f3_2.g((aa.a_2) reloadAction, reloadModifier, reloadEnabled, null, null, null, null, g1.l_2.d(-953639819, new ButtonLabelContent(profileState, 8), composer), composer, 805306416, 504);
                        composer.p(false);
                    }
                    composer.p(true);
                    boolean controllerChanged = composer.h(peerProfileController);
                    Object saveReference = composer.P();
                    if (controllerChanged || saveReference == emptyMarker) {
                        // The save action is a reference to the controller's save() method. It is
                        // rebuilt only when h reports a different controller.
                        saveReference = new TaskRunner(0, peerProfileController, PeerProfileController.class, "save", "save()V", 0, 0, 1);
                        composer.l0(saveReference);
                    }
                    ba.i_2 functionReference = (ba.i_2) saveReference;
                    // Saving needs a loaded profile, pending changes, a valid form and no request in progress.
                    boolean saveEnabled;
                    if (((ProfileState) profileState.getValue()).profile != null && ((ProfileState) profileState.getValue()).hasChanges()) {
                        ProfileState value = (ProfileState) profileState.getValue();
                        Object validation;
                        try {
                            // normalized() may throw. A throw is wrapped as a failure value, and the
                            // check below treats any failure the same as invalid input.
                            validation = value.form.normalized();
                        } catch (Throwable throwable) {
                            validation = c8.b_2.q(throwable);
                        }
                        // Worked case: a loaded profile with edits whose normalized() throws gives
                        // a failure value, so saveEnabled is false even when not busy. The same
                        // valid edits with loadFailed set are blocked too, and so are edits made
                        // while busy.
                        if (!(validation instanceof kotlin.Result.Failure) && !((ProfileState) profileState.getValue()).busy && !((ProfileState) profileState.getValue()).loadFailed) {
                            saveEnabled = true;
                        } else {
                            saveEnabled = false;
                        }
                    } else {
                        saveEnabled = false;
                    }
                    v.x0_2 buttonPadding = t0.r_2.a;
                    // The save button colors come from the palette's primary, the shared divider
                    // color, surfaceVariant and secondaryText.
                    t0.q_2 buttonColors = t0.r_2.a(familyPalette2.primary, ChatComposablesKt.getDividerColor(composer), familyPalette2.surfaceVariant, familyPalette2.secondaryText, composer, 0);
                    // The save button takes width fraction 1.0, the content's 24 and 16 paddings,
                    // 50 through v.f1_2.f, and the "public-profile-save" string.
                    m1.q_2 saveModifier = n2.l0_2.v(v.f1_2.f(v.b_2.t(v.f1_2.d(modifier, 1.0f), horizontalPadding, verticalPadding), 50), "public-profile-save");
                    // ContentLambda with code 7 gets the palette and the state holder for the
                    // button's content.
                    t0.f3_2.b((aa.a_2) functionReference, saveModifier, saveEnabled, null, buttonColors, null, null, null, g1.l_2.d(-1848878421, new ContentLambda(7, familyPalette2, profileState), composer), composer, 805306416, 488);
                    composer.p(true);
                    // The saved flag is read after the outer column closes, so the indicator is a
                    // child of the box. Specs built from 180 and 280 are passed to m.w0_2.e and
                    // m.w0_2.f.
                    boolean saved = ((ProfileState) profileState.getValue()).saved;
                    m1.i_2 bottomCenter = m1.b_2.h;
                    o7.a_2.b(saved, v.q_2.b.e(modifier, bottomCenter), m.w0_2.e(n.d_2.v(180, 0, null, 6), 2), m.w0_2.f(n.d_2.v(280, 0, null, 6), 2), null, g1.l_2.d(324429853, new PaletteLambda(familyPalette2, 7), composer), composer, 200064, 16);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
        }
    }
}
