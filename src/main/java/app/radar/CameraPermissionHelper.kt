package app.radar

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import app.call.IceConfigResult as AudioCallIceConfig
import app.call.CallActionHandler
import app.call.CallJournalWireRecord
import app.call.CallOutcomeKind
import app.call.CallRecordParser
import app.call.CallReviewRecord
import app.call.MediaStartAction
import app.call.ObservationCipher
import app.call.ToggleState as ServiceStepper
import app.call.ValidationStep
import app.chat2.AccountSession
import app.chat2.KeyCrypto
import app.chat2.StoredCallObservation
import app.checks.ArgumentChecks
import app.codec.ObservationPayloadCodec
import app.common.SharedHelpers
import app.common.StatementColumns
import app.failure.ProviderSetupException
import app.fonts.FontResolver
import app.geometry.FloatRect
import app.map.MapCameraState
import app.notify.BigTextNotificationStyle
import app.notify.NotificationBuilder
import app.paint.Colors
import app.paint.SolidFill
import app.results.ListGrouper
import app.schema.ChecksumInfo
import app.schema.ForeignKeyInfo
import app.schema.TableSchema
import app.schemareader.RetryHandler
import app.selection.SelectionState
import app.sqlite.Connection
import app.strings.LogFormat
import app.support.VectorPathBuilder
import app.tasks.ArchiveProbeResult
import app.tasks.CancelForwarder
import app.tasks.TaskExecutorHolder
import app.tasks.TaskLatch
import app.tasks.TaskRunnable
import app.text.PackedRange
import app.text.TextStyleSpec
import app.text.TextSupport
import app.textlayout.LineHeightCache
import app.time.CardinalKind
import app.tracking.ContactProximity
import app.units.DensityProvider
import app.units.LayoutOrientation
import app.units.ScreenDensity
import app.vector.VectorIcon
import app.vector.VectorIconBuilder
import com.rennolia.app.MainActivity
import com.klavsutshub.app.R
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.spec.InvalidKeySpecException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Collections
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.crypto.BadPaddingException
import kotlinx.coroutines.delay
import org.json.JSONException
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng

/**
 * Subclasses must supply buildLaunchIntent and handleIntent; createProvider is optional and yields
 * no provider unless overridden.
 */
abstract class CameraPermissionHelper {

    /**
     * The default returns null, so callers must handle a missing provider for any subclass that
     * does not override this.
     */
    open fun createProvider(context: Context, input: Any?): ListGrouper? = null

    /**
     * Turns a returned intent and its result code into an untyped result; what the value holds is
     * up to each subclass.
     */
    abstract fun handleIntent(intent: Intent, resultCode: Int): Any?

    abstract fun buildLaunchIntent(context: Context, input: Any?): Intent

