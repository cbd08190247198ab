/*
 * Pairs the call state produced by one reducer step with the list of effects that step asked for.
 * StateTransitionCallback reads both fields to decide whether anything changed and whether a
 * SendBusy effect is present. Equality and hashing cover both fields.
 */
package app.call;

import java.util.List;

public final class AudioCallTransition {
    public final AudioCallState state;
    public final List effects;

    public AudioCallTransition(AudioCallState audioCallState, List list) {
        ba.k_2.f(audioCallState, "state");
        this.state = audioCallState;
        this.effects = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCallTransition)) {
            return false;
        }
        AudioCallTransition audioCallTransition = (AudioCallTransition) other;
        if (!ba.k_2.b(this.state, audioCallTransition.state)) {
            return false;
        }
        if (!ba.k_2.b(this.effects, audioCallTransition.effects)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The state's hash is multiplied by 31 and the effects' hash is added, so hashes 3 and 7
        // give 3*31+7 = 100.
        return this.effects.hashCode() + (this.state.hashCode() * 31);
    }

    public final String toString() {
        return "AudioCallTransition(state=" + this.state + ", effects=" + this.effects + ")";
    }
}
