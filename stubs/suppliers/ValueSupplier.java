// Stand-in for kotlin.jvm.functions.Function0 (a bounds provider), named suppliers.ValueSupplier by the code.
package suppliers;

public interface ValueSupplier {
    Object get();
}