    companion object {
        /**
         * Volatile, so a change made on one thread is seen by rethrowIfDebug and
         * rethrowIfDebugWithTag on any other; while it is false those helpers discard the
         * exception.
         */
        @Volatile
        @JvmField
        var debugEnabled: Boolean = false

        @JvmField
        var otherIconCache1: VectorIcon? = null

        /**
         * Stays null until the first chatIcon call, which stores the built icon here so later
         * calls return the same instance.
         */
        @JvmField
        var chatIconCache: VectorIcon? = null

        @JvmField
        var otherIconCache2: VectorIcon? = null

        /**
         * Filled by the first lockIcon call and returned as is afterwards.
         */
        @JvmField
        var lockIconCache: VectorIcon? = null

        /**
         * Filled by the first personIcon call and returned as is afterwards.
         */
        @JvmField
        var personIconCache: VectorIcon? = null

        @JvmField
        var otherIconCache3: VectorIcon? = null

        /**
         * Filled by the first videocamIcon call and returned as is afterwards.
         */
        @JvmField
        var videocamIconCache: VectorIcon? = null

        @JvmField
        var otherIconCache4: VectorIcon? = null

        /**
         * Reads the information about the columns in the given table.
         */
        @JvmStatic
        fun readTableInfo(connection: Connection, tableName: String): TableSchema {
            // The first step() decides between the empty case and the do-while below; the loop
            // body starts on that row that has already been read, so no row is skipped.
            val columns = connection.prepare("PRAGMA table_info(`$tableName`)").use { cursor ->
                if (!cursor.step()) {
                    // A table with no columns, for example one that does not exist, yields an
                    // empty column map rather than an error.
                    emptyMap<String, ChecksumInfo>()
                } else {
                    // Column positions are looked up once from the result shape and reused for
                    // every row.
                    val nameIndex = StatementColumns.indexOf(cursor, "name")
                    val typeIndex = StatementColumns.indexOf(cursor, "type")
                    val notNullIndex = StatementColumns.indexOf(cursor, "notnull")
                    val pkIndex = StatementColumns.indexOf(cursor, "pk")
                    val defaultValueIndex = StatementColumns.indexOf(cursor, "dflt_value")
                    buildMap<String, ChecksumInfo> {
                        do {
                            val name = cursor.getText(nameIndex)
                            val type = cursor.getText(typeIndex)
                            // The notnull column holds 0 or 1, so any non-zero value counts as NOT
                            // NULL.
                            val notNull = cursor.getLong(notNullIndex) != 0L
                            // SQLite reports 0 for columns outside the primary key and otherwise
                            // the column's 1-based position within the key.
                            val primaryKeyPosition = cursor.getLong(pkIndex).toInt()
                            val defaultValue =
                                if (cursor.isNull(defaultValueIndex)) {
                                    null
                                } else {
                                    cursor.getText(defaultValueIndex)
                                }
                            // The map is keyed by column name; because table_info returns each
                            // name once, no entry is overwritten.
                            put(name, ChecksumInfo(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                        } while (cursor.step())
                    }
                }
            }
            // foreign_key_list returns one row per column of each key, grouped by id and ordered
            // within the key by seq.
            val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { cursor ->
                val idIndex = StatementColumns.indexOf(cursor, "id")
                val seqIndex = StatementColumns.indexOf(cursor, "seq")
                val tableIndex = StatementColumns.indexOf(cursor, "table")
                val onDeleteIndex = StatementColumns.indexOf(cursor, "on_delete")
                val onUpdateIndex = StatementColumns.indexOf(cursor, "on_update")
                // All rows are read into the mapping list first; the reset below rewinds the
                // statement so the step loop can walk the same rows a second time.
                val keysByIdThenSequence = RetryHandler.readForeignKeyMappings(cursor)
                cursor.reset()
                buildSet {
                    while (cursor.step()) {
                        // Only the first row of each key starts a new foreign key.
                        if (cursor.getLong(seqIndex) != 0L) {
                            continue
                        }
                        val id = cursor.getLong(idIndex).toInt()
                        val columnNames = ArrayList<String>()
                        val referenceColumnNames = ArrayList<String>()
                        // Collects every column pair with this id. For a composite key with id 0
                        // whose rows have seq 0 (a→x) and seq 1 (b→y), the result is columnNames
                        // [a, b] and referenceColumnNames [x, y], in the order the mapping list
                        // holds them.
                        val matching = keysByIdThenSequence.filter { it.id == id }
                        for (key in matching) {
                            columnNames.add(key.from)
                            referenceColumnNames.add(key.to)
                        }
                        // The referenced table and the ON DELETE and ON UPDATE actions are taken
                        // from the seq-0 row, which is shared by all columns of the key.
                        add(
                            ForeignKeyInfo(
                                cursor.getText(tableIndex),
                                cursor.getText(onDeleteIndex),
                                cursor.getText(onUpdateIndex),
                                columnNames,
                                referenceColumnNames
                            )
                        )
                    }
                }
            }
            // The index set ends up null, rather than empty, when a required column is missing
            // from index_list or when any single index cannot be read.
            val indices = connection.prepare("PRAGMA index_list(`$tableName`)").use { indexList ->
                val nameIndex = StatementColumns.indexOf(indexList, "name")
                val originIndex = StatementColumns.indexOf(indexList, "origin")
                val uniqueIndex = StatementColumns.indexOf(indexList, "unique")
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }
                buildSet<app.schema.IndexInfo> {
                    while (indexList.step()) {
                        // Only indices created by CREATE INDEX are read.
                        if ("c" != indexList.getText(originIndex)) {
                            continue
                        }
                        // A null from readIndex exits the whole use block with null, which throws
                        // away any indices already collected.
                        val index = RetryHandler.readIndex(
                            connection,
                            indexList.getText(nameIndex),
                            indexList.getLong(uniqueIndex) == 1L
                        ) ?: return@use null
                        add(index)
                    }
                }
            }
            // Columns are never null, while foreign keys and indices can be empty; indices can
            // also be null, meaning they could not be read.
            return TableSchema(tableName, columns, foreignKeys, indices)
        }

        /** Flashes three pulses per round, pausing between rounds; always ends switched off. */
        @JvmStatic
        suspend fun repeatWithDelay(count: Int, blink: (Boolean) -> Unit) {
            // A count outside 1..20 throws IllegalArgumentException before any blink happens.
            require(count in 1..20)
            try {
                // Each round is 3 × 100 ms on with two 250 ms gaps, which is 800 ms. With count =
                // 2, the total is 800 + 1500 + 800 = 3100 ms, and no pause follows the last round.
                repeat(count) { round ->
                    repeat(3) { pulse ->
                        blink(true)
                        delay(100L)
                        blink(false)
                        if (pulse < 2) {
                            delay(250L)
                        }
                    }
                    if (round < count - 1) {
                        delay(1500L)
                    }
                }
            } finally {
                // delay throws when the coroutine is cancelled; the finally block still sends
                // blink(false), so a cancelled sequence does not leave the light on.
                blink(false)
            }
        }

        @JvmStatic
        fun rethrowIfDebug(exception: Exception) {
            if (debugEnabled) {
                // Only the exception's string form is carried into ProviderSetupException; the
                // original exception is not attached.
                throw ProviderSetupException("%s".format(exception))
            }
        }

        @JvmStatic
        fun rethrowIfDebugWithTag(tag: String, throwable: Throwable) {
            if (debugEnabled) {
                // The message takes the form "tag - throwable", built from the throwable's string
                // form.
                throw ProviderSetupException("%s - %s".format(tag, throwable))
            }
        }

        @JvmStatic
        fun createInstance(name: String): LogFormat = LogFormat(name)

        @JvmStatic
        fun buildIncomingTag(account: AccountSession, share: ContactProximity): String =
            "radar-incoming:${account.accountId}:${account.deviceId}:${share.contactId}"

        @JvmStatic
        fun showIncomingRadarNotifications(
            context: Context,
            account: AccountSession,
            list: ArrayList<ContactProximity>,
            now: Long,
            labelFor: (String) -> String
        ) {
            // The !! throws NullPointerException if the NotificationManager service is not
            // available.
            val manager = context.getSystemService(NotificationManager::class.java)!!
            // Creating a channel that already exists does not duplicate it; Android keeps the
            // existing channel and its importance cannot be raised later.
            val channel = NotificationChannel(
                "radar-incoming-v1",
                "С вами делятся местоположением",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Одно оповещение о начале передачи и постоянная карточка Радара"
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            manager.createNotificationChannel(channel)
            // A share is active when this account is the viewer, someone else is the owner, and
            // distance(now) is positive; that same value later becomes the notification timeout.
            val active = list.filter {
                it.viewerId == account.accountId &&
                        it.ownerId != account.accountId &&
                        it.distance(now) > 0L
            }
            val activeTags = active
                .map { buildIncomingTag(account, it) }
                .toHashSet()
            // Cleanup happens before the permission check, so notifications for shares that have
            // ended are removed even when new ones cannot be posted.
            manager.activeNotifications
                .filter {
                    it.tag?.startsWith("radar-incoming:") == true &&
                            it.tag !in activeTags
                }
                .forEach { manager.cancel(it.tag, it.id) }
            // Starting with Android 13, posting requires POST_NOTIFICATIONS. Without it the method
            // returns here, skipping both posting and the pruning of the alert store.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The store maps each tag to true once a notification for it has been posted
            // successfully, and that entry is what makes later re-posts silent.
            val alertStore = context.getSharedPreferences("radar-incoming-alerts-v1", Context.MODE_PRIVATE)
            active.forEach { entry ->
                val tag = buildIncomingTag(account, entry)
                val ownerId = entry.ownerId
                val announce = alertStore.getBoolean(tag, false)
                val title = labelFor(ownerId)
                // The request code is 0 for every contact, but the data Uri is distinct for each
                // one. Because Intent.filterEquals compares data, each contact gets its own
                // PendingIntent and FLAG_UPDATE_CURRENT does not overwrite the extras of another
                // contact's intent.
                val intent =
                    Intent(context, MainActivity::class.java)
                        .putExtra("com.rennolia.app.OPEN_CONTACTS", true)
                        .putExtra(
                            "com.rennolia.app.OPEN_CONTACT_OWNER_ID",
                            ownerId
                        )
                        .putExtra("com.rennolia.app.OPEN_TRACKING", true)
                        .putExtra(
                            "com.rennolia.app.EXPECTED_ACCOUNT_ID",
                            account.accountId
                        )
                        .putExtra(
                            "com.rennolia.app.EXPECTED_DEVICE_ID",
                            account.deviceId
                        )
                        .setData(
                            Uri.parse(
                                "radarapp://radar/incoming/${
                                    Uri.encode(account.accountId)
                                }/${
                                    Uri.encode(account.deviceId)
                                }/${Uri.encode(entry.contactId)}"
                            )
                        )
                // FLAG_IMMUTABLE is included because apps targeting Android 12 or later must
                // declare whether a PendingIntent is mutable.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                )
                val alert = NotificationBuilder(context, "radar-incoming-v1")
                alert.notification.icon =
                    R.drawable.ic_notification_status
                alert.color = -8292654
                alert.contentTitle = NotificationBuilder.limitLength(
                    "$title делится с вами местоположением"
                )
                alert.contentText = NotificationBuilder.limitLength(
                    "Радар включён · Нажмите, чтобы открыть отслеживание"
                )
                val bigTextStyle = BigTextNotificationStyle()
                bigTextStyle.bigText = NotificationBuilder.limitLength(
                    "$title делится с вами местоположением. Нажмите, чтобы открыть отслеживание в Радаре."
                )
                alert.setStyle(bigTextStyle)
                alert.contentIntent = pendingIntent
                // Ongoing and not auto-cancelled, so the card stays until this code cancels it or
                // the timeout set below expires.
                alert.setFlag(Notification.FLAG_ONGOING_EVENT, true)
                alert.setFlag(Notification.FLAG_AUTO_CANCEL, false)
                alert.category = "status"
                alert.visibility = 1
                alert.priority = 1
                alert.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
                // The timeout comes from the share's remaining time, so the card goes away when
                // the share ends even if this method is not called again.
                alert.timeoutAfterMillis = entry.distance(now)
                alert.showWhen = false
                // Entries that were already announced are re-posted silently.
                if (announce) alert.silent = true
                val notification = alert.build()
                // runCatching swallows a failed notify; the tag is stored only after notify
                // returns, so a post that failed still alerts on the next attempt.
                runCatching {
                    manager.notify(
                        tag,
                        18_200,
                        notification
                    )
                    alertStore.edit()
                        .putBoolean(tag, true).apply()
                }
            }
            // Removing tags of shares that are no longer active means a share that ends and later
            // starts again alerts again. ifEmpty turns an empty list into null, so no empty edit
            // is written.
            val stale = alertStore.all.keys.filterNot {
                it in activeTags
            }.ifEmpty { null }
            if (stale != null)
                alertStore.edit().apply {
                    stale.forEach { remove(it) }
                    apply()
                }
        }

        @JvmStatic
        fun clampPackedRange(target: Long, deleted: Long): Long {
            // Shifts or trims the target range after the text in the deleted range is removed. The
            // overlap test below is strict, so ranges that only touch fall through to the shift
            // branch.
            var start = PackedRange.min(target)
            var end = PackedRange.max(target)
            if (PackedRange.min(deleted) < PackedRange.max(target) &&
                PackedRange.min(target) < PackedRange.max(deleted)
            ) {
                // If the deletion covers the whole target, the target collapses to the deletion
                // start. For example, target [4,6) with deleted [2,8) gives [2,2).
                if (PackedRange.min(deleted) <= PackedRange.min(target) &&
                    PackedRange.max(target) <= PackedRange.max(deleted)
                ) {
                    start = PackedRange.min(deleted)
                    end = start
                } else if (PackedRange.min(target) <= PackedRange.min(deleted) &&
                    PackedRange.max(deleted) <= PackedRange.max(target)
                ) {
                    // If the deletion lies inside the target, only the end moves back. For
                    // example, target [2,8) with deleted [4,6) gives [2,6).
                    end -= PackedRange.length(deleted)
                } else {
                    val deletedStart = PackedRange.min(deleted)
                    if (start >= PackedRange.max(deleted) || deletedStart > start) {
                        // If the deletion begins after the target start, the target is cut at the
                        // deletion start. For example, target [2,8) with deleted [6,10) gives
                        // [2,6).
                        end = PackedRange.min(deleted)
                    } else {
                        // If the deletion begins at or before the target start, the start moves to
                        // the deletion start and the end moves back by the deleted length. For
                        // example, target [5,10) with deleted [3,7) gives [3,6).
                        start = PackedRange.min(deleted)
                        end -= PackedRange.length(deleted)
                    }
                }
            } else if (end > PackedRange.min(deleted)) {
                start -= PackedRange.length(deleted)
                end -= PackedRange.length(deleted)
            }
            return TextSupport.packRange(start, end)
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: ArchiveProbeResult): Any? {
            // Checks run in this order: success returns the result, cancellation throws
            // CancellationException, and anything else is wrapped with the task's exception.
            // Callers invoke this only once the task is complete.
            if (task.isSuccessful()) {
                return task.getResult()
            }
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.getException())
        }

        @JvmStatic
        fun unitScale(): ScreenDensity {
            return ScreenDensity(1.0f, 1.0f)
        }

        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): FloatRect {
            // offset packs x as float bits in the high 32 bits and y in the low 32; size packs
            // width and height the same way. For example, offset (10, 20) with size (30, 40) gives
            // the rect (10, 20, 40, 60).
            val left = Float.fromBits((offset shr 32).toInt())
            val top = Float.fromBits((offset and 0xffffffffL).toInt())
            val right = Float.fromBits((size shr 32).toInt()) + left
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + top
            return FloatRect(left, top, right, bottom)
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: ArchiveProbeResult): Any? {
            // Blocking is refused on the main thread, because the await below would freeze the UI
            // until the task finished.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw IllegalStateException("Must not be called on the main application thread")
            }
            val looper = Looper.myLooper()
            // The await is also refused on a looper thread with this exact name.
            if (looper != null && looper.thread.name == "GoogleApiHandler") {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            }
            ArgumentChecks.notNull(task, "Task must not be null")
            // A task that is already complete is answered at once, without registering any
            // listeners.
            if (task.isComplete()) {
                return getTaskResult(task)
            }
            // The same waiter is registered for success, failure and cancellation, so the latch
            // wait below ends for every way the task can finish.
            val waiter = TaskLatch()
            val executor = TaskExecutorHolder.immediate
            task.addOnSuccessListener(executor, waiter)
            task.addOnFailureListener(executor, waiter)
            // Cancellation has no dedicated add method here, so a CancelForwarder wrapping the
            // waiter is appended directly to the task's listener queue.
            task.listenerQueue.add(CancelForwarder(executor, waiter))
            // This runs after all three registrations, so anything it dispatches reaches the
            // waiter.
            task.flushIfComplete()
            // There is no timeout; if the thread is interrupted, InterruptedException propagates
            // to the caller.
            waiter.latch.await()
            return getTaskResult(task)
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskWithTimeout(task: ArchiveProbeResult, timeout: Long): Any? {
            // The unit is fixed to seconds, so the timeout argument is always read as a number of
            // seconds; for example, 5 means five seconds.
            val unit = TimeUnit.SECONDS
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw IllegalStateException("Must not be called on the main application thread")
            }
            val looper = Looper.myLooper()
            if (looper != null && looper.thread.name == "GoogleApiHandler") {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            }
            ArgumentChecks.notNull(task, "Task must not be null")
            ArgumentChecks.notNull(unit, "TimeUnit must not be null")
            if (task.isComplete()) {
                return getTaskResult(task)
            }
            val waiter = TaskLatch()
            val executor = TaskExecutorHolder.immediate
            task.addOnSuccessListener(executor, waiter)
            task.addOnFailureListener(executor, waiter)
            task.listenerQueue.add(CancelForwarder(executor, waiter))
            task.flushIfComplete()
            // If await returns false the wait has expired, and TimeoutException is thrown; the
            // task itself is neither cancelled nor changed.
            if (!waiter.latch.await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getTaskResult(task)
        }

