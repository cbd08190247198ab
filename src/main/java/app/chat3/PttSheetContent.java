/*
 * Renders one of two sheet bodies, picked by kind, which is fixed by the constructor used. Kind 0
 * builds a column with a title row, a close button, explanatory texts about PTT storage limits, a
 * bordered card built from the loading flag and snapshot, an optional message and a clear button
 * that is enabled only when not loading and the snapshot holds messages. Any other kind lays out a
 * location list and a map from the room's locations. It puts the list above the map when the
 * scope's b() compares as larger than a(), and the map above the list otherwise. The fields are
 * typed Object and cast per branch, so each kind works only with the values its own constructor
 * stored.
 */
package app.chat3;

import app.call.ui.CallScreenLambda;
import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import app.chat2.PttStorageSnapshot;
import app.map.FamilyMapViewportRequest;
import java.util.List;

public final class PttSheetContent implements aa.f_2 {
    /**
     * 0 selects the storage sheet body in d and every other value selects the location layout; the
     * first constructor sets 1, the last sets 0.
     */
    public final int kind;
    /**
     * Kind 0 casts this to String, a message that may be null and is then not shown; other kinds
     * cast it to FamilyRoomState and read its locations.
     */
    public final Object content;
    /**
     * A PttStorageSnapshot, possibly null, for kind 0; a ContactInfo passed through to
     * LocationList otherwise.
     */
    public final Object detail;
    /**
     * In kind 0 this is the loading flag: it goes into the card content, and true disables the
     * clear button. In the location layout it is passed unchanged to LocationList.
     */
    public final boolean flag;
    /**
     * In kind 0 this is the clear button's action, not the close button's; in the location layout
     * it is wrapped by ConditionalCallbackAction together with the viewport holder.
     */
    public final aa.a_2 onDismiss;
    /**
     * An aa.a_2 used as the close button action in kind 0, or the w0.w0_2 viewport holder in the
     * location layout, whose value both LocationMap calls read and which ScreenStateUpdater wraps
     * as a MutableState.
     */
    public final Object state;

