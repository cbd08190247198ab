// Stand-in for AndroidX WorkManager's Operation.State.SUCCESS, named work.SuccessState by the code.
package work;

public final class SuccessState {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
