// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (under the name com.rennolia.app.coroutines.ContinuationStep); the real one runs it.
package com.rennolia.app.coroutines;

public abstract class ContinuationStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
