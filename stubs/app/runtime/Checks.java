// Stand-in for kotlin.jvm.internal.Intrinsics (under the name app.runtime.Checks; see runtime.Intrinsics).
package app.runtime;

public class Checks extends runtime.Intrinsics {
}
