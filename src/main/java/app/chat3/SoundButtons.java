/*
 * Renders one of five button bodies for a Compose-style composer, chosen by `kind`, with the
 * stored `text` shown in each. Each call gets the button's row scope, a composer and a dirty-bits
 * int. It either emits content or calls `V` to skip when the composer reports nothing changed.
 * Kinds 0 and 2 emit a single text call. Kinds 1, 3 and the default emit a leading icon, then open
 * a layout node, fill it with two text lines and close it with `p(true)`. Kind 1 also adds a
 * trailing icon after the node is closed.
 */
package app.chat3;

public final class SoundButtons implements aa.f_2 {

    /**
     * Used directly as the label in kinds 0 and 2 and as the second, smaller line in kind 3 and
     * the default. In kind 1 it is the title unless `k0` reports true for it, in which case a
     * fixed string is shown instead.
     */
    public final String text;

    // Selects which button content this instance renders
    public final int kind;

    /**
     * `arg` is the button's row scope, `arg1` the composer and `arg2` the dirty flags. Every
     * branch returns `Unit`, and any `kind` other than 0 to 3 falls to the default branch.
     */
    @Override
    public final Object d(Object arg, Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                v.d1_2 $this$OutlinedButton = (v.d1_2) arg;
                w0.e0_2 composer = (w0.e0_2) arg1;
                int $dirty = ((Integer) arg2).intValue();
                ba.k_2.f($this$OutlinedButton, "$this$OutlinedButton");
                // The body runs only when `S` returns true. The second argument is false only when
                // bits 0 and 4 of `$dirty` equal exactly 16. For example, `$dirty` = 16 gives
                // false and may skip, while 17 gives true and renders.
                if (composer.S($dirty & 0x00000001, ($dirty & 0x00000011) != 16)) {
                    // Font size is built from 13 through `z`; kind 1 uses 17 for its title and 12
                    // is used for the subtitles in kind 3 and the default.
                    long fontSize = c8.b_2.z(13);
                    t0.e5_2.b(this.text, null, 0L, null, fontSize, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576,
                            245742);
                } else {
                    // Skipping keeps the previously emitted content instead of rebuilding it.
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                v.d1_2 $this$Button = (v.d1_2) arg;
                w0.e0_2 composer2 = (w0.e0_2) arg1;
                int $dirty2 = ((Integer) arg2).intValue();
                ba.k_2.f($this$Button, "$this$Button");
                // Bits 1–2 clear means the scope's change state is not yet known. Comparing it
                // with `f` records 4 when it changed and 2 when it did not.
                if (($dirty2 & 0x00000006) == 0) {
                    $dirty2 |= composer2.f($this$Button) ? 4 : 2;
                }
                // The mask 0x13 covers the scope bits and bit 4. A value of 18 means the scope is
                // unchanged and bit 4 is set, so `S` may skip. For example, `$dirty` = 18 gives
                // false, while 20 (scope changed) gives true.
                if (composer2.S($dirty2 & 0x00000001, ($dirty2 & 0x00000013) != 18)) {
                    // The leading icon is drawn in the row before the grouped text, tinted with
                    // the local config colour.
                    t0.x0_2.b(cb.d_2.p(), null, null, ChatComposablesKt.getLocalConfigH(composer2), composer2, 48, 4);
                    // The group's modifier takes the row scope's `a(…, 1.0F)` result, then `w`
                    // with 12. Kind 3 and the default pass 10 here instead.
                    m1.q_2 modifier$iv$iv = v.b_2.w(v.d1_2.a($this$Button, 1.0F), 12, 0.0F, 0.0F, 0.0F, 14);
                    v.v_2 measurePolicy$iv$iv = v.t_2.a(v.h_2.c, m1.b_2.p, composer2, 0);
                    // The composer's current key `T` is hashed and later written into the new
                    // node, so the node can be matched on later passes.
                    int compositeKeyHash$iv$iv = Long.hashCode(composer2.T);
                    w0.k1_2 localMap$iv$iv = composer2.l();
                    m1.q_2 materialized$iv$iv = m1.a_2.c(modifier$iv$iv, composer2);
                    m2.g_2.a.getClass();
                    m2.d0_2 factory$iv$iv = m2.f_2.b;
                    // `e0` opens the node. `S` being true means a new node must be created through
                    // the factory; otherwise `o0` reuses the existing one. The `G` and `C` calls
                    // below all write into this node, so they must come after this step.
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(factory$iv$iv);
                    } else {
                        composer2.o0();
                    }
                    // Measure policy, local map, key hash and materialized modifier are stored in
                    // this fixed order through the `m2.f_2` setters. `C` runs between the key hash
                    // and the modifier.
                    w0.p_2.G(m2.f_2.e, measurePolicy$iv$iv, composer2);
                    w0.p_2.G(m2.f_2.d, localMap$iv$iv, composer2);
                    Integer keyHash$iv$iv = compositeKeyHash$iv$iv;
                    w0.p_2.G(m2.f_2.f, keyHash$iv$iv, composer2);
                    w0.p_2.C(composer2, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materialized$iv$iv, composer2);
                    String accountName = this.text;
                    // The title falls back to a fixed literal whenever `k0` is true for the
                    // account name.
                    String title = ja.h_2.k0(accountName) ? "\u0410\u043a\u043a\u0430\u0443\u043d\u0442" : accountName;
                    b3.l_2 titleWeight = b3.l_2.i;
                    t0.e5_2.b(title, null, 0L, null, c8.b_2.z(17), titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2,
                            1597440, 0, 262062);
                    // The fixed second line uses the icon colour at size 13, so it reads as a
                    // subtitle under the title.
                    t0.e5_2.b("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d\u043d\u044b\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430",
                            null, ChatComposablesKt.getIconColor(composer2), null, c8.b_2.z(13), null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 24582, 0, 262122);
                    // Closes the node opened by `e0`; without it the composer's open groups would
                    // no longer match.
                    composer2.p(true);
                    // The trailing icon is emitted after the node closes, so it sits beside the
                    // group in the button row rather than inside it.
                    t0.x0_2.b(cb.l_2.E(), null, null, ChatComposablesKt.getIconColor(composer2), composer2, 48, 4);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                v.d1_2 $this$TextButton = (v.d1_2) arg;
                w0.e0_2 composer3 = (w0.e0_2) arg1;
                int $dirty3 = ((Integer) arg2).intValue();
                ba.k_2.f($this$TextButton, "$this$TextButton");
                // Same skip rule as kind 0: skipping is possible only when the masked bits equal
                // 16.
                if (composer3.S($dirty3 & 0x00000001, ($dirty3 & 0x00000011) != 16)) {
                    long textColor = ChatComposablesKt.getLocalConfigH(composer3);
                    b3.l_2 textWeight = b3.l_2.h;
                    // Only colour and weight `h` are set; size is passed as 0L, so the text call
                    // supplies its own default.
                    t0.e5_2.b(this.text, null, textColor, null, 0L, textWeight, 0L, null, 0L, 0, false, 0, 0, null, composer3,
                            1572864, 0, 262074);
                } else {
                    composer3.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                v.d1_2 $this$Button = (v.d1_2) arg;
                w0.e0_2 composer4 = (w0.e0_2) arg1;
                int $dirty4 = ((Integer) arg2).intValue();
                ba.k_2.f($this$Button, "$this$Button");
                if (($dirty4 & 6) == 0) {
                    $dirty4 |= composer4.f($this$Button) ? 4 : 2;
                }
                if (composer4.S($dirty4 & 1, ($dirty4 & 0x13) != 18)) {
                    // The icon here differs from the default branch, which uses `r5.v_2.z()`;
                    // otherwise the two branches lay out the same way.
                    t0.x0_2.b(cb.l_2.z(), null, null, ChatComposablesKt.getLocalConfigH(composer4), composer4, 48, 4);
                    // Uses 10 where kind 1 uses 12.
                    m1.q_2 rowModifier = v.b_2.w(v.d1_2.a($this$Button, 1.0F), 10, 0.0F, 0.0F, 0.0F, 14);
                    v.v_2 measurePolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer4, 0);
                    int compositeKeyHash = Long.hashCode(composer4.T);
                    w0.k1_2 localMap = composer4.l();
                    m1.q_2 materialized = m1.a_2.c(rowModifier, composer4);
                    m2.g_2.a.getClass();
                    m2.d0_2 factory = m2.f_2.b;
                    composer4.e0();
                    if (composer4.S) {
                        composer4.k(factory);
                    } else {
                        composer4.o0();
                    }
                    w0.p_2.G(m2.f_2.e, measurePolicy, composer4);
                    w0.p_2.G(m2.f_2.d, localMap, composer4);
                    Integer keyHash = compositeKeyHash;
                    w0.p_2.G(m2.f_2.f, keyHash, composer4);
                    w0.p_2.C(composer4, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materialized, composer4);
                    // A fixed heading in weight `i` comes first, and the stored text follows
                    // beneath it as a subtitle.
                    t0.e5_2.b("\u041c\u0435\u043b\u043e\u0434\u0438\u044f \u0432\u0445\u043e\u0434\u044f\u0449\u0435\u0433\u043e \u0437\u0432\u043e\u043d\u043a\u0430",
                            null, 0L, null, 0L, b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1572870, 0,
                            262078);
                    long subtitleColor = ChatComposablesKt.getIconColor(composer4);
                    long subtitleSize = c8.b_2.z(12);
                    // Unlike the heading, the subtitle sets colour, size 12 and extra layout
                    // arguments (2 and 1).
                    t0.e5_2.b(this.text, null, subtitleColor, null, subtitleSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer4,
                            24576, 24960, 241642);
                    composer4.p(true);
                } else {
                    composer4.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for kind 4 and for any other value outside 0 to 3.
            default: {
                v.d1_2 $this$Button = (v.d1_2) arg;
                w0.e0_2 composer5 = (w0.e0_2) arg1;
                int $dirty5 = ((Integer) arg2).intValue();
                ba.k_2.f($this$Button, "$this$Button");
                if (($dirty5 & 6) == 0) {
                    $dirty5 |= composer5.f($this$Button) ? 4 : 2;
                }
                if (composer5.S($dirty5 & 1, ($dirty5 & 0x13) != 18)) {
                    t0.x0_2.b(r5.v_2.z(), null, null, ChatComposablesKt.getLocalConfigH(composer5), composer5, 48, 4);
                    m1.q_2 rowModifier = v.b_2.w(v.d1_2.a($this$Button, 1.0F), 10, 0.0F, 0.0F, 0.0F, 14);
                    v.v_2 measurePolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer5, 0);
                    int compositeKeyHash = Long.hashCode(composer5.T);
                    w0.k1_2 localMap = composer5.l();
                    m1.q_2 materialized = m1.a_2.c(rowModifier, composer5);
                    m2.g_2.a.getClass();
                    m2.d0_2 factory = m2.f_2.b;
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(factory);
                    } else {
                        composer5.o0();
                    }
                    w0.p_2.G(m2.f_2.e, measurePolicy, composer5);
                    w0.p_2.G(m2.f_2.d, localMap, composer5);
                    Integer keyHash = compositeKeyHash;
                    w0.p_2.G(m2.f_2.f, keyHash, composer5);
                    w0.p_2.C(composer5, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materialized, composer5);
                    // Only the icon and this fixed heading differ from kind 3.
                    t0.e5_2.b("\u0421\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0435 \u0437\u0432\u0443\u043a\u0438 Android",
                            null, 0L, null, 0L, b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1572870, 0,
                            262078);
                    long subtitleColor = ChatComposablesKt.getIconColor(composer5);
                    long subtitleSize = c8.b_2.z(12);
                    t0.e5_2.b(this.text, null, subtitleColor, null, subtitleSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer5,
                            24576, 24960, 241642);
                    composer5.p(true);
                } else {
                    composer5.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * No checks are made on the arguments, so an out-of-range `kind` silently renders the default
     * body.
     */
    public SoundButtons(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }
}
