/*
 * Three composable bodies for recording controls, chosen by variant. Variant 0 draws the send
 * button's content, variant 1 draws the attach icon, and variant 2 re-invokes
 * RecordingControls.LocationBanner. The two boolean fields mean different things in each variant,
 * so callers must pass flags that match the variant they select.
 */
package app.chat3;

public final class RecordingControlLambda implements aa.e_2 {
    public final int variant;
    public final boolean $recording;
    public final boolean $stopping;

    /**
     * This constructor always selects variant 2 and ignores changed. The LocationBanner call later
     * receives a constant mask of 1.
     */
    public RecordingControlLambda(int changed, boolean recording, boolean stopping) {
        this.variant = 2;
        this.$recording = recording;
        this.$stopping = stopping;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int iIntValue = (Integer) obj2;
                if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    m1.n_2 companion = m1.n_2.a;
                    // While recording, a 22-size element is drawn in the palette's onAccent color
                    // in place of any icon.
                    if (this.$recording) {
                        composer.b0(897410666);
                        t0.d3_2.a(v.f1_2.l(companion, 22), ((FamilyPalette) composer.j(ChatComponents.LocalChatPalette)).onAccent, 2, 0L, 0, 0.0f, composer, 390, 56);
                        composer.p(false);
                    } else {
                        composer.b0(897622241);
                        boolean stopping = this.$stopping;
                        // stopping picks the icon, its Russian content description ("stop
                        // recording" versus "send voice message") and its size, 23 versus 27.
                        z1.f_2 icon = stopping ? cb.d_2.v() : q5.j0_2.G();
                        String str = stopping ? "Остановить запись" : "Отправить голосовое сообщение";
                        long j = ((FamilyPalette) composer.j(ChatComponents.LocalChatPalette)).onAccent;
                        t0.x0_2.b(icon, str, v.f1_2.l(companion, stopping ? 23 : 27), j, composer, 0, 0);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                w0.e0_2 composer2 = (w0.e0_2) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.S(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    z1.f_2 icon = r5.v_2.v();
                    long color;
                    // In variant 1 the first flag chooses the active or inactive tint and the
                    // second shrinks the icon from 26 to 22. The description, "add image or file",
                    // stays the same in both cases.
                    if (this.$recording) {
                        composer2.b0(-1922773881);
                        color = ChatComponents.activeIconColor(composer2);
                    } else {
                        composer2.b0(-1922773529);
                        color = ChatComponents.inactiveIconColor(composer2);
                    }
                    composer2.p(false);
                    float f = this.$stopping ? 22 : 26;
                    t0.x0_2.b(icon, "Добавить изображение или файл", v.f1_2.l(m1.n_2.a, f), color, composer2, 48, 0);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                w0.e0_2 composer3 = (w0.e0_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = w0.p_2.I(1);
                RecordingControls.LocationBanner(this.$recording, this.$stopping, composer3, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The byte marker is not stored. The variant comes from the caller, and any value other than 0
     * or 1 falls through to the LocationBanner branch.
     */
    public RecordingControlLambda(boolean recording, boolean stopping, int variant, byte marker) {
        this.variant = variant;
        this.$recording = recording;
        this.$stopping = stopping;
    }
}
