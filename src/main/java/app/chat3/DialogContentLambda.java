/*
 * Supplies the content for many small UI slots in chat screens through one class: the constructor
 * fixes caseIndex, and each later invoke call uses it to pick one branch. Every branch casts the
 * first argument to w0.e0_2 and the second to an int flag word. It then either emits its content
 * (a text, an icon with a Russian content description, or a layout node with children) or calls V
 * and emits nothing. Every branch returns Unit.INSTANCE. Several indices give identical output: 2,
 * 10 and 15; 3 and 4; 9 and 14; 23 and 27.
 */
package app.chat3;

import a.ExpiryCalculator;
import aa.Function2;
import cb.IdValidator;
import cb.IntClamp;
import com.klavsutshub.app.R;
import kotlin.Unit;
import q5.IceConfigResult;

public final class DialogContentLambda implements Function2 {
    /**
     * Fixed at construction and never range-checked; 0 to 28 pick their own case, and every other
     * value, including negatives, falls through to the default branch.
     */
    public final int caseIndex;

    public DialogContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer: a null fails on unboxing and any other type fails the
        // cast. The cast of obj to w0.e0_2 likewise happens in each branch before any content is
        // built.
        int $changed = (Integer) obj2;
        // Each index selects the content of one composable slot.
        switch (this.caseIndex) {
            case 0:
                w0.e0_2 composable = (w0.e0_2) obj;
                if (composable.S($changed & 1, ($changed & 3) != 2)) {
                    // Emoji search label ("Поиск эмодзи") in the shared icon colour, with
                    // c8.b_2.z(14) in the size position. The trailing ints are passed through as
                    // given.
                    t0.e5_2.b("Поиск эмодзи", null, ChatComponents.getIconColor(composable), null, c8.b_2.z(14), null, 0L, null, 0L, 0, false, 0, 0, null, composable, 24582, 0, 262122);
                } else {
                    composable.V();
                }
                return Unit.INSTANCE;
            case 1:
                w0.e0_2 composable2 = (w0.e0_2) obj;
                if (composable2.S($changed & 1, ($changed & 3) != 2)) {
                    // Draws no text: the nested modifier chain starts from m1.n_2.a and is
                    // combined with the icon colour and c0.e_2.a.
                    v.n_2.a(p.n_2.f(v.f1_2.m(v.b_2.w(m1.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), 46, 5), ChatComponents.getIconColor(composable2), c0.e_2.a), composable2, 0);
                } else {
                    composable2.V();
                }
                return Unit.INSTANCE;
            case 2:
                w0.e0_2 composable3 = (w0.e0_2) obj;
                if (composable3.S($changed & 1, ($changed & 3) != 2)) {
                    // Close icon labelled "Закрыть" with null modifier and 0L tint; cases 10 and
                    // 15 repeat this call exactly.
                    t0.x0_2.b(IceConfigResult.closeIcon(), "Закрыть", null, 0L, composable3, 48, 12);
                } else {
                    composable3.V();
                }
                return Unit.INSTANCE;
            case 3:
                w0.e0_2 composable4 = (w0.e0_2) obj;
                if (composable4.S($changed & 1, ($changed & 3) != 2)) {
                    // Cases 3 and 4 are identical: the c8.b_2.v() icon, described as "Удалить
                    // запись" (delete entry), with modifier v.f1_2.l(m1.n_2.a, 22) and the shared
                    // icon colour.
                    z1.f_2 icon = c8.b_2.v();
                    long iconColor = ChatComponents.getIconColor(composable4);
                    t0.x0_2.b(icon, "Удалить запись", v.f1_2.l(m1.n_2.a, 22), iconColor, composable4, 432, 0);
                } else {
                    composable4.V();
                }
                return Unit.INSTANCE;
            case 4:
                w0.e0_2 composable5 = (w0.e0_2) obj;
                if (composable5.S($changed & 1, ($changed & 3) != 2)) {
                    z1.f_2 icon2 = c8.b_2.v();
                    long iconColor2 = ChatComponents.getIconColor(composable5);
                    t0.x0_2.b(icon2, "Удалить запись", v.f1_2.l(m1.n_2.a, 22), iconColor2, composable5, 432, 0);
                } else {
                    composable5.V();
                }
                return Unit.INSTANCE;
            case 5:
                w0.e0_2 composable6 = (w0.e0_2) obj;
                if (composable6.S($changed & 1, ($changed & 3) != 2)) {
                    z1.f_2 playIcon = ExpiryCalculator.playIcon();
                    // Unlike most icon cases, the tint comes from getLocalConfigH rather than
                    // getIconColor. The modifier argument is 24 here instead of 22.
                    long localConfigH = ChatComponents.getLocalConfigH(composable6);
                    t0.x0_2.b(playIcon, "Воспроизвести", v.f1_2.l(m1.n_2.a, 24), localConfigH, composable6, 432, 0);
                } else {
                    composable6.V();
                }
                return Unit.INSTANCE;
            case 6:
                w0.e0_2 composable7 = (w0.e0_2) obj;
                if (composable7.S($changed & 1, ($changed & 3) != 2)) {
                    // Same close icon as case 2, but its description names the settings screen
                    // ("Закрыть настройки").
                    t0.x0_2.b(IceConfigResult.closeIcon(), "Закрыть настройки", null, 0L, composable7, 48, 12);
                } else {
                    composable7.V();
                }
                return Unit.INSTANCE;
            case 7:
                w0.e0_2 composable8 = (w0.e0_2) obj;
                if (composable8.S($changed & 1, ($changed & 3) != 2)) {
                    // Cases 7, 11 and 22 emit a layout node rather than a single call. First they
                    // compute the measure policy, the key hash, the local map from l() and the
                    // materialized modifier. Then e0 runs. Next the field S (not the method S)
                    // picks k(nodeFactory) or o0. After that, the node properties are set, the
                    // children are emitted, and p(true) is called. Keep this order when editing.
                    m1.q_2 paddedModifier = v.b_2.u(m1.n_2.a, 11, 0.0F, 2);
                    k2.z0_2 boxPolicy = v.n_2.d(m1.b_2.h, false);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); for
                    // example, T = 1L << 32 gives 1.
                    int compositeKeyHash = Long.hashCode(composable8.T);
                    w0.k1_2 localMap = composable8.l();
                    m1.q_2 materializedModifier = m1.a_2.c(paddedModifier, composable8);
                    m2.d0_2 nodeFactory = m2.f_2.b;
                    // Emit the layout node, reusing it when not inserting.
                    composable8.e0();
                    if (composable8.S) {
                        composable8.k(nodeFactory);
                    } else {
                        composable8.o0();
                    }
                    w0.p_2.G(m2.f_2.e, boxPolicy, composable8);
                    w0.p_2.G(m2.f_2.d, localMap, composable8);
                    w0.p_2.G(m2.f_2.f, Integer.valueOf(compositeKeyHash), composable8);
                    // This property step goes through C with no value, while the other four steps
                    // pass a value through G.
                    w0.p_2.C(composable8, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materializedModifier, composable8);
                    // The single child is the "mAPP" text. It is emitted after the node properties
                    // and before p(true), with b3.l_2.i in the sixth position.
                    t0.e5_2.b("mAPP", null, 0L, null, c8.b_2.z(14), b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composable8, 1597446, 0, 262062);
                    composable8.p(true);
                } else {
                    composable8.V();
                }
                return Unit.INSTANCE;
            case 8:
                w0.e0_2 composable9 = (w0.e0_2) obj;
                if (composable9.S($changed & 1, ($changed & 3) != 2)) {
                    // "Скрыть" (hide) close icon. Unlike case 2 it passes the shared icon colour,
                    // and its last int is 4 instead of 12.
                    t0.x0_2.b(IceConfigResult.closeIcon(), "Скрыть", null, ChatComponents.getIconColor(composable9), composable9, 48, 4);
                } else {
                    composable9.V();
                }
                return Unit.INSTANCE;
            case 9:
                w0.e0_2 composable10 = (w0.e0_2) obj;
                if (composable10.S($changed & 1, ($changed & 3) != 2)) {
                    t0.x0_2.b(IceConfigResult.backIcon(), "Назад", null, 0L, composable10, 48, 12);
                } else {
                    composable10.V();
                }
                return Unit.INSTANCE;
            case 10:
                w0.e0_2 composable11 = (w0.e0_2) obj;
                if (composable11.S($changed & 1, ($changed & 3) != 2)) {
                    t0.x0_2.b(IceConfigResult.closeIcon(), "Закрыть", null, 0L, composable11, 48, 12);
                } else {
                    composable11.V();
                }
                return Unit.INSTANCE;
            case 11:
                w0.e0_2 composable12 = (w0.e0_2) obj;
                if (composable12.S($changed & 1, ($changed & 3) != 2)) {
                    m1.n_2 modifier = m1.n_2.a;
                    // Column node with three children: a "Разработчик" (developer) label, a
                    // drawable image, and a name line. The column modifier comes from
                    // v.b_2.t(modifier, 16, 14).
                    m1.q_2 columnModifier = v.b_2.t(modifier, 16, 14);
                    v.v_2 columnPolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composable12, 0);
                    int compositeKeyHash2 = Long.hashCode(composable12.T);
                    w0.k1_2 localMap2 = composable12.l();
                    m1.q_2 materializedModifier2 = m1.a_2.c(columnModifier, composable12);
                    m2.d0_2 nodeFactory2 = m2.f_2.b;
                    // Emit the layout node, reusing it when not inserting.
                    composable12.e0();
                    if (composable12.S) {
                        composable12.k(nodeFactory2);
                    } else {
                        composable12.o0();
                    }
                    w0.p_2.G(m2.f_2.e, columnPolicy, composable12);
                    w0.p_2.G(m2.f_2.d, localMap2, composable12);
                    w0.p_2.G(m2.f_2.f, Integer.valueOf(compositeKeyHash2), composable12);
                    w0.p_2.C(composable12, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materializedModifier2, composable12);
                    // Both text children derive their colour from this one base: the label uses
                    // factor 0.72 and the name line uses 0.78, so changing baseColor shifts both.
                    long baseColor = t1.v_2.c;
                    t0.e5_2.b("Разработчик", null, t1.v_2.b(0.72F, baseColor), null, c8.b_2.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, composable12, 24966, 0, 262122);
                    // Loads the image from a drawable resource via r5.v_2.H. The modifier chain
                    // starts at v.f1_2.d(modifier, 1.0F) and then passes 72 and 5 to the following
                    // calls.
                    p.n_2.c(r5.v_2.H(R.drawable.klavsuts_hub_company_logo, composable12), "Acme Studio", v.b_2.w(v.f1_2.f(v.f1_2.d(modifier, 1.0F), 72), 0.0F, 5, 0.0F, 0.0F, 13), null, k2.p_2.b, 0.0F, null, composable12, 25016, 104);
                    // Passes v.f1_2.d(modifier, 1.0F) and a new i3.k_2(3) in the eighth position,
                    // which the other texts leave null.
                    t0.e5_2.b("Acme Studio Ltd.", v.f1_2.d(modifier, 1.0F), t1.v_2.b(0.78F, baseColor), null, c8.b_2.z(13), null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, null, composable12, 25014, 0, 261096);
                    composable12.p(true);
                } else {
                    composable12.V();
                }
                return Unit.INSTANCE;
            case 12:
                w0.e0_2 composable13 = (w0.e0_2) obj;
                if (composable13.S($changed & 1, ($changed & 3) != 2)) {
                    // Close icon for the editor ("Закрыть редактор"), tinted by getLocalConfigF,
                    // the only case that uses it.
                    t0.x0_2.b(IceConfigResult.closeIcon(), "Закрыть редактор", null, ChatComponents.getLocalConfigF(composable13), composable13, 48, 4);
                } else {
                    composable13.V();
                }
                return Unit.INSTANCE;
            case 13:
                w0.e0_2 composable14 = (w0.e0_2) obj;
                if (composable14.S($changed & 1, ($changed & 3) != 2)) {
                    // Close icon for a notice ("Закрыть уведомление") with the shared icon colour;
                    // the call shape matches case 8.
                    t0.x0_2.b(IceConfigResult.closeIcon(), "Закрыть уведомление", null, ChatComponents.getIconColor(composable14), composable14, 48, 4);
                } else {
                    composable14.V();
                }
                return Unit.INSTANCE;
            case 14:
                w0.e0_2 composable15 = (w0.e0_2) obj;
                if (composable15.S($changed & 1, ($changed & 3) != 2)) {
                    t0.x0_2.b(IceConfigResult.backIcon(), "Назад", null, 0L, composable15, 48, 12);
                } else {
                    composable15.V();
                }
                return Unit.INSTANCE;
            case 15:
                w0.e0_2 composable16 = (w0.e0_2) obj;
                if (composable16.S($changed & 1, ($changed & 3) != 2)) {
                    t0.x0_2.b(IceConfigResult.closeIcon(), "Закрыть", null, 0L, composable16, 48, 12);
                } else {
                    composable16.V();
                }
                return Unit.INSTANCE;
            case 16:
                w0.e0_2 composable17 = (w0.e0_2) obj;
                if (composable17.S($changed & 1, ($changed & 3) != 2)) {
                    // Explains that a disconnected device leaves the list and loses access but can
                    // be linked again from the sign-in screen. The text is padded via
                    // v.b_2.s(m1.n_2.a, 16) and tinted by getLocalConfigH.
                    t0.e5_2.b("Отключённое устройство исчезнет из списка и потеряет доступ. Его можно снова подключить к этому или другому аккаунту через экран входа.", v.b_2.s(m1.n_2.a, 16), ChatComponents.getLocalConfigH(composable17), null, c8.b_2.z(15), null, 0L, null, 0L, 0, false, 0, 0, null, composable17, 24630, 0, 262120);
                } else {
                    composable17.V();
                }
                return Unit.INSTANCE;
            case 17:
                w0.e0_2 composable18 = (w0.e0_2) obj;
                if (composable18.S($changed & 1, ($changed & 3) != 2)) {
                    // The only icon taken from IdValidator; its description reads "refresh
                    // devices".
                    t0.x0_2.b(IdValidator.refreshIcon(), "Обновить устройства", null, 0L, composable18, 48, 12);
                } else {
                    composable18.V();
                }
                return Unit.INSTANCE;
            case 18:
                w0.e0_2 composable19 = (w0.e0_2) obj;
                if (composable19.S($changed & 1, ($changed & 3) != 2)) {
                    // Close icon whose description names a PTT store ("PTT-хранилище"). All other
                    // arguments match case 2.
                    t0.x0_2.b(IceConfigResult.closeIcon(), "Закрыть PTT-хранилище", null, 0L, composable19, 48, 12);
                } else {
                    composable19.V();
                }
                return Unit.INSTANCE;
            case 19:
                w0.e0_2 composable20 = (w0.e0_2) obj;
                if (composable20.S($changed & 1, ($changed & 3) != 2)) {
                    // Cases 19, 20, 21, 25, 26, 28 and the default pass only a literal string.
                    // Every optional argument stays null, 0L, 0 or false, with the same trailing
                    // ints 6, 0 and 262142.
                    t0.e5_2.b("Точный ник аккаунта", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composable20, 6, 0, 262142);
                } else {
                    composable20.V();
                }
                return Unit.INSTANCE;
            case 20:
                w0.e0_2 composable21 = (w0.e0_2) obj;
                if (composable21.S($changed & 1, ($changed & 3) != 2)) {
                    t0.e5_2.b("Код восстановления", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composable21, 6, 0, 262142);
                } else {
                    composable21.V();
                }
                return Unit.INSTANCE;
            case 21:
                w0.e0_2 composable22 = (w0.e0_2) obj;
                if (composable22.S($changed & 1, ($changed & 3) != 2)) {
                    // A literal of five dash-separated groups of four X characters, shown as text
                    // as it stands.
                    t0.e5_2.b("XXXX-XXXX-XXXX-XXXX-XXXX", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composable22, 6, 0, 262142);
                } else {
                    composable22.V();
                }
                return Unit.INSTANCE;
            case 22:
                w0.e0_2 composable23 = (w0.e0_2) obj;
                if (composable23.S($changed & 1, ($changed & 3) != 2)) {
                    // Box node built like case 7 but with no padding: m1.n_2.a is materialized
                    // directly.
                    k2.z0_2 boxPolicy2 = v.n_2.d(m1.b_2.h, false);
                    int compositeKeyHash3 = Long.hashCode(composable23.T);
                    w0.k1_2 localMap3 = composable23.l();
                    m1.n_2 modifier2 = m1.n_2.a;
                    m1.q_2 materializedModifier3 = m1.a_2.c(modifier2, composable23);
                    m2.d0_2 nodeFactory3 = m2.f_2.b;
                    // Emit the layout node, reusing it when not inserting.
                    composable23.e0();
                    if (composable23.S) {
                        composable23.k(nodeFactory3);
                    } else {
                        composable23.o0();
                    }
                    w0.p_2.G(m2.f_2.e, boxPolicy2, composable23);
                    w0.p_2.G(m2.f_2.d, localMap3, composable23);
                    w0.p_2.G(m2.f_2.f, Integer.valueOf(compositeKeyHash3), composable23);
                    w0.p_2.C(composable23, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materializedModifier3, composable23);
                    // Call icon described as choosing an audio or video call. It is emitted as the
                    // box's only child, before p(true).
                    z1.f_2 callIcon = IntClamp.callIcon();
                    long localConfigH2 = ChatComponents.getLocalConfigH(composable23);
                    t0.x0_2.b(callIcon, "Выбрать аудио- или видеозвонок", v.f1_2.l(modifier2, 24), localConfigH2, composable23, 432, 0);
                    composable23.p(true);
                } else {
                    composable23.V();
                }
                return Unit.INSTANCE;
            case 23:
                w0.e0_2 composable24 = (w0.e0_2) obj;
                if (composable24.S($changed & 1, ($changed & 3) != 2)) {
                    t0.x0_2.b(IceConfigResult.backArrowIcon(), "Назад", null, 0L, composable24, 48, 12);
                } else {
                    composable24.V();
                }
                return Unit.INSTANCE;
            case 24:
                w0.e0_2 composable25 = (w0.e0_2) obj;
                if (composable25.S($changed & 1, ($changed & 3) != 2)) {
                    // Differs from cases 23 and 27 only in its description, which reads "back to
                    // dialog".
                    t0.x0_2.b(IceConfigResult.backArrowIcon(), "Назад в диалог", null, 0L, composable25, 48, 12);
                } else {
                    composable25.V();
                }
                return Unit.INSTANCE;
            case 25:
                w0.e0_2 composable26 = (w0.e0_2) obj;
                if (composable26.S($changed & 1, ($changed & 3) != 2)) {
                    t0.e5_2.b("Удалить сохранённую правку?", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composable26, 6, 0, 262142);
                } else {
                    composable26.V();
                }
                return Unit.INSTANCE;
            case 26:
                w0.e0_2 composable27 = (w0.e0_2) obj;
                if (composable27.S($changed & 1, ($changed & 3) != 2)) {
                    // Warns that only this local copy of the edit is removed, with no undo, and
                    // that the original message in the chat and on the server is unchanged.
                    t0.e5_2.b("Удалится только эта локальная копия правки без возможности отмены. Исходное сообщение в чате и на сервере не изменится.", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composable27, 6, 0, 262142);
                } else {
                    composable27.V();
                }
                return Unit.INSTANCE;
            case 27:
                w0.e0_2 composable28 = (w0.e0_2) obj;
                if (composable28.S($changed & 1, ($changed & 3) != 2)) {
                    t0.x0_2.b(IceConfigResult.backArrowIcon(), "Назад", null, 0L, composable28, 48, 12);
                } else {
                    composable28.V();
                }
                return Unit.INSTANCE;
            case 28:
                w0.e0_2 composable29 = (w0.e0_2) obj;
                if (composable29.S($changed & 1, ($changed & 3) != 2)) {
                    t0.e5_2.b("Имя", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composable29, 6, 0, 262142);
                } else {
                    composable29.V();
                }
                return Unit.INSTANCE;
            // Reached by every caseIndex outside 0 to 28, not just 29.
            default:
                w0.e0_2 composable30 = (w0.e0_2) obj;
                if (composable30.S($changed & 1, ($changed & 3) != 2)) {
                    t0.e5_2.b("@username", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composable30, 6, 0, 262142);
                } else {
                    composable30.V();
                }
                return Unit.INSTANCE;
        }
    }
}
