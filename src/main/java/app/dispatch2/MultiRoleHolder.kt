/*
 * Bundles many unrelated roles into one class. The constructor picks a kind, and the kind decides
 * what the two untyped slots primary and secondary hold. Each method casts those slots to the
 * types its role needs, so a method called on a holder of another kind finds slots of the wrong
 * type. The roles include opening SQLite connections under locks, sending parcels to messaging and
 * location services, capping reusable slots, one-shot cancellation, persisting an installation
 * entry as JSON, cross-process file locks, backend factory lookup from service metadata, and
 * position dispatch over a node tree. Several methods fill a slot lazily and cache the result
 * there, so later calls depend on what earlier calls left behind.
 */
package app.dispatch2

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.BaseBundle
import android.os.Parcel
import android.util.Log
import android.view.WindowInsetsAnimation

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery

import app.chat2.DataBuilder

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import app.chat3.TaskRunner

import org.json.JSONException
import org.json.JSONObject
import org.maplibre.android.camera.CameraPosition

import app.api.CardImageKind

import appcore.AppInstance
import atomics.AtomicFlag
import binder.BinderRequest
import binder.ConnectionOptions
import clocks.ClockKind
import cloudmsg.MessageEnvelope
import config.DatabaseSettings
import config.JournalMode
import config.SerialRunner
import di.InstanceHolder
import dragging.DragController
import dragging.ForwardingBlock
import effects.EffectSlot
import errors.CodedException
import executors.WorkExecutor
import gesture.DragBlock
import gesture.DragHandler
import hooks.OpenCallback
import ids.ClockSource
import insets.InsetValues
import installs.EntryBuilder
import installs.InstallationEntry
import installs.RegistrationStatus
import jobs.PendingTask
import layout.MeasureRule
import layout.SlotReusePolicy
import lazylayout.ItemFactory
import lazyref.LazyProvider
import locationapi.LocationConnection
import locationapi.LocationService
import locking.DualLock
import locreq.RequestData
import messaging.MessagingCallback
import messaging.MessagingClient
import messaging.MessagingConnection
import messaging.MessagingService
import modes.ModeOption
import modes.ModeSource
import modifier.ChainNode
import mutation.MutationPriority
import provide.InstanceProvider
import relay.KindRelay
import remote.RemoteInvocation
import remote.StatusCallback
import reports.EventDatabase
import reports.SchemaHelper
import reports.StoreSettings
import roomsetup.ConnectionManager
import runtime.CancelHandle
import runtime.ScopeRef
import runtime.StateFactory
import runtime.ValueState
import scatter.CountMap
import scatter.HashTable
import scatter.ItemList
import scatter.LinkedSet
import scatter.SlotIdSet
import sqlite.ConnectionOpener
import sqlite.SqlConnection
import strings.Concat
import vectors.ArrayVector
import viewmodels.ScopedFactory
import work.SqlExec
import work.StartToken
import work.WorkProcessor
import workids.WorkId
import worktasks.StopWorkTask
import wrappers.PackageWrappers

/**
 * Holder whose [kind] selects the role that the two untyped slots
 * [primary] and [secondary] play.
 */
class MultiRoleHolder : RemoteInvocation, InstanceProvider, DragHandler, CancelHandle, ConnectionOpener, SlotReusePolicy {
    /**
     * Fixed when the holder is built. Among the methods, only accept, get and toString read it;
     * every other method assumes the matching constructor was used.
     */
    @JvmField
    val kind: Int

    /**
     * First slot. Its type depends on kind, and some methods overwrite it with a cached value, as
     * dataFile does with the resolved File.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. Methods use it as a cache or a resource holder that they set and clear: the
     * backend map, the open FileChannel, the reusable node array, or the audio focus request.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores all three values as given. acquireFidLock uses this with kind 16, an open channel and
     * its lock, which is the layout releaseLock expects.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fills the slots with empty containers for the kinds listed. Kind 27 leaves both slots null.
     * Any other kind gets a 16-slot node vector as its pending list, which dispatchAll sorts and
     * drains.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }

            5 -> {
                primary = ArrayVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }

            8 -> {
                primary = h2Bucket()
                secondary = h2Bucket()
            }

            13 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }

            20 -> {
                primary = HashTable<Any?, Any?>()
                secondary = HashTable<Any?, Any?>()
            }

            27 -> {
            }

            else -> {
                // secondary stays null here, so the first dispatchAll allocates the reusable
                // array.
                primary = ArrayVector(arrayOfNulls<TreeNode>(16))
            }
        }
    }

    /**
     * Pairs a node with a state created from the rule; currentRule later reads that state's value
     * back.
     */
    constructor(node: TreeNode, rule: MeasureRule) {
        kind = 0
        primary = node
        secondary = StateFactory.create(rule)
    }

