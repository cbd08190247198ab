/*
 * Immutable snapshot of one room's state: the device and owner ids, signals, chat messages and
 * calls, push-to-talk messages and transfer progress, contacts, locations, connection, sync and
 * error status, app update, and chat-edit review state. The short constructor builds a starting
 * state, and copy derives each later state by taking every field from its arguments unless that
 * field's mask bit is set, in which case the source's value is kept. equals, hashCode and toString
 * all cover all 29 fields in declaration order. Lists, sets and maps are stored as given, with no
 * copy made here.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import app.hashing.HashUtils;
import app.strings.LogFormat;

public final class FamilyRoomState {
	/**
	 * copy has no argument for this field, so the value from the first constructor carries through
	 * every copied state.
	 */
	public final String currentDeviceId;
	public final String currentOwnerId;
	/**
	 * May be null; equals compares it null-safely and hashCode counts a null as 0.
	 */
	public final SignalEvent activeSignal;
	public final List activeSignals;
	public final List signalHistory;
	public final List chatMessages;
	public final List chatCalls;
	public final Set locallyRestoredMessageIds;
	public final Set earlierHistoryPeerIds;
	public final Map pttMessages;
	public final Map latestPttMessages;
	public final Set pttSendingToOwnerIds;
	public final Map pttUploadProgressByOwnerId;
	public final Map pttDownloadProgressByOwnerId;
	public final List contacts;
	public final List incomingContactRequests;
	/**
	 * The short constructor sets this to "indigo"; copy rejects null.
	 */
	public final String accountAvatarColorId;
	public final ContactProfilePhoto accountProfilePhoto;
	public final ContactCardBackground accountCardBackground;
	public final List locations;
	public final String lastLocationRefreshAt;
	/**
	 * Both the full constructor and copy reject null.
	 */
	public final ConnectionState connectionState;
	public final String lastSyncAt;
	public final String lastErrorMessage;
	public final AppUpdateInfo appUpdate;
	public final AppUpdateDownloadState appUpdateDownload;
	/**
	 * A primitive long with no null case; it starts at 0 and is compared by value in equals.
	 */
	public final long pendingChatEditCount;
	public final Set chatEditReviewTokens;
	/**
	 * Nullable, and the last field: hashCode adds its hash, or 0, without a final multiply by 31.
	 */
	public final String lastChatEditPreparationFailureKey;

	/**
	 * Builds a starting state in which every collection is empty, the nullable fields are null,
	 * the avatar color is "indigo" and the count is 0. Only three mask bits are read. Bit 1
	 * replaces currentDeviceId with "", bit 2 replaces currentOwnerId with "", and bit 0x2000000
	 * replaces the given appUpdateDownload with a newly built AppUpdateDownloadState. For example,
	 * mask 3 yields empty ids while keeping the given connection and download states.
	 */
	public FamilyRoomState(String currentDeviceId, String currentOwnerId, ConnectionState connectionState, AppUpdateDownloadState appUpdateDownload,
			int mask) {
		this((mask & 1) != 0 ? "" : currentDeviceId, (mask & 2) != 0 ? "" : currentOwnerId, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptySet.INSTANCE,
				EmptySet.INSTANCE, MapsKt.emptyMap(), MapsKt.emptyMap(), EmptySet.INSTANCE, MapsKt.emptyMap(), MapsKt.emptyMap(), EmptyList.INSTANCE, EmptyList.INSTANCE, "indigo", null, null, EmptyList.INSTANCE, null, connectionState, null, null, null, (0x2000000 & mask) != 0 ? new AppUpdateDownloadState(null, 0L, null, 15) : appUpdateDownload, 0L, EmptySet.INSTANCE, null);
	}

	/** Kotlin's name of copy with default arguments (a set mask bit keeps the source's field); the same as copy. */
	public static FamilyRoomState copy$default(FamilyRoomState source, String currentOwnerId, SignalEvent activeSignal, ArrayList activeSignals, List signalHistory, List chatMessages, List chatCalls, LinkedHashSet locallyRestoredMessageIds, Set earlierHistoryPeerIds, Map pttMessages, Map latestPttMessages, LinkedHashSet pttSendingToOwnerIds, Map pttUploadProgressByOwnerId, Map pttDownloadProgressByOwnerId, List contacts, List incomingContactRequests, String accountAvatarColorId, ContactProfilePhoto accountProfilePhoto, ContactCardBackground accountCardBackground, List locations, String lastLocationRefreshAt, ConnectionState connectionState, String lastSyncAt, String lastErrorMessage, AppUpdateInfo appUpdate, AppUpdateDownloadState appUpdateDownload, long pendingChatEditCount, Set chatEditReviewTokens, String lastChatEditPreparationFailureKey, int mask) {
		// The mask passes through unchanged, so bit meanings are the same as in copy.
		return copy(source, currentOwnerId, activeSignal, activeSignals, signalHistory, chatMessages, chatCalls, locallyRestoredMessageIds, earlierHistoryPeerIds, pttMessages, latestPttMessages, pttSendingToOwnerIds, pttUploadProgressByOwnerId, pttDownloadProgressByOwnerId, contacts, incomingContactRequests, accountAvatarColorId, accountProfilePhoto, accountCardBackground, locations, lastLocationRefreshAt, connectionState, lastSyncAt, lastErrorMessage, appUpdate, appUpdateDownload, pendingChatEditCount, chatEditReviewTokens, lastChatEditPreparationFailureKey, mask);
	}

	/**
	 * Mask bit 2 covers currentOwnerId, and each later field in declaration order takes the next
	 * bit, up to 0x10000000 for lastChatEditPreparationFailureKey; bit 1 is ignored here. A set
	 * bit keeps the source's value, and a clear bit takes the argument, including null. For
	 * example, to change only connectionState, pass 0x1FFFFFFE with 0x200000 cleared, which is
	 * 0x1FDFFFFE.
	 */
	public static FamilyRoomState copy(FamilyRoomState source, String currentOwnerId, SignalEvent activeSignal, ArrayList activeSignals, List signalHistory, List chatMessages, List chatCalls, LinkedHashSet locallyRestoredMessageIds, Set earlierHistoryPeerIds, Map pttMessages, Map latestPttMessages, LinkedHashSet pttSendingToOwnerIds, Map pttUploadProgressByOwnerId, Map pttDownloadProgressByOwnerId, List contacts, List incomingContactRequests, String accountAvatarColorId, ContactProfilePhoto accountProfilePhoto, ContactCardBackground accountCardBackground, List locations, String lastLocationRefreshAt, ConnectionState connectionState, String lastSyncAt, String lastErrorMessage, AppUpdateInfo appUpdate, AppUpdateDownloadState appUpdateDownload, long pendingChatEditCount, Set chatEditReviewTokens, String lastChatEditPreparationFailureKey, int mask) {
		String newCurrentDeviceId = source.currentDeviceId;
		String newCurrentOwnerId = (2 & mask) != 0 ? source.currentOwnerId : currentOwnerId;
		SignalEvent newActiveSignal = (4 & mask) != 0 ? source.activeSignal : activeSignal;
		List newActiveSignals = (8 & mask) != 0 ? source.activeSignals : activeSignals;
		List newSignalHistory = (mask & 0x10) != 0 ? source.signalHistory : signalHistory;
		List newChatMessages = (0x20 & mask) != 0 ? source.chatMessages : chatMessages;
		List newChatCalls = (0x40 & mask) != 0 ? source.chatCalls : chatCalls;
		Set newLocallyRestoredMessageIds = (0x80 & mask) != 0 ? source.locallyRestoredMessageIds : locallyRestoredMessageIds;
		Set newEarlierHistoryPeerIds = (0x100 & mask) != 0 ? source.earlierHistoryPeerIds : earlierHistoryPeerIds;
		Map newPttMessages = (0x200 & mask) != 0 ? source.pttMessages : pttMessages;
		Map newLatestPttMessages = (0x400 & mask) != 0 ? source.latestPttMessages : latestPttMessages;
		Set newPttSendingToOwnerIds = (0x800 & mask) != 0 ? source.pttSendingToOwnerIds : pttSendingToOwnerIds;
		Map newPttUploadProgressByOwnerId = (0x1000 & mask) != 0 ? source.pttUploadProgressByOwnerId : pttUploadProgressByOwnerId;
		Map newPttDownloadProgressByOwnerId = (0x2000 & mask) != 0 ? source.pttDownloadProgressByOwnerId : pttDownloadProgressByOwnerId;
		List newContacts = (0x4000 & mask) != 0 ? source.contacts : contacts;
		List newIncomingContactRequests = (mask & 0x8000) != 0 ? source.incomingContactRequests : incomingContactRequests;
		String newAccountAvatarColorId = (0x10000 & mask) != 0 ? source.accountAvatarColorId : accountAvatarColorId;
		ContactProfilePhoto newAccountProfilePhoto = (0x20000 & mask) != 0 ? source.accountProfilePhoto : accountProfilePhoto;
		ContactCardBackground newAccountCardBackground = (0x40000 & mask) != 0 ? source.accountCardBackground : accountCardBackground;
		List newLocations = (0x80000 & mask) != 0 ? source.locations : locations;
		String newLastLocationRefreshAt = (0x100000 & mask) != 0 ? source.lastLocationRefreshAt : lastLocationRefreshAt;
		ConnectionState newConnectionState = (0x200000 & mask) != 0 ? source.connectionState : connectionState;
		String newLastSyncAt = (0x400000 & mask) != 0 ? source.lastSyncAt : lastSyncAt;
		String newLastErrorMessage = (0x800000 & mask) != 0 ? source.lastErrorMessage : lastErrorMessage;
		AppUpdateInfo newAppUpdate = (0x1000000 & mask) != 0 ? source.appUpdate : appUpdate;
		AppUpdateDownloadState newAppUpdateDownload = (0x2000000 & mask) != 0 ? source.appUpdateDownload : appUpdateDownload;
		long newPendingChatEditCount = (0x4000000 & mask) != 0 ? source.pendingChatEditCount : pendingChatEditCount;
		Set newChatEditReviewTokens = (0x8000000 & mask) != 0 ? source.chatEditReviewTokens : chatEditReviewTokens;
		String newLastChatEditPreparationFailureKey = (0x10000000 & mask) != 0 ? source.lastChatEditPreparationFailureKey : lastChatEditPreparationFailureKey;

		// Each required field is checked after merging, so a null argument fails only when its
		// mask bit is clear. The nullable fields are activeSignal, profile photo, card background,
		// last location refresh, last sync, last error, appUpdate and the failure key; they pass
		// unchecked.
		Intrinsics.checkNotNullParameter(newCurrentDeviceId, "currentDeviceId");
		Intrinsics.checkNotNullParameter(newCurrentOwnerId, "currentOwnerId");
		Intrinsics.checkNotNullParameter(newActiveSignals, "activeSignals");
		Intrinsics.checkNotNullParameter(newSignalHistory, "signalHistory");
		Intrinsics.checkNotNullParameter(newChatMessages, "chatMessages");
		Intrinsics.checkNotNullParameter(newChatCalls, "chatCalls");
		Intrinsics.checkNotNullParameter(newLocallyRestoredMessageIds, "locallyRestoredMessageIds");
		Intrinsics.checkNotNullParameter(newEarlierHistoryPeerIds, "earlierHistoryPeerIds");
		Intrinsics.checkNotNullParameter(newPttMessages, "pttMessages");
		Intrinsics.checkNotNullParameter(newLatestPttMessages, "latestPttMessages");
		Intrinsics.checkNotNullParameter(newPttSendingToOwnerIds, "pttSendingToOwnerIds");
		Intrinsics.checkNotNullParameter(newPttUploadProgressByOwnerId, "pttUploadProgressByOwnerId");
		Intrinsics.checkNotNullParameter(newPttDownloadProgressByOwnerId, "pttDownloadProgressByOwnerId");
		Intrinsics.checkNotNullParameter(newContacts, "contacts");
		Intrinsics.checkNotNullParameter(newIncomingContactRequests, "incomingContactRequests");
		Intrinsics.checkNotNullParameter(newAccountAvatarColorId, "accountAvatarColorId");
		Intrinsics.checkNotNullParameter(newLocations, "locations");
		Intrinsics.checkNotNullParameter(newConnectionState, "connectionState");
		Intrinsics.checkNotNullParameter(newAppUpdateDownload, "appUpdateDownload");
		Intrinsics.checkNotNullParameter(newChatEditReviewTokens, "chatEditReviewTokens");
		return new FamilyRoomState(newCurrentDeviceId, newCurrentOwnerId, newActiveSignal, newActiveSignals, newSignalHistory, newChatMessages, newChatCalls, newLocallyRestoredMessageIds, newEarlierHistoryPeerIds, newPttMessages, newLatestPttMessages, newPttSendingToOwnerIds, newPttUploadProgressByOwnerId, newPttDownloadProgressByOwnerId, newContacts, newIncomingContactRequests, newAccountAvatarColorId, newAccountProfilePhoto, newAccountCardBackground, newLocations, newLastLocationRefreshAt, newConnectionState, newLastSyncAt, newLastErrorMessage, newAppUpdate, newAppUpdateDownload, newPendingChatEditCount, newChatEditReviewTokens, newLastChatEditPreparationFailureKey);
	}

	public final List getChatCalls() {
		return this.chatCalls;
	}

	public final Set getChatEditReviewTokens() {
		return this.chatEditReviewTokens;
	}

	public final ConnectionState getConnectionState() {
		return this.connectionState;
	}

	public final String getCurrentDeviceId() {
		return this.currentDeviceId;
	}

	/**
	 * Returns false at the first field that differs. connectionState uses reference comparison,
	 * which is correct for enum constants, and pendingChatEditCount is compared as a primitive.
	 */
	@Override public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FamilyRoomState)) return false;
		FamilyRoomState o = (FamilyRoomState) other;
		if (!Intrinsics.areEqual(this.currentDeviceId, o.currentDeviceId)) return false;
		if (!Intrinsics.areEqual(this.currentOwnerId, o.currentOwnerId)) return false;
		if (!Intrinsics.areEqual(this.activeSignal, o.activeSignal)) return false;
		if (!Intrinsics.areEqual(this.activeSignals, o.activeSignals)) return false;
		if (!Intrinsics.areEqual(this.signalHistory, o.signalHistory)) return false;
		if (!Intrinsics.areEqual(this.chatMessages, o.chatMessages)) return false;
		if (!Intrinsics.areEqual(this.chatCalls, o.chatCalls)) return false;
		if (!Intrinsics.areEqual(this.locallyRestoredMessageIds, o.locallyRestoredMessageIds)) return false;
		if (!Intrinsics.areEqual(this.earlierHistoryPeerIds, o.earlierHistoryPeerIds)) return false;
		if (!Intrinsics.areEqual(this.pttMessages, o.pttMessages)) return false;
		if (!Intrinsics.areEqual(this.latestPttMessages, o.latestPttMessages)) return false;
		if (!Intrinsics.areEqual(this.pttSendingToOwnerIds, o.pttSendingToOwnerIds)) return false;
		if (!Intrinsics.areEqual(this.pttUploadProgressByOwnerId, o.pttUploadProgressByOwnerId)) return false;
		if (!Intrinsics.areEqual(this.pttDownloadProgressByOwnerId, o.pttDownloadProgressByOwnerId)) return false;
		if (!Intrinsics.areEqual(this.contacts, o.contacts)) return false;
		if (!Intrinsics.areEqual(this.incomingContactRequests, o.incomingContactRequests)) return false;
		if (!Intrinsics.areEqual(this.accountAvatarColorId, o.accountAvatarColorId)) return false;
		if (!Intrinsics.areEqual(this.accountProfilePhoto, o.accountProfilePhoto)) return false;
		if (!Intrinsics.areEqual(this.accountCardBackground, o.accountCardBackground)) return false;
		if (!Intrinsics.areEqual(this.locations, o.locations)) return false;
		if (!Intrinsics.areEqual(this.lastLocationRefreshAt, o.lastLocationRefreshAt)) return false;
		if (this.connectionState != o.connectionState) return false;
		if (!Intrinsics.areEqual(this.lastSyncAt, o.lastSyncAt)) return false;
		if (!Intrinsics.areEqual(this.lastErrorMessage, o.lastErrorMessage)) return false;
		if (!Intrinsics.areEqual(this.appUpdate, o.appUpdate)) return false;
		if (!Intrinsics.areEqual(this.appUpdateDownload, o.appUpdateDownload)) return false;
		if (this.pendingChatEditCount != o.pendingChatEditCount) return false;
		if (!Intrinsics.areEqual(this.chatEditReviewTokens, o.chatEditReviewTokens)) return false;
		if (!Intrinsics.areEqual(this.lastChatEditPreparationFailureKey, o.lastChatEditPreparationFailureKey)) return false;
		return true;
	}

	public final String getCurrentOwnerId() {
		return this.currentOwnerId;
	}

	public final String getLastChatEditPreparationFailureKey() {
		return this.lastChatEditPreparationFailureKey;
	}

	/**
	 * Folds the fields in declaration order into a running hash, multiplying by 31 between fields.
	 * Each nullable field adds 0 when null, while the required fields call hashCode directly.
	 * Equal states give equal hashes because every field that equals compares also feeds this
	 * value.
	 */
	@Override public final int hashCode() {
		int hash = HashUtils.mixString(this.currentDeviceId.hashCode() * 31, 31, this.currentOwnerId);
		SignalEvent signalEvent = this.activeSignal;
		hash = (hash + (signalEvent == null ? 0 : signalEvent.hashCode())) * 31;
		// List fields go through LogFormat.mixList with the running hash and 31, at the same
		// position they hold in equals.
		hash = LogFormat.mixList(this.activeSignals, hash, 31);
		hash = LogFormat.mixList(this.signalHistory, hash, 31);
		hash = LogFormat.mixList(this.chatMessages, hash, 31);
		hash = LogFormat.mixList(this.chatCalls, hash, 31);
		hash = (this.locallyRestoredMessageIds.hashCode() + hash) * 31;
		hash = (this.earlierHistoryPeerIds.hashCode() + hash) * 31;
		hash = (this.pttMessages.hashCode() + hash) * 31;
		hash = (this.latestPttMessages.hashCode() + hash) * 31;
		hash = (this.pttSendingToOwnerIds.hashCode() + hash) * 31;
		hash = (this.pttUploadProgressByOwnerId.hashCode() + hash) * 31;
		hash = (this.pttDownloadProgressByOwnerId.hashCode() + hash) * 31;
		hash = LogFormat.mixList(this.contacts, hash, 31);
		hash = HashUtils.mixString(LogFormat.mixList(this.incomingContactRequests, hash, 31), 31, this.accountAvatarColorId);
		hash = (hash + (this.accountProfilePhoto == null ? 0 : this.accountProfilePhoto.hashCode())) * 31;
		hash = (hash + (this.accountCardBackground == null ? 0 : this.accountCardBackground.hashCode())) * 31;
		hash = LogFormat.mixList(this.locations, hash, 31);
		hash = (hash + (this.lastLocationRefreshAt == null ? 0 : this.lastLocationRefreshAt.hashCode())) * 31;
		hash = (this.connectionState.hashCode() + hash) * 31;
		hash = (hash + (this.lastSyncAt == null ? 0 : this.lastSyncAt.hashCode())) * 31;
		hash = (hash + (this.lastErrorMessage == null ? 0 : this.lastErrorMessage.hashCode())) * 31;
		hash = (hash + (this.appUpdate == null ? 0 : this.appUpdate.hashCode())) * 31;
		hash = (this.appUpdateDownload.hashCode() + hash) * 31;
		// The long count is folded in through HashUtils.mixLong rather than by calling hashCode on
		// a boxed value.
		hash = HashUtils.mixLong(this.pendingChatEditCount, hash, 31);
		hash = (this.chatEditReviewTokens.hashCode() + hash) * 31;
		return hash + (this.lastChatEditPreparationFailureKey == null ? 0 : this.lastChatEditPreparationFailureKey.hashCode());
	}

	/**
	 * Prints each field as name=value in declaration order; null fields appear as "null" because
	 * StringBuilder.append prints null that way.
	 */
	@Override public final String toString() {
		StringBuilder builder = LogFormat.builderWithStrings("FamilyRoomState(currentDeviceId=", this.currentDeviceId, ", currentOwnerId=", this.currentOwnerId, ", activeSignal=");
		builder.append(this.activeSignal);
		builder.append(", activeSignals=");
		builder.append(this.activeSignals);
		builder.append(", signalHistory=");
		builder.append(this.signalHistory);
		builder.append(", chatMessages=");
		builder.append(this.chatMessages);
		builder.append(", chatCalls=");
		builder.append(this.chatCalls);
		builder.append(", locallyRestoredMessageIds=");
		builder.append(this.locallyRestoredMessageIds);
		builder.append(", earlierHistoryPeerIds=");
		builder.append(this.earlierHistoryPeerIds);
		builder.append(", pttMessages=");
		builder.append(this.pttMessages);
		builder.append(", latestPttMessages=");
		builder.append(this.latestPttMessages);
		builder.append(", pttSendingToOwnerIds=");
		builder.append(this.pttSendingToOwnerIds);
		builder.append(", pttUploadProgressByOwnerId=");
		builder.append(this.pttUploadProgressByOwnerId);
		builder.append(", pttDownloadProgressByOwnerId=");
		builder.append(this.pttDownloadProgressByOwnerId);
		builder.append(", contacts=");
		builder.append(this.contacts);
		builder.append(", incomingContactRequests=");
		builder.append(this.incomingContactRequests);
		builder.append(", accountAvatarColorId=");
		builder.append(this.accountAvatarColorId);
		builder.append(", accountProfilePhoto=");
		builder.append(this.accountProfilePhoto);
		builder.append(", accountCardBackground=");
		builder.append(this.accountCardBackground);
		builder.append(", locations=");
		builder.append(this.locations);
		builder.append(", lastLocationRefreshAt=");
		builder.append(this.lastLocationRefreshAt);
		builder.append(", connectionState=");
		builder.append(this.connectionState);
		builder.append(", lastSyncAt=");
		// lastSyncAt, the lastErrorMessage label and value, and the appUpdate label are appended
		// in one call, keeping the same order as the other fields.
		LogFormat.appendStrings(builder, this.lastSyncAt, ", lastErrorMessage=", this.lastErrorMessage, ", appUpdate=");
		builder.append(this.appUpdate);
		builder.append(", appUpdateDownload=");
		builder.append(this.appUpdateDownload);
		builder.append(", pendingChatEditCount=");
		builder.append(this.pendingChatEditCount);
		builder.append(", chatEditReviewTokens=");
		builder.append(this.chatEditReviewTokens);
		builder.append(", lastChatEditPreparationFailureKey=");
		builder.append(this.lastChatEditPreparationFailureKey);
		builder.append(")");
		return builder.toString();
	}

	/**
	 * Checks only five parameters for null and stores every argument as given. The wider null
	 * checks live in copy, so direct callers of this constructor can pass null collections that
	 * later make hashCode throw.
	 */
	public FamilyRoomState(
		String currentDeviceId,
		String currentOwnerId,
		SignalEvent signalEvent,
		List activeSignals,
		List signalHistory,
		List chatMessages,
		List chatCalls,
		Set locallyRestoredMessageIds,
		Set earlierHistoryPeerIds,
		Map pttMessages,
		Map latestPttMessages,
		Set pttSendingToOwnerIds,
		Map pttUploadProgressByOwnerId,
		Map pttDownloadProgressByOwnerId,
		List contacts,
		List incomingContactRequests,
		String accountAvatarColorId,
		ContactProfilePhoto accountProfilePhoto,
		ContactCardBackground accountCardBackground,
		List locations,
		String lastLocationRefreshAt,
		ConnectionState connectionState,
		String lastSyncAt,
		String lastErrorMessage,
		AppUpdateInfo appUpdateInfo,
		AppUpdateDownloadState appUpdateDownload,
		long pendingChatEditCount,
		Set chatEditReviewTokens,
		String lastChatEditPreparationFailureKey
	) {
		Intrinsics.checkNotNullParameter(currentDeviceId, "currentDeviceId");
		Intrinsics.checkNotNullParameter(currentOwnerId, "currentOwnerId");
		Intrinsics.checkNotNullParameter(locations, "locations");
		Intrinsics.checkNotNullParameter(connectionState, "connectionState");
		Intrinsics.checkNotNullParameter(appUpdateDownload, "appUpdateDownload");
		this.currentDeviceId = currentDeviceId;
		this.currentOwnerId = currentOwnerId;
		this.activeSignal = signalEvent;
		this.activeSignals = activeSignals;
		this.signalHistory = signalHistory;
		this.chatMessages = chatMessages;
		this.chatCalls = chatCalls;
		this.locallyRestoredMessageIds = locallyRestoredMessageIds;
		this.earlierHistoryPeerIds = earlierHistoryPeerIds;
		this.pttMessages = pttMessages;
		this.latestPttMessages = latestPttMessages;
		this.pttSendingToOwnerIds = pttSendingToOwnerIds;
		this.pttUploadProgressByOwnerId = pttUploadProgressByOwnerId;
		this.pttDownloadProgressByOwnerId = pttDownloadProgressByOwnerId;
		this.contacts = contacts;
		this.incomingContactRequests = incomingContactRequests;
		this.accountAvatarColorId = accountAvatarColorId;
		this.accountProfilePhoto = accountProfilePhoto;
		this.accountCardBackground = accountCardBackground;
		this.locations = locations;
		this.lastLocationRefreshAt = lastLocationRefreshAt;
		this.connectionState = connectionState;
		this.lastSyncAt = lastSyncAt;
		this.lastErrorMessage = lastErrorMessage;
		this.appUpdate = appUpdateInfo;
		this.appUpdateDownload = appUpdateDownload;
		this.pendingChatEditCount = pendingChatEditCount;
		this.chatEditReviewTokens = chatEditReviewTokens;
		this.lastChatEditPreparationFailureKey = lastChatEditPreparationFailureKey;
	}
}
