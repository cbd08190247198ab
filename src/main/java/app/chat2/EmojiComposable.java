/*
 * Implements a two-argument callback whose behaviour depends on which constructor built it. One
 * variant builds an encrypted chat-reaction message that toggles the sender's emoji. One drives
 * the emoji picker layout: a search field, a row of category chips and an eight-wide grid of emoji
 * cells. One drives an app-update download banner: a status row with icon, message, optional
 * percent and button, followed by a progress bar chosen by phase. Each constructor stores its
 * arguments in the shared capture fields and text, and e casts them back according to variant.
 */
package app.chat2;

import app.account.TaskDispatcher;
import app.chat3.ChatComponents;
import app.chat3.EmojiCatalog;
import app.chat3.EmojiChoice;
import app.chat3.ProgressAction;
import app.chat3.ProviderFactory;
import app.chat3.StringDispatchAction;
import app.chat3.UiScreensKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import org.json.JSONObject;

public final class EmojiComposable implements aa.e_2 {
    /**
     * Selects the branch of e: the reaction constructor sets 0, the picker constructor 1 and the
     * banner constructor 2, and no other value is ever assigned.
     */
    public final int variant;
    /**
     * The capture fields hold constructor arguments whose types differ per variant, so e casts
     * them back inside each branch; reading them under the wrong variant would fail with
     * ClassCastException.
     */
    public final Object capture0;
    public final Object capture1;
    /**
     * Holds the message id for variant 0, the search query for variant 1 and the banner message
     * for variant 2; unlike the capture fields it is typed String in every variant.
     */
    public final String text;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Variant 0: messageId and ownerId must match any stored payload, emoji is the requested
     * reaction, reactionId becomes part of the new message id, and senderId is passed to the new
     * message.
     */
    public EmojiComposable(ChatCipher cipher, String messageId, String ownerId, String emoji, String reactionId, String senderId) {
        this.variant = 0;
        this.capture0 = cipher;
        this.text = messageId;
        this.capture1 = ownerId;
        this.capture2 = emoji;
        this.capture3 = reactionId;
        this.capture4 = senderId;
    }

    /**
     * Variant 1: the three callbacks are wired to the search field, the category chips and the
     * emoji cells; emojis is the list laid out in the grid.
     */
    public EmojiComposable(String query, aa.c_2 onQueryChange, String selectedCategory, aa.c_2 onCategorySelected, List emojis, aa.c_2 onEmojiSelected) {
        this.variant = 1;
        this.text = query;
        this.capture0 = onQueryChange;
        this.capture1 = selectedCategory;
        this.capture2 = onCategorySelected;
        this.capture3 = emojis;
        this.capture4 = onEmojiSelected;
    }

    /**
     * Variant 2: only state.phase is read from state; progress feeds the bar only while
     * downloading, and percent feeds the label beside the message.
     */
    public EmojiComposable(AppUpdateDownloadState state, Float progress, String message, Integer percent, aa.a_2 onCancel, aa.a_2 onAction) {
        this.variant = 2;
        this.capture0 = state;
        this.capture1 = progress;
        this.text = message;
        this.capture2 = percent;
        this.capture3 = onCancel;
        this.capture4 = onAction;
    }

