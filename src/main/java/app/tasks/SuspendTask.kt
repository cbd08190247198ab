/*
 * Implements a one-argument suspend function whose body is picked by the integer kind given at
 * construction. invoke routes each kind to one private method, and that method casts scope, first,
 * second and the receiver to the types it needs. A wrong cast fails with ClassCastException. Kinds
 * 27 and the fallback branch build nested instances of kinds 26 and 28 and run them through the
 * same m6.cb_2 call with a mutex and target taken from the captured state. This pairs an outer
 * step with an inner body that sets a flag.
 */
package app.tasks

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import com.rennolia.app.service.SignalPollingService
import com.rennolia.app.tracking.LiveTrackingService
import app.call.CallEffects
import app.call.AudioCallManager
import app.call.AudioCallState
import app.call.CallState
import app.chat2.HubServer
import app.chat2.OutgoingMessage
import app.alert.IncomingMessageAlert
import app.alert.MessageNotificationOptions
import app.alert.PollingServiceController
import app.alert.OverlayRequest
import app.tracking.ActiveGrant
import app.tracking.TrackingApiException
import app.tracking.TrackingSession
import app.tracking.TrackingUpdate
import app.chat3.ChatListPosition
import app.chat3.VoicePlaybackManager
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.math.roundToLong
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies selected by [kind]; [scope], [first] and [second] hold the captured values
 * and the receiver is passed to [invoke].
 */
