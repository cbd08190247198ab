// Stand-in name for kotlin.Result.Failure (m9.l_2); the code now tests for the real kotlin.Result.Failure.
package m9;

public final class l_2 {
    private l_2() {}
}
