/*
 * Value type naming an expired message by operation id and message id, with an optional update
 * time. Equality, hashing and the text form all use the same three fields.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;
import app.hashing.HashUtils;
import app.strings.LogFormat;

public final class ExpiredSignal implements MessageContent {
	public final String operationId;
	public final String messageId;
	public final String updatedAt;

	/**
	 * updatedAt is not checked for null; hashCode treats a null updatedAt as zero.
	 */
	public ExpiredSignal(String operationId, String messageId, String updatedAt) {
		// Both ids are checked here, so a null id fails at construction rather than later in
		// hashCode.
		Intrinsics.checkNotNullParameter(operationId, "operationId");
		Intrinsics.checkNotNullParameter(messageId, "messageId");
		this.operationId = operationId;
		this.messageId = messageId;
		this.updatedAt = updatedAt;
	}

	@Override public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ExpiredSignal)) return false;
		ExpiredSignal o = (ExpiredSignal) other;
		if (Intrinsics.areEqual(this.operationId, o.operationId) && Intrinsics.areEqual(this.messageId, o.messageId) && Intrinsics.areEqual(this.updatedAt, o.updatedAt)) {
			return true;
		}
		return false;
	}

	@Override public final int hashCode() {
		// Starts from operationId's hash times 31, mixes in messageId through HashUtils.mixString,
		// then adds updatedAt's hash, or 0 when it is null.
		return (this.updatedAt == null ? 0 : this.updatedAt.hashCode()) + HashUtils.mixString(this.operationId.hashCode() * 31, 31, this.messageId);
	}

	@Override public final String toString() {
		// The text starts with "Expired(" rather than the class name, so log searches need that
		// label.
		return HashUtils.appendAndBuild(LogFormat.builderWithStrings("Expired(operationId=", this.operationId, ", messageId=", this.messageId, ", updatedAt="), this.updatedAt, ")");
	}
}