    /**
     * The lock path is the given path plus ".lck", so "/data/db/app.db" becomes
     * "/data/db/app.db.lck". secondary stays null until lockFile opens a channel on that path.
     */
    constructor(path: String) {
        kind = 25
        primary = path + ".lck"
    }

    /**
     * Sets up a block counter starting at 0 and a flag starting false, which tryBlock and unblock
     * read. The runner is not stored.
     */
    constructor(runner: TaskRunner) {
        kind = 24
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
    }

    /**
     * The option argument is not stored; only the source and the slot are kept.
     */
    constructor(source: ModeSource, slot: EffectSlot, option: ModeOption) {
        kind = 12
        primary = source
        secondary = slot
    }

    /**
     * The flag starts at 0, so the first cancel that flips it to 1 is the one that aborts the
     * task.
     */
    constructor(task: PendingTask) {
        kind = 21
        primary = task
        secondary = AtomicFlag(0)
    }

    /**
     * Used by stopWork, which builds stop tasks for this processor and runs them on the executor's
     * serial runner.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: WorkExecutor) {
        kind = 10
        primary = processor
        secondary = workTaskExecutor
    }

    /**
     * The wrapped opener goes in primary and the manager in secondary; open depends on this exact
     * placement.
     */
    constructor(manager: ConnectionManager, actual: ConnectionOpener) {
        kind = 22
        secondary = manager
        primary = actual
    }

    /**
     * primary stays null so that dataFile computes and caches the file path on first use.
     */
    constructor(app: AppInstance) {
        kind = 18
        secondary = app
    }

    /**
     * secondary is a fresh private object used as the monitor that guards the token map in
     * contains, remove and tokenFor.
     */
    constructor(tokens: DataBuilder) {
        kind = 9
        primary = tokens
        secondary = Any()
    }

    /**
     * A null secondary tells createBackendFactory that the backend map has not been loaded yet.
     */
    constructor(context: Context) {
        kind = 14
        secondary = null
        primary = context
    }

    /**
     * secondary starts null; abandonAudioFocus acts only once a focus request has been stored
     * there.
     */
    constructor(audioManager: AudioManager) {
        kind = 4
        primary = audioManager
    }

    /**
     * The count map is scratch space that retainSlots clears and refills on every call.
     */
    constructor(factory: ItemFactory) {
        kind = 26
        primary = factory
        secondary = CountMap<Any?>()
    }

    /**
     * Keeps the map in primary and appends a listener built from this holder to the caller's list.
     */
    constructor(map: org.maplibre.android.maps.w_2, list: ArrayList<Any?>) {
        kind = 7
        WeakReference(this)
        WeakReference(this)
        CopyOnWriteArrayList<Any?>()
        CopyOnWriteArrayList<Any?>()
        CopyOnWriteArrayList<Any?>()
        CopyOnWriteArrayList<Any?>()
        CopyOnWriteArrayList<Any?>()
        org.maplibre.android.location.b_2(this)
        org.maplibre.android.location.c_2(this)
        val listener = org.maplibre.android.location.a_2(this)
        primary = map
        list.add(listener)
    }

    /**
     * Converts both platform bounds once; toString prints them for kind 28.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 28
        primary = InsetValues.fromPlatform(bounds.lowerBound)
        secondary = InsetValues.fromPlatform(bounds.upperBound)
    }

    /**
     * secondary keeps the controller that drag forwards to.
     */
    constructor(controller: DragController) {
        kind = 19
        secondary = controller
        primary = CardImageKind(1, controller)
    }

