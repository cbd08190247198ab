/*
 * Calls a wrapped supplier and turns its result into a fixed shape chosen by mode. Mode 0 and any
 * unlisted value return Unit, modes 1 and 2 return true, and modes 3 and 4 return the supplied
 * number clamped to the range 0 to 1.
 */
package app.chat3;

import kotlin.Unit;
import functions.Function0;

public final class ValueSupplier implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }

    public final int mode;
    public final Function0 source;

    public ValueSupplier(int i, Function0 function0) {
        this.mode = i;
        this.source = function0;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                // The source is called in every mode, even where its result is dropped, so its
                // side effects always happen.
                this.source.get();
                return Unit.INSTANCE;
            }
            case 1: {
                this.source.get();
                return Boolean.TRUE;
            }
            case 2: {
                this.source.get();
                return Boolean.TRUE;
            }
            case 3: {
                // Clamps from both ends: -0.2 becomes 0, 1.5 becomes 1 and 0.4 is kept, while NaN
                // fails both comparisons and comes back as NaN.
                float floatValue = ((Number) this.source.get()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
            }
            case 4: {
                float floatValue = ((Number) this.source.get()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
            }
            default: {
                this.source.get();
                return Unit.INSTANCE;
            }
        }
    }
}
