// Stand-in for Firebase's com.google.firebase.components.Lazy, named components.LazyValue by the code: a value made
// on first use.
package components;

import java.util.function.Supplier;

public class LazyValue<T> {
    private Supplier<T> supplier;
    private volatile T value;

    public LazyValue(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        T result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = supplier.get();
                    value = result;
                    supplier = null;
                }
            }
        }
        return result;
    }
}
