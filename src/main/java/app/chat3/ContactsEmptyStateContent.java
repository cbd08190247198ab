/*
 * Supplies the composable bodies for the contacts screen's request and empty-state areas, one body
 * per caseId fixed at construction, with every color taken from the palette. Cases 0 to 3 cast the
 * scope to c_2, cases 4 to 6 cast it to d1_2, and each of them passes a fixed Russian string and a
 * palette color to e5_2.b. Any other id casts the scope to f0_2 and calls r4_2.a instead.
 */
package app.chat3;

import aa.f_2;
import app.core.l_2;
import ba.k_2;
import c0.e_2;
import c8.b_2;
import app.ui.transition.f0_2;
import kotlin.Unit;
import t0.e5_2;
import t0.r4_2;
import v.d1_2;
import w0.e0_2;
import x.c_2;

public final class ContactsEmptyStateContent implements f_2 {
    public final int caseId;
    /**
     * Gives the sheet and text colors to the default body, accent to cases 2, 4, 5 and 6, and
     * muted to cases 0, 1 and 3.
     */
    public final FamilyPalette palette;

    public ContactsEmptyStateContent(FamilyPalette palette, int caseId) {
        this.caseId = caseId;
        this.palette = palette;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        // The scope cast in each branch must match the scope type the caller passes for that
        // caseId; a mismatch throws ClassCastException before any other call is made.
        switch (this.caseId) {
            default: {
                // Only this branch ignores changed and skips the composer guard; it passes
                // e_2.a(16), the palette's sheet and text colors and ButtonLabels.standard to
                // r4_2.a.
                f0_2 $this$AnimatedVisibility = (f0_2) scope;
                e0_2 $composer = (e0_2) composer;
                k_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                r4_2.a(null, e_2.a(16), this.palette.sheet, this.palette.text, 0.0f, 6, null, ButtonLabels.standard, $composer, 12779520, 81);
                return Unit.INSTANCE;
            }
            case 6: {
                d1_2 $this$TextButton = (d1_2) scope;
                e0_2 $composer = (e0_2) composer;
                int $dirty = ((Integer) changed).intValue();
                k_2.f($this$TextButton, "$this$TextButton");
                // With changed = 16 the mask gives 16, so the second argument is false; with 17 it
                // gives 17, so it is true. When S returns false, V is called and the label call is
                // skipped.
                if (!$composer.S($dirty & 1, ($dirty & 0x11) != 16)) {
                    $composer.V();
                    return Unit.INSTANCE;
                }
                // Cases 4 and 6 make the same call with the text for Cancel; case 5 differs only
                // in its text, which means Update profile.
                e5_2.b("Отмена", null, this.palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                return Unit.INSTANCE;
            }
            case 5: {
                d1_2 $this$TextButton = (d1_2) scope;
                e0_2 $composer = (e0_2) composer;
                int $dirty = ((Integer) changed).intValue();
                k_2.f($this$TextButton, "$this$TextButton");
                if (!$composer.S($dirty & 1, ($dirty & 0x11) != 16)) {
                    $composer.V();
                    return Unit.INSTANCE;
                }
                e5_2.b("Обновить профиль", null, this.palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                return Unit.INSTANCE;
            }
            case 4: {
                d1_2 $this$TextButton = (d1_2) scope;
                e0_2 $composer = (e0_2) composer;
                int $dirty = ((Integer) changed).intValue();
                k_2.f($this$TextButton, "$this$TextButton");
                if (!$composer.S($dirty & 1, ($dirty & 0x11) != 16)) {
                    $composer.V();
                    return Unit.INSTANCE;
                }
                e5_2.b("Отмена", null, this.palette.accent, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                return Unit.INSTANCE;
            }
            case 3: {
                c_2 $this$item = (c_2) scope;
                e0_2 $composer = (e0_2) composer;
                int $dirty = ((Integer) changed).intValue();
                k_2.f($this$item, "$this$item");
                if (!$composer.S($dirty & 1, ($dirty & 0x11) != 16)) {
                    $composer.V();
                    return Unit.INSTANCE;
                }
                e5_2.b("Нет входящих запросов.", null, this.palette.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                return Unit.INSTANCE;
            }
            case 2: {
                c_2 $this$item = (c_2) scope;
                e0_2 $composer = (e0_2) composer;
                int $dirty = ((Integer) changed).intValue();
                k_2.f($this$item, "$this$item");
                if (!$composer.S($dirty & 1, ($dirty & 0x11) != 16)) {
                    $composer.V();
                    return Unit.INSTANCE;
                }
                // The heading case is the only one passing a size and a weight: b_2.z(18) and
                // l_2.h take the slots where the other cases pass 0L and null, and its flag
                // integers change with them.
                long fontSize = b_2.z(18);
                l_2 fontWeight = l_2.h;
                e5_2.b("Запросы в контакты", null, this.palette.accent, null, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
                return Unit.INSTANCE;
            }
            case 1: {
                c_2 $this$item = (c_2) scope;
                e0_2 $composer = (e0_2) composer;
                int $dirty = ((Integer) changed).intValue();
                k_2.f($this$item, "$this$item");
                if (!$composer.S($dirty & 1, ($dirty & 0x11) != 16)) {
                    $composer.V();
                    return Unit.INSTANCE;
                }
                // The text says personal contacts are not yet enabled on the server and that the
                // current list keeps working.
                e5_2.b("Персональные контакты ещё не включены на сервере. Текущий список продолжает работать.", null, this.palette.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                return Unit.INSTANCE;
            }
            case 0: {
                c_2 $this$item = (c_2) scope;
                e0_2 $composer = (e0_2) composer;
                int $dirty = ((Integer) changed).intValue();
                k_2.f($this$item, "$this$item");
                if (!$composer.S($dirty & 1, ($dirty & 0x11) != 16)) {
                    $composer.V();
                    return Unit.INSTANCE;
                }
                // Besides the text about finding a user by @username, this case fills two more
                // slots with b_2.z(15) and b_2.z(22), so its flag integers differ from the other
                // cases.
                e5_2.b("Найдите пользователя по @username и предложите связь. Переписка станет доступна после принятия запроса.", null, this.palette.muted, null, b_2.z(15), null, 0L, null, b_2.z(22), 0, false, 0, 0, null, $composer, 24582, 48, 260074);
                return Unit.INSTANCE;
            }
        }
    }
}
