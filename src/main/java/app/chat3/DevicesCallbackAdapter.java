/*
 * Dispatches a one-argument callback according to the variant fixed at construction. Variants 0 to
 * 3 take a String and forward it to a PttViewModel held in the inherited field d. Any other
 * variant forwards a t2.g_2 to an x0.b_2 held in the same field. The remaining constructor
 * arguments go only to the superclass.
 */
package app.chat3;

public final class DevicesCallbackAdapter extends ba.a_2 implements aa.c_2 {
    public final int variant;

    public DevicesCallbackAdapter(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int variant) {
        super(arity, flags, ownerClass, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object f(Object argument) {
        // Variants 0 and 2 both reach markRead, and variants 1 and 3 both reach cancelSignal;
        // every branch returns kotlin.Unit.
        switch (variant) {
            case 0: {
                String value = (String) argument;
                ba.k_2.f(value, "p0");
                ((PttViewModel) this.d).markRead(value);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String value = (String) argument;
                ba.k_2.f(value, "p0");
                ((PttViewModel) this.d).cancelSignal(value);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String value = (String) argument;
                ba.k_2.f(value, "p0");
                ((PttViewModel) this.d).markRead(value);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String value = (String) argument;
                ba.k_2.f(value, "p0");
                ((PttViewModel) this.d).cancelSignal(value);
                return kotlin.Unit.INSTANCE;
            }
            // Any variant outside 0 to 3, such as 4 or -1, ends up here, so the argument must then
            // be a t2.g_2 or the cast throws ClassCastException.
            default:
                ((x0.b_2) this.d).b((t2.g_2) argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
