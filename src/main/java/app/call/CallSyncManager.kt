/*
 * Packs several unrelated helpers into one class whose five untyped slots, first through fifth,
 * hold different objects for each constructor, so a method works only on an instance built by the
 * constructor that stored the types it casts to. One role checks dependency requests against
 * declared sets before forwarding them to a delegate container, and another builds a transport
 * scheduler from five providers. Others track frame awaiters under a lock with a packed counter,
 * and place carets in bidirectional text over a Layout using a per-paragraph Bidi cache. The call
 * and push-to-talk roles verify, decrypt and store pending audio packets, resolve ringing calls,
 * and seal terminal call records before saving them in a transaction. The remaining roles flatten
 * nested paragraph styles into intrinsic-width measurers, keep a saved-state map that feeds value
 * flows, and load a separator-joined operation queue from preferences.
 */
package app.call

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.InboxProvider
import app.backend.TransportBackends
import app.base.AppInstance
import app.util.ResultKt as RecordSealer
import app.chat2.AccountSession as Account
import app.chat.ByteHex
import app.chat.CallQuery
import app.chat2.AccountArchive as CallStore
import app.chat2.openAccountCache
import app.chat2.synchronized as runTask
import app.chat2.AccountFileGuard as DatabaseKey
import calls.CallHistoryEntry as JournalEntry
import calls.IncomingCall as CallEvidence
import app.chat2.KeyCrypto as KeyDerivation
import app.chat.NowSupplier
import app.chat2.PttRemotePacket as PendingPtt
import app.chat2.PttCipher
import app.chat2.AppUtils as PttCodec
import app.chat2.StoredPttMessage as PttRecord
import app.chat2.PttStore
import app.chat2.ReceivedPttPacket as ReceivedPtt
import app.chat2.SaveOutcome as SaveResult
import app.checks.Preconditions
import util.IdValidator as CallIds
import app.mapping.ObservationMapper as JournalCodec
import app.collection.ObjectList
import app.components.ComponentSpec
import app.components.DependencyContainer
import app.components.DependencySpec
import app.components.GuardedPublisher
import app.components.QualifiedType
import app.deferred.ProviderRef
import app.definition.ApiDefinition
import app.disposal.Registration
import app.disposal.Registrations
import app.errors.ContainerException
import app.events.EventPublisher
import app.eventstore.TransportEventStore
import app.flow.ValueFlow
import app.flow.ValueFlowImpl
import app.core.FontResolver
import app.frame.FrameAwaiter
import app.frame.FrameCounter
import app.glue.AccountHolder
import app.glue.AwaiterRemoval
import app.guard.TransportGuard
import app.handles.CallbackRegistration
import app.inject.InstanceFactory
import app.installations.InstallationsApi
import app.keys.ContactKeyLookup
import app.layout.BidiRun
import app.layout.LayoutLines
import app.metadata.MessagingMetadata
import app.agent.AgentSource
import app.call.CallEndReason as CallOutcome
import app.call.RecoveryEvidenceKind as TerminationCause
import app.call.CallOutcomeKind as CallStage
import app.call.CallObservationMetadata as CallHeader
import app.call.CallObservationPayload as CallEvent
import app.call.PendingCallObservation as CallRecord
import app.call.ObservationCipher as CallCipher
import app.call.CallIoException as CallJournalException
import app.api.ApiOptionDefaults
import app.api.ApiOptions
import app.api.ApiSettings
import app.platform.PlatformParagraphIntrinsics
import app.proof.JournalVerifier
import app.query.PendingFilter
import app.rpc.RpcClient
import app.saved.StateSaver
import app.scheduler.TransportScheduler
import app.spans.SpanFilter
import app.supply.InstanceProvider
import app.text.IntrinsicInfo
import app.text.IntrinsicWidth
import app.text.ParagraphStyleSpec
import app.text.RangeComparator
import app.text.StyleRange
import app.text.StyledText
import app.text.StyledTextRanges
import app.text.TextIntrinsics
import app.text.TextStyleSpec
import app.trackers.BroadcastTracker
import app.trackers.LegacyTracker
import app.unit.Density
import app.work.TaskExecutor
import java.io.File
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.Bidi
import java.time.Instant
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.jvm.internal.Ref
import org.json.JSONException

/**
 * Implements all three interfaces at once, but every method casts the slots to the types one
 * particular constructor stores there; with other contents the casts throw.
 */
class CallSyncManager : DependencyContainer, InstanceFactory, TextIntrinsics {
    /**
     * Role-dependent slot, for example the declared direct-dependency set, the Layout, the lock
     * object, the account, the inbox, the call id, the state map or the preferences.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    /**
     * Role-dependent slot, for example the declared Set dependencies, the per-paragraph Bidi
     * cache, the counter that register and dispatchAll read as an AtomicInteger, or the lazy
     * minimum intrinsic width.
     */
    @JvmField
    val third: Any?

    @JvmField
    var fourth: Any? = null

    /**
     * Role-dependent slot, for example the delegate container, the reusable char buffer, the
     * PttStore, the account's database guard, the per-paragraph intrinsics list or the executor.
     */
    @JvmField
    var fifth: Any? = null

    /** The provider end of the call sync link (an app.call.CallEndpoint), or null. */
    @JvmField
    var provider: Any? = null

    /** The listener end of the call sync link (an app.call.CallEndpoint), or null. */
    @JvmField
    var listener: Any? = null

    /** The events that a restricted container lets its component publish (a Set), or null. */
    @JvmField
    var publishedEvents: Any? = null

    /**
     * Messaging role: wraps the context in an RpcClient with default options and settings, and
     * keeps the app in second, where isInstallationIdEnabled reads it.
     */
    constructor(
        context: Context,
        app: AppInstance,
        metadata: MessagingMetadata,
        agentSource: AgentSource,
        installations: InstallationsApi
    ) {
        val options: ApiOptions = ApiOptionDefaults.NO_OPTIONS
        val settings: ApiSettings = ApiSettings.DEFAULT
        val api: ApiDefinition = RpcClient.API
        val client = RpcClient(context, api, options, settings)
        first = client
        this.second = app
        third = metadata
        fourth = agentSource
        fifth = installations
    }

