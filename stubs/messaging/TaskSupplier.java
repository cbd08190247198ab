// Stand-in for a Callable that supplies a task's result (named messaging.TaskSupplier by the code).
package messaging;

public interface TaskSupplier extends java.util.concurrent.Callable<Object> {
}
