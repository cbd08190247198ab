package app.alert

import app.chat2.MessageContent
import app.chat2.AccountArchive
import app.chat2.LocalStoreQuery
import app.chat2.QueuedNotificationReply
import app.tasks.BackgroundTask

/**
 * The replies queued from notifications on this device that still wait to be sent: the oldest
 * one, as the queue hands them out one at a time.
 */
internal fun AccountArchive.pendingNotificationReplies(deviceId: String): List<QueuedNotificationReply> =
    listOfNotNull(LocalStoreQuery(this, deviceId, 2).invoke() as QueuedNotificationReply?)

/**
 * Stores the reply the server accepted as a chat message and takes it off the queue; false when
 * the queued row was already consumed or replaced.
 */
internal fun AccountArchive.applyAcceptedContent(pending: QueuedNotificationReply, content: MessageContent): Boolean =
    BackgroundTask(this, pending, content, 9).invoke() as Boolean
