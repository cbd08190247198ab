/*
 * Supplies text button content for two uses, chosen by kind. Kind 0 draws a fixed label in the
 * stored colour. Any other kind draws a fixed label followed by color printed as a decimal number,
 * because a long concatenated into a String prints in decimal.
 */
package app.chat3;

public final class TextButtonLambda implements aa.f_2 {
    public final int kind;
    public final long color;

    public TextButtonLambda(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object d(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0: {
                v.d1_2 scope = (v.d1_2) o;
                w0.e0_2 composer = (w0.e0_2) o1;
                int intValue = (Integer) o2;
                ba.k_2.f(scope, "$this$TextButton");
                // Text is drawn only when composer.S returns true, given bit 0 of the Integer and
                // whether the bits masked by 17 differ from 16; otherwise composer.V() runs. For
                // example, 16 gives 0 and false, and 17 gives 1 and true.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    t0.e5_2.b("Удалить контакт", null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                v.d1_2 scope = (v.d1_2) o;
                w0.e0_2 composer = (w0.e0_2) o1;
                int intValue = (Integer) o2;
                ba.k_2.f(scope, "$this$TextButton");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // In this branch color is not used as a colour: the text colour passed is 0L,
                    // and color appears only inside the string.
                    t0.e5_2.b("Сохранённые правки требуют проверки · " + color, null, 0L, null, c8.b_2.z(13), null, 0L, null, 0L, 0, false, 2, 0, null, composer, 24576, 24576, 245742);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
