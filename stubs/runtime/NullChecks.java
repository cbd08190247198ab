// Stand-in for kotlin.jvm.internal.Intrinsics (under the name runtime.NullChecks; see runtime.Intrinsics).
package runtime;

public class NullChecks extends runtime.Intrinsics {
}