        @JvmStatic
        fun submitTask(executor: Executor, callable: Callable<*>): ArchiveProbeResult {
            ArgumentChecks.notNull(executor, "Executor must not be null")
            // The task is returned before the executor runs anything; it is the same object handed
            // to TaskRunnable, so its outcome is whatever that runnable records on it.
            val task = ArchiveProbeResult()
            executor.execute(TaskRunnable(6, task, callable, false))
            return task
        }

        @JvmStatic
        fun verifyRingRemote(
            ring: StoredCallObservation,
            remote: CallJournalWireRecord,
            account: AccountSession
        ): ValidationStep {
            val metadata = ring.metadata
            val peerOwnerId = metadata.peerOwnerId
            val accountId = account.accountId
            // Account/device mismatches are rejected outright; provider/key faults surface as IOException.
            require(metadata.authorOwnerId == accountId && metadata.authorDeviceId == account.deviceId)
            // A missing or malformed peer public key yields ValidationStep(false, false) without
            // deriving any key.
            val publicKeyBase64 = ring.peerPublicKey ?: return ValidationStep(false, false)
            try {
                SharedHelpers.validatePublicKey(publicKeyBase64)
            } catch (e: IllegalArgumentException) {
                return ValidationStep(false, false)
            } catch (e: InvalidKeySpecException) {
                return ValidationStep(false, false)
            }
            // Key derivation failures are turned into IOException, which tells the caller the
            // check could not be made, as distinct from a failed check.
            val conversationKey = try {
                KeyCrypto.deriveChatKey(
                    accountId,
                    account.privateKeyBase64,
                    peerOwnerId,
                    publicKeyBase64
                )
            } catch (e: GeneralSecurityException) {
                throw IOException("Call review identity/provider unavailable", e)
            } catch (e: IllegalArgumentException) {
                throw IOException("Call review identity unavailable", e)
            }
            // Once the key has been derived, the outer finally zeroes it on every exit, including
            // returns and thrown exceptions.
            try {
                val payload =
                    try {
                        val opened = ObservationCipher(
                            accountId,
                            peerOwnerId,
                            conversationKey
                        ).decrypt(ring.envelope, metadata)
                        try {
                            val parsed = ObservationPayloadCodec.parse(opened)
                            // A failed require here is caught as IllegalArgumentException below,
                            // so a payload that is not revision 1, not RINGING, not incoming or
                            // without ringSeen gives ValidationStep(false, false).
                            require(
                                metadata.revision == 1L &&
                                        parsed.stage == CallOutcomeKind.RINGING &&
                                        parsed.incoming &&
                                        parsed.ringSeen
                            )
                            parsed
                        } finally {
                            // The decrypted bytes are zeroed whether parsing succeeds or throws.
                            opened.fill(0)
                        }
                    } catch (e: BadPaddingException) {
                        null
                    } catch (e: IllegalArgumentException) {
                        null
                    } catch (e: NoSuchElementException) {
                        null
                    } catch (e: JSONException) {
                        null
                    }
                if (payload == null) return ValidationStep(false, false)
                var record: CallReviewRecord? = null
                try {
                    // A remote record with a different callId or peer, or one that fails to parse,
                    // leaves record null. That case returns ValidationStep(true, true), apart from
                    // the result built from a parsed record below.
                    require(
                        remote.callId == metadata.callId &&
                                remote.peerOwnerId == peerOwnerId
                    )
                    record = CallRecordParser.parse(
                        remote,
                        accountId,
                        payload.mediaKind,
                        conversationKey
                    )
                } catch (e: BadPaddingException) {
                } catch (e: IllegalArgumentException) {
                } catch (e: NoSuchElementException) {
                } catch (e: JSONException) {
                }
                if (record == null) return ValidationStep(true, true)
                val summary = record.summary
                // With a parsed record, the second flag depends only on whether the record has a
                // summary, and that summary is passed along.
                return ValidationStep(true, summary != null, false, summary)
            } finally {
                conversationKey.fill(0)
            }
        }

