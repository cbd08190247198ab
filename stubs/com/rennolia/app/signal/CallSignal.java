// Stand-in for OkHttp's WebSocket as the realtime socket a frame is checked against, named com.rennolia.app.signal.CallSignal by the code.
package com.rennolia.app.signal;

public interface CallSignal extends okhttp3.WebSocket {
}
