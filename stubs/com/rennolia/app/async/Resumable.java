// Stand-in for kotlin.coroutines.Continuation (under the name com.rennolia.app.async.Resumable).
package com.rennolia.app.async;

public interface Resumable extends kotlin.coroutines.Continuation {
}
