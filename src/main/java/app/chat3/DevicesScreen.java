/*
 * Renders either the connected-devices panel or the account screen as a composable lambda,
 * depending on which constructor set the variant. In variant 0, e lays out a header row with an
 * icon, a title and a refresh button, then a description line. It then shows exactly one of four
 * bodies: a progress indicator while busy, an error text with a retry button, an empty message, or
 * one row per device with its own action button. Variant 1 only unpacks its stored arguments and
 * delegates to ChatComposablesKt.AccountScreen. The fields are shared by both variants and hold
 * different types in each.
 */
package app.chat3;

import java.util.Iterator;
import java.util.List;

public final class DevicesScreen implements aa.e_2 {

    // Selects which composable body runs: 0 draws the device list, otherwise the account screen is delegated to.
    public final int variant;

    /**
     * Holds the device List in variant 0 and the m1.q_2 modifier in variant 1, hence the Object
     * type; each branch of e casts it back.
     */
    public final Object devices;

    /**
     * Has the same type in both variants: variant 0 captures it in the refresh and retry actions,
     * and variant 1 passes it to AccountScreen as onClose.
     */
    public final aa.c_2 onClose;

    /**
     * The busy state in variant 0; the AccountUiState in variant 1.
     */
    public final Object isBusy;

    /**
     * A state read through ChatComposablesKt.isLoaded in variant 0; the AccountSession in variant
     * 1.
     */
    public final Object isLoaded;

    /**
     * A state read through ChatComposablesKt.isOffline in variant 0; the onBack callback in
     * variant 1.
     */
    public final Object isOffline;

    /**
     * A state holding the error String, or null when there is none, in variant 0; the onRefresh
     * callback in variant 1.
     */
    public final Object errorState;

    /**
     * In variant 0, a state captured only by the refresh and retry actions; onLogout in variant 1.
     */
    public final Object actionState;

    /**
     * In variant 0, a state captured by each device row's action; onRemove in variant 1.
     */
    public final Object onDeviceAction;

    /**
     * In variant 0, a state passed to each device row's action alongside onDeviceAction; onRetry
     * in variant 1.
     */
    public final Object confirmState;

    /**
     * In variant 0, a third state passed to each row's action; the onSelect callback in variant 1.
     */
    public final Object onRemoveDevice;