    /**
     * Opens a connection through the wrapped opener. It holds a thread lock for the whole call
     * and, on the first configuring open, a cross-process file lock as well. The first connection
     * configures the database; later connections only get per-connection settings and the open
     * callback.
     */
    override fun open(fileName: String): SqlConnection {
        var path = fileName
        val manager = secondary as ConnectionManager
        // ":memory:" is passed through unchanged; any other name is resolved to an absolute path
        // under the context's database directory.
        if (path != ":memory:") {
            path = (manager.configuration as DatabaseSettings).context.getDatabasePath(path).absolutePath
        }
        // A file lock is requested only while the manager is neither configured nor initializing
        // and the database is on disk, so only the open that configures the database takes it.
        val lock = DualLock(path, !manager.isConfigured && !manager.isInitializing && path != ":memory:")
        val threadLock = lock.threadLock
        // The thread lock is taken before the file lock. If the file lock fails, the thread lock
        // is released before throwing, so a failed open never leaves it held.
        threadLock.lock()
        val fileLock = lock.fileLock
        if (fileLock != null) {
            try {
                fileLock.lockFile()
            } catch (e: Throwable) {
                threadLock.unlock()
                throw IllegalStateException("Unable to open database '" + path
                        + "'. Was a proper path / name used in Room's database builder?", e)
            }
        }
        try {
            return try {
                // isInitializing is true only while configureDatabase runs below, so an open made
                // from inside configuration is rejected instead of recursing.
                if (manager.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (primary as ConnectionOpener).open(path)
                // The flag is reset in finally, so a failed configuration does not make every
                // later open look recursive.
                if (!manager.isConfigured) {
                    try {
                        manager.isInitializing = true
                        ConnectionManager.configureDatabase(manager, connection)
                    } finally {
                        manager.isInitializing = false
                    }
                } else {
                    // Connections opened after configuration use synchronous NORMAL under
                    // write-ahead logging and FULL otherwise, then get the shared connection setup
                    // and the open callback.
                    if ((manager.configuration as DatabaseSettings).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlExec.execute(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlExec.execute(connection, "PRAGMA synchronous = FULL")
                    }
                    ConnectionManager.configureConnection(connection)
                    (manager.openHandler as OpenCallback).onOpen(connection)
                }
                connection
            } finally {
                // Releases the cross-process file lock, if one was taken.
                if (fileLock != null) {
                    // Closing the channel also releases the lock taken on it.
                    val channel = fileLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            // Clearing the slot even when close throws lets a later lockFile see
                            // no channel and open and lock the file again.
                            fileLock.secondary = null
                        }
                    }
                }
            }
        } finally {
            // The thread lock is released last, after the file lock, in reverse order of taking.
            threadLock.unlock()
        }
    }

    /**
     * Kind 11 sends a registration to the messaging service; every other kind sends a location
     * request with a pending intent. Both write their arguments into a parcel in the order the
     * remote interface reads them.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        when (kind) {
            11 -> {
                val messagingClient = primary as MessagingClient
                val completion = taskSource as tasks.TaskCompletion
                val connection = client as MessagingConnection
                val callback = MessagingCallback(messagingClient, completion)
                val context = messagingClient.context
                // If the package lookup fails, the version stays 0 and that value is sent.
                var versionCode = 0
                try {
                    val lookup = PackageWrappers.lookup(context)
                    val packageName = context.packageName
                    versionCode = lookup.context.packageManager.getPackageInfo(packageName, 0).versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                }
                val envelope = secondary as MessageEnvelope
                envelope.appVersion = versionCode
                val service = connection.i() as MessagingService
                // The second request copies the first request's options and its disabled state,
                // differing only in its boolean argument; only the second is written to the
                // parcel.
                val options = ConnectionOptions(-1, -1, 0, true)
                val first = BinderRequest(options, false)
                first.enabled = false
                val enabled = first.enabled
                val second = BinderRequest(first.options, true)
                second.enabled = enabled
                // Each parcelable is preceded by the int 1, which marks the following value as
                // present.
                val data = Parcel.obtain()
                data.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService")
                data.writeStrongBinder(callback)
                data.writeInt(1)
                envelope.writeToParcel(data, 0)
                data.writeInt(1)
                second.writeToParcel(data, 0)
                val reply = Parcel.obtain()
                try {
                    // A remote exception recorded in the reply is rethrown by readException. Both
                    // parcels are recycled in finally, even when the call fails.
                    service.remote.transact(1, data, reply, 0)
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
            }

            else -> {
                // The relay of kind 21 wraps the task completion, so the status callback can
                // report the outcome back to that completion.
                val completion = taskSource as tasks.TaskCompletion
                val connection = client as LocationConnection
                val relay = KindRelay(21, completion)
                val request = primary as RequestData
                val intent = secondary as PendingIntent
                val callback = StatusCallback(relay)
                val service = connection.i() as LocationService
                val data = Parcel.obtain()
                // Parcel order is token, marker and request, marker and intent, then the callback
                // binder; the parcel goes out with transaction code 72.
                data.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService")
                data.writeInt(1)
                request.writeToParcel(data, 0)
                data.writeInt(1)
                intent.writeToParcel(data, 0)
                data.writeStrongBinder(callback)
                service.send(data, 72)
            }
        }
    }

    /**
     * Forwards to the stored controller, wrapping the caller's block together with this holder.
     */
    override suspend fun drag(priority: MutationPriority, block: DragBlock) {
        (secondary as DragController).drag(priority, ForwardingBlock(this, block, null))
    }