class SuspendTask(
    val kind: Int,
    var scope: Any?,
    var first: Any?,
    val second: Any?,
    // Int argument used by kind 15
    var label: Int = 0
) : suspend (Any?) -> Any? {

    /** The form the Java callers use: captured values, then the (unused) continuation and the kind. */
    constructor(scope: Any?, first: Any?, second: Any?, continuation: Any?, kind: Int) : this(kind, scope, first, second)

    /**
     * Leaves scope null and label 0, and drops the continuation argument just as the five-argument
     * form does.
     */
    constructor(first: Any?, second: Any?, continuation: Any?, kind: Int) : this(kind, null, first, second)

    /**
     * Kinds 0 through 28 each have their own branch. Any other value, negative ones included, runs
     * mutateWithPriority.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> bringIntoView()
        1 -> wakeForIncomingCall()
        2 -> runInBackground()
        3 -> emitStoredData(receiver)
        4 -> updateStoredData(receiver)
        5 -> enqueueOutgoing()
        6 -> wakeLocationRefresh()
        7 -> submitUpdate()
        8 -> runBetweenHooks()
        9 -> showMessageOverlay()
        10 -> pollLoop(receiver)
        11 -> pushLocation(receiver)
        12 -> collectSnapshots(receiver)
        13 -> restoreListPosition()
        14 -> saveFile()
        15 -> playClip()
        16 -> decodeBitmap(receiver)
        17 -> repeatWhileResumed()
        18 -> refreshLocked()
        19 -> consumeWithCancel()
        20 -> collectSnapshotsInto(receiver)
        21 -> collectInContext()
        22 -> awaitAndDispose()
        23 -> awaitSubscriptionThenDispose()
        24 -> produceFlow(receiver)
        25 -> runAndComplete(receiver)
        26 -> runWithStateFlag(receiver)
        27 -> launchCoroutine()
        28 -> runWithFlag(receiver)
        else -> mutateWithPriority()
    }

    /**
     * Suspends only when the computed bounds give a rectangle and the S0 check returns false.
     * Otherwise it returns Unit at once.
     */
    private suspend fun bringIntoView(): Any? {
        val node = scope as a0.k_2
        val responder = node.r
        val bounds = m6.dg(node, first as m2.n1_2, second as g2.d_2)
        val rect = bounds.a() as s1.c_2?
        if (rect != null && !r.i_2.S0(responder, rect, 0L, 0L, 3)) {
            // The continuation is wrapped in the queued request. Apart from the null case below,
            // nothing in this method resumes it.
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = r.g_2(bounds, continuation)
                val queue = responder.w
                val requests = queue.a
                // Reads the bounds again inside the suspension. If they are now null, the
                // coroutine resumes immediately and nothing is queued.
                val current = bounds.a() as s1.c_2?
                if (current == null) {
                    continuation.resume(Unit)
                } else {
                    // Registers a cancellation handler built with this queue and request before
                    // the request is inserted.
                    continuation.invokeOnCancellation(m6.d2_2(27, queue, request) as (Throwable?) -> Unit)
                    // Walk the queued requests from the newest and insert after the first one that contains this one
                    run insert@{
                        // With an empty queue, f is 0 and the range is 0..-1. The loop is skipped
                        // and the request lands at index 0.
                        val indices = 0 until requests.f
                        val lowest = indices.first
                        var index = indices.last
                        if (lowest <= index) {
                            while (true) {
                                val other = (requests.d[index] as r.g_2).a.a() as s1.c_2?
                                if (other != null) {
                                    // If combining the new rectangle with a queued one gives back
                                    // the new rectangle itself, the request goes directly above
                                    // that entry and the walk ends.
                                    val union = current.e(other)
                                    if (union == current) {
                                        requests.a(index + 1, request)
                                        return@insert
                                    }
                                    // If the combination equals neither rectangle, every request
                                    // from the top down to this index is cancelled with the same
                                    // cause, and the walk goes on downward. For example, with four
                                    // queued entries and a mismatch at index 1, entries 3, 2 and 1
                                    // are cancelled in that order.
                                    if (union != other) {
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        var cancelIndex = requests.f - 1
                                        if (cancelIndex >= index) {
                                            while (true) {
                                                (requests.d[cancelIndex] as r.g_2).b.cancel(cause)
                                                if (cancelIndex == index) {
                                                    break
                                                }
                                                cancelIndex--
                                            }
                                        }
                                    }
                                }
                                if (index == lowest) {
                                    break
                                }
                                index--
                            }
                        }
                        // Reached only when no queued entry matched, so the request becomes the
                        // lowest entry.
                        requests.a(0, request)
                    }
                    if (!responder.z) {
                        responder.T0(0L)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Waits one second, then wakes the screen only if the same call is still ringing, the screen
     * is off and interruptions are allowed.
     */
    private suspend fun wakeForIncomingCall(): Any? {
        val effects = second as CallEffects
        delay(1000L)
        // The state is read after the delay, so a call answered, ended or replaced during that
        // second does not trigger the wake.
        val current = AudioCallManager.stateFlow.value.call
        val scheduledCallId = (first as AudioCallState).callId
        val interactive = effects.powerManager.isInteractive
        val notificationManager = effects.context.getSystemService(NotificationManager::class.java)
        // Only when the interruption filter lets everything through
        val interruptionsAllowed = (notificationManager?.currentInterruptionFilter ?: 0) == 1
        if (current.callId == scheduledCallId && current.phase == CallState.INCOMING_RINGING && !interactive && interruptionsAllowed) {
            runCatching {
                // Any failure while creating or acquiring the lock is logged with only the
                // exception class name, and the method still returns Unit.
                val lock = effects.powerManager.newWakeLock(268435466, "SampleApp:IncomingCall")
                // Without reference counting, one release frees the lock however often it was
                // acquired. The 15000 ms timeout also frees it if nobody releases it.
                lock.setReferenceCounted(false)
                lock.acquire(15000L)
                effects.ringLock = lock
            }.exceptionOrNull()?.let { error ->
                Log.w("SampleAppCallEffects", "Incoming screen wake unavailable: " + error.javaClass.simpleName)
            }
        }
        return Unit
    }

    private suspend fun runInBackground(): Any? {
        runCatching {
            // Every exception from the IO block is swallowed, cancellation included, and the
            // method returns Unit either way.
            withContext(Dispatchers.IO, androidx.lifecycle.TaskContinuation(first, second, null, 2) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    /**
     * Reads a start state on the store's context first. Type c_2 emits its value and continues;
     * n0_2 rethrows its cause; l0_2 ends without emitting; u0_2 throws IllegalStateException.
     */
    private suspend fun emitStoredData(receiver: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val store = second as e4.a0_2
        val startState = withContext(store.f.s(), e4.k_2(store, null, 2) as suspend CoroutineScope.() -> e4.t0_2)
        when (startState) {
            is e4.c_2 -> collector.emit(startState.b)
            is e4.u0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is e4.n0_2 -> throw startState.b
            is e4.l0_2 -> return Unit
        }
        // The follow-up flow is built from the store and from startState. It is emitted only after
        // the start value has already gone out.
        val updates = oa.l_2(
            e4.o_2(
                0,
                oa.r_2(
                    oa.n_2(2, oa.n_2(0, e4.k_2(store, null, 0), store.k.a), e4.l_2(2, null, 0)),
                    androidx.lifecycle.TaskContinuation(startState, null, 6),
                    0
                )
            ),
            e4.m_2(store, null)
        )
        collector.emitAll(updates)
        return Unit
    }

    /**
     * Sends the transform, a fresh deferred, the current value and the caller's context as one
     * message. It then suspends until that deferred completes.
     */
    private suspend fun updateStoredData(receiver: Any?): Any? {
        val store = first as e4.a0_2
        val outer = receiver as CoroutineScope
        val ack = CompletableDeferred<Any?>()
        val current = store.k.b()
        val message = e4.m0_2(second as Function2<*, *, *>, ack, current, outer.coroutineContext)
        val actor = store.o
        // trySend never suspends. A closed channel throws its close cause, or a new exception if
        // there is none. Any other failed send makes check throw IllegalStateException.
        val result = (actor.f as Channel<Any?>).trySend(message)
        result.onClosed { throw it ?: a8.b_2("Channel was closed normally") }
        check(result.isSuccess)
        // The first pending message starts the consumer
        if (((actor.g as z8.c_2).e as AtomicInteger).getAndIncrement() == 0) {
            (actor.d as CoroutineScope).launch(block = a0.i_2(actor, null, 7) as suspend CoroutineScope.() -> Unit)
        }
        // Returns whatever value completes the deferred. If it is completed exceptionally, await
        // rethrows that exception here.
        return ack.await()
    }

    /**
     * A supplier result that is not already an OutgoingMessage is wrapped as one, with null as the
     * second argument.
     */
    private suspend fun enqueueOutgoing(): Any? {
        val server = scope as HubServer
        try {
            if (!server.outbox().enqueue((first as Function0<*>).invoke().let { it as? OutgoingMessage ?: OutgoingMessage(it as app.chat2.ChatMessage, null) })) {
                // Enqueue returning false is turned into cancellation. The handler below rethrows
                // it, so it is not logged.
                throw CancellationException("Repository closed before enqueue")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, including a failed cast of the supplier result, posts a
            // RoomMutation for room second with code 11 and skips sendPending.
            Log.e("SampleHubServer", "Outgoing message preparation failed; unsent preview retained", e)
            server.notices.post(app.chat2.RoomMutation(second as String, 11))
            return Unit
        }
        // Runs only after a successful enqueue.
        server.sendPending()
        return Unit
    }

    /**
     * A null or blank id skips the POST, but refreshLocations runs in every case.
     */
    private suspend fun wakeLocationRefresh(): Any? {
        val server = second as HubServer
        val id = first as String?
        if (id != null && !id.isBlank()) {
            // URL-encodes the id with form encoding, so for example "a b" becomes "a+b" in the
            // path.
            val encoded = URLEncoder.encode(id, Charsets.UTF_8.name())
            runCatching {
                // A failed request is logged and does not stop the refresh below.
                server.request("/v1/locations/refresh/" + encoded, "POST")
            }.exceptionOrNull()?.let { error ->
                Log.w("SampleHubServer", "Location refresh wake failed", error)
            }
        }
        server.refreshLocations()
        return Unit
    }

    private suspend fun submitUpdate(): Any? {
        return (scope as h8.b_2).c.b(i4.c_2(d0.u1_2(first, second, null, 8), null, 1))
    }

    /**
     * Hook u runs before the body and hook v runs in finally. v therefore runs even if u or the
     * body throws, and a null hook is skipped.
     */
    private suspend fun runBetweenHooks(): Any? {
        val node = first as j0.j_2
        try {
            node.u?.f()
            (second as k0.f_2).a(node)
        } finally {
            node.v?.f()
        }
        return Unit
    }

    /**
     * When both system notifications and the heads-up banner are on, and the platform can notify,
     * the method waits 4200 ms. This happens only if the channel importance is unknown or at least
     * 4.
     */
    private suspend fun showMessageOverlay(): Any? {
        val service = first as SignalPollingService
        val options = scope as MessageNotificationOptions
        if (options.systemNotifications && options.headsUpBanner) {
            val platformState = PollingServiceController.readNotificationStatus(service)
            if (platformState.canNotify()) {
                val level = platformState.headsUpChannelImportance
                if (level == null || level >= 4) {
                    delay(4200L)
                }
            }
        }
        // Options are read again after any delay, so changes made during the wait apply.
        val current = service.optionsStore().current()
        if (!service.isAppInForeground()) {
            val canDrawOverlays = Settings.canDrawOverlays(service)
            val interactive = service.powerManager.value.isInteractive
            val deviceLocked = service.keyguardManager.value.isDeviceLocked
            // The overlay needs the card option, overlay permission, an interactive screen and an
            // unlocked device. If any one is missing, nothing is shown.
            if (current.overlayCard && canDrawOverlays && interactive && !deviceLocked) {
                val overlay = service.messageOverlay()
                val alert = second as IncomingMessageAlert
                val request = OverlayRequest(
                    alert,
                    current.messagePreview,
                    current.quickReply && alert.preview != null,
                    i0.d_2(4, service, alert),
                    app.dispatch.DispatchLambda(24, alert, service).let { reply -> aa.c_2 { reply.invoke(it) } }
                )
                // The request is posted to the overlay's handler and is not shown within this
                // coroutine.
                overlay.handler.post(app.task.MultiTaskRunnable(7, overlay, request))
            }
        }
        return Unit
    }

    /**
     * Loops until the receiver scope is no longer active. Cancellation during delay also ends the
     * loop, by throwing.
     */
    private suspend fun pollLoop(receiver: Any?): Any? {
        val job = receiver as CoroutineScope
        while (job.isActive) {
            val service = first as SignalPollingService
            val source = second as app.chat2.ChatRepository
            // pollOnce runs while holding pollLock, so it never overlaps with other code
            // synchronized on the same lock.
            synchronized(service.pollLock) {
                service.pollOnce(source)
            }
            // The interval is read on every pass, so a changed pollIntervalMs applies to the next
            // wait.
            val interval = (first as SignalPollingService).pollIntervalMs
            // Jitter the interval by -20%..+20%
            var waitMs = ((Random.nextDouble().coerceIn(0.0, 1.0) * 0.4 + 0.8) * interval).roundToLong()
            // A zero, negative or tiny interval is raised to 1 ms, so delay always gets a positive
            // wait.
            if (waitMs < 1L) {
                waitMs = 1L
            }
            delay(waitMs)
        }
        return Unit
    }

    /**
     * Only grants whose lastFixNanos differs from this fix are uploaded, so each grant sends a
     * given fix at most once.
     */
    private suspend fun pushLocation(receiver: Any?): Any? {
        val location = second as Location
        val service = first as LiveTrackingService
        val grants = service.activeGrants
        val outer = receiver as CoroutineScope
        val stale = grants.values.filter { it.lastFixNanos != location.elapsedRealtimeNanos }
        // Uploads run in parallel on IO. awaitAll resumes after all of them, and throws if any
        // async body throws.
        val uploads = stale.map { grant ->
            outer.async(
                Dispatchers.IO,
                block = app.call.ui.ApkPartialState(grant, service, location, null, 3) as suspend CoroutineScope.() -> Pair<ActiveGrant, m9.m_2>
            )
        }
        for ((grant, boxed) in uploads.awaitAll()) {
            val result = m9.Result.exceptionOrNull(boxed.value)?.let { Result.failure<TrackingUpdate>(it) } ?: Result.success(boxed.value as TrackingUpdate)
            result.onSuccess { update ->
                if (grants[grant.session.token] === grant && service.isTracking()) {
                    grant.session = TrackingSession.withUpdate(grant.session, update)
                    grant.updateCount += 1L
                    grant.lastFixNanos = location.elapsedRealtimeNanos
                }
            }
            val error = result.exceptionOrNull()
            if (error != null && grants[grant.session.token] === grant && error is TrackingApiException) {
                // Only these status codes remove the grant and end the share. Other failures leave
                // lastFixNanos unchanged, so the grant is tried again on the next fix.
                if (listOf(401, 403, 404, 410).contains(error.statusCode)) {
                    grants.remove(grant.session.token)
                    service.endShare(
                        grant.id,
                        error.message ?: "\u041f\u0435\u0440\u0435\u0434\u0430\u0447\u0430 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0430"
                    )
                }
            }
        }
        // Runs after all results are handled, even when no grant was stale.
        service.updateForeground()
        return Unit
    }

    private suspend fun collectSnapshots(receiver: Any?): Any? {
        val source = first as n.f1_2
        w0.p_2.H(m.z_2(0, source)).collect(m.a0_2(receiver as w0.m1_2<Any?>, source, second as w0.w0_2<Any?>, 0))
        return Unit
    }

    private suspend fun restoreListPosition(): Any? {
        val listState = first as x.u_2
        // Counts the items minus one, floored at 0. With 5 items, a saved index of 9 is clamped to
        // 4; with no items, the index becomes 0.
        var lastIndex = listState.h().n - 1
        if (lastIndex < 0) {
            lastIndex = 0
        }
        val position = second as ChatListPosition
        // Failures while applying the position are swallowed.
        runCatching {
            listState.j(position.index.coerceIn(0, lastIndex), position.scrollOffset)
        }
        return Unit
    }

    private suspend fun saveFile(): Any? {
        val context = scope as Context
        // The save runs on IO. Its boxed result is checked here for a failure.
        val result = withContext(
            Dispatchers.IO,
            app.call.ui.ApkPartialState(context, first, second, null, 8) as suspend CoroutineScope.() -> m9.m_2
        )
        val failed = m9.Result.exceptionOrNull(result.d) != null
        // On failure, the exception message is used if present, otherwise a fixed fallback.
        // Failures show a long toast and successes a short one.
        val message = if (!failed) {
            "\u0424\u0430\u0439\u043b \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d"
        } else {
            m9.Result.exceptionOrNull(result.d)?.message
                ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0444\u0430\u0439\u043b"
        }
        Toast.makeText(context, message, if (failed) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        return Unit
    }

    private fun playClip(): Any? {
        (scope as VoicePlaybackManager).loadTrack(first as String, second as ByteArray, label, false)
        return Unit
    }

    /**
     * Never returns normally. It publishes the decoded bitmap, which may be null, then waits for
     * cancellation and recycles the bitmap in finally.
     */
    private suspend fun decodeBitmap(receiver: Any?): Nothing {
        val state = receiver as w0.m1_2<Any?>
        var bitmap: Bitmap? = null
        try {
            // If decoding throws, bitmap stays null, state is not updated and nothing is recycled.
            bitmap = withContext(
                Dispatchers.Default,
                d6.h3_2(second as ByteArray, null, 8) as suspend CoroutineScope.() -> Bitmap?
            )
            state.value = bitmap
            awaitCancellation()
        } finally {
            bitmap?.recycle()
        }
    }

    private suspend fun repeatWhileResumed(): Any? {
        androidx.lifecycle.t0_2.j(
            scope as androidx.lifecycle.z_2,
            androidx.lifecycle.q_2.RESUMED,
            a0.i_2(first, second, null, 29)
        )
        return Unit
    }

    private suspend fun refreshLocked(): Any? {
        val manager = second as VoicePlaybackManager
        // clearCache holds the manager's mutex, so it cannot interleave with other holders of that
        // lock.
        manager.lock.withLock {
            manager.clearCache()
        }
        return Unit
    }

    private suspend fun consumeWithCancel(): Any? {
        (second as ReceiveChannel<Unit>).consumeEach {
            n2.v1_2.b.set(false)
            var changed = false
            synchronized(k1.o_2.c) {
                val pending = k1.o_2.j.h
                if (pending != null && pending.h()) {
                    changed = true
                }
            }
            // k1.o_2.a() is called after leaving the synchronized block, and only when h()
            // returned true under the lock.
            if (changed) {
                k1.o_2.a()
            }
        }
        return Unit
    }

    private suspend fun collectSnapshotsInto(receiver: Any?): Any? {
        w0.p_2.H(o0.d0_2(first as w0.k2_2<Any?>, 1)).collect(d0.p1_2(1, second as n.c_2, receiver as CoroutineScope))
        return Unit
    }

    private suspend fun collectInContext(): Any? {
        val context = scope as CoroutineContext
        // With an empty context, collection runs directly in the caller's context. Otherwise it
        // switches with withContext.
        if (context == EmptyCoroutineContext) {
            (first as Flow<Any?>).collect(o4.a_2(second as w0.m1_2<Any?>, 0))
        } else {
            withContext(context, o4.b_2(first, second, null, 0) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    private suspend fun awaitAndDispose(): Any? {
        (scope as t.i_2).a(first as t.j_2)
        (second as DisposableHandle?)?.dispose()
        return Unit
    }

    private suspend fun awaitSubscriptionThenDispose(): Any? {
        (scope as t.i_2).a(first as t.h_2)
        (second as DisposableHandle?)?.dispose()
        return Unit
    }

    private suspend fun produceFlow(receiver: Any?): Any? {
        val outer = receiver as CoroutineScope
        val collector = first as FlowCollector<Any?>
        val flow = second as pa.e_2
        val context = flow.d
        // A capacity of -3 is replaced by -2. Any other capacity passes through unchanged.
        val capacity = if (flow.e == -3) -2 else flow.e
        val overflow = flow.f
        val producer = n2.p0(flow, null, 7)
        val channel = Channel<Any?>(capacity, overflow)
        val coroutine = na.q_2(outer.newCoroutineContext(context), channel)
        // An ATOMIC start cannot be cancelled before the producer begins running.
        coroutine.k0(CoroutineStart.ATOMIC, coroutine, producer)
        collector.emitAll(coroutine)
        return Unit
    }

    private suspend fun runAndComplete(receiver: Any?): Any? {
        val completer = second as o3.i_2
        try {
            // A normal result goes to a(). A CancellationException marks d and cancels the future.
            // Any other Throwable goes to b(). Nothing is rethrown.
            val value = (first as suspend CoroutineScope.() -> Any?).invoke(receiver as CoroutineScope)
            completer.a(value)
        } catch (e: CancellationException) {
            completer.d = true
            val future = completer.b
            // The three fields are cleared only when the future's cancel(true) succeeds.
            if (future != null && future.e.cancel(true)) {
                completer.a = null
                completer.b = null
                completer.c = null
            }
        } catch (e: Throwable) {
            completer.b(e)
        }
        return Unit
    }

    private suspend fun runWithStateFlag(receiver: Any?): Any? {
        val flag = (first as r.n_2).d
        // The flag is true while the body runs and is reset in finally, even on failure or
        // cancellation.
        flag.value = true
        try {
            (second as suspend r.x1_2.() -> Any?).invoke(receiver as r.x1_2)
        } finally {
            flag.value = false
        }
        return Unit
    }

    private suspend fun launchCoroutine(): Any? {
        val node = scope as r.n_2
        val mutex = node.c
        val target = node.b
        // Wraps second in a kind 26 instance bound to node. coroutineScope returns only after
        // m6.cb_2 and all its children finish.
        coroutineScope(
            m6.cb_2(first as p.e1_2, mutex, SuspendTask(26, null, node, second), target, null) as suspend CoroutineScope.() -> Any?
        )
        return Unit
    }

    private suspend fun runWithFlag(receiver: Any?): Any? {
        val state = first as r.p_2
        // Same pattern as kind 26, but for an r.p_2 state and an r.j3_2 body.
        state.d.value = true
        try {
            (second as r.j3_2).e(receiver as r.o_2)
        } finally {
            state.d.value = false
        }
        return Unit
    }

    private suspend fun mutateWithPriority(): Any? {
        val state = scope as r.p_2
        val mutex = state.c
        val target = state.b
        // Wraps second in a kind 28 instance bound to state, and runs it with that state's mutex
        // and target.
        coroutineScope(
            m6.cb_2(first as p.e1_2, mutex, SuspendTask(28, null, state, second), target, null) as suspend CoroutineScope.() -> Any?
        )
        return Unit
    }
}
