// Stand-in for OkHttp's WebSocket as a sink of text frames (send as accept), named com.rennolia.app.transport.SignalSink by the code.
package com.rennolia.app.transport;

public interface SignalSink extends okhttp3.WebSocket {
    /** WebSocket.send: queues the frame; false when the socket is closing or its queue is full. */
    default boolean accept(String frame) {
        return send(frame);
    }
}
