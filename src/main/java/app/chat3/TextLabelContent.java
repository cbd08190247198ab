/*
 * Composable content that dispatches on variant. Variants 0 and 1 call
 * CallComponents.ObserveCallLifecycle and DismissKeyboardOnCall with the text, and 2 and 3 make
 * the same text call. Any other value passes the text as the second argument of t0.x0_2.b, beside
 * the icon from q5.j0_2.y().
 */
package app.chat3;

import aa.Function2;
import kotlin.Unit;
import w0.ComposerImpl;

public final class TextLabelContent implements Function2 {
    public final int variant;
    public final String text;

    /**
     * The middle int is never stored, so both constructors build the same object from the text and
     * variant.
     */
    public TextLabelContent(String str, int ignored, int variant) {
        this.variant = variant;
        this.text = str;
    }

    public TextLabelContent(String str, int variant) {
        this.variant = variant;
        this.text = str;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.variant;
        String str = this.text;
        switch (i) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                CallComponents.ObserveCallLifecycle(str, composer, w0.p_2.I(1));
                break;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                CallComponents.DismissKeyboardOnCall(str, composer2, w0.p_2.I(1));
                break;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                // Cases 2 and up emit only when composer.S returns true for the low bits of the
                // int; otherwise composer.V() is called and nothing is drawn.
                if (composer3.S(intValue & 1, (intValue & 3) != 2)) {
                    t0.e5_2.b(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    break;
                } else {
                    composer3.V();
                    break;
                }
            case 3:
                ComposerImpl composer4 = (ComposerImpl) obj;
                int intValue2 = (Integer) obj2;
                if (composer4.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    t0.e5_2.b(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    break;
                } else {
                    composer4.V();
                    break;
                }
            default:
                ComposerImpl composer5 = (ComposerImpl) obj;
                int intValue3 = (Integer) obj2;
                if (composer5.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    t0.x0_2.b(q5.j0_2.y(), str, null, 0L, composer5, 0, 12);
                    break;
                } else {
                    composer5.V();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
