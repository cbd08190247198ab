/*
 * ContentLambda is a single two-argument function object whose body is picked by the int `kind`
 * fixed at construction: cases 0 to 26 each have their own body, and the default branch serves any
 * other value. The two captured objects `first` and `second` and the two call arguments are cast
 * to whatever that body expects. Most bodies take a composer-like object and an int flag word,
 * emit UI through it, and return Unit. Kind 1 returns the result of a session lookup, and kinds 21
 * and 25 return the result of a measure call. Kind 21 builds a new kind 22 instance around its
 * content, so those two bodies are meant to be used together.
 */
package app.chat2;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.List;

import app.chat3.ActionDispatcher2;
import app.chat3.CallComponents;
import app.chat3.ChatComponents;
import app.chat3.ContactPresencePresentation;
import app.chat3.EnumSwitchMaps;
import app.chat3.ErrorHandler;
import app.chat3.FamilyPalette;
import app.chat3.IncomingChatUiEvent;
import app.chat3.LocationPrivacyUiState;
import app.chat3.PendingFileSave;
import app.chat3.PttViewModel;
import app.chat3.SharingUi;
import app.chat3.StateResetAction2;
import app.chat3.UiScreensKt;
import app.tracking.ContactProximity;

/**
 * A mismatch between `kind` and the runtime types of `first`, `second`, `p1` or `p2` only shows up
 * inside invoke, as a ClassCastException from the casts there.
 */
public class ContentLambda implements aa.Function2 {
    /**
     * Values 0 to 26 reach their own case; anything else, negative numbers included, runs the
     * default body.
     */
    public final int kind;
    /**
     * Captured values are stored as given, with no null or type check. The meaning of each one
     * depends entirely on `kind`.
     */
    public final Object first;
    public final Object second;

