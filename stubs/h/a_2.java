// Stand-in for AndroidX Activity's ActivityResultContracts, named h.a_2 by the code (kind 3: RequestMultiplePermissions,
// whose result maps each permission to whether it was granted).
package h;

public class a_2 {
    public final int kind;

    public a_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
