/*
 * Supplies the label content for several buttons as one Function3, with caseIndex choosing which
 * button's content runs. Each call gets a scope object, a composer and an int of flags. Every case
 * first null-checks the scope, then asks composer.S whether to emit; when S returns false it calls
 * composer.V and emits nothing. The shared enabledState is read on each call, so the label follows
 * its current value: cases 0, 1, 2, 5 and 7 read it as a Boolean, case 3 as a nullable String,
 * case 6 as a PeerProfileState and the default case as a ProfileState. Every case returns
 * Unit.INSTANCE.
 */
package app.chat3;

import aa.Function3;
import ba.Intrinsics;
import kotlin.Unit;

public final class ButtonLabelContent implements Function3 {
    /**
     * Selects the branch of invoke. The values 0 to 7 each pick their own case, and any other
     * value, negative ones included, falls to the default case.
     */
    public final int caseIndex;
    /**
     * Holds a value whose type depends on caseIndex and is cast only when read. Pairing an index
     * with a state of the wrong type therefore fails with ClassCastException inside invoke, not at
     * construction.
     */
    public final w0.w0_2 enabledState;

    /**
     * Takes the state first and the index second, the reverse of the field order.
     */
    public ButtonLabelContent(w0.w0_2 state, int i) {
        this.caseIndex = i;
        this.enabledState = state;
    }

    @Override // aa.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        w0.w0_2 state = this.enabledState;
        switch (this.caseIndex) {
            case 0: {
                v.d1_2 buttonScope = (v.d1_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                // The string names the receiver the caller is expected to supply; a null scope
                // throws here, before anything is emitted.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The second argument to S is false only when bits 0 and 4 of the flags read as
                // 16. For example, flags 16 give 16 & 0x11 = 16, so false, while flags 17 give 17,
                // so true. The first argument passes bit 0 alone.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // True selects the hide-folder-path label and false the where-data-is-stored
                    // label; the remaining arguments are passed as null, 0 or false.
                    t0.e5_2.b(((Boolean) state.getValue()).booleanValue() ? "Скрыть путь к папке" : "Где хранятся данные", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v.d1_2 buttonScope = (v.d1_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // While the Boolean is true, t0.d3_2.a runs with v.f1_2.l(…, 18) and then
                    // v.b_2.f runs with v.f1_2.p(…, 8), both before the text. b0 and p(false)
                    // bracket each branch, and the two branches pass different keys to b0.
                    if ((Boolean) state.getValue()) {
                        composer.b0(1589669777);
                        t0.d3_2.a(v.f1_2.l(m1.n_2.a, 18), t1.v_2.c, 2, 0L, 0, 0.0f, composer, 438, 56);
                        v.b_2.f(v.f1_2.p(m1.n_2.a, 8), composer);
                        composer.p(false);
                    } else {
                        composer.b0(1590022464);
                        composer.p(false);
                    }
                    // The text is picked from the same Boolean, so the in-progress disabling label
                    // pairs with the extra element drawn above it.
                    t0.e5_2.b(((Boolean) state.getValue()).booleanValue() ? "Отключение…" : "Отключить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                v.d1_2 buttonScope = (v.d1_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same steps as case 1, but with different keys passed to b0.
                    if ((Boolean) state.getValue()) {
                        composer.b0(-337654823);
                        t0.d3_2.a(v.f1_2.l(m1.n_2.a, 18), t1.v_2.c, 2, 0L, 0, 0.0f, composer, 438, 56);
                        v.b_2.f(v.f1_2.p(m1.n_2.a, 8), composer);
                        composer.p(false);
                    } else {
                        composer.b0(-337302136);
                        composer.p(false);
                    }
                    t0.e5_2.b(((Boolean) state.getValue()).booleanValue() ? "Отключение…" : "Отключить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                v.d1_2 buttonScope = (v.d1_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // Reads the state as a String: null shows the delete-for-both label, and any
                    // non-null value shows the deleting label. The third argument is the only
                    // non-default one, and the last argument, 262138, is 4 below the 262142 used
                    // elsewhere, which is the bit that lines up with that third position.
                    t0.e5_2.b((String) state.getValue() == null ? "Удалить у обоих" : "Удаление…", null, t1.d0_2.d(4291119932L), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                v.d1_2 buttonScope = (v.d1_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // Unlike cases 1, 2 and 5, the two branches here are exclusive. True shows
                    // only the t0.d3_2.a element, passing 0L where those cases pass t1.v_2.c, and
                    // false shows only the save text.
                    if ((Boolean) state.getValue()) {
                        composer.b0(1550091374);
                        t0.d3_2.a(v.f1_2.l(m1.n_2.a, 18), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                        composer.p(false);
                    } else {
                        composer.b0(1550094769);
                        t0.e5_2.b("Сохранить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                v.d1_2 buttonScope = (v.d1_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same structure as case 1 with its own keys, but the text switches between
                    // the deleting label and the delete-forever label.
                    if ((Boolean) state.getValue()) {
                        composer.b0(-1235343777);
                        t0.d3_2.a(v.f1_2.l(m1.n_2.a, 18), t1.v_2.c, 2, 0L, 0, 0.0f, composer, 438, 56);
                        v.b_2.f(v.f1_2.p(m1.n_2.a, 8), composer);
                        composer.p(false);
                    } else {
                        composer.b0(-1234991090);
                        composer.p(false);
                    }
                    t0.e5_2.b(((Boolean) state.getValue()).booleanValue() ? "Удаление…" : "Удалить навсегда", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                v.d1_2 buttonScope = (v.d1_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // Here the state holds a PeerProfileState, and its removing field chooses the
                    // label. c8.b_2.z(17) fills the fifth argument, and 262126 is 16 below 262142,
                    // which is the bit for that fifth position.
                    t0.e5_2.b(((PeerProfileState) state.getValue()).removing ? "Удаление…" : "Удалить контакт", null, 0L, null, c8.b_2.z(17), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                v.d1_2 buttonScope = (v.d1_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // True offers to hide the edits, and false offers to view them.
                    t0.e5_2.b(((Boolean) state.getValue()).booleanValue() ? "Скрыть правки" : "Посмотреть правки", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.d1_2 buttonScope = (v.d1_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // Runs for any index not listed above. A ProfileState whose hasContact()
                    // returns true gets the load-current-profile label; otherwise it gets the
                    // retry-load label.
                    t0.e5_2.b(((ProfileState) state.getValue()).hasContact() ? "Загрузить актуальный профиль" : "Повторить загрузку", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
