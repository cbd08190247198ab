// Stand-in for AndroidX WorkManager's Tracer as launchOperation takes it, named work.OperationRunner by the code.
package work;

public class OperationRunner {
}
