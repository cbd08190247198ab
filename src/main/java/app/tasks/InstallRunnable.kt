/*
 * Runs one of many small actions chosen by an integer kind. Each action casts the same payload to
 * the type its case expects, then returns a value or Unit. The class keeps only kind and payload,
 * so every call to execute repeats the action from scratch. A payload of the wrong type fails with
 * ClassCastException at the cast. Any kind outside 0 to 28, negatives included, reads download
 * progress and gives 0 when it is null. RequestQueue builds kind 0 so that the bounds it passes
 * come back unchanged when the action runs.
 */
package app.tasks

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.f1_2
import androidx.lifecycle.t0_2
import anim.AnimationSource
import anim.FloatAnimation
import app.alert.PollingServiceController
import app.battery.CacheEntry
import app.call.CallEndpoint
import app.call.CallRingtonePlayer
import app.call.CallSyncManager
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.AppUpdateDownloadState
import app.chat2.CancellableTransfer
import app.chat2.ChatCipher
import app.chat2.LazyKeyHolder
import app.chat2.MediaStorage
import app.chat2.ChatReceiptBatchLookup
import app.chat2.SyncPoller
import app.chat2.MessageStoreAction
import app.chat2.moveAtomicallyAndSync
import app.hashing.ActionCoroutine
import app.saveable.LiveDataHolder
import app.saveable.SavedStateEntry
import app.ui.autofill.InputMethodHost
import app.ui.autofill.TextInputHost
import app.ui.dialog.DialogState
import app.util.Bundles
import com.rennolia.app.service.SignalPollingService
import com.rennolia.app.tracking.LiveTrackingService
import geometry.Bounds
import geometry.PackedSize
import host.HostActivity
import host.HostDispatcher
import locals.LocalConsumerNode
import locals.LocalReads
import motion.MotionSpec
import observe.ComponentObserver
import observe.ObservedComponent
import app.tracking.RadarManager as PresenceManager
import scope.ScopeDefaults
import scope.ScopeHandle
import snapshot.ScopeMap
import snapshot.StateObserver
import sqlite.OpenHelperConfig
import sqlite.SupportDatabaseFactory
import support.IndexedAction
import text.BrushSpan
import toggle.ToggleNode
import units.IntSize
import units.SizeProvider
import values.StoredValue
import java.io.File
import java.nio.file.Files
import java.security.KeyStore

