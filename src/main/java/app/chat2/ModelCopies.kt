package app.chat2

// Copies of the Java model classes with some fields replaced, as the Kotlin callers write them.

fun ContactInfo.copy(
	avatarColorId: String = this.avatarColorId,
	profilePhoto: ContactProfilePhoto? = this.profilePhoto,
	cardBackground: ContactCardBackground? = this.cardBackground,
): ContactInfo = ContactInfo(
	ownerId, ownerLabel, online, inApp, lastSeenAt, deviceCount, transportActive, syncDelayed,
	identityPublicKey, visible, locationVisibleToCurrentAccount, devices, avatarColorId, profilePhoto, cardBackground,
)

fun ChatCall.copy(
	incoming: Boolean = this.incoming,
	outcome: CallState = this.outcome,
	durationMillis: Long? = this.durationMillis,
	directionKnown: Boolean = this.directionKnown,
): ChatCall = ChatCall(
	id, peerOwnerId, incoming, video, createdAtEpochMillis, outcome, durationMillis, ringingExpiresAtEpochMillis, directionKnown,
)
