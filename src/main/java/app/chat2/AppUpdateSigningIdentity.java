/*
 * Immutable value holding two sets of signing-certificate digests and a multiple-signer flag. Two
 * identities are equal only when both sets and the flag all agree, and the hash uses the same
 * three fields, so equal identities always hash the same.
 */
package app.chat2;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Signing certificate digests: those of the current signer(s) and those of the signing lineage.
 */
public final class AppUpdateSigningIdentity {
	/**
	 * Digests for the signer or signers in effect now, kept apart from the lineage set so the two
	 * groups can be checked separately.
	 */
	public final Set currentSignerDigests;
	public final Set signingLineageDigests;
	public final boolean hasMultipleSigners;

	public AppUpdateSigningIdentity(Set currentSignerDigests, Set signingLineageDigests, boolean hasMultipleSigners) {
		this.currentSignerDigests = currentSignerDigests;
		this.signingLineageDigests = signingLineageDigests;
		this.hasMultipleSigners = hasMultipleSigners;
	}

	@Override public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof AppUpdateSigningIdentity)) return false;
		AppUpdateSigningIdentity o = (AppUpdateSigningIdentity) other;
		if (!Intrinsics.areEqual(this.currentSignerDigests, o.currentSignerDigests)) return false;
		if (!Intrinsics.areEqual(this.signingLineageDigests, o.signingLineageDigests)) return false;
		return this.hasMultipleSigners == o.hasMultipleSigners;
	}

	/**
	 * Starts from the current set's hash times 31, adds the lineage set's hash, multiplies by 31
	 * again, then adds the flag's hash.
	 */
	@Override public final int hashCode() {
		return Boolean.hashCode(this.hasMultipleSigners) + ((this.signingLineageDigests.hashCode() + (this.currentSignerDigests.hashCode() * 31)) * 31);
	}

	@Override public final String toString() {
		return "AppUpdateSigningIdentity(currentSignerDigests=" + this.currentSignerDigests + ", signingLineageDigests=" + this.signingLineageDigests + ", hasMultipleSigners=" + this.hasMultipleSigners + ")";
	}
}