    // The leading int is ignored; the second one selects the lambda body.
    public ContentLambda(int unused, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Unboxing `p2` as Integer or Float throws NullPointerException when the caller passes null.
     * This also applies to the bodies that only call getClass() on it, because those dereference
     * the value without using it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case except 11 returns from inside the switch. Case 11 leaves through `break` and
        // reaches the final return of Unit.
        switch (this.kind) {
            case 0: {
                final short[] array = (short[]) first;
                // `counter.d` is a running offset shared across calls of this instance, so
                // successive frames are placed one after another.
                final ba.u_2 counter = (ba.u_2) second;
                final short[] array2 = (short[]) p1;
                final int n = (Integer) p2;
                ba.Intrinsics.f(array2, "frame");
                // The offset passed here is the total of all earlier `n` values. With two calls of
                // n = 160, the second call sees an offset of 160, and `d` ends at 320.
                n9.l_2.R(counter.d, 0, n, array2, array);
                counter.d += n;
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final CryptoSessionCache cryptoSessionCache = (CryptoSessionCache) first;
                final ChatRepository chatRepository = (ChatRepository) second;
                final String chatId = (String) p1;
                final String s = (String) p2;
                ba.Intrinsics.f(chatId, "peer");
                ba.Intrinsics.f(s, "publicKey");
                // Unlike most kinds, this body returns getSession's result to the caller instead
                // of Unit. The third argument is built fresh on every call from the repository,
                // the peer id and the key.
                return cryptoSessionCache.getSession(chatId, s, new a0.g_2(chatRepository, chatId, s, 18));
            }
            case 2: {
                final k0.e_2 dataProvider = (k0.e_2) first;
                final g0.g_2 state = (g0.g_2) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                final int n = (Integer) p2;
                // Only the low two bits of the flag word matter here. When they equal 2, the
                // second argument is false; for 0, 1 or 3 it is true. Bit 0 is passed as the first
                // argument. When S returns false, the body does nothing but call V().
                if (!composer.S(n & 0x1, (n & 0x3) != 0x2)) {
                    composer.V();
                }
                else {
                    final boolean f = composer.f(dataProvider);
                    // The value from P() is reused across calls. It is rebuilt and stored through
                    // l0 only when f(dataProvider) reports true or when P() returns the marker
                    // w0.j_2.a.
                    Object r = composer.P();
                    if (f || r == w0.j_2.a) {
                        // The descriptor string names a property getter `data` returning
                        // TextContextMenuData on k0.e_2. The held object's getValue() is cast to
                        // g0.c_2 on the next line.
                        r = w0.p_2.r(new d6.l6_2(0, dataProvider, k0.e_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 7));
                        composer.l0(r);
                    }
                    i0.m_2.a(state, (g0.c_2) ((w0.k2_2) r).getValue(), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final g0.g_2 state = (g0.g_2) first;
                final g0.c_2 menuData = (g0.c_2) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                ((Integer) p2).getClass();
                i0.m_2.a(state, menuData, composer, w0.p_2.I(1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final i0.r_2 iconRenderer = (i0.r_2) first;
                final Drawable drawable = (Drawable) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                ((Integer) p2).getClass();
                iconRenderer.a(drawable, composer, w0.p_2.I(49));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                final aa.Function0 function0 = (aa.Function0) first;
                final aa.Function0 function2 = (aa.Function0) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                ((Integer) p2).getClass();
                CallComponents.IncomingCallActions((aa.a_2) function0, (aa.a_2) function2, composer, w0.p_2.I(1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final d.o_2 launcher = (d.o_2) first;
                final w0.w0_2 state2 = (w0.w0_2) second;
                final byte[] array3 = (byte[]) p1;
                final String value = (String) p2;
                ba.Intrinsics.f(array3, "bytes");
                ba.Intrinsics.f(value, "name");
                // The pending save is stored before M(value) runs. Anything that reads `state2` as
                // a result of that call therefore already sees these bytes under this name.
                state2.setValue(new PendingFileSave(value, array3));
                launcher.M(value);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                final z.a0_2 pagerState = (z.b_2) first;
                final List list2 = (List) second;
                final w0.e0_2 composer2 = (w0.e0_2) p1;
                final int n = (Integer) p2;
                if (!composer2.S(n & 0x1, (n & 0x3) != 0x2)) {
                    composer2.V();
                }
                else {
                    // The label is the integer read through pagerState.d.c plus one, then a slash,
                    // then the list size. Index 0 with a five-item list shows "1/5".
                    t0.e5_2.b(((w0.c1_2) pagerState.d.c).g() + 1 + "/" + list2.size(), v.b_2.t(m1.n_2.a, 12, 6), t1.v_2.c, null, c8.b_2.z(13), b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597872, 0, 262056);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final DeviceLocation deviceLocation = (DeviceLocation) first;
                final ContactPresencePresentation contactPresencePresentation = (ContactPresencePresentation) second;
                final w0.e0_2 composer3 = (w0.e0_2) p1;
                final int changed = (Integer) p2;
                // The same two-bit test as in kind 2. A flag word of 2 makes `shouldCompose`
                // false, and then only V() runs.
                final boolean shouldCompose = (changed & 0x3) != 0x2;
                final int forceFlag = changed & 0x1;
                final m2.l2_2 currentApplier = composer3.a;
                if (composer3.S(forceFlag, shouldCompose)) {
                    final m1.n_2 modifier = m1.n_2.a;
                    final float spacing = 6;
                    final m1.q_2 padded = v.b_2.s(modifier, spacing);
                    final m1.h_2 centerVertically = m1.b_2.n;
                    // The outer row uses spacing 6 and padding 6. Each group below opens with e0()
                    // and then calls k(applier) when the composer's S field is true, or o0()
                    // otherwise.
                    final v.c1_2 rowPolicy = v.b1_2.a(v.h_2.g(spacing), centerVertically, composer3, 0x36);
                    final int compositeKeyHash = Long.hashCode(composer3.T);
                    final w0.k1_2 locals = composer3.l();
                    final m1.q_2 composed = m1.a_2.c(padded, composer3);
                    m2.g_2.a.getClass();
                    final m2.d0_2 applier = m2.f_2.b;
                    // Four groups are opened here: the outer row, the weighted column, the inner
                    // row and the footer row. They are closed by the four p(true) calls. Moving a
                    // child to another group means moving the matching close as well, or the
                    // nesting goes out of step.
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(applier);
                    }
                    else {
                        composer3.o0();
                    }
                    final m2.e_2 node_SetMeasurePolicy = m2.f_2.e;
                    w0.p_2.G(node_SetMeasurePolicy, rowPolicy, composer3);
                    final m2.e_2 node_SetRuntimeContext = m2.f_2.d;
                    w0.p_2.G(node_SetRuntimeContext, locals, composer3);
                    final Integer keyHash = compositeKeyHash;
                    final m2.e_2 node_SetResolvedCompositionLocals = m2.f_2.f;
                    w0.p_2.G(node_SetResolvedCompositionLocals, keyHash, composer3);
                    final m2.d_2 node_UpdateFn = m2.f_2.g;
                    w0.p_2.C(composer3, node_UpdateFn);
                    final m2.e_2 node_SetModifier = m2.f_2.c;
                    w0.p_2.G(node_SetModifier, composed, composer3);
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with the flag true lets the column take the row's remaining width
                    // beside nothing else, since it is the outer row's only child.
                    final v.n0_2 weight = new v.n0_2(1.0f, true);
                    final v.v_2 columnPolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer3, 0);
                    final int compositeKeyHash2 = Long.hashCode(composer3.T);
                    final w0.k1_2 locals2 = composer3.l();
                    final m1.q_2 composed2 = m1.a_2.c(weight, composer3);
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(applier);
                    }
                    else {
                        composer3.o0();
                    }
                    w0.p_2.G(node_SetMeasurePolicy, columnPolicy, composer3);
                    w0.p_2.G(node_SetRuntimeContext, locals2, composer3);
                    // This helper call takes the place of the separate keyHash and update-function
                    // steps written out for the outer row.
                    c.l_2.u(compositeKeyHash2, composer3, node_SetResolvedCompositionLocals, composer3, node_UpdateFn);
                    w0.p_2.G(node_SetModifier, composed2, composer3);
                    final v.c1_2 innerRowPolicy = v.b1_2.a(v.h_2.g(5), centerVertically, composer3, 0x36);
                    final int compositeKeyHash3 = Long.hashCode(composer3.T);
                    final w0.k1_2 locals3 = composer3.l();
                    final m1.q_2 composed3 = m1.a_2.c(modifier, composer3);
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(applier);
                    }
                    else {
                        composer3.o0();
                    }
                    w0.p_2.G(node_SetMeasurePolicy, innerRowPolicy, composer3);
                    w0.p_2.G(node_SetRuntimeContext, locals3, composer3);
                    c.l_2.u(compositeKeyHash3, composer3, node_SetResolvedCompositionLocals, composer3, node_UpdateFn);
                    w0.p_2.G(node_SetModifier, composed3, composer3);
                    // The colored dot is 7 units in size and is the first child of the inner row,
                    // before the owner label.
                    final m1.q_2 dotSize = v.f1_2.l(modifier, 7);
                    app.chat3.ConnectionState tone;
                    if (contactPresencePresentation != null) {
                        tone = contactPresencePresentation.tone;
                    }
                    else {
                        tone = null;
                    }
                    // A null presentation or null tone gives -1, so the dot falls back to the
                    // muted color. Any mapped value other than 1, 2 or 3 also lands on the muted
                    // color.
                    int toneIndex;
                    if (tone == null) {
                        toneIndex = -1;
                    }
                    else {
                        toneIndex = EnumSwitchMaps.$SwitchMap$app$chat3$PresenceTone[tone.ordinal()];
                    }
                    long n3;
                    if (toneIndex != 1) {
                        if (toneIndex != 2) {
                            if (toneIndex != 3) {
                                // Each of the four color branches wraps its single read between b0
                                // with its own integer key and p(false). Keeping the keys distinct
                                // keeps the branches apart.
                                composer3.b0(2085403144);
                                n3 = ChatComponents.getMutedColor(composer3);
                                composer3.p(false);
                            }
                            else {
                                composer3.b0(2085401416);
                                n3 = ChatComponents.getLocalConfigM(composer3);
                                composer3.p(false);
                            }
                        }
                        else {
                            composer3.b0(2085398828);
                            n3 = ChatComponents.getSettingsDuration(composer3);
                            composer3.p(false);
                        }
                    }
                    else {
                        composer3.b0(2085396110);
                        n3 = ChatComponents.getAccentColor(composer3);
                        composer3.p(false);
                    }
                    v.n_2.a(p.n_2.f(dotSize, n3, c0.e_2.a), composer3, 0);
                    t0.e5_2.b(deviceLocation.ownerLabel, n2.l0_2.v(modifier, "map-location-contact"), 0L, null, c8.b_2.z(12), b3.l_2.i, 0L, null, 0L, 0, false, 1, 0, null, composer3, 1597488, 24576, 245676);
                    // This closes the inner row, so the source text that follows sits directly in
                    // the column below the dot and label.
                    composer3.p(true);
                    // The label is a fixed prefix followed by the device model. String.concat
                    // throws NullPointerException if `model` is null.
                    t0.e5_2.b("\u0418\u0441\u0442\u043e\u0447\u043d\u0438\u043a: ".concat(deviceLocation.model), null, ChatComponents.getMutedColor(composer3), null, c8.b_2.z(8), null, 0L, null, 0L, 2, false, 1, 0, null, composer3, 24576, 24960, 241642);
                    final v.c1_2 footerPolicy = v.b1_2.a(v.h_2.g(3), m1.b_2.m, composer3, 6);
                    final int compositeKeyHash4 = Long.hashCode(composer3.T);
                    final w0.k1_2 locals4 = composer3.l();
                    final m1.q_2 composed4 = m1.a_2.c(modifier, composer3);
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(applier);
                    }
                    else {
                        composer3.o0();
                    }
                    w0.p_2.G(node_SetMeasurePolicy, footerPolicy, composer3);
                    w0.p_2.G(node_SetRuntimeContext, locals4, composer3);
                    c.l_2.u(compositeKeyHash4, composer3, node_SetResolvedCompositionLocals, composer3, node_UpdateFn);
                    w0.p_2.G(node_SetModifier, composed4, composer3);
                    t0.e5_2.b("\u041a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u044b", null, ChatComponents.getMutedColor(composer3), null, c8.b_2.z(7), null, 0L, null, 0L, 0, false, 1, 0, null, composer3, 24582, 24576, 245738);
                    t0.e5_2.b(deviceLocation.lastUpdatedAtLocal, null, ChatComponents.getLocalConfigH(composer3), null, c8.b_2.z(7), null, 0L, null, 0L, 0, false, 1, 0, null, composer3, 24576, 24576, 245738);
                    // The three closes here end the footer row, the column and the outer row, in
                    // that order.
                    composer3.p(true);
                    composer3.p(true);
                    composer3.p(true);
                }
                else {
                    composer3.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                final w0.w0_2 state3 = (w0.w0_2) first;
                final w0.k2_2 state4 = (w0.w0_2) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                final int n = (Integer) p2;
                if (composer.S(n & 0x1, (n & 0x3) != 0x2)) {
                    // The third argument to the button call is true exactly when `state4` holds a
                    // null string. It is read on every pass, so it follows that state.
                    final boolean b4 = (String) state4.getValue() == null;
                    final boolean f2 = composer.f(state3);
                    Object r2 = composer.P();
                    if (f2 || r2 == w0.j_2.a) {
                        // The action wraps `state3` and is rebuilt only when f(state3) reports
                        // true or when P() returns the marker.
                        r2 = new StateResetAction2((w0.MutableState) state3, 0);
                        composer.l0(r2);
                    }
                    t0.f3_2.h((aa.Function0) r2, null, b4, null, null, null, UiScreensKt.resetButtonContent, composer, 805306368, 506);
                }
                else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                final FamilyRoomState familyRoomState = (FamilyRoomState) first;
                final w0.k2_2 state5 = (w0.k2_2) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                final int n = (Integer) p2;
                if (composer.S(n & 0x1, (n & 0x3) != 0x2)) {
                    final z1.f_2 icon = cb.d_2.u();
                    final m1.q_2 l5 = v.f1_2.l(m1.n_2.a, 21);
                    final boolean h = composer.h(familyRoomState);
                    final boolean f3 = composer.f(state5);
                    Object r3 = composer.P();
                    // The non-short-circuit `|` means both h(familyRoomState) and f(state5) run on
                    // every pass, even when the first is already true.
                    if (h | f3 || r3 == w0.j_2.a) {
                        r3 = new ActionDispatcher2(11, familyRoomState, state5);
                        composer.l0(r3);
                    }
                    final m1.q_2 drawModifier = t1.d0_2.p(l5, (aa.Function1) r3);
                    long n4;
                    // An OFFLINE connection takes its icon color from getLocalConfigM, and any
                    // other state uses getLocalConfigF. The single p(false) below closes whichever
                    // b0 group was opened.
                    if (familyRoomState.connectionState == ConnectionState.OFFLINE) {
                        composer.b0(-247800708);
                        n4 = ChatComponents.getLocalConfigM(composer);
                    }
                    else {
                        composer.b0(-247800354);
                        n4 = ChatComponents.getLocalConfigF(composer);
                    }
                    composer.p(false);
                    // The icon is 21 units in size. Its draw modifier comes from the held
                    // ActionDispatcher2, and the second argument is a fixed text.
                    t0.x0_2.b(icon, "\u041f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f \u043a \u0441\u0435\u0440\u0432\u0435\u0440\u0443", drawModifier, n4, composer, 48, 0);
                }
                else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                final PttViewModel pttViewModel = (PttViewModel) first;
                final Context context = (Context) second;
                final String s2 = (String) p1;
                final boolean b6 = (Boolean) p2;
                ba.Intrinsics.f(s2, "ownerId");
                // The task is created before the closed check, with the context and the selector
                // 8. It is only handed on when a sharing job is launched.
                final BackgroundTask backgroundTask = new BackgroundTask(context, 8);
                pttViewModel.getClass();
                // A closed model ends the body without touching state. The call still returns Unit
                // through the final return.
                if (pttViewModel.closed) {
                    break;
                }
                final ChatRepository session = pttViewModel.session;
                final LocationPrivacyUiState locationPrivacyUiState = (LocationPrivacyUiState) pttViewModel.timerState.getValue();
                // An owner id already in `savingOwnerIds` makes the whole call a no-op, so
                // repeated taps for the same owner start no second job.
                if (!locationPrivacyUiState.savingOwnerIds.contains(s2)) {
                    final oa.u0_2 timerState = pttViewModel.timerState;
                    // The new state is built from the value just read, with a new `savingOwnerIds`
                    // produced by n9.b0_2.T from the old set and this owner id. It is written back
                    // through timerState.k before any job starts.
                    final LocationPrivacyUiState value2 = LocationPrivacyUiState.copy(locationPrivacyUiState, null, false, n9.b0_2.T(locationPrivacyUiState.savingOwnerIds, s2), null, 3);
                    timerState.getClass();
                    timerState.k(null, value2);
                    if (session != null) {
                        final ChatRepository chatRepository2 = session;
                        final String s3 = s2;
                        final app.call.ui.ComposeEffectHandler onResult = new app.call.ui.ComposeEffectHandler(pttViewModel, chatRepository2, b6, backgroundTask, s3, 2);
                        // The job runs in the repository's coroutineScope and carries the owner id
                        // and the requested flag `b6`. The result handler gets the same values
                        // plus the model and the background task.
                        la.c0_2.v(chatRepository2.coroutineScope, null, null, new SharingToggleJob(onResult, chatRepository2, s3, b6, null), 3);
                        break;
                    }
                    // This path is reached only when the model has no session. Its state is copied
                    // from the value read before the add, not from `value2`, and carries a fixed
                    // message string.
                    final oa.u0_2 timerState2 = pttViewModel.timerState;
                    final LocationPrivacyUiState value3 = LocationPrivacyUiState.copy(locationPrivacyUiState, null, false, null, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0438\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0434\u043e\u0441\u0442\u0443\u043f. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437.", 7);
                    timerState2.getClass();
                    timerState2.k(null, value3);
                    break;
                }
                break;
            }
            case 12: {
                final String s4 = (String) first;
                final aa.Function0 function3 = (aa.Function0) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                ((Integer) p2).getClass();
                // Same pass-through as kind 3: the text and the callback go straight to
                // AttentionSignal.
                ChatComponents.AttentionSignal(s4, function3, composer, w0.p_2.I(1));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                final aa.Function0 function4 = (aa.Function0) first;
                final IncomingChatUiEvent incomingChatUiEvent = (IncomingChatUiEvent) second;
                final w0.e0_2 composer4 = (w0.e0_2) p1;
                final int n = (Integer) p2;
                final boolean shouldCompose = (n & 0x3) != 0x2;
                final int forceFlag = n & 0x1;
                final m2.l2_2 currentApplier = composer4.a;
                if (composer4.S(forceFlag, shouldCompose)) {
                    final m1.n_2 modifier = m1.n_2.a;
                    // The banner is a full-width row padded by 14, 10, 6 and 10 with spacing 10.
                    // The icon, the weighted column and the close button are its children.
                    final m1.q_2 fullWidth = v.f1_2.d(modifier, 1.0f);
                    final float n5 = 10;
                    final m1.q_2 padded = v.b_2.v(fullWidth, 14, n5, 6, n5);
                    final m1.h_2 centerVertically = m1.b_2.m;
                    final v.c1_2 measure = v.b1_2.a(v.h_2.g(n5), centerVertically, composer4, 54);
                    final int compositeKeyHash5 = Long.hashCode(composer4.T);
                    final w0.k1_2 locals5 = composer4.l();
                    final m1.q_2 composed5 = m1.a_2.c(padded, composer4);
                    m2.g_2.a.getClass();
                    final m2.d0_2 applier = m2.f_2.b;
                    composer4.e0();
                    if (composer4.S) {
                        composer4.k(applier);
                    }
                    else {
                        composer4.o0();
                    }
                    final m2.e_2 node_SetMeasurePolicy2 = m2.f_2.e;
                    w0.p_2.G(node_SetMeasurePolicy2, measure, composer4);
                    final m2.e_2 node_SetRuntimeContext2 = m2.f_2.d;
                    w0.p_2.G(node_SetRuntimeContext2, locals5, composer4);
                    final Integer keyHash = compositeKeyHash5;
                    final m2.e_2 node_SetResolvedCompositionLocals2 = m2.f_2.f;
                    w0.p_2.G(node_SetResolvedCompositionLocals2, keyHash, composer4);
                    final m2.d_2 node_UpdateFn2 = m2.f_2.g;
                    w0.p_2.C(composer4, node_UpdateFn2);
                    final m2.e_2 node_SetModifier2 = m2.f_2.c;
                    w0.p_2.G(node_SetModifier2, composed5, composer4);
                    final z1.f_2 icon = kb.b_2.q();
                    final long h2 = ChatComponents.getLocalConfigH(composer4);
                    // The icon is 26 units in size and tinted with getLocalConfigH.
                    t0.x0_2.b(icon, null, v.f1_2.l(v.b_2.w(modifier, 0.0F, 1, 0.0F, 0.0F, 13), 26), h2, composer4, 432, 0);
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    final v.n0_2 weight = new v.n0_2(1.0f, true);
                    final v.v_2 columnPolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer4, 0);
                    final int compositeKeyHash6 = Long.hashCode(composer4.T);
                    final w0.k1_2 locals6 = composer4.l();
                    final m1.q_2 composed6 = m1.a_2.c(weight, composer4);
                    // The column opened here holds the sender label and the preview. The first
                    // p(true) after them closes it, so the close button lands in the row rather
                    // than in the column.
                    composer4.e0();
                    if (composer4.S) {
                        composer4.k(applier);
                    }
                    else {
                        composer4.o0();
                    }
                    w0.p_2.G(node_SetMeasurePolicy2, columnPolicy, composer4);
                    w0.p_2.G(node_SetRuntimeContext2, locals6, composer4);
                    c.l_2.u(compositeKeyHash6, composer4, node_SetResolvedCompositionLocals2, composer4, node_UpdateFn2);
                    w0.p_2.G(node_SetModifier2, composed6, composer4);
                    t0.e5_2.b(incomingChatUiEvent.senderLabel, null, ChatComponents.getLocalConfigF(composer4), null, c8.b_2.z(15), b3.l_2.i, 0L, null, 0L, 2, false, 1, 0, null, composer4, 1597440, 24960, 241578);
                    final String preview = incomingChatUiEvent.preview;
                    final long c2 = ChatComponents.getMutedColor(composer4);
                    final long z2 = c8.b_2.z(14);
                    final long z3 = c8.b_2.z(18);
                    // The preview is tagged with a fixed string and passed line height 18 and a
                    // limit of 4 in the same slot where the sender label passes 1.
                    t0.e5_2.b(preview, n2.l0_2.v(modifier, "chat-in-app-banner-preview"), c2, null, z2, null, 0L, null, z3, 2, false, 4, 0, null, composer4, 24624, 25008, 239592);
                    composer4.p(true);
                    // The close button runs `function4`, is 34 units in size, and is tagged with a
                    // fixed string. The p(true) after it closes the row.
                    t0.f3_2.d(function4, n2.l0_2.v(v.f1_2.l(modifier, 34), "chat-in-app-banner-close"), false, null, null, UiScreensKt.closeIconContent, composer4, 1572912, 60);
                    composer4.p(true);
                }
                else {
                    composer4.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                final ContactProximity contactProximity = (ContactProximity) first;
                final List list3 = (List) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                final int n = (Integer) p2;
                if (composer.S(n & 0x1, (n & 0x3) != 0x2)) {
                    // The shown text is whatever contactNameOrDefault returns for this contact id
                    // and the captured list. Every style argument is left at its zero or null
                    // value.
                    t0.e5_2.b(SharingUi.contactNameOrDefault(contactProximity.contactId, list3), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                final ContactProximity contactProximity2 = (ContactProximity) first;
                final FamilyPalette familyPalette = (FamilyPalette) second;
                final w0.e0_2 composer5 = (w0.e0_2) p1;
                final int n = (Integer) p2;
                if (composer5.S(n & 0x1, (n & 0x3) != 0x2)) {
                    final String statusText;
                    // One fixed status text is chosen while no last location is known, and the
                    // other once a location exists. Both are drawn with the palette's status color
                    // and padding 10.
                    if (contactProximity2.lastLocation == null) {
                        statusText = "\u041e\u0436\u0438\u0434\u0430\u0435\u043c \u0433\u0435\u043e\u043f\u043e\u0437\u0438\u0446\u0438\u044e";
                    }
                    else {
                        statusText = "\u041f\u0435\u0440\u0435\u0434\u0430\u0447\u0430 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043f\u0440\u0435\u0440\u0432\u0430\u043d\u0430";
                    }
                    t0.e5_2.b(statusText, v.b_2.s(m1.n_2.a, 10), familyPalette.statusTextColor, null, c8.b_2.z(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 24624, 0, 262120);
                }
                else {
                    composer5.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                final String s8 = (String) first;
                final FamilyPalette familyPalette2 = (FamilyPalette) second;
                final w0.e0_2 composer6 = (w0.e0_2) p1;
                final int n = (Integer) p2;
                if (composer6.S(n & 0x1, (n & 0x3) != 0x2)) {
                    // The contact name `s8` is passed between two fixed strings to n2.h0_2.h. The
                    // result is drawn with the palette's body color.
                    t0.e5_2.b(n2.h0_2.h("\u0412\u044b \u0443\u0432\u0435\u0440\u0435\u043d\u044b, \u0447\u0442\u043e \u0445\u043e\u0442\u0438\u0442\u0435 \u0443\u0434\u0430\u043b\u0438\u0442\u044c \u043a\u043e\u043d\u0442\u0430\u043a\u0442 \u00ab", s8, "\u00bb? \u0421\u0432\u044f\u0437\u044c \u0431\u0443\u0434\u0435\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u0430 \u0443 \u0432\u0430\u0441 \u043e\u0431\u043e\u0438\u0445. \u0418\u0441\u0442\u043e\u0440\u0438\u044f \u0438 \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0435 \u0444\u0430\u0439\u043b\u044b \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f. \u0414\u043b\u044f \u043d\u043e\u0432\u043e\u0439 \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0438 \u043f\u043e\u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043d\u043e\u0432\u044b\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u0438 \u0435\u0433\u043e \u043f\u0440\u0438\u043d\u044f\u0442\u0438\u0435."),
                            null, familyPalette2.bodyTextColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                }
                else {
                    composer6.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                final m1.q_2 modifier = (m1.q_2) first;
                final g1.f_2 content = (g1.f_2) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                ((Integer) p2).getClass();
                // Pass-through: the modifier and content go on to cb.l_2.e with flags derived from
                // 49.
                cb.l_2.e(modifier, content, composer, w0.p_2.I(49));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                final o0.s0_2 textState = (o0.s0_2) first;
                final la.y_2 scope = (la.y_2) second;
                final f0.a_2 menuBuilder = (f0.a_2) p1;
                final Context context2 = (Context) p2;
                // Values are gathered first: the flag from j(), the selected text (null when there
                // is no selection object), and the selection range mapped through the offset
                // mapping.
                final boolean b9 = textState.j();
                final x2.f_2 textSelection = textState.m();
                String selectedText;
                if (textSelection != null) {
                    selectedText = textSelection.e;
                }
                else {
                    selectedText = null;
                }
                final x2.m0_2 w2 = textState.w;
                x2.m0_2 selectionRange;
                if (w2 != null) {
                    final long a4 = w2.a;
                    final c3.r_2 offsetMapping = textState.b;
                    // The range is packed into one long, with the start in the high 32 bits and
                    // the end in the low 32. For start 3 and end 7 the long is (3 << 32) | 7. Each
                    // half passes through offsetMapping.r before x2.e0_2.b repacks them.
                    final long transformed = x2.e0_2.b(offsetMapping.r((int) (a4 >> 32)), offsetMapping.r((int) (a4 & 0xFFFFFFFFL)));
                    selectionRange = new x2.m0_2(transformed);
                }
                else {
                    selectionRange = null;
                }
                final o0.m_2 classifierContext = textState.j;
                final d0.o_2 classificationRequest = new d0.o_2(textState, scope, context2, 24);
                final w0.l2_2 localClassifier = o0.n_2.a;
                // The classifier path needs API level 28 or higher, where
                // TextClassification.getActions is available, plus a non-null text, range and
                // context. Otherwise the plain path below runs.
                if (Build.VERSION.SDK_INT >= 28 && selectedText != null && selectionRange != null && classifierContext != null && classifierContext instanceof o0.m_2) {
                    final long a6 = selectionRange.a;
                    final Object h3 = classifierContext.h;
                    final ta.c_2 lock = classifierContext.e;
                    TextClassification classification = null;
                    // The cached entry is read only when lock.f() returns true, and lock.a(null)
                    // is called inside that same branch. When f() returns false, `classification`
                    // stays null and the request path is used.
                    if (lock.f()) {
                        final o0.h0_2 cached = (o0.h0_2) classifierContext.g.getValue();
                        // The cached classification is reused only when its range matches through
                        // x2.m0_2.b and its text matches the current selection. A stale entry for
                        // other text or another range is ignored.
                        classification = cached != null && x2.m0_2.b(a6, cached.b) && ba.Intrinsics.b(selectedText, cached.a)
                                ? cached.c_3 : null;
                        lock.a(null);
                    }
                    // With no usable classification, only the request's items and the trailing
                    // call are added.
                    if (classification == null) {
                        classificationRequest.f(menuBuilder);
                    }
                    else {
                        // With actions present, action 0 goes in first. Without actions, a single
                        // entry with index -1 is added, but only if there is an icon or a label
                        // and also an intent or a click listener.
                        if (!classification.getActions().isEmpty()) {
                            menuBuilder.a.a(new g0.h_2(h3, classification, 0));
                        }
                        else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            menuBuilder.a.a(new g0.h_2(h3, classification, -1));
                        }
                        // The request's items are added between action 0 and the remaining
                        // actions. With three actions, item 0 comes before them and items 1 and 2
                        // come after.
                        classificationRequest.f(menuBuilder);
                        final List<RemoteAction> actions2 = classification.getActions();
                        for (int size = actions2.size(), i2 = 0; i2 < size; ++i2) {
                            final RemoteAction remoteAction = actions2.get(i2);
                            if (i2 > 0) {
                                menuBuilder.a.a(new g0.h_2(h3, classification, i2));
                            }
                        }
                    }
                    // The trailing call always follows on this path, since the condition above
                    // already guaranteed a non-null text and range.
                    e0.b_2.a(menuBuilder, context2, b9, selectedText, selectionRange.a);
                }
                else {
                    classificationRequest.f(menuBuilder);
                    // Outside the classifier path, the request's items still come first, and the
                    // trailing call is skipped when either the text or the range is missing.
                    if (selectedText != null && selectionRange != null) {
                        e0.b_2.a(menuBuilder, context2, b9, selectedText, selectionRange.a);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                final q.d_2 stateHolder = (q.d_2) first;
                final q.c_2 chatState = (q.c_2) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                ((Integer) p2).getClass();
                // Pass-through: the state holder renders the captured state with flags derived
                // from 1.
                stateHolder.a(chatState, composer, w0.p_2.I(1));
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                final t0.o0_2 host = (t0.o0_2) first;
                final x8.u_2 operation = (x8.u_2) second;
                final w0.e0_2 composer = (w0.e0_2) p1;
                ((Integer) p2).getClass();
                // Pass-through: the host receives the captured operation with flags derived from
                // 1.
                host.a(operation, composer, w0.p_2.I(1));
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                final k2.z0_2 measurePolicy = (k2.z0_2) first;
                final g1.f_2 content = (g1.f_2) second;
                final k2.y1_2 measureScope = (k2.y1_2) p1;
                final j3.a_2 constraints = (j3.a_2) p2;
                // The content scope pairs the measure scope with the packed constraints value
                // taken from `constraints.a`.
                final v.s_2 contentScope = new v.s_2(measureScope, constraints.a);
                final kotlin.Unit a7 = kotlin.Unit.INSTANCE;
                // This uses the three-argument constructor, so the new instance runs kind 22 with
                // the content and scope captured. It is wrapped in a g1.f_2 with a fixed key and
                // the flag true.
                final ContentLambda innerContent = new ContentLambda(22, content, contentScope);
                // The measure policy's result is returned, not Unit, so callers of this kind get
                // the measure outcome.
                return measurePolicy.h(measureScope, measureScope.h0(new g1.f_2(-431986394, true, innerContent), a7), constraints.a);
            }
            case 22: {
                final g1.f_2 content = (g1.f_2) first;
                final v.s_2 contentScope = (v.s_2) second;
                final w0.e0_2 composer7 = (w0.e0_2) p1;
                final int n = (Integer) p2;
                if (composer7.S(n & 0x1, (n & 0x3) != 0x2)) {
                    // Kind 22 is built by kind 21. It runs the captured content against the scope
                    // made there, passing 0 as flags, unless S reports that the pass can be
                    // skipped.
                    content.d(contentScope, composer7, 0);
                }
                else {
                    composer7.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                final g1.m_2 tracker = (g1.m_2) first;
                final z0.k_2 slots = (z0.k_2) second;
                final int n = (Integer) p1;
                // `p2` is dispatched by runtime type. A w0.a2_2 or any unlisted type is ignored,
                // and `n` is used only for the two types that call w0.p_2.F.
                if (p2 instanceof w0.f_2) {
                    final w0.f_2 observer = (w0.f_2) p2;
                    tracker.f.b(observer);
                }
                else if (!(p2 instanceof w0.a2_2)) {
                    if (p2 instanceof w0.x1_2) {
                        // w0.p_2.F runs with the slot table and index before the object's own
                        // handler, both here and in the w0.p1_2 branch, so that order is kept for
                        // both types.
                        w0.p_2.F(slots, n, p2);
                        tracker.e((w0.x1_2) p2);
                    }
                    else if (p2 instanceof w0.p1_2) {
                        w0.p_2.F(slots, n, p2);
                        ((w0.p1_2) p2).d();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                final y.c0_2 itemsHost = (y.c0_2) first;
                final y.b0_2 itemInfo = (y.b0_2) second;
                final w0.e0_2 composer8 = (w0.e0_2) p1;
                final int n = (Integer) p2;
                if (composer8.S(n & 0x1, (n & 0x3) != 0x2)) {
                    final y.d0_2 itemsSource = (y.d0_2) itemsHost.b.a();
                    final int c3 = itemInfo.c;
                    final Object a8 = itemInfo.a;
                    int d;
                    // `itemInfo.c` remembers the last index. It is trusted only if it is still
                    // within the source and the item there still equals the key. When the list
                    // shrinks from 5 to 3 items, a remembered 4 fails the bound and a lookup by
                    // key follows.
                    if (c3 < itemsSource.a() && itemsSource.b(c3).equals(a8)) {
                        d = c3;
                    }
                    else {
                        d = itemsSource.d(a8);
                        // A successful lookup updates the remembered index. A -1 result leaves the
                        // old index in place so that later passes try it again.
                        if (d != -1) {
                            itemInfo.c = d;
                        }
                    }
                    // A missing item still opens and closes a group with its own key but emits
                    // nothing. Found and missing items therefore never share a group.
                    if (d != -1) {
                        composer8.b0(-1664741271);
                        y.p_2.d(itemsSource, itemsHost.a, d, itemInfo.a, composer8, 0);
                        composer8.p(false);
                    }
                    else {
                        composer8.b0(-1664505826);
                        composer8.p(false);
                    }
                    final boolean h5 = composer8.h(itemInfo);
                    Object r4 = composer8.P();
                    if (h5 || r4 == w0.j_2.a) {
                        // The handler wraps `itemInfo` and is rebuilt only when h(itemInfo)
                        // reports true or when P() returns the marker. It is then passed with the
                        // item's key to w0.p_2.c.
                        r4 = new ErrorHandler(24, itemInfo);
                        composer8.l0(r4);
                    }
                    w0.p_2.c(a8, (aa.Function1) r4, composer8);
                }
                else {
                    composer8.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                final y.c0_2 itemsHost = (y.c0_2) first;
                final y.h0_2 itemsSpec = (y.h0_2) second;
                final k2.y1_2 measureScope = (k2.y1_2) p1;
                final j3.a_2 constraints = (j3.a_2) p2;
                // Returns the spec's measure result for a scope built from the host and this
                // measure scope, using the packed constraints.
                return itemsSpec.a(new y.i0_2(itemsHost, measureScope), constraints.a);
            }
            case 26: {
                final g1.f_2 content = (g1.f_2) first;
                final y.z0_2 itemScope = (y.z0_2) second;
                final w0.e0_2 composer9 = (w0.e0_2) p1;
                final int n = (Integer) p2;
                if (composer9.S(n & 0x1, (n & 0x3) != 0x2)) {
                    // Same shape as kind 22, with the item scope in place of the layout scope.
                    content.d(itemScope, composer9, 0);
                }
                else {
                    composer9.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // `floatRef.d` holds the total amount consumed so far, and `p1` is a running
                // target. The difference is offered to `scrollable.b.a`, and only the amount it
                // returns is added. With d = 10 and p1 = 25, the delta is 15; if 12 is returned, d
                // becomes 22, and the same target then yields 3.
                final ba.t_2 floatRef = (ba.t_2) first;
                final x.o_2 scrollable = (x.o_2) second;
                final float floatValue = (Float) p1;
                ((Float) p2).getClass();
                final float f4 = floatValue - floatRef.d;
                final float a9 = scrollable.b.a(f4);
                floatRef.d += a9;
                return kotlin.Unit.INSTANCE;
            }
        }
        // Only case 11 reaches this line, through its break statements.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same as the four-argument constructor without the ignored leading int. Kind 21 uses this
     * form to build its kind 22 instance.
     */
    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
