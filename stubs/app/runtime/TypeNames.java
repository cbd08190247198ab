// Stand-in for kotlin.jvm.internal.Reflection's class names (under the name app.runtime.TypeNames).
package app.runtime;

public final class TypeNames {
    private final Class<?> type;

    private TypeNames(Class<?> type) {
        this.type = type;
    }

    public static TypeNames of(Class<?> type) {
        return new TypeNames(type);
    }

    /** The class's simple name, or null for an anonymous class. */
    public String simpleName() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type).getSimpleName();
    }
}