    /**
     * Reads the lazy built by the styled-text constructor. The first read computes the width
     * through IntrinsicWidth mode 0 and later reads reuse it; the lazy uses
     * LazyThreadSafetyMode.NONE, so it does no locking.
     */
    override fun minIntrinsicWidth(): Float {
        return ((third as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Only declared types may be requested. A request for EventPublisher resolves the delegate's
     * instance and returns it wrapped in a GuardedPublisher that allows only the published events.
     */
    override fun get(type: Class<*>): Any? {
        // Membership is tested in the direct-dependency set built by the component constructor,
        // which also contains EventPublisher whenever the component publishes any events.
        if (!(first as Set<*>).contains(QualifiedType.unqualified(type))) {
            val message = "Attempting to request an undeclared dependency $type."
            throw ContainerException(message, 0)
        }
        // The delegate is asked before the type test, so for EventPublisher its instance becomes
        // the inner publisher of the wrapper.
        val instance = (fifth as DependencyContainer).get(type)
        if (type != EventPublisher::class.java) {
            return instance
        }
        instance as EventPublisher
        return GuardedPublisher(publishedEvents as Set<*>, instance)
    }

    /**
     * Styled-text role, where fifth holds one IntrinsicInfo per paragraph range. The method
     * returns true at the first paragraph that reports stale fonts and false only after checking
     * them all; for example, with three paragraphs where the second is stale, it stops after two
     * checks.
     */
    override fun hasStaleResolvedFonts(): Boolean {
        val infos = fifth as ArrayList<*>
        val size = infos.size
        for (index in 0 until size) {
            if ((infos[index] as IntrinsicInfo).intrinsics.hasStaleResolvedFonts()) {
                return true
            }
        }
        return false
    }

    /**
     * Checked against second, which the component constructor fills with dependencies whose
     * injection is neither 0 nor 2 and whose type isn't 2.
     */
    override fun getProvider(qualified: QualifiedType): ProviderRef {
        if (!(second as Set<*>).contains(qualified)) {
            throw ContainerException("Attempting to request an undeclared dependency Provider<$qualified>.", 0)
        }
        return (fifth as DependencyContainer).getProvider(qualified)
    }

    /**
     * Converts to the unqualified form, so it is checked against the same provider set as the
     * qualified overload.
     */
    override fun getProvider(type: Class<*>): ProviderRef {
        return getProvider(QualifiedType.unqualified(type))
    }

    /**
     * Same direct-dependency check as get(Class), but the delegate's result is returned as is for
     * every type, EventPublisher included.
     */
    override fun get(qualified: QualifiedType): Any? {
        if (!(first as Set<*>).contains(qualified)) {
            throw ContainerException("Attempting to request an undeclared dependency $qualified.", 0)
        }
        return (fifth as DependencyContainer).get(qualified)
    }

    /**
     * Checked against fourth, the type-2 dependencies whose injection is neither 0 nor 2.
     */
    override fun setOfProvider(qualified: QualifiedType): ProviderRef {
        if (!(fourth as Set<*>).contains(qualified)) {
            throw ContainerException("Attempting to request an undeclared dependency Provider<Set<$qualified>>.", 0)
        }
        return (fifth as DependencyContainer).setOfProvider(qualified)
    }

    /**
     * Factory role from the five-provider constructor. Each call asks every provider for its value
     * and builds a new TransportScheduler, so nothing is cached here; the third provider's result
     * is itself cast to InboxProvider and passed as the work scheduler.
     */
    override fun get(): Any? {
        val executor = (first as InstanceProvider).get() as Executor
        val backends = (second as InstanceProvider).get() as TransportBackends
        val workScheduler = (third as InboxProvider).get() as InboxProvider
        val eventStore = (fourth as InstanceProvider).get() as TransportEventStore
        val guard = (fifth as InstanceProvider).get() as TransportGuard
        return TransportScheduler(executor, backends, workScheduler, eventStore, guard)
    }

    /**
     * Second lazy from the styled-text constructor, computed with IntrinsicWidth mode 1 on first
     * read.
     */
    override fun maxIntrinsicWidth(): Float {
        return ((fourth as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Checked against third, the type-2 dependencies declared with injection 0.
     */
    override fun setOf(qualified: QualifiedType): Set<*> {
        if (!(third as Set<*>).contains(qualified)) {
            throw ContainerException("Attempting to request an undeclared dependency Set<$qualified>.", 0)
        }
        return (fifth as DependencyContainer).setOf(qualified)
    }

    /**
     * Frame-awaiter role, built by the kind constructor with any kind except 6. Under the lock in
     * first, it adds the awaiter to the active list and increments the packed counter; the caller
     * whose increment makes the count 1 then runs onFirstAwaiter. The returned registration
     * carries the awaiter, this manager and the generation read while locked.
     */
    fun register(awaiter: FrameAwaiter, onFirstAwaiter: (() -> Any?)?): Registration {
        // Stays -1 only on the early-failure path, which returns Registrations.EMPTY and never
        // hands the IntRef out.
        val generation = Ref.IntRef()
        generation.element = -1
        var index = 0
        var isFirst = false
        synchronized(first!!) {
            // A stored throwable means an earlier onFirstAwaiter threw; later awaiters are failed
            // at once with it instead of being listed.
            val failure = this.second as Throwable?
            if (failure != null) {
                awaiter.fail(failure)
                return Registrations.EMPTY
            }
            val counter = third as AtomicInteger
            var current: Int
            var next: Int
            // Compare-and-set retry that increments the counter and keeps the new value for
            // decoding below.
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            // The failure path below walks from this index, so it fails every listed awaiter,
            // including this one.
            index = 0
            // The low 27 bits count awaiters, the next 4 bits hold the generation.
            isFirst = (0x7ffffff and next) == 1
            // For example, after a dispatch in generation 2 the counter is 2 shl 27 = 0x10000000.
            // The next register makes it 0x10000001, giving a count of 1 (first awaiter) and a
            // generation of (0x10000001 ushr 27) and 0xf = 2.
            generation.element = (next ushr 27) and 0xf
            (fourth as ObjectList).add(awaiter)
        }
        // Runs after the lock is released, so other threads can register while the callback runs.
        if (isFirst && onFirstAwaiter != null) {
            try {
                onFirstAwaiter()
            } catch (e: Throwable) {
                // If a failure is already stored, this one is dropped. Otherwise the throwable is
                // stored, every listed awaiter fails with it, the list is cleared, and the
                // counter's count is zeroed while its generation advances by one.
                synchronized(first!!) {
                    if (this.second == null) {
                        this.second = e
                        val awaiters = fourth as ObjectList
                        val content = awaiters.content
                        val size = awaiters.size
                        while (index < size) {
                            (content[index] as FrameAwaiter).fail(e)
                            index++
                        }
                        (fourth as ObjectList).clear()
                        // Generation wraps from 15 to 0. For example, 0x78000003 (generation 15,
                        // three awaiters) becomes ((15 + 1) and 0xf) shl 27 = 0.
                        val counter = third as AtomicInteger
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        // Built even when onFirstAwaiter threw, so the caller still gets a handle for an awaiter
        // that has already been failed and removed from the list.
        return CallbackRegistration(AwaiterRemoval(awaiter, this, generation, 19))
    }

    /**
     * Layout role: the Bidi for one paragraph is computed once, then cached in third with a
     * computed flag in fourth. The flag lets a cached null, for text with no bidi content or a
     * single run, be told apart from a paragraph not yet examined.
     */
    fun getParagraphBidi(paragraphIndex: Int): Bidi? {
        val layout = first as Layout
        val paragraphEnds = this.second as ArrayList<*>
        val bidis = third as ArrayList<Bidi?>
        val computed = fourth as BooleanArray
        if (computed[paragraphIndex]) {
            return bidis[paragraphIndex]
        }
        // Paragraph n runs from the end of paragraph n-1 to its own end. For example, ends [6, 12]
        // give paragraph 1 the range 6..12 with length 6.
        val start = if (paragraphIndex == 0) {
            0
        } else {
            (paragraphEnds[paragraphIndex - 1] as Number).toInt()
        }
        val end = (paragraphEnds[paragraphIndex] as Number).toInt()
        val length = end - start
        // The char buffer kept in fifth is reused when it is at least as long as this paragraph;
        // otherwise a new array of exactly the needed length is allocated.
        val buffer = fifth as CharArray?
        var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Bidi flag 1 is DIRECTION_RIGHT_TO_LEFT and 0 is DIRECTION_LEFT_TO_RIGHT; the first
            // is chosen when Layout reports -1 (DIR_RIGHT_TO_LEFT) for the paragraph's first line.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // A single run means the whole paragraph has one direction, so it is cached as null,
            // the same as text that needs no bidi at all.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[paragraphIndex] = bidi
        computed[paragraphIndex] = true
        if (bidi != null) {
            // The Bidi keeps the array it was built from, so it cannot be reused.
            val cached = fifth as CharArray?
            chars = if (chars === cached) {
                null
            } else {
                cached
            }
        }
        // With no Bidi, the array just used, possibly a newly grown one, becomes the cache.
        fifth = chars
        return bidi
    }

    /**
     * History role: loads this device's journal entries for the call and takes the first one with
     * envelope revision 1. If it decodes to an incoming call whose ring was seen, a
     * CallTransaction runs on a newly opened store and its Boolean is returned; in every other
     * case the result is true.
     */
    fun resolveRingingCall(callId: String, canRecover: () -> Any?): Boolean {
        val storeKey = fifth as DatabaseKey
        val directory = fourth as File
        val account = first as Account
        // A call id that CallIds rejects makes require throw IllegalArgumentException before any
        // store is opened.
        require(CallIds.isValidCallId(callId))
        val entry = CallStore(directory, account.accountId, storeKey).use { store ->
            val deviceId = account.deviceId
            (store.runInTransaction(CallQuery(store, callId, deviceId, 1)) as List<*>)
                .firstOrNull { (it as JournalEntry).envelope.revision == 1L } as JournalEntry?
        }
        if (entry != null) {
            val event = JournalCodec.toPayload(entry.observation, account)
            // Outgoing calls, and incoming calls whose ring was never seen, need no transaction
            // and report true.
            if (event.incoming && event.ringSeen) {
                return CallStore(directory, account.accountId, storeKey).use { store ->
                    runTask(CallTransaction(this, canRecover, store, entry, callId, 0)) as Boolean
                }
            }
        }
        return true
    }

    /**
     * Registry role from the (callId, registrySource) constructor. The finally block re-reads the
     * registry and the call's record even when block throws, and the exception still propagates
     * afterwards.
     */
    fun refreshRegistry(block: () -> Any?) {
        val callId = first as String
        val registrySource = this.second as () -> Any?
        try {
            block()
        } finally {
            val registry = registrySource() as CallRegistry?
            fourth = registry
            fifth = registry?.find(callId)
        }
    }

    /**
     * No cached record counts as current. A record without a registry counts as not current, and
     * otherwise the registry's verify decides.
     */
    suspend fun isCallCurrent(): Boolean {
        val record = fifth as CallRecord? ?: return true
        val registry = fourth as CallRegistry? ?: return false
        return registry.verify(record)
    }

    /**
     * Frame-awaiter role: under the lock, the active list is swapped with the spare list in fifth
     * and the counter is reset to zero awaiters in the next generation. Each swapped-out awaiter
     * is then passed to action and the list is cleared, ready to be the spare next time. Because
     * action runs while the lock is held, registrations from other threads wait until dispatch
     * ends.
     */
    fun dispatchAll(action: (Any?) -> Any?) {
        synchronized(first!!) {
            val current = fourth as ObjectList
            fourth = fifth as ObjectList
            fifth = current
            // For example, 0x10000005 (generation 2, five awaiters) becomes 3 shl 27 = 0x18000000.
            val counter = third as AtomicInteger
            var value: Int
            do {
                value = counter.get()
            } while (!counter.compareAndSet(value, ((((value ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val size = current.size
            for (index in 0 until size) {
                action(current.get(index))
            }
            current.clear()
        }
    }

    /**
     * An offset past the end of the line that Layout assigns it to is pulled back to that line end
     * before the primary or secondary horizontal position is read.
     */
    fun horizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float {
        val layout = first as Layout
        var position = offset
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(position))
        if (position > lineEnd) {
            position = lineEnd
        }
        if (usePrimaryDirection) {
            return layout.getPrimaryHorizontal(position)
        }
        return layout.getSecondaryHorizontal(position)
    }

    /**
     * Returns the caret x position. Downstream offsets, and offsets strictly inside the line
     * LayoutLines picks, go straight to the Layout; only an upstream offset on that line's start
     * or end gets the run analysis below.
     */
    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean, upstream: Boolean): Float {
        val layout = first as Layout
        var position = offset
        if (!upstream) {
            return horizontalPosition(position, usePrimaryDirection)
        }
        val line = LayoutLines.getLineForOffset(layout, position, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (position != lineStart && position != lineEnd) {
            return horizontalPosition(position, usePrimaryDirection)
        }
        // At the very start or end of the text there is no neighbouring run, so the plain Layout
        // position is used.
        if (position != 0 && position != layout.text.length) {
            val paragraph = getParagraphForOffset(position, upstream)
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1
            // Trailing whitespace is left out of the line's Bidi, so runs end at the last visible
            // character.
            val visibleEnd = trimTrailingWhitespace(lineEnd, lineStart)
            val paragraphStart = getParagraphStart(paragraph)
            val lineStartInParagraph = lineStart - paragraphStart
            val lineEndInParagraph = visibleEnd - paragraphStart
            val bidi = getParagraphBidi(paragraph)
            val lineBidi = bidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
            // With no paragraph Bidi, or a single run on this line, the direction is uniform and
            // the simpler edge test after this block decides.
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                // Run bounds are shifted back to layout offsets, and an odd embedding level marks
                // a right-to-left run.
                val runs = Array(runCount) { run ->
                    BidiRun(
                        lineBidi.getRunStart(run) + lineStart,
                        lineBidi.getRunLimit(run) + lineStart,
                        lineBidi.getRunLevel(run) % 2 == 1
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount) { run -> lineBidi.getRunLevel(run).toByte() }
                // Reorders the runs from logical order into visual left-to-right order, using the
                // levels array.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                // A line-start caret belongs to the run beginning there. Its visual neighbour
                // supplies the x position: the left neighbour when isRtl, the right one otherwise.
                // The first and last visual runs use the line's left and right edges instead.
                if (position == lineStart) {
                    var runIndex = 0
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1
                            break
                        }
                        if (runs[runIndex].start == position) {
                            break
                        }
                        runIndex++
                    }
                    val run = runs[runIndex]
                    // From here isRtl selects the side to look at; it is flipped for primary
                    // positions, or when the run shares the paragraph's direction.
                    if (usePrimaryDirection || isRtl == run.isRtl) {
                        isRtl = !isRtl
                    }
                    if (runIndex == 0 && isRtl) {
                        return layout.getLineLeft(line)
                    }
                    if (runIndex == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line)
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].start)
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].start)
                }
                // For a line-end caret, an offset inside trailing whitespace is moved back to the
                // last visible character so it can match a run end.
                if (position > visibleEnd) {
                    position = trimTrailingWhitespace(position, lineStart)
                }
                var runIndex = 0
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1
                        break
                    }
                    if (runs[runIndex].end == position) {
                        break
                    }
                    runIndex++
                }
                val run = runs[runIndex]
                // Unlike line start, the flip happens only for secondary positions whose run
                // direction differs from the paragraph's.
                if (!usePrimaryDirection && isRtl != run.isRtl) {
                    isRtl = !isRtl
                }
                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].end)
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].end)
            }
            // Uniform line: the direction is read from its first character and the same flip rule
            // as line start applies. For example, a primary position at the start of a
            // left-to-right paragraph flips isRtl to true and returns getLineLeft.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (usePrimaryDirection || isRtl == rtlCharAt) {
                isRtl = !isRtl
            }
            if (if (position == lineStart) isRtl else !isRtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return horizontalPosition(position, usePrimaryDirection)
    }

    /**
     * Binary search over paragraph ends, where an exact hit means the offset starts the next
     * paragraph. For example, with ends [6, 12], offset 3 gives 0 and offset 6 gives 1, or 0 when
     * upstream.
     */
    fun getParagraphForOffset(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = this.second as ArrayList<Int>
        var index = paragraphEnds.binarySearch(offset)
        index = if (index < 0) {
            -(index + 1)
        } else {
            index + 1
        }
        if (upstream && index > 0) {
            val previous = index - 1
            if (offset == (paragraphEnds[previous] as Number).toInt()) {
                return previous
            }
        }
        return index
    }

    /**
     * Paragraph 0 starts at 0; every later paragraph starts where the previous one ends.
     */
    fun getParagraphStart(paragraphIndex: Int): Int {
        if (paragraphIndex == 0) {
            return 0
        }
        return ((this.second as ArrayList<*>)[paragraphIndex - 1] as Number).toInt()
    }

    /**
     * Reads a boolean manifest meta-data flag for the app's own package; 128 is
     * PackageManager.GET_META_DATA. A null package manager, absent meta-data, an absent key or
     * NameNotFoundException all give false.
     */
    fun isInstallationIdEnabled(): Boolean {
        val app = this.second as AppInstance
        app.checkNotDeleted()
        val context = app.applicationContext
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * Returns the offset just past the last non-whitespace character between lineStart and
     * lineEnd, or lineStart if it is all whitespace. For example, "ab  " with lineStart 0 and
     * lineEnd 4 gives 2.
     */
    fun trimTrailingWhitespace(lineEnd: Int, lineStart: Int): Int {
        var end = lineEnd
        // Steps back over trailing whitespace; a figure space counts as visible.
        while (end > lineStart) {
            val charAt = (first as Layout).text[end - 1]
            // Space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F and U+3000 count as
            // whitespace; tab does not.
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680' &&
                (charAt < '\u2000' || charAt > '\u200a' || charAt == '\u2007') &&
                charAt != '\u205f' && charAt != '\u3000'
            ) {
                return end
            }
            end--
        }
        return end
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    /**
     * PTT role: each pending packet for the contact is verified, decrypted, stored if new and
     * acknowledged, and the results come back in inbox order. An exception on any packet ends the
     * whole call, so later packets are not acknowledged, while earlier ones already are.
     */
    fun receivePendingPtt(contactId: String): ArrayList<ReceivedPtt> {
        val inbox = first as InboxProvider
        val clock = fourth as () -> Any?
        val pttStore = fifth as PttStore
        require(!contactId.isBlank())
        // Message ids already active in the store seed the set, so a redelivered packet is
        // acknowledged and reported with added false but not stored twice.
        val records = pttStore.active(contactId, clock() as Instant)
        val seen = LinkedHashSet<String>()
        for (record in records) {
            seen.add(record.messageId)
        }
        val pending = inbox.pending(contactId, PendingFilter(2, 0.toByte()))
        val received = ArrayList<ReceivedPtt>(pending.size)
        for (item in pending) {
            val pendingPtt = item as PendingPtt
            val ciphertext = pendingPtt.ciphertext
            val result = try {
                val expectedHash = pendingPtt.ciphertextSha256
                val sender = pendingPtt.expiresAtUtc
                val meta = pendingPtt.metadata
                val codec = meta.capturedAtUtc
                val channel = meta.senderDeviceId
                val id = meta.messageId
                // The expected hash string and the ByteHex rendering of the SHA-256 digest are
                // compared as UTF-8 bytes with MessageDigest.isEqual, whose time does not depend
                // on where they differ.
                val expected = expectedHash.toByteArray(Charsets.UTF_8)
                val digest = MessageDigest.getInstance("SHA-256").digest(ciphertext)
                val actual = digest.joinToString("", transform = ByteHex(15)).toByteArray(Charsets.UTF_8)
                if (!MessageDigest.isEqual(expected, actual)) {
                    throw IllegalArgumentException("PTT ciphertext hash mismatch")
                }
                val account = (this.second as AccountHolder).account
                val ownerId = account.accountId
                // A missing contact key throws IllegalArgumentException before any key derivation
                // or decryption.
                val contactKey = (third as ContactKeyLookup).lookup(contactId)
                    ?: throw IllegalArgumentException("PTT contact encryption key is unavailable")
                val key = KeyDerivation.deriveChatKey(ownerId, account.privateKeyBase64, contactId, contactKey as String)
                // The derived key array is zeroed as soon as the PttCipher constructor returns or
                // throws.
                val cipher = try {
                    PttCipher(ownerId, contactId, key)
                } finally {
                    key.fill(0)
                }
                val plaintext = cipher.decrypt(ciphertext, meta)
                // Plaintext is zeroed in finally after analysis, storage and acknowledgement; only
                // the duration is kept in the result.
                try {
                    val audio = PttCodec.analyzePttPacket(plaintext)
                    val now = clock() as Instant
                    val added = seen.add(id)
                    if (added) {
                        val receivedAt = now.toString()
                        pttStore.put(
                            PttRecord(id, contactId, channel, codec, sender, receivedAt, null, pendingPtt.ciphertextSha256, ciphertext)
                        )
                    }
                    // New and duplicate packets are both acknowledged, but only after a new one
                    // has been stored, so a failing put leaves the packet unacknowledged.
                    inbox.acknowledge(id)
                    val duration = audio.durationSeconds()
                    ReceivedPtt(id, contactId, channel, codec, sender, duration, added)
                } finally {
                    plaintext.fill(0)
                }
            } catch (e: Throwable) {
                pendingPtt.ciphertext.fill(0)
                throw e
            }
            ciphertext.fill(0)
            received.add(result)
        }
        return received
    }

    /**
     * History role: checks that the store and evidence belong to this account and device, chooses
     * the outcome, and seals a terminal event for the peer. It then saves the event in a
     * CallTransaction and, if a missed call was saved, runs the notification scheduler held in
     * second.
     */
    @Throws(CallJournalException::class)
    fun finalizeCall(
        store: CallStore,
        evidence: CallEvidence,
        fallback: CallOutcome,
        timestamp: Long,
        cause: TerminationCause,
        canRecover: () -> Any?
    ): SaveResult {
        val contactKey = evidence.sessionKey
        val events = evidence.events
        val header = evidence.envelope
        val authorDeviceId = header.authorDeviceId
        val authorOwnerId = header.authorOwnerId
        val peerOwnerId = header.peerOwnerId
        val storeOwnerId = store.accountId
        val account = first as Account
        val accountOwnerId = account.accountId
        val deviceId = account.deviceId
        // The store must have this account's id and the very guard instance held in fifth, and the
        // evidence header must be authored by this account and device; otherwise require throws
        // IllegalArgumentException.
        require(storeOwnerId == accountOwnerId && store.access === fifth as DatabaseKey)
        require(authorOwnerId == accountOwnerId && authorDeviceId == deviceId)
        val answered = evidence.entries.firstOrNull { (it as JournalEntry).envelope.revision == 1L } as JournalEntry?
        val receipt = evidence.revision
        val ringingForProof = events[CallStage.RINGING]
        // A proof is attempted only for incoming calls that have a revision-1 entry, a revision
        // receipt and a RINGING stage.
        val proof = if (answered != null && receipt != null && ringingForProof != null && ringingForProof.incoming) {
            JournalVerifier.verify(answered, receipt, account)
        } else {
            null
        }
        // With an unverifiable proof, only the EXPIRY_INFERENCE cause throws; other causes carry
        // on and still use the proof's answering device.
        if (proof != null && proof.unverifiable && cause == TerminationCause.EXPIRY_INFERENCE) {
            throw CallJournalException("Unverifiable call journal for expiry inference")
        }
        val answeringDeviceId = proof?.answeringDeviceId
        // An answering device id overrides the fallback: this device gives FAILED, and any other
        // device gives ANSWERED_ELSEWHERE.
        var outcome = if (answeringDeviceId == null) {
            fallback
        } else if (answeringDeviceId == deviceId) {
            CallOutcome.FAILED
        } else {
            CallOutcome.ANSWERED_ELSEWHERE
        }
        // There must be at least one stage and no TERMINAL stage yet.
        require(events.isNotEmpty() && !events.containsKey(CallStage.TERMINAL))
        // The stage with the highest code supplies the media kind, direction and peer label for
        // the terminal event.
        val latest = events.entries.maxBy { it.key.code() }.value
        val connected = events[CallStage.CONNECTED]
        val wasAnswered = events.containsKey(CallStage.ANSWERED)
        val ringing = events[CallStage.RINGING]
        // Reaching CONNECTED always gives ENDED. An ANSWERED stage without a connection gives
        // FAILED unless the outcome is ANSWERED_ELSEWHERE or DECLINED_ELSEWHERE; for example,
        // fallback UNANSWERED with ANSWERED present and no proof becomes FAILED.
        if (connected != null) {
            outcome = CallOutcome.ENDED
        } else if (wasAnswered && outcome !in setOf(CallOutcome.ANSWERED_ELSEWHERE, CallOutcome.DECLINED_ELSEWHERE)) {
            outcome = CallOutcome.FAILED
        }
        // Missed only when the outcome is still UNANSWERED and the call was incoming, its ring was
        // seen, and it was never answered or connected.
        val missed = outcome == CallOutcome.UNANSWERED && connected == null && !wasAnswered &&
            ringing != null && ringing.incoming && ringing.ringSeen
        val terminal = CallStage.TERMINAL
        // Keeps the source header's owners, device, call id and creation time, but carries
        // TERMINAL's code.
        val terminalHeader = CallHeader(
            authorOwnerId,
            authorDeviceId,
            peerOwnerId,
            header.callId,
            terminal.code(),
            header.createdAtEpochMillis
        )
        val terminalEvent = CallEvent(
            terminal,
            latest.mediaKind,
            latest.incoming,
            latest.peerLabel,
            ringing != null && ringing.ringSeen,
            connected?.connectedAtMillis,
            timestamp,
            null,
            outcome,
            missed
        )
        val record = CallRecord(terminalHeader, terminalEvent)
        // The encoded payload is zeroed after sealing whether encryption succeeds or not, and the
        // derived key is zeroed right after encryption.
        val encoded = terminalEvent.toPayloadBytes()
        val sealed = try {
            val key = KeyDerivation.deriveChatKey(accountOwnerId, account.privateKeyBase64, peerOwnerId, contactKey)
            try {
                RecordSealer.buildCallKeyPacket(record, CallCipher(accountOwnerId, peerOwnerId, key).encrypt(encoded, terminalHeader), contactKey)
            } finally {
                key.fill(0)
            }
        } finally {
            encoded.fill(0)
        }
        val result = try {
            // The sealed envelope bytes are zeroed once the transaction returns or throws.
            runTask(CallTransaction(this, canRecover, store, evidence, sealed, 2)) as SaveResult
        } finally {
            sealed.envelope.fill(0)
        }
        // A scheduling failure is only logged as a warning, so a saved record is still reported as
        // SAVED.
        if (result == SaveResult.SAVED && missed) {
            val scheduleMissedCall = this.second as () -> Any?
            val failure = runCatching { scheduleMissedCall() }.exceptionOrNull()
            if (failure != null) {
                Log.w("SampleAudioCall", "Recovered missed-call notification scheduling pending", failure)
            }
        }
        return result
    }

    /**
     * Saved-state role: the value goes into the map in first and is pushed to any flow registered
     * under the key in third or fourth; a key with no flow only updates the map.
     */
    fun set(value: Any?, key: String) {
        (first as LinkedHashMap<String, Any?>)[key] = value
        val flow = (third as LinkedHashMap<*, *>)[key] as ValueFlow?
        if (flow != null) {
            (flow as ValueFlowImpl).update(value)
        }
        val mutableFlow = (fourth as LinkedHashMap<*, *>)[key] as ValueFlow?
        if (mutableFlow != null) {
            (mutableFlow as ValueFlowImpl).update(value)
        }
    }

    /**
     * Captures the registry and this call's record once; refreshRegistry later replaces both.
     */
    constructor(callId: String, registrySource: () -> Any?) {
        first = callId
        this.second = registrySource
        val registry = registrySource() as CallRegistry?
        third = null
        fourth = registry
        fifth = registry?.find(callId)
    }

    /**
     * Delegates to the history constructor, with a ContextAction built from the same context and
     * account as the history action.
     */
    constructor(context: Context, account: Account) : this(context, account, ContextAction(context, account, 1))

    /**
     * PTT role: the clock is invoked as a function by receivePendingPtt, and the store is bound to
     * the account id that the holder has at construction.
     */
    constructor(file: File, inbox: InboxProvider, accountHolder: AccountHolder, contactKeys: ContactKeyLookup) {
        val clock = NowSupplier.INSTANCE
        first = inbox
        this.second = accountHolder
        third = contactKeys
        fourth = clock
        fifth = PttStore(file, accountHolder.account.accountId)
    }

    /**
     * Saved-state role: initialState is copied into a new mutable map, so set never writes into
     * the caller's map; the other three maps start empty.
     */
    constructor(initialState: Map<String, Any?>) {
        first = initialState.toMutableMap()
        this.second = LinkedHashMap<String, Any?>()
        third = LinkedHashMap<String, Any?>()
        fourth = LinkedHashMap<String, Any?>()
        fifth = StateSaver(2, this)
    }

    /**
     * Factory role: the five providers stay unresolved until get() is called.
     */
    constructor(
        executor: InstanceProvider,
        backends: InstanceProvider,
        workScheduler: InboxProvider,
        eventStore: InstanceProvider,
        guard: InstanceProvider
    ) {
        first = executor
        this.second = backends
        third = workScheduler
        fourth = eventStore
        fifth = guard
    }

    /**
     * Kind 6 allocates three lists and leaves fourth and fifth null. Any other kind sets up the
     * awaiter role: a lock object, a zeroed counter, and the active and spare lists that
     * dispatchAll swaps.
     */
    constructor(kind: Int) {
        when (kind) {
            6 -> {
                first = ArrayList<Any?>()
                this.second = ArrayList<Any?>()
                third = ArrayList<Any?>()
            }
            else -> {
                first = Any()
                third = FrameCounter(0)
                fourth = ObjectList()
                fifth = ObjectList()
            }
        }
    }

    /**
     * Builds three BroadcastTrackers with variants 0, 1 and 2 on the application context. A
     * LegacyTracker is added only below API 28; from API 28 on, fourth stays null.
     */
    constructor(context: Context, taskExecutor: TaskExecutor) {
        val applicationContext = context.applicationContext
        val firstTracker = BroadcastTracker(applicationContext, taskExecutor, 0)
        val secondApplicationContext = context.applicationContext
        val secondTracker = BroadcastTracker(secondApplicationContext, taskExecutor, 1)
        val legacyTracker: LegacyTracker?
        if (Build.VERSION.SDK_INT < 28) {
            val legacyApplicationContext = context.applicationContext
            legacyTracker = LegacyTracker(legacyApplicationContext, taskExecutor)
        } else {
            legacyTracker = null
        }
        val thirdApplicationContext = context.applicationContext
        val thirdTracker = BroadcastTracker(thirdApplicationContext, taskExecutor, 2)
        third = context
        first = firstTracker
        this.second = secondTracker
        fourth = legacyTracker
        fifth = thirdTracker
    }

    /**
     * Layout role. For example, "ab\ncd" gives paragraph ends [3, 5], "ab\n" gives [3] with no
     * empty trailing paragraph, and empty text gives one paragraph ending at 0. fifth stays null
     * until getParagraphBidi stores a buffer.
     */
    constructor(layout: Layout) {
        first = layout
        val paragraphEnds = ArrayList<Int>()
        var index = 0
        var end = 0
        // Records the end offset of every paragraph (just past each line break).
        do {
            end = (first as Layout).text.indexOf('\n', end)
            if (end < 0) {
                end = (first as Layout).text.length
            } else {
                end++
            }
            paragraphEnds.add(end)
        } while (end < (first as Layout).text.length)
        this.second = paragraphEnds
        val size = paragraphEnds.size
        // Each paragraph starts with a null Bidi and a false flag, so getParagraphBidi computes
        // each one on first request.
        val bidis = ArrayList<Bidi?>(size)
        while (index < size) {
            bidis.add(null)
            index++
        }
        third = bidis
        fourth = BooleanArray((this.second as ArrayList<*>).size)
        (this.second as ArrayList<*>).size
    }

    /**
     * Sorts each declared dependency by injection and type. Injection 0 goes to the direct set, or
     * the set dependencies for type 2; injection 2 is deferred; anything else is a provider, or a
     * set provider for type 2. A component that publishes events also gets EventPublisher in its
     * direct set, which get(Class) then wraps.
     */
    constructor(component: ComponentSpec, delegate: DependencyContainer) {
        val directDependencies = HashSet<QualifiedType>()
        val providerDependencies = HashSet<QualifiedType>()
        val deferredDependencies = HashSet<QualifiedType>()
        val setDependencies = HashSet<QualifiedType>()
        val setProviderDependencies = HashSet<QualifiedType>()
        val dependencies = component.dependencies
        val publishedEvents = component.publishedEvents
        for (dependency in dependencies as Set<DependencySpec>) {
            val injection = dependency.injection
            val type = dependency.type
            val target = dependency.target
            if (injection == 0) {
                if (type == 2) {
                    setDependencies.add(target)
                    continue
                }
                directDependencies.add(target)
                continue
            }
            if (injection == 2) {
                deferredDependencies.add(target)
                continue
            }
            if (type == 2) {
                setProviderDependencies.add(target)
                continue
            }
            providerDependencies.add(target)
        }
        if (!publishedEvents.isEmpty()) {
            directDependencies.add(QualifiedType.unqualified(EventPublisher::class.java))
        }
        // The lookup methods test membership in these read-only views over sets built only in this
        // constructor.
        first = Collections.unmodifiableSet(directDependencies)
        this.second = Collections.unmodifiableSet(providerDependencies)
        Collections.unmodifiableSet(deferredDependencies)
        third = Collections.unmodifiableSet(setDependencies)
        fourth = Collections.unmodifiableSet(setProviderDependencies)
        fifth = delegate
        this.publishedEvents = publishedEvents
    }

    /**
     * History role: the account cache lives in a chat-history-v1 file under noBackupFilesDir,
     * which Android excludes from automatic backup, and is opened for the account id. finalizeCall
     * requires stores to share the guard kept in fifth.
     */
    constructor(context: Context, account: Account, historyAction: () -> Any?) {
        first = account
        this.second = historyAction
        third = context.applicationContext
        val file = File((third as Context).noBackupFilesDir, "chat-history-v1")
        fourth = file
        fifth = openAccountCache(file, account.accountId)
    }

    /**
     * Styled-text role: paragraph style ranges are split into consecutive paragraphs, each
     * measured by its own PlatformParagraphIntrinsics. The two lazies put off computing the
     * minimum and maximum widths until first read.
     */
    constructor(
        annotatedString: StyledText,
        style: TextStyleSpec,
        placeholders: List<*>,
        density: Density,
        fontResolver: FontResolver
    ) {
        first = annotatedString
        this.second = placeholders
        val mode = LazyThreadSafetyMode.NONE
        third = lazy(mode, IntrinsicWidth(this, 0))
        fourth = lazy(mode, IntrinsicWidth(this, 1))
        val defaultParagraphStyle = style.paragraphStyle
        val paragraphStyles = annotatedString.paragraphStyles
        val text = annotatedString.text
        val empty = emptyList<Any?>()
        val sortedStyles: List<Any?> = if (paragraphStyles != null) {
            paragraphStyles.sortedWith(RangeComparator(1))
        } else {
            empty
        }
        // Flattens nested paragraph styles into consecutive, non-overlapping ranges.
        val resolved = ArrayList<StyleRange>()
        // Ranges are kept on a stack of open styles, each already merged onto the default. For
        // example, A over 0..10 and B over 2..5 give A 0..2, A+B 2..5 and A 5..10, with the
        // default style covering 10 to the end of the text.
        val stack = kotlin.collections.ArrayDeque<StyleRange>()
        val size = sortedStyles.size
        var lastEnd = 0
        for (styleIndex in 0 until size) {
            val range = sortedStyles[styleIndex] as StyleRange
            val merged = range.copy(item = defaultParagraphStyle.merge(range.item as ParagraphStyleSpec))
            val item = merged.item
            val end = merged.end
            val start = merged.start
            while (lastEnd < start && !stack.isEmpty()) {
                val top = stack.last()
                val topEnd = top.end
                val topItem = top.item
                if (start < topEnd) {
                    resolved.add(StyleRange(lastEnd, start, topItem))
                    lastEnd = start
                    continue
                }
                resolved.add(StyleRange(lastEnd, topEnd, topItem))
                lastEnd = top.end
                while (!stack.isEmpty() && lastEnd == stack.last().end) {
                    stack.removeLast()
                }
            }
            if (lastEnd < start) {
                resolved.add(StyleRange(lastEnd, start, defaultParagraphStyle))
                lastEnd = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as ParagraphStyleSpec).merge(item as ParagraphStyleSpec)
                    stack.addLast(StyleRange(start, end, combined))
                } else if (topStart == topEnd) {
                    resolved.add(StyleRange(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(StyleRange(start, end, item))
                } else {
                    // A range that starts inside the top range but ends past it isn't nested, and
                    // it is rejected with IllegalArgumentException.
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val combined = (topItem as ParagraphStyleSpec).merge(item as ParagraphStyleSpec)
                    stack.addLast(StyleRange(start, end, combined))
                }
            } else {
                stack.addLast(StyleRange(start, end, item))
            }
        }
        // Remaining open ranges are closed innermost first, each emitted from lastEnd to its own
        // end.
        while (lastEnd <= text.length && !stack.isEmpty()) {
            val top = stack.last()
            val topItem = top.item
            val topEnd = top.end
            resolved.add(StyleRange(lastEnd, topEnd, topItem))
            while (!stack.isEmpty() && topEnd == stack.last().end) {
                stack.removeLast()
            }
            lastEnd = topEnd
        }
        if (lastEnd < text.length) {
            val length = text.length
            resolved.add(StyleRange(lastEnd, length, defaultParagraphStyle))
        }
        // Empty text with no styles still yields one empty default paragraph, so infos always has
        // at least one entry.
        if (resolved.isEmpty()) {
            resolved.add(StyleRange(0, 0, defaultParagraphStyle))
        }
        val infos = ArrayList<IntrinsicInfo>(resolved.size)
        val resolvedCount = resolved.size
        for (rangeIndex in 0 until resolvedCount) {
            val range = resolved[rangeIndex]
            val start = range.start
            val end = range.end
            val paragraphText = if (start != end) {
                text.substring(start, end)
            } else {
                ""
            }
            // Span styles are clipped to this paragraph, and a null result becomes an empty list.
            var spanStyles = StyledTextRanges.localSpanStyles(annotatedString, start, end, SpanFilter(1))
            if (spanStyles == null) {
                spanStyles = empty
            }
            val paragraph = StyledText(paragraphText, spanStyles)
            var paragraphStyle = range.item as ParagraphStyleSpec
            // A textDirection of 0 is replaced with the default style's direction, and every other
            // attribute is kept.
            if (paragraphStyle.textDirection == 0) {
                val textDirection = defaultParagraphStyle.textDirection
                val textAlign = paragraphStyle.textAlign
                val lineHeight = paragraphStyle.lineHeight
                val textIndent = paragraphStyle.textIndent
                val platformStyle = paragraphStyle.platformStyle
                val lineHeightStyle = paragraphStyle.lineHeightStyle
                val lineBreak = paragraphStyle.lineBreak
                val hyphens = paragraphStyle.hyphens
                val textMotion = paragraphStyle.textMotion
                paragraphStyle = ParagraphStyleSpec(
                    textAlign,
                    textDirection,
                    lineHeight,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreak,
                    hyphens,
                    textMotion
                )
            }
            val paragraphTextStyle = TextStyleSpec(style.spanStyle, defaultParagraphStyle.merge(paragraphStyle))
            val paragraphSpans = paragraph.spanStyles
            val spans = paragraphSpans ?: empty
            val allPlaceholders = this.second as List<*>
            val localPlaceholders = ArrayList<StyleRange>(allPlaceholders.size)
            val placeholderCount = allPlaceholders.size
            for (placeholderIndex in 0 until placeholderCount) {
                val placeholder = allPlaceholders[placeholderIndex] as StyleRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // A placeholder that intersects this paragraph must lie inside it; one that
                // straddles a boundary goes to Preconditions.fail. Contained placeholders are
                // shifted to paragraph offsets, so 12..13 in a paragraph starting at 10 becomes
                // 2..3.
                if (StyledTextRanges.intersect(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        Preconditions.fail("placeholder can not overlap with paragraph.")
                    }
                    val placeholderItem = placeholder.item
                    localPlaceholders.add(StyleRange(placeholderStart - start, placeholderEnd - start, placeholderItem))
                }
            }
            val intrinsics = PlatformParagraphIntrinsics(
                paragraphText,
                paragraphTextStyle,
                spans,
                localPlaceholders,
                fontResolver,
                density
            )
            infos.add(IntrinsicInfo(intrinsics, start, end))
        }
        fifth = infos
    }

    /**
     * Queue role: the constructor only stores the preferences, the key, the separator and the
     * executor; createQueue fills the deque.
     */
    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        fourth = ArrayDeque<String>()
        first = preferences
        this.second = "topic_operation_queue"
        third = ","
        fifth = executor
    }

    companion object {
        @JvmStatic
        fun createQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): CallSyncManager {
            val queue = CallSyncManager(preferences, executor)
            synchronized(queue.fourth as ArrayDeque<*>) {
                (queue.fourth as ArrayDeque<String>).clear()
                val string = (queue.first as SharedPreferences).getString(queue.second as String, "")
                if (TextUtils.isEmpty(string) || !string!!.contains(queue.third as String)) {
                    return queue
                }
                // The separator is applied as a regex pattern, and a comma has no special meaning
                // in one.
                val items = string.split((queue.third as String).toRegex())
                if (items.isEmpty()) {
                    Log.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided"
                    )
                }
                for (item in items) {
                    if (!TextUtils.isEmpty(item)) {
                        (queue.fourth as ArrayDeque<String>).add(item)
                    }
                }
            }
            return queue
        }
    }
}
