/*
 * Holds the packets parsed from an audio stream, together with pre-skip and duration sample
 * counts. Equality and hashing use all three fields, and the text form lists the two counts before
 * the packets.
 */
package app.chat2;

import java.util.ArrayList;

import app.hashing.HashUtils;

public final class ParsedAudioPackets {
	/**
	 * A concrete ArrayList compared with equals, so two instances are equal only when their
	 * packets are equal element by element in the same order.
	 */
	public final ArrayList packets;
	public final int preSkipSamples;
	public final int durationSamples;

	public ParsedAudioPackets(ArrayList packets, int preSkipSamples, int durationSamples) {
		this.preSkipSamples = preSkipSamples;
		this.durationSamples = durationSamples;
		this.packets = packets;
	}

	@Override public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ParsedAudioPackets)) {
			return false;
		}
		ParsedAudioPackets parsedAudioPackets = (ParsedAudioPackets) obj;
		// The two int counts are checked before the list, so the element-by-element comparison
		// runs only when both counts match.
		if (this.preSkipSamples != parsedAudioPackets.preSkipSamples || this.durationSamples != parsedAudioPackets.durationSamples || !this.packets.equals(parsedAudioPackets.packets)) {
			return false;
		}
		return true;
	}

	@Override public final int hashCode() {
		// Mixes durationSamples into preSkipSamples' hash times 31, then adds the packet list's
		// hash.
		return this.packets.hashCode() + HashUtils.mixInt(this.durationSamples, Integer.hashCode(this.preSkipSamples) * 31, 31);
	}

	@Override public final String toString() {
		StringBuilder builder = HashUtils.builderWithInts("Parsed(preSkipSamples=", this.preSkipSamples, ", durationSamples=", this.durationSamples, ", packets=");
		builder.append(this.packets);
		builder.append(")");
		return builder.toString();
	}
}
