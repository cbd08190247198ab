// Stand-in for kotlin.collections.CollectionsKt.throwIndexOverflow, named com.rennolia.app.webrtc.IceConfigResult by the code.
package com.rennolia.app.webrtc;

public final class IceConfigResult {
    private IceConfigResult() {
    }

    /** An index in a loop went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
