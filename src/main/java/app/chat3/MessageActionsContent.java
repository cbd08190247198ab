/*
 * Builds the message action overlay for one message as composable content and runs each time the
 * composer calls e. A column carries a drag handler built from isIncoming, canEdit and
 * dismissState. Its first child is a header box whose content depends on the actionMode value: 2
 * gives two edit buttons, 1 gives a row of five reaction buttons, and any other value leaves it
 * empty. Below the header, a row holds one button for each entry of availableActions. If the
 * message is outside its edit window, a muted hint text follows the row. Every click handler is
 * rebuilt only when its inputs change.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds every input the content needs. The caller builds a new instance with current values; e
 * only reads the fields.
 */
public final class MessageActionsContent implements aa.e_2 {
    public final String $messageId;
    public final boolean $canEdit;
    public final boolean $isIncoming;
    public final w0.w0_2 $dismissState;
    public final boolean $alignEnd;
    public final boolean $isWithinEditWindow;
    public final w0.w0_2 $actionMode;
    public final n.c_2 $balloonLeftPx;
    public final n.c_2 $balloonRightPx;
    public final float $cellSize;
    public final boolean $compact;
    public final boolean $isEditPending;
    public final aa.a_2 $onAccept;
    public final aa.a_2 $onCancel;
    public final aa.c_2 $onSelectReaction;
    public final w0.w0_2 $reactionsEnabled;
    public final List<MessageAction> $availableActions;
    public final aa.c_2 $onSelect;

