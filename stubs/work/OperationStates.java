// Stand-in for AndroidX WorkManager's Operation (its SUCCESS state), named work.OperationStates by the code.
package work;

public final class OperationStates {
    public static final SuccessState SUCCESS = new SuccessState();

    private OperationStates() {
    }
}