class InstallRunnable(val kind: Int, val payload: Any?) : ActionCoroutine {
    override fun execute(): Any? = when (kind) {
        // Kinds 0, 4 and 21 return the payload itself and only check its type.
        0 -> run { payload as Bounds }
        1 -> run { t0_2.h(payload as f1_2) }
        2 -> run {
            val node = payload as ToggleNode
            // Passes the opposite of the current state to the callback; isOn itself is not written
            // here.
            node.onToggle.onChanged(!node.isOn)
            Unit
        }
        3 -> run { HostDispatcher(payload as HostActivity) }
        4 -> run { payload as StoredValue }
        5 -> run { (payload as AnimationSource).snapshot() }
        6 -> run { FloatAnimation(payload as MotionSpec, 0.0f) }
        7 -> run { IntSize((payload as SizeProvider).currentSize()) }
        8 -> run {
            val component = payload as ObservedComponent
            component.lifecycle.register(ComponentObserver(component, 0))
            Unit
        }
        9 -> run {
            val player = payload as CallRingtonePlayer
            val context = player.context
            // API 31 and later get the default vibrator through VibratorManager. Older versions
            // use the legacy service and return null unless it is a Vibrator.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.getSystemService(VibratorManager::class.java)?.defaultVibrator
            } else {
                val candidate = context.getSystemService(Context.VIBRATOR_SERVICE)
                if (candidate is Vibrator) candidate else null
            }
        }
        10 -> run {
            val manager = payload as CallSyncManager
            // True only when a provider exists and is a different instance from the listener.
            // Either cast throws if its field holds another type.
            val h = manager.provider as CallEndpoint?
            h != null && h !== manager.listener as CallEndpoint?
        }
        11 -> run {
            val store = payload as AccountSessionStore
            // Tracking and presence stop first, then the cleanup steps run in order. commit is
            // synchronous, so a failed write throws through error and none of the later steps run.
            LiveTrackingService.instance?.shutdown()
            PresenceManager.stop(true)
            val prefs = store.prefs
            val appContext = store.appContext
            if (!prefs.edit().remove("encrypted-session").commit()) {
                error("Не удалось удалить локальную сессию")
            }
            PollingServiceController.cancelPttNotifications(appContext, null, null)
            if (!appContext.applicationContext.getSharedPreferences(
                    "homelink-location-sharing-v1", Context.MODE_PRIVATE
                ).edit().clear().commit()
            ) {
                error("Не удалось очистить состояние передачи геопозиции")
            }
            // The keystore must be loaded before aliases can be looked up. The entry is deleted
            // only when its alias is present.
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (ks.containsAlias("homelink-account-session")) {
                ks.deleteEntry("homelink-account-session")
            }
            Unit
        }
        12 -> run {
            val transfer = payload as CancellableTransfer
            // createTempFile picks a unique name between the prefix and suffix, inside the
            // transfer directory, so concurrent requests never share a marker.
            val marker = Files.createTempFile(
                transfer.directory.toPath(), "cancel.requested.", ".tmp"
            ).toFile()
            // the synced marker is handed over, then the temporary file is always removed
            try {
                // Writing one byte and syncing the descriptor flushes the content to disk before
                // the marker is moved.
                marker.outputStream().use { output ->
                    output.write(byteArrayOf(1))
                    output.fd.sync()
                }
                moveAtomicallyAndSync(marker, transfer.cancelFile, transfer.mover)
            } finally {
                marker.delete()
            }
            Unit
        }
        13 -> run { ChatCipher((payload as LazyKeyHolder).key, false) }
        // Sums the sizes of regular files directly inside the media directory, without descending
        // into subdirectories. A null listing counts as 0 bytes.
        14 -> run {
            (payload as MediaStorage).mediaDir.listFiles().orEmpty()
                .filter { it.isFile }
                .sumOf { it.length() }
        }
        15 -> run {
            val poller = payload as SyncPoller
            val session = poller.lifetime.session
            val installationId = poller.accountId
            // Throws IllegalStateException before any client is built, unless session.deviceId
            // equals the poller's accountId and the session's accountId equals the lifetime's.
            check(session.deviceId == installationId && session.accountId == poller.lifetime.accountId)
            val client = poller.clientProvider()
            // The current time in milliseconds is captured once, when the action is built.
            val result = client.runTransaction(
                MessageStoreAction(client, installationId, System.currentTimeMillis(), 2)
            ) as ChatReceiptBatchLookup
            // The lookup result is paired with the session that passed the check above.
            result to session
        }
        16 -> run {
            val span = payload as BrushSpan
            val size = span.sizeState.value as PackedSize
            // 9205357640488583168L is the packed value of an unspecified size
            if (size.packedValue != 9205357640488583168L && !PackedSize.isEmpty(size.packedValue)) {
                span.brush.createShader(size.packedValue)
            } else {
                // An unspecified or empty size yields null instead of a shader.
                null
            }
        }
        17 -> run { (payload as DialogState).computeValue() }
        18 -> run {
            (payload as ScopeHandle).close()
            Unit
        }
        19 -> run {
            val pi = (payload as RemoteAction).actionIntent
            // On API 34 and later the intent is sent with options from CacheEntry, and a cancelled
            // intent is only logged. On older versions send has no handler, so CanceledException
            // reaches the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    pi.send(
                        CacheEntry.prepareOptions(
                            ActivityOptions.makeBasic()
                        ).toBundle()
                    )
                } catch (e: PendingIntent.CanceledException) {
                    Log.e(
                        "TextClassification",
                        "error sending pendingIntent: $pi error: $e"
                    )
                }
            } else {
                pi.send()
            }
            Unit
        }
        20 -> run {
            val config = payload as OpenHelperConfig
            val name = config.name
            val helper: SQLiteOpenHelper
            // With a name and noBackUpFiles set, the database lives at an absolute path under
            // noBackupFilesDir. Otherwise the name is passed unchanged, including null.
            if (name != null && config.noBackUpFiles) {
                val file = File(config.context.noBackupFilesDir, name)
                helper = SupportDatabaseFactory(
                    config.context,
                    file.absolutePath,
                    IndexedAction(18),
                    config.callback,
                    config.useTempDirectory
                )
            } else {
                helper = SupportDatabaseFactory(
                    config.context,
                    config.name,
                    IndexedAction(18),
                    config.callback,
                    config.useTempDirectory
                )
            }
            // The write-ahead logging setting from the config is applied in both branches before
            // the helper is returned.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
            helper
        }
        21 -> run { payload as ViewParent }
        22 -> run {
            val node = payload as LocalConsumerNode
            // A detached node reads nothing and yields ScopeDefaults.NONE.
            if (node.isAttached) LocalReads.read(node) else ScopeDefaults.NONE
        }
        23 -> run {
            val holder = payload as LiveDataHolder
            val saver = holder.saver
            // A null value throws IllegalArgumentException before the saver is called.
            val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
            saver.save(holder, value)
        }
        24 -> run {
            val client = (payload as SavedStateEntry).client
            if (client != null) {
                // The client saves into a fresh empty bundle. An empty result is reported as null,
                // the same as a missing client.
                val bundle = Bundles.create(*arrayOf<Pair<String, Any?>>())
                client.performSave(bundle)
                if (!bundle.isEmpty) bundle else null
            } else {
                null
            }
        }
        25 -> run {
            val session = payload as AccountSession
            SignalPollingService.pollMode
            session
        }
        26 -> run {
            // The loop repeats while drainChanges returns true. isSending is read and set under
            // the lock, so a reentrant call on the same thread skips the notification pass instead
            // of starting a second one inside the first.
            val observer = payload as StateObserver
            do {
                synchronized(observer.lock) {
                    if (!observer.isSending) {
                        observer.isSending = true
                        try {
                            val scopeMaps = observer.scopeMaps
                            val items = scopeMaps.content
                            val count = scopeMaps.size
                            for (index in 0 until count) {
                                val scopeMap = items[index] as ScopeMap
                                val invalidated = scopeMap.invalidated
                                val onChanged = scopeMap.onChanged
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                // Worked example: with 3 metadata words, lastGroup is 1, so groups
                                // 0 and 1 are visited. With fewer than 2 words nothing is scanned,
                                // and the set is still cleared below.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        // skip groups of eight slots that hold no full slot
                                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                            // slots is 8 for each group before lastGroup and 7 for
                                            // lastGroup itself. For group 0 with lastGroup 1, (0 -
                                            // 1).inv() is 0 and 0 ushr 31 is 0. For group 1,
                                            // 0.inv() is -1 and -1 ushr 31 is 1.
                                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slots) {
                                                // a control byte below 0x80 marks a full slot
                                                if ((word and 0xffL) < 128L) {
                                                    // Slot s of group g maps to elements[g * 8 + s]; for
                                                    // example, group 2 slot 3 reads elements[19].
                                                    onChanged.accept(elements[(group shl 3) + slot])
                                                }
                                                // Shifting by 8 brings the next slot's control byte
                                                // into the low byte.
                                                word = word shr 8
                                            }
                                            // Only lastGroup scans fewer than 8 slots, so this
                                            // ends the scan right after it.
                                            if (slots != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Clearing after each scope map has been notified keeps its values
                                // from being reported again in the next pass of the loop.
                                invalidated.clear()
                            }
                        } finally {
                            // Resetting in finally means an exception thrown by a callback cannot
                            // leave isSending stuck, which would make every later pass skip
                            // notification.
                            observer.isSending = false
                        }
                    }
                }
            } while (observer.drainChanges())
            Unit
        }
        27 -> run {
            (payload as InputMethodHost).view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        }
        28 -> run {
            // Passing false turns off fullEditor in BaseInputConnection for the host view.
            BaseInputConnection(
                (payload as TextInputHost).view, false
            )
        }
        else -> run { (payload as AppUpdateDownloadState).downloadProgress ?: 0.0f }
    }
}