    public MessageActionsContent(String messageId, boolean canEdit, boolean isIncoming, w0.w0_2 dismissState, boolean alignEnd,
            boolean isWithinEditWindow, w0.w0_2 actionMode, n.c_2 balloonLeftPx, n.c_2 balloonRightPx, float cellSize,
            boolean compact, boolean isEditPending, aa.a_2 onAccept, aa.a_2 onCancel, aa.c_2 onSelectReaction,
            w0.w0_2 reactionsEnabled, List<MessageAction> availableActions, aa.c_2 onSelect) {
        this.$messageId = messageId;
        this.$canEdit = canEdit;
        this.$isIncoming = isIncoming;
        this.$dismissState = dismissState;
        this.$alignEnd = alignEnd;
        this.$isWithinEditWindow = isWithinEditWindow;
        this.$actionMode = actionMode;
        this.$balloonLeftPx = balloonLeftPx;
        this.$balloonRightPx = balloonRightPx;
        this.$cellSize = cellSize;
        this.$compact = compact;
        this.$isEditPending = isEditPending;
        this.$onAccept = onAccept;
        this.$onCancel = onCancel;
        this.$onSelectReaction = onSelectReaction;
        this.$reactionsEnabled = reactionsEnabled;
        this.$availableActions = availableActions;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object e(Object o, Object o1) {
        w0.e0_2 composer = (w0.e0_2) o;
        int changed = (Integer) o1;
        m1.g_2 horizontalStart = m1.b_2.p;
        m1.h_2 rowAlignment = m1.b_2.m;
        // With changed = 2 the low two bits equal 2, so shouldRender is false; with 0, 1 or 3 it
        // is true.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        m2.l2_2 applier = composer.a;
        // When composer.S rejects the force flag and shouldRender, all layout is skipped and only
        // composer.V runs in the else branch.
        if (composer.S(forceFlag, shouldRender)) {
            m1.n_2 modifier = m1.n_2.a;
            // The tag adds the message id to a fixed prefix, so id "42" gives
            // "message-actions-42".
            m1.q_2 taggedModifier = n2.l0_2.v(v.f1_2.p(modifier, 260), "message-actions-" + $messageId);
            boolean canEdit = $canEdit;
            Boolean canEditKey = canEdit;
            boolean isIncoming = $isIncoming;
            Boolean isIncomingKey = isIncoming;
            // Both checks run on every pass because the | operator does not short-circuit. A true
            // result means a key differs from the one stored last time.
            boolean keysChanged = composer.g(isIncoming) | composer.g(canEdit);
            w0.w0_2 dismissState = $dismissState;
            boolean handlerChanged = keysChanged | composer.f(dismissState);
            Object dragHandler = composer.P();
            w0.c_2 empty = w0.j_2.a;
            // A new MessageActionDragHandler is built and passed to l0 only when a key changed or
            // P() returns the empty marker. Otherwise the handler from the last pass is reused.
            if (handlerChanged || dragHandler == empty) {
                dragHandler = new MessageActionDragHandler(isIncoming, canEdit, dismissState);
                composer.l0(dragHandler);
            }
            // The boxed canEdit and isIncoming values go with the handler as keys of the pointer
            // modifier.
            m1.q_2 pointerModifier = g2.k0_2.b(taggedModifier, canEditKey, isIncomingKey, (PointerInputEventHandler) dragHandler);
            v.v_2 columnPolicy = v.t_2.a(v.h_2.g(10), horizontalStart, composer, 6);
            // The key hash, locals and materialized modifier are all read before e0. The node
            // sequence below writes them in this order: measure policy, locals, key hash, update
            // block, modifier.
            int columnKeyHash = Long.hashCode(composer.T);
            w0.k1_2 columnLocals = composer.l();
            m1.q_2 columnModifier = m1.a_2.c(pointerModifier, composer);
            m2.d0_2 constructor = m2.f_2.b;
            composer.e0();
            // composer.S picks between k with the shared constructor and o0. The header, both mode
            // rows and the actions row repeat the same branch.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            w0.p_2.G(setMeasurePolicy, columnPolicy, composer);
            m2.e_2 setCompositionLocals = m2.f_2.d;
            w0.p_2.G(setCompositionLocals, columnLocals, composer);
            Integer columnKey = columnKeyHash;
            m2.e_2 setCompositeKeyHash = m2.f_2.f;
            w0.p_2.G(setCompositeKeyHash, columnKey, composer);
            m2.d_2 updateBlock = m2.f_2.g;
            w0.p_2.C(composer, updateBlock);
            m2.e_2 setModifier = m2.f_2.c;
            w0.p_2.G(setModifier, columnModifier, composer);
            m1.q_2 headerModifier = v.f1_2.f(v.f1_2.d(modifier, 1.0F), 62);
            k2.z0_2 boxPolicy = v.n_2.d(m1.b_2.d, false);
            int headerKeyHash = Long.hashCode(composer.T);
            w0.k1_2 headerLocals = composer.l();
            m1.q_2 headerMaterialized = m1.a_2.c(headerModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            w0.p_2.G(setMeasurePolicy, boxPolicy, composer);
            w0.p_2.G(setCompositionLocals, headerLocals, composer);
            // A single c.l_2.u call takes the key hash and update block here; the column used two
            // separate steps for them.
            c.l_2.u(headerKeyHash, composer, setCompositeKeyHash, composer, updateBlock);
            w0.p_2.G(setModifier, headerMaterialized, composer);
            w0.k2_2 actionMode = $actionMode;
            // mode is read once here, but the reaction branch reads actionMode again instead of
            // using mode.
            int mode = ((Number) actionMode.getValue()).intValue();
            boolean isWithinEditWindow = $isWithinEditWindow;
            n.c_2 balloonLeftPx = this.$balloonLeftPx;
            n.c_2 balloonRightPx = this.$balloonRightPx;
            float cellSize = this.$cellSize;
            boolean compact = $compact;
            w0.k2_2 reactionsEnabled = this.$reactionsEnabled;
            v.q_2 boxScope = v.q_2.b;
            // Each mode branch calls b0 with its own key. In each branch the number of p calls
            // equals the number of b0 and e0 calls together, so keep those counts equal when you
            // edit a branch.
            if (mode == 2) {
                // Edit mode: accept / cancel buttons
                composer.b0(1703565224);
                m1.q_2 editRowModifier = boxScope.e(modifier, m1.b_2.f);
                v.c1_2 rowPolicy = v.b1_2.a(v.h_2.a, rowAlignment, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                w0.k1_2 rowLocals = composer.l();
                m1.q_2 rowModifier = m1.a_2.c(editRowModifier, composer);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                w0.p_2.G(setMeasurePolicy, rowPolicy, composer);
                w0.p_2.G(setCompositionLocals, rowLocals, composer);
                c.l_2.u(rowKeyHash, composer, setCompositeKeyHash, composer, updateBlock);
                w0.p_2.G(setModifier, rowModifier, composer);
                // Check icon is built once and cached
                z1.f_2 checkIcon = a.a_2.i;
                if (checkIcon == null) {
                    z1.e_2 builder = new z1.e_2("Outlined.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = z1.h0_2.a;
                    t1.r0 fill = new t1.r0(t1.v_2.b);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new z1.n_2(9.0F, 16.17F));
                    list.add(new z1.m_2(4.83F, 12.0F));
                    list.add(new z1.u_2(-1.42F, 1.41F));
                    list.add(new z1.m_2(9.0F, 19.0F));
                    list.add(new z1.m_2(21.0F, 7.0F));
                    list.add(new z1.u_2(-1.41F, -1.41F));
                    list.add(new z1.m_2(9.0F, 16.17F));
                    list.add(z1.j_2.c);
                    z1.e_2.a(builder, list, fill, 1.0F, 2, 1.0F);
                    checkIcon = builder.b();
                    a.a_2.i = checkIcon;
                }
                // The edit buttons sit at the smaller of the two balloon edges. With left 40 and
                // right 120, the offset is 40.
                float acceptOffset = Math.min(((Number) balloonLeftPx.d()).floatValue(), ((Number) balloonRightPx.d()).floatValue());
                boolean isEditPending = this.$isEditPending;
                boolean editEnabled;
                // Both edit buttons use this condition: incoming, editable and no edit pending. If
                // any of the three fails, both are disabled.
                if (isIncoming && canEdit && !isEditPending) {
                    editEnabled = true;
                } else {
                    editEnabled = false;
                }
                // Index 0 of 2 puts accept in the first slot. cancel below takes index 1 of the
                // same count.
                MessageActionsKt.MessageActions("Принять", "Принять редактирование", checkIcon, null, acceptOffset, 0, 2,
                        cellSize, compact, editEnabled, this.$onAccept, false, false, composer, 1772598, 6144);
                // Close icon is built once and cached
                z1.f_2 closeIcon = c8.b_2.g;
                if (closeIcon == null) {
                    z1.e_2 builder = new z1.e_2("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = z1.h0_2.a;
                    t1.r0 fill = new t1.r0(t1.v_2.b);
                    ba.z_2 path = new ba.z_2(4, false);
                    path.m(19.0F, 6.41F);
                    path.k(17.59F, 5.0F);
                    path.k(12.0F, 10.59F);
                    path.k(6.41F, 5.0F);
                    path.k(5.0F, 6.41F);
                    path.k(10.59F, 12.0F);
                    path.k(5.0F, 17.59F);
                    path.k(6.41F, 19.0F);
                    path.k(12.0F, 13.41F);
                    path.k(17.59F, 19.0F);
                    path.k(19.0F, 17.59F);
                    path.k(13.41F, 12.0F);
                    path.k(19.0F, 6.41F);
                    path.e();
                    z1.e_2.a(builder, path.a, fill, 1.0F, 2, 1.0F);
                    closeIcon = builder.b();
                    c8.b_2.g = closeIcon;
                }
                // The cancel button works out the same min offset and enabled condition again
                // inline instead of reusing acceptOffset and editEnabled.
                MessageActionsKt.MessageActions("Отменить", "Отменить редактирование", closeIcon, null,
                        Math.min(((Number) balloonLeftPx.d()).floatValue(), ((Number) balloonRightPx.d()).floatValue()), 1, 2,
                        cellSize, compact, isIncoming && canEdit && !isEditPending, $onCancel, false, false, composer, 1772598, 6144);
                composer.p(true);
                composer.p(false);
            } else if (((Number) actionMode.getValue()).intValue() == 1) {
                // Reaction mode: quick reaction buttons
                composer.b0(1704174033);
                m1.q_2 reactionRowModifier = boxScope.e(modifier, m1.b_2.e);
                v.c1_2 rowPolicy = v.b1_2.a(v.h_2.a, rowAlignment, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                w0.k1_2 rowLocals = composer.l();
                m1.q_2 rowModifier = m1.a_2.c(reactionRowModifier, composer);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                w0.p_2.G(setMeasurePolicy, rowPolicy, composer);
                w0.p_2.G(setCompositionLocals, rowLocals, composer);
                c.l_2.u(rowKeyHash, composer, setCompositeKeyHash, composer, updateBlock);
                w0.p_2.G(setModifier, rowModifier, composer);
                composer.b0(-213015388);
                // The list always holds five reactions, which is why each button gets count 5 and
                // an index from 0 to 4.
                Iterator iterator = q5.j0_2.L(new String[]{"\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\ude02",
                        "\ud83d\udd25", "\u2705"}).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index can only go negative after int overflow. In that case the loop stops
                    // by throwing.
                    if (index < 0) {
                        q5.j0_2.g0();
                        throw null;
                    }
                    String emoji = (String) next;
                    String description = n2.h0_2.g("Реакция ", emoji);
                    float offset = Math.min(((Number) balloonLeftPx.d()).floatValue(), ((Number) balloonRightPx.d()).floatValue());
                    // A reaction is enabled only when the message is incoming, reactionsEnabled
                    // holds true, canEdit is false and the message is inside its edit window.
                    boolean enabled = isIncoming && (Boolean) reactionsEnabled.getValue() && !canEdit && isWithinEditWindow;
                    aa.c_2 onSelectReaction = $onSelectReaction;
                    // The click handler is keyed on the callback and the emoji. Each reaction
                    // therefore keeps its own handler, which is rebuilt only when either key
                    // changes.
                    boolean clickChanged = composer.f(onSelectReaction) | composer.f(emoji);
                    Object onClick = composer.P();
                    if (clickChanged || onClick == empty) {
                        onClick = new ReactionClickAction(onSelectReaction, emoji, 3);
                        composer.l0(onClick);
                    }
                    MessageActionsKt.MessageActions("", description, null, emoji, offset, index, 5, cellSize, compact,
                            enabled, (aa.a_2) onClick, false, false, composer, 1573254, 6144);
                    index = nextIndex;
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(1704641079);
                composer.p(false);
            }
            composer.p(true);
            // alignEnd places the action row with m1.b_2.r. Otherwise it uses the same start
            // alignment as the column.
            m1.g_2 actionsAlignment = $alignEnd ? m1.b_2.r : horizontalStart;
            v.c0_2 alignModifier = new v.c0_2(actionsAlignment);
            v.c1_2 actionsPolicy = v.b1_2.a(v.h_2.a, rowAlignment, composer, 0);
            int actionsKeyHash = Long.hashCode(composer.T);
            w0.k1_2 actionsLocals = composer.l();
            m1.q_2 actionsModifier = m1.a_2.c(alignModifier, composer);
            m2.d0_2 actionsConstructor = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(actionsConstructor);
            } else {
                composer.o0();
            }
            w0.p_2.G(m2.f_2.e, actionsPolicy, composer);
            w0.p_2.G(m2.f_2.d, actionsLocals, composer);
            Integer actionsKey = actionsKeyHash;
            w0.p_2.G(m2.f_2.f, actionsKey, composer);
            w0.p_2.C(composer, m2.f_2.g);
            w0.p_2.G(m2.f_2.c, actionsModifier, composer);
            composer.b0(-670207755);
            List availableActions = this.$availableActions;
            Iterator actionIterator = availableActions.iterator();
            int actionIndex = 0;
            while (actionIterator.hasNext()) {
                Object next = actionIterator.next();
                int nextIndex = actionIndex + 1;
                if (actionIndex < 0) {
                    q5.j0_2.g0();
                    throw null;
                }
                MessageAction messageAction = (MessageAction) next;
                String title = messageAction.getTitle();
                String description = messageAction.getDescription();
                z1.f_2 icon = messageAction.getIcon();
                // Action buttons use only the right balloon edge, unlike the min of both edges
                // used by the mode rows. The count passed is the full list size.
                float offset = ((Number) balloonRightPx.d()).floatValue();
                int size = availableActions.size();
                boolean enabled;
                // Needs an incoming message and canEdit false. Outside the edit window, only Reply
                // and Copy stay enabled, so an expired message can still be replied to but Delete
                // is disabled.
                if (isIncoming && !canEdit && (isWithinEditWindow || messageAction == MessageAction.Reply || messageAction == MessageAction.Copy)) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                // The click handler is keyed on the action's ordinal, reactionsEnabled and
                // onSelect. A change in any of them builds a new MessageActionClickAction.
                boolean keyChanged = composer.d(messageAction.ordinal()) | composer.f(reactionsEnabled);
                aa.c_2 onSelect = this.$onSelect;
                boolean clickChanged = keyChanged | composer.f(onSelect);
                Object onClick = composer.P();
                if (clickChanged || onClick == empty) {
                    onClick = new MessageActionClickAction(messageAction, onSelect, reactionsEnabled, 3);
                    composer.l0(onClick);
                }
                aa.a_2 clickAction = (aa.a_2) onClick;
                // Only Delete is marked destructive. Edit is highlighted only when canEdit is
                // true.
                boolean destructive = messageAction == MessageAction.Delete;
                boolean highlighted;
                if (canEdit && messageAction == MessageAction.Edit) {
                    highlighted = true;
                } else {
                    highlighted = false;
                }
                MessageActionsKt.MessageActions(title, description, icon, null, offset, actionIndex, size, cellSize, compact,
                        enabled, clickAction, destructive, highlighted, composer, 3072, 0);
                actionIndex = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            // The hint appears only outside the edit window. Its colour is the muted value of the
            // current LocalChatColors palette.
            if (!isWithinEditWindow) {
                composer.b0(1459325704);
                long mutedColor = ((FamilyPalette) composer.j(ChatComposablesKt.LocalChatColors)).muted;
                long fontSize = c8.b_2.z(11);
                t0.e5_2.b("Изменить или удалить у обоих: первые 10 дней",
                        n2.l0_2.v(modifier, "message-actions-expired"), mutedColor, null, fontSize, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24630, 0, 262120);
                composer.p(false);
            } else {
                composer.b0(1459518865);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