    @Override
    public final Object e(Object first, Object second) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // modifier is the base every layout chain below starts from; empty is the value P()
            // results are compared with to decide whether a new click or progress action must be
            // built.
            m1.n_2 modifier = m1.n_2.a;
            w0.c_2 empty = w0.j_2.a;
            switch (this.variant) {
                case 0: {
                    ChatCipher cipher = (ChatCipher) this.capture0;
                    String ownerId = (String) this.capture1;
                    String emoji = (String) this.capture2;
                    String reactionId = (String) this.capture3;
                    String senderId = (String) this.capture4;
                    // first may be null; second is a payload string that is used only when there
                    // is no stored ciphertext.
                    ChatMessage existing = (ChatMessage) first;
                    String payload = (String) second;
                    // An existing reaction message takes precedence: its ciphertext replaces the
                    // second argument whenever it is non-null.
                    if (existing != null) {
                        String existingPayload = existing.ciphertext;
                        if (existingPayload != null) {
                            payload = existingPayload;
                        }
                    }
                    String messageId = this.text;
                    String currentEmoji;
                    // With no payload at all there is no current reaction, so currentEmoji is
                    // empty and any requested emoji will be stored.
                    if (payload != null) {
                        String decrypted = cipher.decrypt(payload);
                        JSONObject object = new JSONObject(decrypted);
                        // The stored payload must belong to the same message and owner, or no
                        // message is produced. A missing key makes getString throw, and decryption
                        // errors also propagate; the catch at the end rethrows all of these.
                        if (!Objects.equals(object.getString("message_id"), messageId)
                                || !Objects.equals(object.getString("owner_id"), ownerId)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        currentEmoji = object.getString("emoji");
                        // An empty stored emoji means no reaction and is accepted; a non-empty one
                        // must be in the allowed set.
                        if (currentEmoji.length() != 0 && !MessageCodec.allowedEmojis.contains(currentEmoji)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        currentEmoji = "";
                    }
                    // Choosing the current reaction again clears it.
                    if (currentEmoji.equals(emoji)) {
                        // Example: stored X and requested X give an empty emoji; stored X and
                        // requested Y give Y; stored empty and requested empty stay empty.
                        emoji = "";
                    }
                    // The id depends only on reactionId, so every toggle for the same reactionId
                    // yields a message with the same id.
                    String id = "chat-reaction-".concat(reactionId);
                    MessageType kind = MessageType.CHAT_REACTION;
                    // The requested emoji is checked only here, after the toggle; an empty value
                    // passes, so clearing always succeeds.
                    if (emoji.length() != 0 && !MessageCodec.allowedEmojis.contains(emoji)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The plaintext holds version 1 plus the same message_id and owner_id that the
                    // check above demands, so a later call with the same ids can read this payload
                    // back as the current reaction.
                    String json = new JSONObject().put("v", 1).put("message_id", messageId).put("owner_id", ownerId)
                            .put("emoji", emoji).toString();
                    String encrypted = cipher.encrypt(json);
                    // kind marks the message as CHAT_REACTION; reactionId, messageId, senderId and
                    // the encrypted JSON fill the other non-null arguments.
                    return new ChatMessage(id, kind, reactionId, null, null, messageId, senderId, encrypted, null, null,
                            null, null, null, null, null, null, null, null, 261912);
                }
                case 1: {
                    aa.c_2 onQueryChange = (aa.c_2) this.capture0;
                    String selectedCategory = (String) this.capture1;
                    aa.c_2 onCategorySelected = (aa.c_2) this.capture2;
                    List emojis = (List) this.capture3;
                    aa.c_2 onEmojiSelected = (aa.c_2) this.capture4;
                    // For both layout variants, first is the composer and second an Integer of
                    // change flags; a null Integer would fail on unboxing.
                    w0.e0_2 composer = (w0.e0_2) first;
                    int changed = (Integer) second;
                    m1.h_2 rowAlignment = m1.b_2.m;
                    m1.g_2 columnAlignment = m1.b_2.p;
                    // Only the low two bits of changed matter here: 2 (binary 10) gives false, and
                    // 0, 1 and 3 give true. That result and bit 0 go to S, and when S returns
                    // false the else branch only calls V, skipping the layout code.
                    boolean shouldRun = (changed & 3) != 2;
                    if (composer.S(changed & 1, shouldRun)) {
                        // padding is reused for the chip modifier and the cell clip shape, so
                        // changing it affects all three places.
                        float padding = 10;
                        m1.q_2 columnModifier = v.b_2.t(modifier, padding, 8);
                        v.v_2 columnMeasure = v.t_2.a(v.h_2.g(7), columnAlignment, composer, 6);
                        // Long.hashCode XORs the high and low 32 bits of T; for example,
                        // 0x1_0000_0002 gives 3.
                        int columnKey = Long.hashCode(composer.T);
                        w0.k1_2 columnLocals = composer.l();
                        m1.q_2 columnMaterialized = m1.a_2.c(columnModifier, composer);
                        m2.d0_2 nodeFactory = m2.f_2.b;
                        // Each nested node repeats this sequence: e0, then k with the node factory
                        // when the S field is true or o0 otherwise, then G for measure policy,
                        // locals and key, then C, then G for the modifier. Each such node is later
                        // closed by one p(true) and each b0 key by one p(false), so these calls
                        // must stay balanced when branches are added or removed.
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        m2.e_2 setMeasurePolicy = m2.f_2.e;
                        w0.p_2.G(setMeasurePolicy, columnMeasure, composer);
                        m2.e_2 setLocals = m2.f_2.d;
                        w0.p_2.G(setLocals, columnLocals, composer);
                        Integer columnKeyValue = columnKey;
                        m2.e_2 setCompositeKey = m2.f_2.f;
                        w0.p_2.G(setCompositeKey, columnKeyValue, composer);
                        m2.d_2 applyCompositeKey = m2.f_2.g;
                        w0.p_2.C(composer, applyCompositeKey);
                        m2.e_2 setModifier = m2.f_2.c;
                        w0.p_2.G(setModifier, columnMaterialized, composer);
                        // The search field is tagged emoji-search; text and onQueryChange are
                        // passed to t0.q2_2.a together with the style, shape and colours built
                        // here.
                        m1.q_2 searchModifier = n2.l0_2.v(v.f1_2.h(v.f1_2.d(modifier, 1.0F), 44, 0.0F, 2), "emoji-search");
                        x2.n0_2 textStyle = new x2.n0_2(ChatComponents.primaryTextColor(composer), c8.b_2.z(14), null, 0L, 0L,
                                null, 0, 0L, null, null, 16777212);
                        c0.d_2 fieldShape = c0.e_2.a(18);
                        long accent = ChatComponents.accentColor(composer);
                        long track = ChatComponents.trackColor(composer);
                        t0.w4_2 fieldColors = t0.j2_2.c(0L, 0L, 0L, ChatComponents.surfaceColor(composer),
                                ChatComponents.surfaceColor(composer), 0L, 0L, accent, track, 0L, 0L, composer, 2147477455);
                        g1.f_2 placeholder = UiScreensKt.searchPlaceholder;
                        t0.q2_2.a(text, onQueryChange, searchModifier, false, textStyle, null, placeholder, null, null, null,
                                null, true, 0, 0, fieldShape, fieldColors, composer, 12583296, 12582912, 1965912);
                        m1.q_2 categoryRowModifier = p.n_2.s(v.f1_2.d(modifier, 1.0F), p.n_2.r(composer), false);
                        float spacing = 6;
                        v.c1_2 categoryRowMeasure = v.b1_2.a(v.h_2.g(spacing), rowAlignment, composer, 6);
                        int categoryRowKey = Long.hashCode(composer.T);
                        w0.k1_2 categoryRowLocals = composer.l();
                        m1.q_2 categoryRowMaterialized = m1.a_2.c(categoryRowModifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w0.p_2.G(setMeasurePolicy, categoryRowMeasure, composer);
                        w0.p_2.G(setLocals, categoryRowLocals, composer);
                        // This single call receives the key, setCompositeKey and applyCompositeKey
                        // that the column block passes to G and C separately.
                        c.l_2.u(categoryRowKey, composer, setCompositeKey, composer, applyCompositeKey);
                        w0.p_2.G(setModifier, categoryRowMaterialized, composer);
                        composer.b0(843953893);
                        // Chips follow the iteration order of the catalog's key set. Because
                        // selectedCategory is matched with equals, a null or unknown value leaves
                        // every chip in the unselected colours.
                        Set categories = EmojiCatalog.categories.keySet();
                        for (String category : (Set<String>) categories) {
                            m1.q_2 chipClip = q1.g_2.a(modifier, c0.e_2.a(16));
                            long chipBackground;
                            if (category.equals(selectedCategory)) {
                                // Each colour choice opens its own b0 key, with a distinct number
                                // per branch, and closes it with p(false) right after.
                                composer.b0(1680872145);
                                chipBackground = t1.v_2.b(0.18F, ChatComponents.accentColor(composer));
                            } else {
                                composer.b0(1680872906);
                                chipBackground = ChatComponents.surfaceColor(composer);
                            }
                            composer.p(false);
                            m1.q_2 chipBackgroundModifier = p.n_2.f(chipClip, chipBackground, t1.d0_2.b);
                            // The click action from P() is reused and rebuilt only when f reports
                            // a change in onCategorySelected or category, or when nothing is
                            // stored yet (empty); the new action is stored with l0.
                            boolean categoryDepsChanged = composer.f(onCategorySelected) | composer.f(category);
                            Object onCategoryClick = composer.P();
                            if (categoryDepsChanged || onCategoryClick == empty) {
                                onCategoryClick = new StringDispatchAction(onCategorySelected, category, 0);
                                composer.l0(onCategoryClick);
                            }
                            // Each chip is tagged emoji-category- plus its key; for example, a key
                            // Food gives emoji-category-Food.
                            m1.q_2 chipModifier = n2.l0_2.v(v.b_2.t(p.n_2.l(chipBackgroundModifier, false, null, null,
                                    (aa.a_2) onCategoryClick, 15), padding, spacing), "emoji-category-".concat(category));
                            long chipTextColor;
                            if (category.equals(selectedCategory)) {
                                composer.b0(1680882218);
                                chipTextColor = ChatComponents.accentColor(composer);
                            } else {
                                composer.b0(1680882756);
                                chipTextColor = ChatComponents.secondaryTextColor(composer);
                            }
                            composer.p(false);
                            t0.e5_2.b(category, chipModifier, chipTextColor, null, c8.b_2.z(12), b3.l_2.h, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 1597440, 0, 262056);
                        }
                        // Closes the 843953893 key around the chip loop, then the category row
                        // node.
                        composer.p(false);
                        composer.p(true);
                        // The grid passes true to the same p.n_2.s and p.n_2.r pair for which the
                        // category row passes false.
                        m1.q_2 gridModifier = p.n_2.s(v.f1_2.h(v.f1_2.d(modifier, 1.0F), 0.0F, 160, 1), p.n_2.r(composer), true);
                        v.v_2 gridMeasure = v.t_2.a(v.h_2.g(2), columnAlignment, composer, 6);
                        int gridKey = Long.hashCode(composer.T);
                        w0.k1_2 gridLocals = composer.l();
                        m1.q_2 gridMaterialized = m1.a_2.c(gridModifier, composer);
                        m2.d0_2 gridNodeFactory = m2.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(gridNodeFactory);
                        } else {
                            composer.o0();
                        }
                        w0.p_2.G(m2.f_2.e, gridMeasure, composer);
                        w0.p_2.G(m2.f_2.d, gridLocals, composer);
                        Integer gridKeyValue = gridKey;
                        w0.p_2.G(m2.f_2.f, gridKeyValue, composer);
                        w0.p_2.C(composer, m2.f_2.g);
                        w0.p_2.G(m2.f_2.c, gridMaterialized, composer);
                        composer.b0(2065951707);
                        // Eight emojis per row.
                        ArrayList rows = n9.m_2.u0(emojis, 8);
                        // With the eight-per-row split, 19 emojis give rows of 8, 8 and 3; an
                        // empty list gives no rows, so only the grid node itself is emitted.
                        int rowCount = rows.size();
                        int rowIndex = 0;
                        while (rowIndex < rowCount) {
                            Object rowItem = rows.get(rowIndex);
                            rowIndex++;
                            List row = (List) rowItem;
                            m1.q_2 emojiRowModifier = v.f1_2.d(modifier, 1.0F);
                            v.c1_2 emojiRowMeasure = v.b1_2.a(v.h_2.a, rowAlignment, composer, 0);
                            int emojiRowKey = Long.hashCode(composer.T);
                            w0.k1_2 emojiRowLocals = composer.l();
                            m1.q_2 emojiRowMaterialized = m1.a_2.c(emojiRowModifier, composer);
                            m2.d0_2 emojiRowNodeFactory = m2.f_2.b;
                            composer.e0();
                            if (composer.S) {
                                composer.k(emojiRowNodeFactory);
                            } else {
                                composer.o0();
                            }
                            w0.p_2.G(m2.f_2.e, emojiRowMeasure, composer);
                            w0.p_2.G(m2.f_2.d, emojiRowLocals, composer);
                            Integer emojiRowKeyValue = emojiRowKey;
                            w0.p_2.G(m2.f_2.f, emojiRowKeyValue, composer);
                            w0.p_2.C(composer, m2.f_2.g);
                            w0.p_2.G(m2.f_2.c, emojiRowMaterialized, composer);
                            composer.b0(162965964);
                            Iterator iterator = row.iterator();
                            v.d1_2 rowScope;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // rowScope is assigned before the break so the spacer loop after
                                // the cells has a value to use, even for a row with no items.
                                rowScope = v.d1_2.a;
                                if (!hasNext) {
                                    break;
                                }
                                EmojiChoice emojiChoice = (EmojiChoice) iterator.next();
                                m1.q_2 cellClip = q1.g_2.a(v.f1_2.l(v.d1_2.a(rowScope, 1.0F), 40), c0.e_2.a(padding));
                                // As with the chips, the click action is rebuilt only when
                                // onEmojiSelected or this emojiChoice changes, or when P() returns
                                // empty.
                                boolean emojiDepsChanged = composer.f(onEmojiSelected) | composer.f(emojiChoice);
                                Object onEmojiClick = composer.P();
                                if (emojiDepsChanged || onEmojiClick == empty) {
                                    onEmojiClick = new TaskDispatcher(17, onEmojiSelected, emojiChoice);
                                    composer.l0(onEmojiClick);
                                }
                                m1.q_2 cellModifier = n2.l0_2.v(p.n_2.l(cellClip, false, null, null, (aa.a_2) onEmojiClick, 15),
                                        "emoji-" + emojiChoice.glyph);
                                k2.z0_2 cellMeasure = v.n_2.d(m1.b_2.h, false);
                                int cellKey = Long.hashCode(composer.T);
                                w0.k1_2 cellLocals = composer.l();
                                m1.q_2 cellMaterialized = m1.a_2.c(cellModifier, composer);
                                m2.d0_2 cellNodeFactory = m2.f_2.b;
                                composer.e0();
                                if (composer.S) {
                                    composer.k(cellNodeFactory);
                                } else {
                                    composer.o0();
                                }
                                w0.p_2.G(m2.f_2.e, cellMeasure, composer);
                                w0.p_2.G(m2.f_2.d, cellLocals, composer);
                                Integer cellKeyValue = cellKey;
                                w0.p_2.G(m2.f_2.f, cellKeyValue, composer);
                                w0.p_2.C(composer, m2.f_2.g);
                                w0.p_2.G(m2.f_2.c, cellMaterialized, composer);
                                t0.e5_2.b(emojiChoice.glyph, null, 0L, null, c8.b_2.z(24), null, 0L, null, 0L, 0, false, 0, 0,
                                        null, composer, 24576, 0, 262126);
                                // Closes the cell node opened by e0 above, once for each emoji in
                                // the row.
                                composer.p(true);
                            }
                            // Closes the 162965964 key around the cells; the spacers get their own
                            // key, 162986923, which is closed before the row's p(true).
                            composer.p(false);
                            composer.b0(162986923);
                            // Pad short rows so the cells keep their width.
                            int missing = 8 - row.size();
                            // Example: a last row of 3 adds 5 spacers built with the same 1.0 and
                            // 40 arguments as the real cells; a full row adds none.
                            for (int i = 0; i < missing; i++) {
                                v.b_2.f(v.f1_2.l(v.d1_2.a(rowScope, 1.0F), 40), composer);
                            }
                            composer.p(false);
                            composer.p(true);
                        }
                        // These three calls close, in order, the 2065951707 key, the grid node and
                        // the outer column.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
                default: {
                    AppUpdateDownloadState state = (AppUpdateDownloadState) this.capture0;
                    Float progress = (Float) this.capture1;
                    Integer percent = (Integer) this.capture2;
                    aa.a_2 onCancel = (aa.a_2) this.capture3;
                    aa.a_2 onAction = (aa.a_2) this.capture4;
                    w0.e0_2 composer = (w0.e0_2) first;
                    int changed = (Integer) second;
                    // This is the same gate as in the picker: change flags whose low bits are 2
                    // skip the banner, and only V runs.
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    if (composer.S(skipFlag, shouldRun)) {
                        m1.q_2 columnModifier = v.b_2.t(modifier, 16, 10);
                        v.v_2 columnMeasure = v.t_2.a(v.h_2.g(7), m1.b_2.p, composer, 6);
                        int columnKey = Long.hashCode(composer.T);
                        w0.k1_2 columnLocals = composer.l();
                        m1.q_2 columnMaterialized = m1.a_2.c(columnModifier, composer);
                        m2.d0_2 nodeFactory = m2.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        m2.e_2 setMeasurePolicy = m2.f_2.e;
                        w0.p_2.G(setMeasurePolicy, columnMeasure, composer);
                        m2.e_2 setLocals = m2.f_2.d;
                        w0.p_2.G(setLocals, columnLocals, composer);
                        Integer columnKeyValue = columnKey;
                        m2.e_2 setCompositeKey = m2.f_2.f;
                        w0.p_2.G(setCompositeKey, columnKeyValue, composer);
                        m2.d_2 applyCompositeKey = m2.f_2.g;
                        w0.p_2.C(composer, applyCompositeKey);
                        m2.e_2 setModifier = m2.f_2.c;
                        w0.p_2.G(setModifier, columnMaterialized, composer);
                        m1.h_2 centerVertically = m1.b_2.n;
                        v.c1_2 rowMeasure = v.b1_2.a(v.h_2.a, centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        w0.k1_2 rowLocals = composer.l();
                        m1.q_2 rowMaterialized = m1.a_2.c(modifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w0.p_2.G(setMeasurePolicy, rowMeasure, composer);
                        w0.p_2.G(setLocals, rowLocals, composer);
                        c.l_2.u(rowKey, composer, setCompositeKey, composer, applyCompositeKey);
                        w0.p_2.G(setModifier, rowMaterialized, composer);
                        DownloadState phase = state.phase;
                        DownloadState failed = DownloadState.FAILED;
                        // FAILED switches the icon, icon tint and message colour to the error set;
                        // every other phase uses the accent and primary text colours.
                        z1.f_2 icon = phase == failed ? cb.d_2.u() : cb.l_2.B();
                        long iconTint;
                        if (phase == failed) {
                            composer.b0(-1657231195);
                            iconTint = ChatComponents.errorColor(composer);
                        } else {
                            composer.b0(-1657230837);
                            iconTint = ChatComponents.accentColor(composer);
                        }
                        composer.p(false);
                        t0.x0_2.b(icon, null, v.f1_2.l(modifier, 20), iconTint, composer, 432, 0);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        m1.q_2 messageModifier = v.b_2.u(new v.n0_2(1.0F, true), 9, 0.0F, 2);
                        long messageColor;
                        if (phase == failed) {
                            composer.b0(-1657220539);
                            messageColor = ChatComponents.errorColor(composer);
                        } else {
                            composer.b0(-1657220185);
                            messageColor = ChatComponents.primaryTextColor(composer);
                        }
                        composer.p(false);
                        long fontSize = c8.b_2.z(13);
                        long lineHeight = c8.b_2.z(16);
                        b3.l_2 fontWeight = b3.l_2.g;
                        t0.e5_2.b(text, messageModifier, messageColor, null, fontSize, fontWeight, 0L, null, lineHeight, 0,
                                false, 0, 0, null, composer, 1597440, 48, 260008);
                        DownloadState downloading = DownloadState.DOWNLOADING;
                        // The percent label, for example 42%, appears only while DOWNLOADING with
                        // a non-null percent; otherwise a different b0 key is opened and closed
                        // with nothing inside.
                        if (phase == downloading && percent != null) {
                            composer.b0(166055146);
                            t0.e5_2.b(percent + "%", null, ChatComponents.accentColor(composer), null, c8.b_2.z(13),
                                    b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            composer.p(false);
                        } else {
                            composer.b0(166324226);
                            composer.p(false);
                        }
                        // PREPARING, DOWNLOADING and VERIFYING show a button wired to onCancel.
                        // FAILED and READY show a button wired to onAction, each with its own
                        // label. Any other phase, such as IDLE, shows no button.
                        if (phase != DownloadState.PREPARING && phase != downloading && phase != DownloadState.VERIFYING) {
                            if (phase == failed) {
                                composer.b0(167099908);
                                t0.f3_2.h(onAction, null, false, null, null, v.b_2.c(8, 0.0F, 2),
                                        UiScreensKt.failedUpdateLabel, composer, 817889280, 382);
                                composer.p(false);
                            } else if (phase == DownloadState.READY) {
                                composer.b0(167406467);
                                t0.f3_2.h(onAction, null, false, null, null, v.b_2.c(8, 0.0F, 2),
                                        UiScreensKt.readyUpdateLabel, composer, 817889280, 382);
                                composer.p(false);
                            } else {
                                composer.b0(167651522);
                                composer.p(false);
                            }
                        } else {
                            composer.b0(166611720);
                            // Of the three buttons, only the cancel button is tagged, as
                            // app-update-cancel.
                            t0.f3_2.h(onCancel, n2.l0_2.v(modifier, "app-update-cancel"), false, null, null,
                                    v.b_2.c(8, 0.0F, 2), UiScreensKt.cancelUpdateLabel, composer, 817889328, 380);
                            composer.p(false);
                        }
                        // Closes the status row, so the progress bar below is placed in the column
                        // after the row.
                        composer.p(true);
                        // IDLE and FAILED show no bar; READY and VERIFYING pass a
                        // ProviderFactory(21) action; PREPARING calls t0.d3_2.d, which takes no
                        // action; DOWNLOADING passes an action built from progress.
                        switch (phase) {
                            case IDLE:
                            case FAILED:
                                composer.b0(1272554048);
                                composer.p(false);
                                break;
                            case READY:
                            case VERIFYING: {
                                composer.b0(1272541675);
                                // This action depends on no input, so it is built only when P()
                                // returns empty and is reused on every later pass.
                                Object fixedProgress = composer.P();
                                if (fixedProgress == empty) {
                                    fixedProgress = new ProviderFactory(21);
                                    composer.l0(fixedProgress);
                                }
                                t0.d3_2.c((aa.a_2) fixedProgress, q1.g_2.a(v.f1_2.f(v.f1_2.d(modifier, 1.0F), 5), c0.e_2.a),
                                        ChatComponents.accentColor(composer), ChatComponents.trackColor(composer), 0, 0.0F,
                                        null, composer, 6);
                                composer.p(false);
                                break;
                            }
                            case PREPARING:
                                composer.b0(1272519296);
                                t0.d3_2.d(q1.g_2.a(v.f1_2.f(v.f1_2.d(modifier, 1.0F), 4), c0.e_2.a),
                                        ChatComponents.accentColor(composer), ChatComponents.trackColor(composer), 0, 0.0F,
                                        composer, 0, 24);
                                composer.p(false);
                                break;
                            case DOWNLOADING: {
                                composer.b0(1272528535);
                                // Unlike the READY and VERIFYING case, a change in progress
                                // rebuilds the ProgressAction; a null progress is captured as it
                                // is.
                                boolean progressChanged = composer.f(progress);
                                Object progressValue = composer.P();
                                if (progressChanged || progressValue == empty) {
                                    progressValue = new ProgressAction(0, progress);
                                    composer.l0(progressValue);
                                }
                                t0.d3_2.c((aa.a_2) progressValue, q1.g_2.a(v.f1_2.f(v.f1_2.d(modifier, 1.0F), 5), c0.e_2.a),
                                        ChatComponents.accentColor(composer), ChatComponents.trackColor(composer), 0, 0.0F,
                                        null, composer, 0);
                                composer.p(false);
                                break;
                            }
                            default:
                                composer.b0(1272517796);
                                composer.p(false);
                                // Any phase not listed above throws, but p(false) runs first,
                                // matching the b0 just opened.
                                throw new b9.p_2();
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Catches failures from every variant, including variant 0's IllegalArgumentException
            // and errors from decryption or JSON, and rethrows the same object unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON parse errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...), so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