        /** Drops every incoming-radar entry still shown in the shade. */
        @JvmStatic
        fun cancelIncomingRadarNotifications(context: Context) {
            // The alert store is not cleared here, so if the same shares are shown again later,
            // the tags still stored make them post silently.
            val manager = context.getSystemService(NotificationManager::class.java)!!
            manager.activeNotifications
                .filter {
                    it.tag?.startsWith("radar-incoming:") == true
                }
                .forEach { manager.cancel(it.tag, it.id) }
        }

        @JvmStatic
        fun throwIfNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so fromIndex -1 with toIndex -2 throws
            // IndexOutOfBoundsException. fromIndex equal to toIndex passes, as an empty range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun colorToRgba(color: Int): String {
            // Locale.US keeps the decimal separator a dot, and the pattern prints up to three
            // decimals with no trailing zeros.
            val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            df.applyPattern("#.###")

            // The infix operators apply left to right, so each line shifts first and then masks to
            // one byte.
            val alpha = color shr 24 and 0xFF
            val red = color shr 16 and 0xFF
            val green = color shr 8 and 0xFF
            val blue = color and 0xFF

            // For example, 0x80FF0000 gives alpha 128, and 128 / 255 formats as 0.502, producing
            // "rgba(255, 0, 0, 0.502)". Alpha 255 prints as 1 and alpha 0 as 0.
            val alphaNormalized = alpha / 255.0f
            val alphaStr = df.format(alphaNormalized)