    public PttSheetContent(FamilyRoomState familyRoomState, ContactInfo contactInfo, boolean flag, aa.a_2 onDismiss, w0.w0_2 state) {
        this.kind = 1;
        this.content = familyRoomState;
        this.detail = contactInfo;
        this.flag = flag;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateRef = this.state;
        Object detailRef = this.detail;
        Object contentRef = this.content;
        m1.n_2 modifier = m1.n_2.a;
        switch (kind) {
            case 0: {
                String content = (String) contentRef;
                PttStorageSnapshot snapshot = (PttStorageSnapshot) detailRef;
                aa.a_2 closeAction = (aa.a_2) stateRef;
                v.w_2 sheetScope = (v.w_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int changed = (Integer) obj3;
                ba.k_2.f(sheetScope, "$this$ModalBottomSheet");
                // False only when bit 0x10 is set and bit 0x01 is clear: changed 16 gives false,
                // while 17 or 0 give true. The result goes to composer.S together with bit 0x01.
                boolean shouldCompose = (changed & 0x11) != 16;
                m2.l2_2 applier = composer.a;
                if (composer.S(changed & 1, shouldCompose)) {
                    m1.q_2 columnModifier = v.b_2.w(v.b_2.u(v.f1_2.d(modifier, 1.0f), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 30, 7);
                    v.v_2 columnPolicy = v.t_2.a(v.h_2.g(12), m1.b_2.p, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.T);
                    w0.k1_2 columnLocals = composer.l();
                    m1.q_2 columnMaterialized = m1.a_2.c(columnModifier, composer);
                    m2.g_2.a.getClass();
                    m2.d0_2 nodeFactory = m2.f_2.b;
                    // The column and, further down, the row use the same node sequence: e0, then k
                    // with nodeFactory or o0 depending on composer.S, then the measure policy,
                    // locals, key hash, update and modifier setters in this order. The setters are
                    // kept in locals so the row reuses them.
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    m2.e_2 setMeasurePolicy = m2.f_2.e;
                    w0.p_2.G(setMeasurePolicy, columnPolicy, composer);
                    m2.e_2 setLocals = m2.f_2.d;
                    w0.p_2.G(setLocals, columnLocals, composer);
                    Integer columnKey = columnKeyHash;
                    m2.e_2 setKeyHash = m2.f_2.f;
                    w0.p_2.G(setKeyHash, columnKey, composer);
                    m2.d_2 applyUpdates = m2.f_2.g;
                    w0.p_2.C(composer, applyUpdates);
                    m2.e_2 setModifier = m2.f_2.c;
                    w0.p_2.G(setModifier, columnMaterialized, composer);
                    m1.h_2 centerVertically = m1.b_2.n;
                    v.c1_2 rowPolicy = v.b1_2.a(v.h_2.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    w0.k1_2 rowLocals = composer.l();
                    m1.q_2 rowMaterialized = m1.a_2.c(modifier, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setMeasurePolicy, rowPolicy, composer);
                    w0.p_2.G(setLocals, rowLocals, composer);
                    c.l_2.u(rowKeyHash, composer, setKeyHash, composer, applyUpdates);
                    w0.p_2.G(setModifier, rowMaterialized, composer);
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    t0.e5_2.b("PTT-хранилище", new v.n0_2(1.0f, true), 0L, null, c8.b_2.z(22), b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262060);
                    // The close button runs the action stored in state, not onDismiss.
                    t0.f3_2.d(closeAction, null, false, null, null, ButtonLabels.closeButtonContent, composer, 1572864, 62);
                    // Each e0 above is matched by a p(true): this one for the row, and the last
                    // one in this branch for the column.
                    composer.p(true);
                    // The text tells the user that the server keeps at most the five latest
                    // messages per conversation across both directions, that each has its own
                    // 24-hour lifetime and that a sixth evicts the oldest; nothing in this code
                    // enforces those limits.
                    t0.e5_2.b("Сервер хранит не более пяти последних сообщений на разговор суммарно в обоих направлениях. У каждого сообщения собственный срок 24 часа; шестое немедленно вытесняет самое старое.", null, ChatComponents.getIconColor(composer), null, c8.b_2.z(13), null, 0L, null, c8.b_2.z(18), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    // The text says PTT copies received on this phone are kept until the user
                    // clears them and do not count toward the server's five-message limit.
                    t0.e5_2.b("Полученные на этот телефон зашифрованные PTT-копии хранятся до явной очистки пользователем и не входят в серверный лимит пяти сообщений.", null, ChatComponents.getIconColor(composer), null, c8.b_2.z(13), null, 0L, null, c8.b_2.z(18), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    long bodyColor = ChatComponents.getBodyColor(composer);
                    c0.d_2 shape = c0.e_2.a(14);
                    p.u_2 border = p.n_2.a(1, ChatComponents.getBorderColor(composer));
                    boolean loading = this.flag;
                    // The card's content is a CallScreenLambda, variant 2, given the same loading
                    // flag and snapshot that decide clearEnabled below.
                    t0.r4_2.a(v.f1_2.d(modifier, 1.0f), shape, bodyColor, 0L, 0.0f, 0.0f, border, g1.l_2.d(-1214273453, new CallScreenLambda(loading, snapshot, 2), composer), composer, 12582918, 56);
                    // The two b0 keys tell the null and non-null message cases apart; both cases
                    // close with the p(false) after the if.
                    if (content == null) {
                        composer.b0(-2089897314);
                    } else {
                        composer.b0(-2089897313);
                        t0.e5_2.b(content, null, ((t0.f0_2) composer.j(t0.h0_2.a)).w, null, c8.b_2.z(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    }
                    composer.p(false);
                    // Clearing is only offered when idle and something is stored.
                    boolean clearEnabled = !loading && (snapshot != null ? snapshot.messageCount : 0) > 0;
                    v.x0_2 contentPadding = t0.r_2.a;
                    t0.q_2 clearColors = t0.r_2.a(ChatComponents.getLocalConfigH(composer), ChatComponents.getDividerColor(composer), 0L, 0L, composer, 12);
                    m1.q_2 clearModifier = n2.l0_2.v(v.f1_2.h(v.f1_2.d(modifier, 1.0f), 52, 0.0f, 2), "ptt-storage-clear");
                    g1.f_2 clearContent = ButtonLabels.clearButtonContent;
                    // onDismiss runs on clear, and clearEnabled is the only gate on it.
                    t0.f3_2.b(this.onDismiss, clearModifier, clearEnabled, null, clearColors, null, null, null, clearContent, composer, 805306416, 488);
                    // The text states that clearing leaves normal messages, attachments and PTT
                    // copies on the server or on other devices untouched.
                    t0.e5_2.b("Очистка не затрагивает обычные сообщения, вложения и PTT-копии на сервере или других устройствах.", null, ChatComponents.getIconColor(composer), null, c8.b_2.z(11), null, 0L, null, c8.b_2.z(15), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                // Reached for any kind other than 0; only the first constructor produces such a
                // kind, setting 1.
                FamilyRoomState room = (FamilyRoomState) contentRef;
                // locations is read here for LocationMap; LocationList later reads room.locations
                // again, which is the same field.
                List locations = room.locations;
                ContactInfo contact = (ContactInfo) detailRef;
                w0.w0_2 viewportState = (w0.w0_2) stateRef;
                v.s_2 constraintsScope = (v.s_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int changed = (Integer) obj3;
                m1.g_2 startAlignment = m1.b_2.p;
                ba.k_2.f(constraintsScope, "$this$BoxWithConstraints");
                // When neither bit 0x02 nor bit 0x04 is set, the scope's own change state is
                // added: 4 if composer.f reports it changed, else 2. For example, changed 0 with a
                // changed scope becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(constraintsScope) ? 4 : 2;
                }
                // Skips only when the masked bits equal 18 (0x10 and 0x02 set, 0x01 clear), as
                // with changed 18; changed 4 or 19 compose.
                boolean shouldCompose = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                m2.l2_2 applier = composer.a;
                if (composer.S(skipFlag, shouldCompose)) {
                    float maxHeight = constraintsScope.a();
                    // A positive comparison of b() against a() chooses the list-above-map layout;
                    // zero or negative chooses map-above-list.
                    int widthVsHeight = j3.f_2.a(constraintsScope.b(), constraintsScope.a());
                    boolean flag = this.flag;
                    aa.a_2 closeAction = this.onDismiss;
                    w0.c_2 emptyMarker = w0.j_2.a;
                    if (widthVsHeight > 0) {
                        composer.b0(233092327);
                        v.z_2 fillMaxSize = v.f1_2.c;
                        v.v_2 columnPolicy = v.t_2.a(v.h_2.c, startAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        w0.k1_2 columnLocals = composer.l();
                        m1.q_2 columnMaterialized = m1.a_2.c(fillMaxSize, composer);
                        m2.g_2.a.getClass();
                        m2.d0_2 nodeFactory = m2.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w0.p_2.G(m2.f_2.e, columnPolicy, composer);
                        w0.p_2.G(m2.f_2.d, columnLocals, composer);
                        Integer columnKey = columnKeyHash;
                        w0.p_2.G(m2.f_2.f, columnKey, composer);
                        w0.p_2.C(composer, m2.f_2.g);
                        w0.p_2.G(m2.f_2.c, columnMaterialized, composer);
                        // The list gets 0.72 of a() as its size argument, so an a() of 500 gives
                        // 360; the map after the separator takes weight 1.0.
                        m1.q_2 listModifier = v.f1_2.f(v.f1_2.d(modifier, 1.0f), maxHeight * 0.72f);
                        List listItems = room.locations;
                        // The select callback is rebuilt when closeAction changed or nothing is
                        // stored yet, and otherwise the stored one is reused. The state updater is
                        // built only once because it depends only on viewportState. Both are read
                        // and stored in the same order in each branch.
                        boolean actionChanged = composer.f(closeAction);
                        Object selectAction = composer.P();
                        if (actionChanged || selectAction == emptyMarker) {
                            selectAction = new ConditionalCallbackAction(closeAction, viewportState, 4);
                            composer.l0(selectAction);
                        }
                        aa.a_2 selectCallback = (aa.a_2) selectAction;
                        Object stateUpdater = composer.P();
                        if (stateUpdater == emptyMarker) {
                            stateUpdater = new ScreenStateUpdater((w0.MutableState) viewportState, 0);
                            composer.l0(stateUpdater);
                        }
                        // The fourth argument is true in this layout and false in the other; flag
                        // goes through unchanged.
                        ChatComponents.LocationList(listModifier, listItems, contact, true, flag, selectCallback, (aa.c_2) (ba.i_2) stateUpdater, composer, 1575936);
                        v.n_2.a(p.n_2.f(v.f1_2.f(v.f1_2.d(modifier, 1.0f), 1), ChatComponents.getBorderColor(composer), t1.d0_2.b), composer, 0);
                        if (!(1.0f > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The viewport value is read from the holder each time this runs, not kept
                        // from an earlier run.
                        ChatComponents.LocationMap(v.f1_2.d(new v.n0_2(1.0f, true), 1.0f), locations, (FamilyMapViewportRequest) viewportState.getValue(), composer, 0);
                        // p(true) matches the column's e0, and p(false) matches the b0 call that
                        // opened this branch.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.b0(234120132);
                        float halfHeight = constraintsScope.a() * 0.5f;
                        // mapHeight comes from half of a() together with 240 and 400 via cb.l_2.m;
                        // the result is unwrapped from its j3.f_2 field d.
                        float mapHeight = ((j3.f_2) cb.l_2.m(new j3.f_2(halfHeight), new j3.f_2(240), new j3.f_2(400))).d;
                        v.z_2 fillMaxSize = v.f1_2.c;
                        v.v_2 columnPolicy = v.t_2.a(v.h_2.c, startAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        w0.k1_2 columnLocals = composer.l();
                        m1.q_2 columnMaterialized = m1.a_2.c(fillMaxSize, composer);
                        m2.g_2.a.getClass();
                        m2.d0_2 nodeFactory = m2.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w0.p_2.G(m2.f_2.e, columnPolicy, composer);
                        w0.p_2.G(m2.f_2.d, columnLocals, composer);
                        Integer columnKey = columnKeyHash;
                        w0.p_2.G(m2.f_2.f, columnKey, composer);
                        w0.p_2.C(composer, m2.f_2.g);
                        w0.p_2.G(m2.f_2.c, columnMaterialized, composer);
                        // Here the map comes first with the computed mapHeight, and the list below
                        // it takes weight 1.0.
                        ChatComponents.LocationMap(v.f1_2.f(v.f1_2.d(modifier, 1.0f), mapHeight), locations, (FamilyMapViewportRequest) viewportState.getValue(), composer, 0);
                        if (!(1.0f > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        v.n0_2 weight = new v.n0_2(1.0f, true);
                        List listItems = room.locations;
                        boolean actionChanged = composer.f(closeAction);
                        Object selectAction = composer.P();
                        if (actionChanged || selectAction == emptyMarker) {
                            // Same remembering scheme as the other branch, but with variant 5 here
                            // and updater variant 1.
                            selectAction = new ConditionalCallbackAction(closeAction, viewportState, 5);
                            composer.l0(selectAction);
                        }
                        aa.a_2 selectCallback = (aa.a_2) selectAction;
                        Object stateUpdater = composer.P();
                        if (stateUpdater == emptyMarker) {
                            stateUpdater = new ScreenStateUpdater((w0.MutableState) viewportState, 1);
                            composer.l0(stateUpdater);
                        }
                        ChatComponents.LocationList(weight, listItems, contact, false, flag, selectCallback, (aa.c_2) (ba.i_2) stateUpdater, composer, 1575936);
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    public PttSheetContent(String content, boolean flag, PttStorageSnapshot snapshot, aa.a_2 onDismiss, aa.a_2 state) {
        this.kind = 0;
        this.content = content;
        this.flag = flag;
        this.detail = snapshot;
        this.onDismiss = onDismiss;
        this.state = state;
    }
}