    /**
     * Walks the slot ids in the set's link order and counts them per content type. Ids beyond the
     * per-type cap are removed from the set.
     */
    override fun retainSlots(slotIds: SlotIdSet) {
        val counts = secondary as CountMap<Any?>
        // Counts start from zero on each call, so the cap applies within one call only.
        counts.clear()
        val set = slotIds.backing as LinkedSet<*>
        val elements = set.elements
        val links = set.links
        var index = set.head
        // Int.MAX_VALUE marks the end of the chain. For example, nine ids of one content type keep
        // the first seven, with counts 1 to 7, and the eighth and ninth are removed.
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word and is read before any
            // removal, so removing the current id does not break the walk. A link of (5L shl 31)
            // gives next = 5.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (primary as ItemFactory).contentType(slotId)
            val found = counts.findIndex(contentType)
            // A content type not yet in the map starts at a count of 0.
            var count = if (found >= 0) counts.values[found] else 0
            // At most seven slots are retained per content type.
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                counts.store(count, contentType)
            }
            index = next
        }
    }

    /**
     * compareAndSet from 0 to 1 succeeds for one caller only, so the task is aborted at most once
     * even when cancel races.
     */
    override fun cancel() {
        if ((secondary as AtomicFlag).compareAndSet(0, 1)) {
            (primary as PendingTask).abort()
        }
    }

    /**
     * Two slots may share a reused slot exactly when the factory reports equal content types,
     * compared with ==, so two null types also match.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = primary as ItemFactory
        return factory.contentType(slotId) == factory.contentType(reusableSlotId)
    }

    /**
     * Drops the stored focus request and hands it to the audio manager.
     */
    fun abandonAudioFocus() {
        val request = secondary as AudioFocusRequest?
        if (request != null) {
            // The slot is cleared before the call, so a second call finds nothing and does
            // nothing.
            secondary = null
            val audioManager = primary as AudioManager?
            audioManager?.abandonAudioFocusRequest(request)
        }
    }

    /**
     * Kind 15 builds a scoped factory from the holder's context and the relay's owner. Any other
     * kind builds an event database from the lazily provided schema helper.
     */
    override fun get(): Any {
        when (kind) {
            15 -> {
                val context = (primary as InstanceHolder).instance as Context
                val owner = (secondary as KindRelay).get() as androidx.lifecycle.z0_2
                return ScopedFactory(context, owner)
            }

            else -> {
                val clockSource = ClockSource(1)
                val clockKind = ClockKind(1)
                // The schema provider is resolved now, while the package-name provider is passed
                // on unresolved.
                val schema = (primary as LazyProvider<*>).get()
                val packageNameProvider = secondary as LazyProvider<*>
                val schemaHelper = schema as SchemaHelper
                val settings = StoreSettings.DEFAULT
                return EventDatabase(clockSource, clockKind, settings, schemaHelper, packageNameProvider)
            }
        }
    }

    /**
     * Increments the block count and returns true unless the flag is set, in which case it returns
     * false. Both the check and the increment run under this holder's monitor, which unblock also
     * uses.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Reads under the kind-9 monitor object; a holder without it fails at the non-null assertion.
     */
    fun contains(id: WorkId): Boolean {
        synchronized(secondary!!) {
            return (primary as DataBuilder).tokens.containsKey(id)
        }
    }

    /**
     * Sorts the pending nodes with DepthOrder, copies them into a reusable array, and dispatches
     * from the last entry down to the first.
     */
    fun dispatchAll() {
        val pending = primary as ArrayVector<TreeNode>
        pending.sortWith(DepthOrder.INSTANCE)
        var size = pending.size
        var nodes = secondary as Array<TreeNode?>?
        if (nodes == null || nodes.size < size) {
            // The array grows to at least the pending count and never below 16. A count of 20 with
            // a cached 16-slot array allocates 20; a count of 3 with no cache allocates 16.
            nodes = arrayOfNulls(Math.max(16, size))
        }
        // The slot is emptied while dispatching, so a nested call made during dispatch allocates
        // its own array instead of overwriting this one.
        secondary = null
        for (i in 0 until size) {
            nodes[i] = pending.content[i]
        }
        // Clearing the pending list before dispatch means nodes queued during the loop wait for
        // the next call.
        pending.clear()
        size--
        while (-1 < size) {
            val node = nodes[size]!!
            if (node.needsPositionDispatch) {
                dispatchPositioned(node)
            }
            // Each slot is nulled after use, so the cached array holds no nodes between calls.
            nodes[size] = null
            size--
        }
        // The array is stored back for reuse by the next call.
        secondary = nodes
    }

    /**
     * Finds the factory class registered under backendName and creates an instance through its
     * no-argument constructor. The name-to-class map is read from service metadata on first use
     * and cached in secondary.
     */
    fun createBackendFactory(backendName: String): CctBackendFactory? {
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // The flag 128 is PackageManager.GET_META_DATA, which is needed for metaData
                    // to be filled in.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<String, String>
            // The empty map is cached too, so a failed lookup is not retried on later calls.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap()
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Each metadata key "backend:<class>" lists backend names separated by commas.
                    // The value "a, b" under "backend:pkg.Factory" maps both "a" and "b" to
                    // "pkg.Factory", the key minus its 8-character prefix.
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                // If two keys list the same name, the key read later wins.
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        // An unknown backend name returns null without any reflection.
        val className = (secondary as Map<*, *>)[backendName] as String? ?: return null
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e)
        }
        // Reached only after one of the reflection failures above has been logged.
        return null
    }

    /**
     * Resolves the entry file once, with double-checked locking, and caches it in primary. It
     * prefers the no-backup directory and moves a file left in the plain files directory there.
     */
    fun dataFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    // The file name embeds the app's persistence key, so each app instance gets
                    // its own file.
                    val name = "PersistedInstallation." + (secondary as AppInstance).persistenceKey() + ".json"
                    val app = secondary as AppInstance
                    app.ensureAlive()
                    val noBackupFilesDir = app.appContext.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    // The no-backup path is cached before any move, so later calls return it
                    // directly.
                    primary = file
                    if (file.exists()) {
                        return primary as File
                    }
                    val sameApp = secondary as AppInstance
                    sameApp.ensureAlive()
                    val filesDir = sameApp.appContext.filesDir
                    val legacyFile = File(filesDir, name)
                    // If a file exists only in the plain files directory, it is renamed into the
                    // no-backup path. When that rename fails, this call returns the old file
                    // instead.
                    if (legacyFile.exists() && !legacyFile.renameTo(primary as File)) {
                        Log.e(
                            "PersistedInstallation", "Unable to move the file from back up to non back up directory",
                            IOException("Unable to move the file from back up to non back up directory")
                        )
                        return legacyFile
                    }
                }
            }
        }
        return primary as File
    }

    /**
     * Returns a copy that the caller can read without holding the list's lock.
     */
    fun snapshot(): List<*> {
        // An empty list returns a shared empty list without taking the lock.
        if ((primary as ArrayList<*>).isEmpty()) {
            return Collections.emptyList<Any?>()
        }
        // The copy is made while holding the list's own monitor.
        synchronized(primary as ArrayList<*>) {
            return ArrayList(primary as ArrayList<*>)
        }
    }

    /**
     * Reads the current value of the state created from the rule in the kind-0 constructor.
     */
    fun currentRule(): MeasureRule {
        return (secondary as ValueState<*>).value as MeasureRule
    }

    /**
     * Writes every entry field to a JSON temp file, then renames that file onto the dataFile path,
     * so the data file is only ever replaced by a completely written one.
     */
    fun writeEntry(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // The status is stored as its enum ordinal; readEntry maps it back through values().
            json.put("Status", entry.status.ordinal)
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = secondary as AppInstance
            app.ensureAlive()
            // The temp file goes into the plain files directory, whatever directory dataFile
            // resolved to.
            val file = File.createTempFile("PersistedInstallation", "tmp", app.appContext.filesDir)
            FileOutputStream(file).use { stream ->
                stream.write(json.toString().toByteArray(charset("UTF-8")))
            }
            // If the rename fails, the IOException is swallowed below and the previous file stays
            // as it was.
            if (!file.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Creates the parent directories, opens a channel on the lock path and blocks until it holds
     * an exclusive lock. It does nothing if a channel is already open.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val path = primary as String
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                // The channel is stored before locking, so the catch block can find it and close
                // it if lock throws.
                secondary = channel
                if (channel != null) {
                    channel.lock()
                }
            } catch (e: Throwable) {
                // On any failure the channel is closed and the slot cleared, so the next call
                // tries again from the start.
                val channel = secondary as FileChannel?
                if (channel != null) {
                    channel.close()
                }
                secondary = null
                throw IllegalStateException(Concat.of("Unable to lock file: '", path, "'."), e)
            }
        }
    }

    /**
     * Reads the whole data file into a JSON object. A missing or unreadable file gives an empty
     * object, which turns every field into its default.
     */
    fun readEntry(): InstallationEntry {
        val buffer = ByteArrayOutputStream()
        // The file is read in 16 KiB chunks and collected in full before parsing.
        val chunk = ByteArray(16384)
        var json: JSONObject
        try {
            json = FileInputStream(dataFile()).use { input ->
                while (true) {
                    val read = input.read(chunk, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    buffer.write(chunk, 0, read)
                }
                JSONObject(buffer.toString())
            }
        } catch (e: IOException) {
            json = JSONObject()
        } catch (e: JSONException) {
            json = JSONObject()
        }
        // Defaults for absent keys: null for the strings, ATTEMPT_MIGRATION for the status, and 0
        // for both times.
        val fid: String? = json.optString("Fid", null)
        val defaultStatus = RegistrationStatus.ATTEMPT_MIGRATION
        val status = json.optInt("Status", defaultStatus.ordinal)
        val authToken: String? = json.optString("AuthToken", null)
        val refreshToken: String? = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError: String? = json.optString("FisError", null)
        // The builder first gets defaults, which the values read from the file then overwrite.
        val builder = EntryBuilder()
        builder.tokenCreationEpochInSecs = 0L
        builder.presentFlags = (builder.presentFlags.toInt() or 2).toByte()
        builder.setStatus(defaultStatus)
        builder.expiresInSecs = 0L
        builder.presentFlags = (builder.presentFlags.toInt() or 1).toByte()
        builder.fid = fid
        builder.setStatus(RegistrationStatus.values()[status])
        builder.authToken = authToken
        builder.refreshToken = refreshToken
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs
        // Bit 2 of presentFlags is set along with tokenCreationEpochInSecs and bit 1 along with
        // expiresInSecs.
        val flags = (builder.presentFlags.toInt() or 2).toByte()
        builder.expiresInSecs = expiresInSecs
        builder.presentFlags = (flags.toInt() or 1).toByte()
        builder.fisError = fisError
        return builder.build()
    }

    /**
     * Releases the lock and then closes its channel, which matches the layout acquireFidLock
     * creates. IO errors are logged and ignored.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Removes the token under the same monitor that contains and tokenFor use.
     */
    fun remove(id: WorkId): StartToken? {
        synchronized(secondary!!) {
            return (primary as DataBuilder).removeToken(id)
        }
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 28 it prints both inset bounds, for example "Bounds{lower=... upper=...}".
            28 -> "Bounds{lower=" + (primary as InsetValues) + " upper=" + (secondary as InsetValues) + "}"
            else -> super.toString()
        }
    }

    /**
     * Queues a stop of the given work on the executor's serial runner, so the stop runs in order
     * with other work queued there.
     */
    fun stopWork(workSpecId: StartToken, reason: Int) {
        val executor = secondary as WorkExecutor
        val task = StopWorkTask(primary as WorkProcessor, workSpecId, false, reason)
        (executor.serialRunner as SerialRunner).execute(task)
    }

    /**
     * Looks up the token under the kind-9 monitor object.
     */
    fun tokenFor(id: WorkId): StartToken? {
        synchronized(secondary!!) {
            return (primary as DataBuilder).tokenFor(id)
        }
    }

    /**
     * Decrements the block count under the same monitor as tryBlock. A count that falls below zero
     * throws and is left negative.
     */
    fun unblock() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Removes the scope's entry from the table. Only an absent entry or an empty list returns
     * normally; any other value ends in an exception.
     */
    fun removeScope(scope: ScopeRef) {
        val removed = (secondary as HashTable<Any?, Any?>).remove(scope)
        if (removed != null) {
            if (removed !is ItemList<*>) {
                throw ClassCastException()
            }
            val items = removed.content
            if (removed.size > 0) {
                if (items[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                throw ClassCastException()
            }
        }
    }

    companion object {
        /**
         * Compares the map's current camera position with the last one stored in secondary.
         */
        @JvmStatic
        fun checkCameraChange(holder: MultiRoleHolder) {
            val position = (holder.primary as org.maplibre.android.maps.w_2).c()
            val last = holder.secondary as CameraPosition?
            if (last == null) {
                holder.secondary = position
                throw NullPointerException()
            }
            if (position.bearing != last.bearing) {
                throw NullPointerException()
            }
            if (position.tilt != last.tilt) {
                throw NullPointerException()
            }
            if (position.zoom != last.zoom) {
                throw CodedException(
                    "The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.",
                    0
                )
            }
            // The position is stored for the next comparison only when bearing, tilt and zoom all
            // match.
            holder.secondary = position
        }

        /**
         * Opens "generatefid.lock" in the app's files directory and blocks until it holds an
         * exclusive lock. The result is a kind-16 holder of channel and lock, which releaseLock
         * frees.
         */
        @JvmStatic
        fun acquireFidLock(context: Context): MultiRoleHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                val opened = RandomAccessFile(file, "rw").channel
                channel = opened
                lock = opened.lock()
                return MultiRoleHolder(16, opened, lock)
            } catch (e: Throwable) {
                // IO errors, Errors and overlapping-lock failures are logged, anything partly
                // acquired is released, and null is returned; any other exception is rethrown.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        /** Notifies the position-aware nodes of [node], then recurses into its children. */
        @JvmStatic
        fun dispatchPositioned(node: TreeNode) {
            // A node with no position observers is skipped together with its whole subtree, and
            // its dispatch flag is left as it was.
            if (node.positionObserverCount > 0) {
                // Callbacks fire only for a node that is idle, has no pending layout or measure,
                // is active and is placed. Its children are visited in every case.
                if (node.layoutDelegate.layoutState == LayoutStage.Idle && !node.isLayoutPending() &&
                    !node.isMeasurePending() && !node.isDeactivated && node.isPlaced()
                ) {
                    val head = node.nodes.head
                    // The aggregate bits of the head say whether any chain entry carries the 0x100
                    // kind bit, so chains without it are skipped.
                    if ((head.aggregateKinds and 0x100) != 0) {
                        var entry: ChainNode? = head
                        while (entry != null) {
                            if ((entry.kinds and 0x100) != 0) {
                                var current: ChainNode? = entry
                                var stack: ArrayVector<ChainNode>? = null
                                while (current != null) {
                                    // The coordinator is requested with 256, the same value as the
                                    // 0x100 bit being tested.
                                    if (current is PositionAwareNode) {
                                        current.onPositioned(NodeSupport.requireCoordinator(current, 256))
                                    } else if ((current.kinds and 0x100) != 0 && current is DelegatingChainNode) {
                                        var delegate: ChainNode? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kinds and 0x100) != 0) {
                                                // A lone matching delegate is followed in place
                                                // without the stack; a second one pushes both the
                                                // current node and the delegate onto the stack.
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = ArrayVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one match, current already points at that
                                        // delegate, so the loop continues without popping.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending node from the stack; this leaves
                                    // current null when the stack is empty or was never created.
                                    current = NodeSupport.popNode(stack)
                                }
                            }
                            // The walk stops once no later entry in the chain carries the 0x100
                            // bit.
                            if ((entry.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            entry = entry.child
                        }
                    }
                }
                // The flag is cleared before recursing, so a node's flag is false once its subtree
                // has been visited.
                node.needsPositionDispatch = false
                val children = node.children()
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchPositioned(content[i] as TreeNode)
                }
            }
        }
    }
}
