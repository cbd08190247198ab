// Stand-in for a Play services task completed from outside (named executors.SettableTask by the code).
package executors;

public class SettableTask extends completion.CompletionSource {
}
