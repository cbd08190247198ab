// Stand-in for kotlin.jvm.internal.Intrinsics (under the name runtime.Checks; see runtime.Intrinsics).
package runtime;

public class Checks extends runtime.Intrinsics {
}