            return "rgba($red, $green, $blue, $alphaStr)"
        }

        @JvmStatic
        fun convertTimeUnit(
            sourceDuration: Long,
            sourceUnit: CardinalKind,
            targetUnit: CardinalKind
        ): Long {
            // TimeUnit.convert truncates when converting to a coarser unit (1999 ms becomes 1 s)
            // and saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow.
            return targetUnit.timeUnit().convert(sourceDuration, sourceUnit.timeUnit())
        }

        @JvmStatic
        fun convertTimeUnitDirect(
            sourceDuration: Long,
            sourceUnit: CardinalKind,
            targetUnit: CardinalKind
        ): Long {
            // Computes the same conversion as convertTimeUnit.
            return targetUnit.timeUnit().convert(sourceDuration, sourceUnit.timeUnit())
        }

        @JvmStatic
        fun failedTask(exception: Exception): ArchiveProbeResult {
            // The returned task is already complete, so getTaskResult and the await helpers take
            // their fast path and throw ExecutionException wrapping this exception.
            val errorTask = ArchiveProbeResult()
            errorTask.setException(exception)
            return errorTask
        }

        @JvmStatic
        fun completedTask(result: Any?): ArchiveProbeResult {
            // The returned task is already complete, with this result.
            val task = ArchiveProbeResult()
            task.setResult(result)
            return task
        }

        /** Reuses the previous or the last shared cache entry when all inputs still match. */
        @JvmStatic
        fun obtainCachedMapState(
            previous: LineHeightCache?,
            direction: LayoutOrientation,
            style: TextStyleSpec,
            density: DensityProvider,
            fontResolver: FontResolver
        ): LineHeightCache {
            // Layout direction and font resolver are compared by identity, the style by equality
            // after defaults are resolved, and density and font scale as exact floats; a change in
            // any one of them means the entry is not reused.
            if (previous != null &&
                direction === previous.layoutDirection &&
                TextSupport.resolveDefaults(style, direction) == previous.style &&
                density.density() == previous.density.density &&
                density.fontScale() == previous.density.fontScale &&
                fontResolver === previous.fontResolver
            ) {
                return previous
            }
            // Second chance: the most recently built entry, shared across callers, is checked
            // against the same conditions.
            val shared = LineHeightCache.last
            if (shared != null &&
                direction === shared.layoutDirection &&
                TextSupport.resolveDefaults(style, direction) == shared.style &&
                density.density() == shared.density.density &&
                density.fontScale() == shared.density.fontScale &&
                fontResolver === shared.fontResolver
            ) {
                return shared
            }
            val resolvedStyle = TextSupport.resolveDefaults(style, direction)
            val densityValue = density.density()
            val fontScale = density.fontScale()
            val scale = ScreenDensity(densityValue, fontScale)
            // Each new entry replaces LineHeightCache.last, so only the latest one can be reused
            // by a caller that has no previous entry of its own.
            return LineHeightCache(direction, resolvedStyle, scale, fontResolver).also { LineHeightCache.last = it }
        }

        @JvmStatic
        fun chatIcon(): VectorIcon {
            // The icon is built on the first call and cached, so the path commands below run only
            // while the cache is empty.
            val cached = chatIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Colors.black)
            val path = VectorPathBuilder(4, false)
            // Draws the bubble outline with its tail at the lower left, followed by three bar
            // subpaths at y 9–11, 12–14 and 6–8, all in the 24-unit viewport.
            path.moveTo(20.0f, 2.0f)
            path.lineTo(4.0f, 2.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 22.0f)
            path.lineToRelative(4.0f, -4.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(22.0f, 4.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(6.0f, 9.0f)
            path.horizontalLineToRelative(12.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(6.0f, 11.0f)
            path.lineTo(6.0f, 9.0f)
            path.close()
            path.moveTo(14.0f, 14.0f)
            path.lineTo(6.0f, 14.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(8.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(18.0f, 8.0f)
            path.lineTo(6.0f, 8.0f)
            path.lineTo(6.0f, 6.0f)
            path.horizontalLineToRelative(12.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
            return builder.build().also { chatIconCache = it }
        }

        @JvmStatic
        fun loadEmojiConsistencySet(): Set<Any?> {
            return try {
                // Reflection is used because the method may not exist on the running platform
                // version; any Throwable, including a missing class or method, ends in an empty
                // set.
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.emptySet()
                @Suppress("UNCHECKED_CAST")
                val set = result as Set<Any?>
                // Every entry must be a code point sequence.
                if (set.any { it !is IntArray }) {
                    Collections.emptySet()
                } else {
                    set
                }
            } catch (e: Throwable) {
                Collections.emptySet()
            }
        }

        @JvmStatic
        fun lockIcon(): VectorIcon {
            // Built once and then served from lockIconCache.
            val cached = lockIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Colors.black)
            val path = VectorPathBuilder(4, false)
            // Draws the body and shackle outline, then a round keyhole centred at (12, 15) and the
            // inner opening of the shackle as separate subpaths.
            path.moveTo(18.0f, 8.0f)
            path.horizontalLineToRelative(-1.0f)
            path.lineTo(17.0f, 6.0f)
            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(6.0f, 8.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(20.0f, 10.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 17.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            path.close()
            path.moveTo(15.1f, 8.0f)
            path.lineTo(8.9f, 8.0f)
            path.lineTo(8.9f, 6.0f)
            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.verticalLineToRelative(2.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
            return builder.build().also { lockIconCache = it }
        }

        @JvmStatic
        fun personIcon(): VectorIcon {
            // Built once and then served from personIconCache.
            val cached = personIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Colors.black)
            val path = VectorPathBuilder(4, false)
            // Draws a head circle of radius 4 centred at (12, 8), then a shoulder shape from y 14
            // down to y 20.
            path.moveTo(12.0f, 12.0f)
            path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
            path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
            path.close()
            path.moveTo(12.0f, 14.0f)
            path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(16.0f)
            path.verticalLineToRelative(-2.0f)
            path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
            return builder.build().also { personIconCache = it }
        }

        @JvmStatic
        fun videocamIcon(): VectorIcon {
            // Built once and then served from videocamIconCache.
            val cached = videocamIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Colors.black)
            val path = VectorPathBuilder(4, false)
            // Draws the rounded camera body from x 3 to x 17, with a triangular lens section
            // extending to x 21.
            path.moveTo(17.0f, 10.5f)
            path.verticalLineTo(7.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineTo(4.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineToRelative(-3.5f)
            path.lineToRelative(4.0f, 4.0f)
            path.verticalLineToRelative(-11.0f)
            path.lineToRelative(-4.0f, 4.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
            return builder.build().also { videocamIconCache = it }
        }

        @JvmStatic
        fun isPointInBounds(selection: SelectionState, isStartHandle: Boolean): Boolean {
            // Without layout coordinates the handle counts as outside the bounds.
            val coordinates = selection.layoutState?.coordinates() ?: return false
            val bounds = SharedHelpers.boundsInWindow(coordinates)
            val position = selection.handlePosition(isStartHandle)
            // The handle position packs x as float bits in the high 32 bits and y in the low 32;
            // the edges are inclusive on all four sides.
            val x = Float.fromBits((position shr 32).toInt())
            if (bounds.left <= x && x <= bounds.right) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (bounds.top <= y && y <= bounds.bottom) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        suspend fun fetchRemoteResult(
            stepper: ServiceStepper,
            action: MediaStartAction,
            handler: CallActionHandler
        ): AudioCallIceConfig? {
            // A wrong result type fails the cast with ClassCastException, which goes to the
            // handler like any other load failure and makes the method return null.
            val result = try {
                stepper.load() as AudioCallIceConfig
            } catch (e: CancellationException) {
                // Coroutine cancellation uses this same exception type, so it is rethrown rather
                // than reported to the handler.
                throw e
            } catch (e: Exception) {
                handler.invoke(e)
                return null
            }
            // The loaded result is returned only when the action answers true; false or null
            // discards it and returns null.
            return if (action.invoke() == true) result else null
        }

        @JvmStatic
        fun toCameraState(cameraPosition: CameraPosition): MapCameraState {
            // Copies every camera field across one for one, so no value is changed in the
            // conversion.
            return MapCameraState(
                cameraPosition.target,
                cameraPosition.bearing,
                cameraPosition.centerAltitude,
                cameraPosition.tilt,
                cameraPosition.roll,
                cameraPosition.fov,
                cameraPosition.zoom,
                cameraPosition.padding
            )
        }

        @JvmStatic
        fun fromLatLngZoom(latLng: LatLng, zoom: Double): MapCameraState {
            // Only the target and zoom carry real values; the other five numeric fields are set to
            // -1.0 and padding to null.
            return MapCameraState(
                latLng,
                -1.0,
                -1.0,
                -1.0,
                -1.0,
                -1.0,
                zoom,
                null
            )
        }
    }
}
