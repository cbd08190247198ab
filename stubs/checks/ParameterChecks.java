// Stand-in for kotlin.jvm.internal.Intrinsics' parameter check (under the name checks.ParameterChecks); hands on to the real one.
package checks;

public final class ParameterChecks {
    private ParameterChecks() {}

    /** checkNotNullParameter: fails when a non-null parameter (a receiver such as $this$TextButton) is null. */
    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
