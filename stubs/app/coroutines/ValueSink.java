// Stand-in for kotlin.coroutines.Continuation's resumeWith (under the name app.coroutines.ValueSink): takes a value or a Result failure.
package app.coroutines;

public interface ValueSink {
    void accept(Object result);
}
