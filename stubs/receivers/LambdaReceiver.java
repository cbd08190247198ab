// Stand-in for the receiver of a library suspend lambda with receiver, named receivers.LambdaReceiver by the code
// (the receiver that app.call.SuspendTask's kind 4 is created with; the code only casts to it).
package receivers;

public interface LambdaReceiver {
}