    /**
     * Builds variant 0; busyState, errorState and actionState are later cast to
     * runtime.MutableState2 for StateSetupAction, so they must be instances of that type.
     */
    public DevicesScreen(List devices, aa.c_2 onClose, w0.w0_2 isBusy, w0.w0_2 isLoaded, w0.w0_2 isOffline, w0.w0_2 errorState, w0.w0_2 actionState, w0.w0_2 onDeviceAction, w0.w0_2 confirmState, w0.w0_2 onRemoveDevice) {
        this.variant = 0;
        this.devices = devices;
        this.onClose = onClose;
        this.isBusy = isBusy;
        this.isLoaded = isLoaded;
        this.isOffline = isOffline;
        this.errorState = errorState;

        this.actionState = actionState;
        this.onDeviceAction = onDeviceAction;
        this.confirmState = confirmState;
        this.onRemoveDevice = onRemoveDevice;

    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0: {
                List deviceList = (List) devices;
                w0.w0_2 busyState = (w0.w0_2) isBusy;
                w0.w0_2 loadedState = (w0.w0_2) isLoaded;
                w0.w0_2 offlineState = (w0.w0_2) isOffline;
                w0.w0_2 errorValueState = (w0.w0_2) errorState;
                w0.w0_2 actionValueState = (w0.w0_2) actionState;
                w0.w0_2 deviceActionState = (w0.w0_2) onDeviceAction;
                w0.w0_2 confirmValueState = (w0.w0_2) confirmState;
                w0.w0_2 removeDeviceState = (w0.w0_2) onRemoveDevice;
                w0.e0_2 composer = (w0.e0_2) composerObject;
                int intValue = (Integer) changedObject;
                m1.h_2 alignment2 = m1.b_2.n;
                m1.g_2 alignment = m1.b_2.p;
                // hasChanges is false only when the two low bits of the changed value equal 2: for
                // example, 2 gives false, while 0, 1 and 3 give true. When composer.S(lowBit,
                // hasChanges) returns false, the whole body is skipped and composer.V() runs
                // instead.
                boolean hasChanges = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                m2.l2_2 density = composer.a;
                if (composer.S(lowBit, hasChanges)) {
                    float f10 = 14;
                    m1.n_2 modifierCompanion = m1.n_2.a;
                    m1.q_2 padded = v.b_2.t(modifierCompanion, f10, 12);
                    v.c_2 verticalArrangement = v.h_2.c;
                    v.v_2 measurePolicy = v.t_2.a(verticalArrangement, alignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    w0.k1_2 compositionContext = composer.l();
                    m1.q_2 materialized = m1.a_2.c(padded, composer);
                    m2.g_2.a.getClass();
                    m2.d0_2 applier = m2.f_2.b;
                    // Every layout node below follows the same sequence. It reads the key hash and
                    // composition context, materializes the modifier and calls e0. It then calls
                    // k(applier) when the composer's S field is true, or o0 otherwise, and passes
                    // the measure policy, context, key hash and modifier through the shared
                    // setters. The node is balanced by a later composer.p(true).
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    m2.e_2 setMeasurePolicy = m2.f_2.e;
                    w0.p_2.G(setMeasurePolicy, measurePolicy, composer);
                    m2.e_2 setCompositionContext = m2.f_2.d;
                    w0.p_2.G(setCompositionContext, compositionContext, composer);
                    Integer keyHash = compositeKeyHash;
                    m2.e_2 setCompositeKeyHash = m2.f_2.f;
                    w0.p_2.G(setCompositeKeyHash, keyHash, composer);
                    m2.d_2 updater = m2.f_2.g;
                    w0.p_2.C(composer, updater);
                    m2.e_2 setModifier = m2.f_2.c;
                    w0.p_2.G(setModifier, materialized, composer);
                    // This header row inside the outer column is closed by the p(true) after the
                    // refresh button.
                    v.c1_2 boxMeasure = v.b1_2.a(v.h_2.a, alignment2, composer, 48);
                    int compositeKeyHash2 = Long.hashCode(composer.T);
                    w0.k1_2 compositionContext2 = composer.l();
                    m1.q_2 materialized2 = m1.a_2.c(modifierCompanion, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setMeasurePolicy, boxMeasure, composer);
                    w0.p_2.G(setCompositionContext, compositionContext2, composer);
                    c.l_2.u(compositeKeyHash2, composer, setCompositeKeyHash, composer, updater);
                    w0.p_2.G(setModifier, materialized2, composer);

                    // cb.d_2.p() is also the icon used for computer and tablet rows further down;
                    // here it is tinted with the accent color.
                    z1.f_2 headerIcon = cb.d_2.p();
                    long headerTint = ChatComposablesKt.accentColor(composer);
                    t0.x0_2.b(headerIcon, null, null, headerTint, composer, 48, 4);

                    // weight is the constant 1.0, so this guard always passes; the same check is
                    // repeated for each device row's text column.
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.n0_2 spacer = new v.n0_2(1.0F, true);
                    float f12 = 10;
                    m1.q_2 titleModifier = v.b_2.w(spacer, f12, 0.0F, 0.0F, 0.0F, 14);
                    String string = "Подключённые устройства";
                    long x1 = ChatComposablesKt.primaryTextColor(composer);
                    long titleSize = c8.b_2.z(18);
                    b3.l_2 defaultTextStyle = b3.l_2.i;
                    t0.e5_2.b(string, titleModifier, x1, null, titleSize, defaultTextStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                    // The refresh button is enabled only when busy is false and both isLoaded and
                    // isOffline return false. With all three false it is enabled, and any single
                    // true disables it.
                    boolean busy = ((Boolean) busyState.getValue()).booleanValue();
                    boolean enabled = !busy && !ChatComposablesKt.isLoaded(loadedState) && !ChatComposablesKt.isOffline(offlineState);
                    m1.q_2 refreshModifier = n2.l0_2.v(v.f1_2.l(modifierCompanion, 38), "account-devices-refresh");
                    aa.c_2 closeCallback = onClose;
                    // The refresh action is rebuilt only when composer.f reports closeCallback as
                    // changed, or when the slot read by composer.P() still holds the w0.j_2.a
                    // marker. Otherwise the stored instance is reused; l0 stores a newly built one
                    // so the next pass finds it.
                    boolean orChanged = composer.f(closeCallback);
                    Object refreshAction = composer.P();
                    w0.c_2 emptyMarker = w0.j_2.a;
                    if (orChanged || refreshAction == emptyMarker) {
                        // Kind 0 here and kind 1 for the retry action give two StateSetupAction
                        // instances with the same captured callback and states.
                        refreshAction = new StateSetupAction(0, closeCallback, (runtime.MutableState2) busyState, (runtime.MutableState2) errorValueState, (runtime.MutableState2) actionValueState);
                        composer.l0(refreshAction);
                    }
                    t0.f3_2.d((aa.a_2) refreshAction, refreshModifier, enabled, null, null, ButtonLabels.refreshButtonContent, composer, 1572912, 56);
                    // Closes the header row; the outer column stays open until the final p(true).
                    composer.p(true);
                    long secondaryColor = ChatComposablesKt.secondaryTextColor(composer);
                    long descriptionSize = c8.b_2.z(13);
                    long lineHeight = c8.b_2.z(17);
                    String text = "Отключение затрагивает только выбранное устройство. Аккаунт и остальные устройства продолжат работать.";
                    float descriptionTopPadding = 2;
                    t0.e5_2.b(text, v.b_2.w(modifierCompanion, 0.0F, descriptionTopPadding, 0.0F, 8, 5), secondaryColor, null, descriptionSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24630, 48, 260072);

                    // The branches are tried in order: while busy, only the progress indicator
                    // shows, even if an error is set. Next comes a non-null error, then an empty
                    // list, then the device rows.
                    boolean busyNow = ((Boolean) busyState.getValue()).booleanValue();

                    if (busyNow) {
                        // Each branch passes its own constant key to b0 and closes it with
                        // p(false), after a p(true) for any node it opened, so the four bodies
                        // never share a group.
                        composer.b0(-42466417);
                        m1.q_2 fillMaxWidth = v.f1_2.d(modifierCompanion, 1.0F);
                        m1.q_2 padded2 = v.b_2.u(fillMaxWidth, 0.0F, f10, 1);
                        v.c1_2 boxMeasure2 = v.b1_2.a(v.h_2.d, m1.b_2.m, composer, 6);
                        int compositeKeyHash3 = Long.hashCode(composer.T);
                        w0.k1_2 compositionContext3 = composer.l();
                        m1.q_2 materialized3 = m1.a_2.c(padded2, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.o0();
                        }
                        w0.p_2.G(setMeasurePolicy, boxMeasure2, composer);
                        w0.p_2.G(setCompositionContext, compositionContext3, composer);
                        c.l_2.u(compositeKeyHash3, composer, setCompositeKeyHash, composer, updater);
                        w0.p_2.G(setModifier, materialized3, composer);
                        m1.q_2 size22 = v.f1_2.l(modifierCompanion, 22);
                        float strokeWidth = 2;
                        t0.d3_2.a(size22, 0L, strokeWidth, 0L, 0, 0.0F, composer, 390, 58);

                        composer.p(true);
                        composer.p(false);
                    } else {
                        String str = (String) errorValueState.getValue();
                        if (str != null) {
                            composer.b0(-42455118);
                            v.v_2 measurePolicy2 = v.t_2.a(verticalArrangement, alignment, composer, 0);
                            int compositeKeyHash4 = Long.hashCode(composer.T);
                            w0.k1_2 compositionContext4 = composer.l();
                            m1.q_2 materialized4 = m1.a_2.c(modifierCompanion, composer);
                            composer.e0();
                            if (composer.S) {
                                composer.k(applier);
                            } else {
                                composer.o0();
                            }
                            w0.p_2.G(setMeasurePolicy, measurePolicy2, composer);
                            w0.p_2.G(setCompositionContext, compositionContext4, composer);
                            c.l_2.u(compositeKeyHash4, composer, setCompositeKeyHash, composer, updater);
                            w0.p_2.G(setModifier, materialized4, composer);
                            // The error is read again for display, and null falls back to an empty
                            // string, so the text call never receives null.
                            String errorText = (String) errorValueState.getValue();
                            String error = errorText == null ? "" : errorText;
                            m1.q_2 errorModifier = null;
                            long errorColor = ((t0.f0_2) composer.j(t0.h0_2.a)).w;
                            long errorSize = c8.b_2.z(13);

                            t0.e5_2.b(error, errorModifier, errorColor, null, errorSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                            // Uses the same remember pattern as the refresh action, keyed only on
                            // closeCallback.
                            boolean orChanged2 = composer.f(closeCallback);
                            Object retryAction = composer.P();
                            if (orChanged2 || retryAction == emptyMarker) {
                                retryAction = new StateSetupAction(1, closeCallback, (runtime.MutableState2) busyState, (runtime.MutableState2) errorValueState, (runtime.MutableState2) actionValueState);
                                composer.l0(retryAction);
                            }
                            t0.f3_2.h((aa.a_2) retryAction, null, false, null, null, null, ButtonLabels.retryButtonContent, composer, 805306368, 510);
                            composer.p(true);
                            composer.p(false);

                        } else {
                            // Reached only when not busy and with no error set.
                            if (deviceList.isEmpty()) {
                                composer.b0(-1315723946);
                                long emptyColor = ChatComposablesKt.secondaryTextColor(composer);
                                long emptySize = c8.b_2.z(14);

                                t0.e5_2.b("Подключённых устройств не найдено", v.b_2.u(modifierCompanion, 0.0F, f10, 1), emptyColor, null, emptySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                                composer.p(false);
                            } else {
                                composer.b0(-1315351140);
                                // A manual index is kept so the divider can be left out before the
                                // first device.
                                Iterator it = deviceList.iterator();
                                int index = 0;
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    int nextIndex = index + 1;
                                    // index only goes negative once more than Integer.MAX_VALUE
                                    // items wrap the int. In that case q5.j0_2.g0() runs, and if
                                    // it returns, throw null raises a NullPointerException.
                                    if (index < 0) {
                                        q5.j0_2.g0();
                                        throw null;
                                    }
                                    // Every element must be an app.chat2.AccountDeviceInfo, or
                                    // this cast throws ClassCastException.
                                    app.chat2.AccountDeviceInfo accountDeviceInfo = (app.chat2.AccountDeviceInfo) next;
                                    // A divider at 0.45 alpha of outlineColor goes before every
                                    // row except the first, so three devices get two dividers. The
                                    // else branch opens a group too, so both paths close with the
                                    // same p(false).
                                    if (index > 0) {
                                        composer.b0(1926316648);
                                        long colorWithAlpha = t1.v_2.b(0.45F, ChatComposablesKt.outlineColor(composer));

                                        t0.f3_2.c(null, 0.0F, colorWithAlpha, composer, 0, 3);
                                    } else {
                                        composer.b0(-413675121);
                                    }
                                    composer.p(false);
                                    m1.q_2 fillMaxWidth2 = v.f1_2.d(modifierCompanion, 1.0F);

                                    m1.q_2 topPadded = v.b_2.u(fillMaxWidth2, 0.0F, 9, 1);
                                    String deviceId = accountDeviceInfo.id;
                                    String model = accountDeviceInfo.model;
                                    String label = accountDeviceInfo.label;
                                    String kind = accountDeviceInfo.kind;
                                    boolean current = accountDeviceInfo.current;

                                    // The row is tagged "account-device-" followed by the id, so
                                    // two devices with the same id get the same tag.
                                    m1.q_2 testTag = n2.l0_2.v(topPadded, "account-device-".concat(deviceId));
                                    v.c1_2 boxMeasure3 = v.b1_2.a(v.h_2.a, alignment2, composer, 48);
                                    int compositeKeyHash5 = Long.hashCode(composer.T);
                                    w0.k1_2 compositionContext5 = composer.l();
                                    m1.q_2 materialized5 = m1.a_2.c(testTag, composer);
                                    composer.e0();
                                    if (composer.S) {
                                        composer.k(applier);
                                    } else {
                                        composer.o0();
                                    }
                                    w0.p_2.G(setMeasurePolicy, boxMeasure3, composer);
                                    w0.p_2.G(setCompositionContext, compositionContext5, composer);
                                    c.l_2.u(compositeKeyHash5, composer, setCompositeKeyHash, composer, updater);
                                    w0.p_2.G(setModifier, materialized5, composer);
                                    z1.f_2 deviceIcon;
                                    // Only the exact, case-sensitive kinds "computer" and "tablet"
                                    // get cb.d_2.p(); any other kind, including an unknown one,
                                    // gets o7.a_2.y().
                                    if (!kind.equals("computer") && !kind.equals("tablet")) {
                                        deviceIcon = o7.a_2.y();
                                    } else {
                                        deviceIcon = cb.d_2.p();
                                    }
                                    long iconTint;
                                    // The current device is tinted with the accent color and all
                                    // others with mutedColor; both paths open a group that is
                                    // closed by the p(false) after them.
                                    if (current) {
                                        composer.b0(96317274);
                                        iconTint = ChatComposablesKt.accentColor(composer);
                                    } else {
                                        composer.b0(96317812);

                                        iconTint = ChatComposablesKt.mutedColor(composer);
                                    }
                                    composer.p(false);
                                    t0.x0_2.b(deviceIcon, null, v.f1_2.l(modifierCompanion, 22), iconTint, composer, 432, 0);
                                    if (!(weight > 0.0)) {
                                        w.a_2.a("invalid weight; must be greater than zero");
                                    }
                                    v.n0_2 weightModifier = new v.n0_2(1.0F, true);
                                    float textStartPadding = 10;
                                    m1.q_2 columnModifier = v.b_2.u(weightModifier, textStartPadding, 0.0F, 2);
                                    v.v_2 column = v.t_2.a(v.h_2.c, alignment, composer, 0);
                                    int compositeKeyHash6 = Long.hashCode(composer.T);
                                    w0.k1_2 compositionContext6 = composer.l();
                                    m1.q_2 materialized6 = m1.a_2.c(columnModifier, composer);
                                    composer.e0();
                                    if (composer.S) {
                                        composer.k(applier);
                                    } else {
                                        composer.o0();
                                    }
                                    w0.p_2.G(setMeasurePolicy, column, composer);
                                    w0.p_2.G(setCompositionContext, compositionContext6, composer);
                                    c.l_2.u(compositeKeyHash6, composer, setCompositeKeyHash, composer, updater);
                                    w0.p_2.G(setModifier, materialized6, composer);
                                    boolean labelBlank = ja.h_2.k0(label);
                                    String display = model;
                                    // The label is shown unless ja.h_2.k0 reports it as blank, in
                                    // which case the model is shown instead.
                                    String title = labelBlank ? display : label;
                                    long titleColor = ChatComposablesKt.primaryTextColor(composer);
                                    long deviceTitleSize = c8.b_2.z(15);
                                    b3.l_2 mediumTextStyle = b3.l_2.h;
                                    t0.e5_2.b(title, null, titleColor, null, deviceTitleSize, mediumTextStyle, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                                    // Any kind other than "computer" or "tablet" falls back to
                                    // "Телефон", matching the icon choice above.
                                    String kindLabel = kind.equals("computer") ? "Компьютер" : kind.equals("tablet") ? "Планшет" : "Телефон";
                                    String trimmedModel = ja.h_2.w0(display).toString();
                                    String trimmedLabel = ja.h_2.w0(label).toString();
                                    // The model is appended after " · " only when it is not blank
                                    // and differs from the label ignoring case. For example, a
                                    // computer with label "Work" and model "ThinkPad" gives
                                    // "Компьютер · ThinkPad", while a phone with label "Pixel 7"
                                    // and model "pixel 7" shows just "Телефон".
                                    if (!ja.h_2.k0(trimmedModel) && !trimmedModel.equalsIgnoreCase(trimmedLabel)) {
                                        kindLabel = kindLabel + " · " + trimmedModel;
                                    }
                                    long kindColor = ChatComposablesKt.secondaryTextColor(composer);
                                    long kindSize = c8.b_2.z(12);
                                    t0.e5_2.b(kindLabel, null, kindColor, null, kindSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                                    // Only the current device gets the extra "Данное устройство"
                                    // line, with its own tag.
                                    if (current) {
                                        composer.b0(1127091931);
                                        long currentColor = ChatComposablesKt.accentColor(composer);
                                        long currentSize = c8.b_2.z(12);
                                        t0.e5_2.b("Данное устройство", n2.l0_2.v(modifierCompanion, "account-device-current-label"), currentColor, null, currentSize, mediumTextStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
                                        composer.p(false);
                                    } else {
                                        composer.b0(1127508137);
                                        composer.p(false);
                                    }
                                    // Closes the text column; the row itself is closed after the
                                    // action button.
                                    composer.p(true);

                                    // Unlike the refresh button, the row action ignores busy: it
                                    // is disabled only when isLoaded or isOffline returns true.
                                    boolean enabled2 = !ChatComposablesKt.isLoaded(loadedState) && !ChatComposablesKt.isOffline(offlineState);
                                    // The current device's button is tagged "account-logout-open",
                                    // while every other device gets "account-device-remove-" plus
                                    // its id.
                                    String removeDevice = current ? "account-logout-open" : "account-device-remove-".concat(accountDeviceInfo.id);
                                    m1.q_2 removeModifier = n2.l0_2.v(modifierCompanion, removeDevice);

                                    // The row action is rebuilt when composer.f reports a change
                                    // in the device, deviceActionState or confirmValueState, or
                                    // when the slot still holds the marker.
                                    boolean orChanged3 = composer.f(accountDeviceInfo) | composer.f(deviceActionState) | composer.f(confirmValueState);
                                    Object deviceAction = composer.P();
                                    if (orChanged3 || deviceAction == emptyMarker) {

                                        deviceAction = new app.chat2.SignalWorkContinuation(accountDeviceInfo, deviceActionState, confirmValueState, removeDeviceState, 20);

                                        composer.l0(deviceAction);
                                    }
                                    t0.f3_2.h((aa.a_2) deviceAction, removeModifier, enabled2, null, null, null, ButtonLabels.deviceActionButtonContent, composer, 805306368, 504);
                                    composer.p(true);
                                    // index advances only after the row is fully emitted, so the
                                    // divider test above sees the position of the current item.
                                    index = nextIndex;
                                }
                                // Closes the list group opened before the loop.
                                composer.p(false);
                            }
                        }
                    }
                    // Closes the outer column opened at the start of the body.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Variant 1 reads the same fields as the types set by the second constructor; if
                // the stored types do not match, ClassCastException is thrown here.
                m1.q_2 modifier = (m1.q_2) devices;
                app.chat2.AccountUiState uiState = (app.chat2.AccountUiState) isBusy;
                app.chat2.AccountSession session = (app.chat2.AccountSession) isLoaded;
                aa.a_2 onBack = (aa.a_2) isOffline;
                aa.a_2 onRefresh = (aa.a_2) errorState;
                aa.a_2 onLogout = (aa.a_2) actionState;
                aa.a_2 onRemove = (aa.a_2) onDeviceAction;
                aa.a_2 onRetry = (aa.a_2) confirmState;
                aa.c_2 onSelect = (aa.c_2) onRemoveDevice;
                w0.e0_2 composer = (w0.e0_2) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = w0.p_2.I(1);
                ChatComposablesKt.AccountScreen(modifier, uiState, session, onBack, onRefresh, onLogout, onRemove, onRetry, onClose, onSelect, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1; onClose keeps its own field, while every other argument is stored in a
     * field named for its variant 0 role.
     */
    public DevicesScreen(m1.q_2 modifier, app.chat2.AccountUiState uiState, app.chat2.AccountSession session, aa.a_2 onBack, aa.a_2 onRefresh, aa.a_2 onLogout, aa.a_2 onRemove, aa.a_2 onRetry, aa.c_2 onClose, aa.c_2 onSelect, int flags) {
        this.variant = 1;
        this.devices = modifier;
        this.isBusy = uiState;
        this.isLoaded = session;
        this.isOffline = onBack;
        this.errorState = onRefresh;
        this.actionState = onLogout;
        this.onDeviceAction = onRemove;
        this.confirmState = onRetry;
        this.onClose = onClose;
        this.onRemoveDevice = onSelect;
    }
}
