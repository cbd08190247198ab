// Stand-in for Compose runtime's State (a value that composition reads), named com.rennolia.app.state.ObservedValue by the code.
package com.rennolia.app.state;

public interface ObservedValue<T> extends androidx.compose.runtime.State<T> {
}
