/*
 * Draws one of eight small dialog pieces, chosen by dialogKind, in colors taken from a
 * FamilyPalette. The pieces are back and close icons, hint and question texts, and an icon with a
 * caption inside a layout node. Each call receives a composer and an int of flags. Every branch
 * shares one guard that either emits its content or calls composer.V() instead.
 */
package app.chat3;

import kotlin.Unit;

public final class DialogContentLambda2 implements aa.e_2 {
    /**
     * Selects the branch of e: 0 to 6 pick a specific piece, and any other value falls to the
     * default reset notice.
     */
    public final int dialogKind;
    public final FamilyPalette uiState;

    public DialogContentLambda2(FamilyPalette palette, int kind) {
        this.dialogKind = kind;
        this.uiState = palette;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.dialogKind) {
            case 0: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int flags = ((Number) obj2).intValue() ;
                // composer.S gets bit 0 of flags and whether the low two bits differ from 2; for
                // flags equal to 2 that second argument is false. When S returns false the branch
                // calls V and emits nothing. Every case repeats this guard.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Icon from q5.j0_2.x with the description "Назад" (Back), tinted with the
                    // palette's text color; case 1 does the same with "Закрыть" (Close).
                    t0.x0_2.b(q5.j0_2.x(), "Назад", null, this.uiState.text, composer, 48, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int flags = ((Number) obj2).intValue() ;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    t0.x0_2.b(q5.j0_2.A(), "Закрыть", null, this.uiState.text, composer, 48, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int flags = ((Number) obj2).intValue() ;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Hint texts (this one, case 5 and the default) use the palette's muted color,
                    // while the questions in cases 4 and 6 use the text color.
                    t0.e5_2.b("Публичное имя пользователя, не логин для входа", null, this.uiState.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int flags = ((Number) obj2).intValue() ;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Case 3 emits a layout node by hand. Its measure policy comes from v.t_2.a
                    // with v.h_2.d and the m1.b_2.q alignment. The composer's key hash, its locals
                    // and the materialized v.f1_2.c modifier are gathered before the node opens.
                    v.z_2 fillModifier = v.f1_2.c;
                    m1.g_2 alignment = m1.b_2.q;
                    v.v_2 measurePolicy = v.t_2.a(v.h_2.d, alignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    w0.k1_2 localMap = composer.l();
                    m1.q_2 materialized = m1.a_2.c(fillModifier, composer);
                    m2.g_2.a.getClass();
                    m2.d0_2 factory = m2.f_2.b;
                    // e0 here and p(true) below bracket the node, and the steps between must stay
                    // in this order. The composer's S field decides whether k gets the factory or
                    // o0 is called. Then the G and C calls pass the policy, locals, key hash and
                    // modifier with their m2.f_2 keys, and only after that are the icon and
                    // caption emitted.
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(m2.f_2.e, measurePolicy, composer);
                    w0.p_2.G(m2.f_2.d, localMap, composer);
                    w0.p_2.G(m2.f_2.f, Integer.valueOf(compositeKeyHash), composer);
                    w0.p_2.C(composer, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materialized, composer);
                    z1.f_2 icon = a.a_2.v();
                    long accent = this.uiState.accent;
                    // The icon and the caption both read "К точке" and both take the accent color.
                    // The icon's modifier comes from v.f1_2.l with 25, and the caption's size
                    // value from c8.b_2.z(11).
                    t0.x0_2.b(icon, "К точке", v.f1_2.l(m1.n_2.a, 25), accent, composer, 432, 0);
                    long fontSize = c8.b_2.z(11);
                    t0.e5_2.b("К точке", null, this.uiState.accent, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int flags = ((Number) obj2).intValue() ;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    t0.e5_2.b("Удалить контакт?", null, this.uiState.text, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int flags = ((Number) obj2).intValue() ;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    t0.e5_2.b("3–32 латинские буквы, цифры или _", null, this.uiState.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int flags = ((Number) obj2).intValue() ;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    t0.e5_2.b("Не сохранять изменения?", null, this.uiState.text, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }

            // Reached for kind 7 and for any value outside 0 to 6, so an unexpected kind still
            // shows the notice that the form text will be reset and the saved profile stays
            // unchanged.
            default: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int flags = ((Number) obj2).intValue() ;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    t0.e5_2.b("Текст в форме будет сброшен. Уже сохранённый профиль останется без изменений.", null, this.uiState.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
