/*
 * Plain holder that groups three mutable state objects so they can be passed or returned as one
 * value. It keeps the references and adds no behaviour of its own.
 */
package app.map;

import compose.MutableState2;

public final class StateTriple {
    public final MutableState2 first;
    public final MutableState2 second;
    public final MutableState2 third;

    public StateTriple(MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23) {
        this.first = mutableState2;
        this.second = mutableState22;
        this.third = mutableState23;
    }
}
