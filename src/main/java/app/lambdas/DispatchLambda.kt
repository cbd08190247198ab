/*
 * Bundles many small zero-argument actions into one callable object. The constructor stores an
 * integer kind and a payload. Each invoke call casts the payload to the type that kind expects and
 * runs one branch of the when. Some branches only read and return a value, such as a holder's
 * value, a list or a cached value. Others have side effects, such as flagging layout passes,
 * removing a path from a shared registry, cancelling a scope or tracing position dispatch. Nothing
 * is kept between calls except the two fields, so an instance can be invoked repeatedly, but a
 * payload of the wrong type for its kind throws ClassCastException.
 */
package app.lambdas

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.cache.CachedValue
import app.chat.ActiveFileRegistry
import app.collections.VectorList
import app.density.IntClamp
import app.dialog.PopupHostLayout
import app.dimensions.TimeUtils
import app.errors.ErrorReporter
import app.layout.MediaReference
import app.layout.SubcomposeSlot
import app.modifiers.UpdatableModifierNode
import app.node.LayoutTreeNode
import app.positioning.PositionDispatcher
import app.preferences.PreferencesFileProducer
import app.providers.ValueHolder
import app.providers.ValueProvider
import app.refresh.RefreshTrigger
import app.saveable.ManagedValuesStore
import app.sizes.ExpiryCalculator
import app.strings.FetchResult
import app.strings.PointerEventAwaiter
import app.strings.ContextTask
import app.strings.CallOutcome2
import app.tasks.BuildersKt
import app.units.PackedSize
import app.vectors.GrowableVector
import app.window.MetricsCalculatorProvider
import app.windowbounds.Api30WindowBounds
import app.windowbounds.Api34WindowBounds
import app.windowbounds.LegacyWindowBounds
import androidx.lifecycle.z0_2
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

/**
 * kind selects the branch in invoke, and payload is the only input that branch reads.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 17 calls the stored function and casts its result to a list. An
            // SSLPeerUnverifiedException from that call yields an empty list instead, while any
            // other exception still propagates.
            17 -> try {
                (payload as () -> Any?).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            3 -> (payload as ValueHolder).value
            8 -> {
                val delegate = (payload as LayoutTreeNode).layoutDelegate
                // Both the measure pass and the lookahead pass are flagged so children are
                // re-measured whichever pass runs; the lookahead pass is optional and is flagged
                // only when present.
                delegate.measurePass.childrenDirty = true
                val lookahead = delegate.lookaheadPass
                if (lookahead != null) {
                    lookahead.childrenDirty = true
                }
                Unit
            }
            16 -> payload as List<*>
            4 -> (payload as ValueProvider).provide()
            // The false argument is BaseInputConnection's fullEditor flag, so the connection is
            // not treated as a full editor.
            1 -> BaseInputConnection((payload as TextInputHost).view, false)
            5 -> {
                val v = payload as PreferencesFileProducer
                val file = v.invoke() as File
                // Takes the text after the last dot, or empty when there is no dot. So
                // settings.preferences_pb passes, while a name without a dot fails with
                // IllegalStateException before the absolute file is returned.
                check(file.name.substringAfterLast('.', "").equals("preferences_pb")) {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }
                file.getAbsoluteFile()
            }
            2 -> {
                // The absolute path is removed while holding the registry's lock, so it is
                // serialized with other code that locks on it.
                synchronized(ActiveFileRegistry.lock) { ActiveFileRegistry.activeFiles.remove((payload as File).getAbsolutePath()) }
                Unit
            }
            // Kind 11 does nothing and returns Unit.
            11 -> Unit
            15 -> {
                (payload as UpdatableModifierNode).update()
                Unit
            }
            6 -> {
                val v = payload as SubcomposeSlot
                // The composition is deactivated only when the slot is inactive and a composition
                // exists.
                if (!(v.active.getValue() as Boolean)) {
                    val composition = v.composition
                    if (composition != null) {
                        composition.deactivate()
                    }
                }
                Unit
            }
            12 -> {
                val view = (payload as FetchResult).view
                if (PackedSize.areEqual(0L, 0L)) {
                    val viewContext: Context = view.getContext()
                    var ctx: Context? = viewContext
                    var hostContext: Context? = null
                    // Walk the wrapper chain up to the hosting Activity, input method service or Application
                    while (ctx is ContextWrapper) {
                        if (ctx is Activity || ctx is InputMethodService || ctx is Application) {
                            hostContext = ctx
                            break
                        }
                        val wrapper = ctx
                        // A wrapper without a base context ends the walk; hostContext then stays
                        // null and the configuration fallback below is used.
                        if (wrapper.getBaseContext() == null) {
                            break
                        }
                        ctx = wrapper.getBaseContext()
                    }
                    if (hostContext != null) {
                        val config = MetricsCalculatorProvider.config
                        val sdk = Build.VERSION.SDK_INT
                        // Chooses the bounds calculator by API level: 34 and up, 30 to 33, or
                        // older.
                        val metrics = (if (sdk >= 34) Api34WindowBounds.instance else if (sdk >= 30) Api30WindowBounds.instance else LegacyWindowBounds.instance)
                            .computeMetrics(hostContext as ContextWrapper, config.densityHelper)
                        // Example: bounds of 1080 by 2400 pack to (1080 shl 32) or 2400.
                        val width = metrics.bounds().width()
                        // Width in the high 32 bits, height in the low 32 bits
                        val size = (metrics.bounds().height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
                        // The same packed pixel size is converted to dp with the host context's
                        // density and returned alongside it.
                        val dpSize = IntClamp.density(hostContext).toDpSize(ExpiryCalculator.toSize(size))
                        return CallOutcome2(size, dpSize)
                    }
                    // Without a host context, the screen size in dp from the configuration is
                    // converted to pixels with the view context's density.
                    val configuration = viewContext.resources.getConfiguration()
                    val density = IntClamp.density(viewContext)
                    val dpSize = TimeUtils.packDpSize(configuration.screenWidthDp, configuration.screenHeightDp)
                    val pxSize = density.toPxSize(dpSize)
                    // pxSize packs two float bit patterns, width high and height low. Each is
                    // decoded, truncated to Int and repacked in the same integer layout as the
                    // host path.
                    val widthPx = Float.fromBits((pxSize shr 32).toInt()).toInt()
                    val size = (Float.fromBits((pxSize and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (widthPx.toLong() shl 32)
                    return CallOutcome2(size, dpSize)
                } else {
                    val dpSize = IntClamp.density(view.getContext()).toDpSize(ExpiryCalculator.toSize(0L))
                    return CallOutcome2(0L, dpSize)
                }
            }
            18 -> {
                val v = payload as PositionDispatcher
                // The pending reference is cleared before dispatching. The trace section closes in
                // finally even if dispatch throws.
                v.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    v.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            0 -> ((payload as z0_2).e as View).context.getSystemService("input_method") as InputMethodManager
            9 -> payload as CachedValue
            10 -> {
                val v = payload as ContextTask
                // Cancels the task's scope with no cause.
                BuildersKt.cancel(v.scope, null)
                Unit
            }
            7 -> {
                val v = payload as MediaReference
                val state = v.state()
                val root = state.root
                val childCount = ((root.foldedChildren() as VectorList).vector as GrowableVector).size
                // Work happens only when the root's current child count differs from the cached
                // count.
                if (state.cachedChildCount != childCount) {
                    val slots = state.slots
                    val values = slots.values
                    val metadata = slots.metadata
                    // Each metadata word holds eight control bytes, one per slot. lastIndex is the
                    // last word scanned, and a negative value means there is nothing to scan.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Visit every occupied entry of the hash map and flag it for recomposition
                        while (true) {
                            var group = metadata[i]
                            // A group is skipped only when the mask shows none of its eight bytes
                            // marks a full slot.
                            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // When i equals lastIndex, (0).inv() ushr 31 is 1, so the last
                                // group scans 7 bytes. For an earlier i the difference is
                                // negative, its inverse is non-negative and the size is 8.
                                val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until groupSize) {
                                    if ((group and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as SubcomposeSlot).forceRecompose = true
                                    }
                                    group = group shr 8
                                }
                                // Only the final group has size 7, so this stops the scan after
                                // it.
                                if (groupSize != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // With a lookahead root, a lookahead remeasure is requested; otherwise a
                    // normal remeasure is requested. Each request is skipped if one is already
                    // pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadMeasurePending) {
                            LayoutTreeNode.requestLookaheadRemeasure(root, false, 7)
                        }
                    } else if (!root.measurePending()) {
                        LayoutTreeNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            14 -> {
                val v = payload as PopupHostLayout
                val coordinates = PopupHostLayout.parentCoordinates(v)
                val transform = if (coordinates != null && coordinates.isAttached()) coordinates else null
                // True only when the parent coordinates exist and are attached and the popup
                // content size is known.
                transform != null && v.getPopupContentSize_bOM6tXw() != null
            }
            13 -> {
                val v = payload as PointerEventAwaiter
                val store = v.holder.store as ManagedValuesStore
                // A released store is never entered. A store already entered gets an error report,
                // but enter still runs again and entered stays true.
                if (!store.released) {
                    if (store.entered) {
                        ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
                Unit
            }
            else -> {
                val v = payload as RefreshTrigger
                // Any kind not matched above is handled here, so the payload must be a
                // RefreshTrigger; setting Unit fires its trigger.
                v.trigger.setValue(Unit)
                Unit
            }
        }
    }

    /**
     * Wraps a plain function as kind 17, so invoke calls it and returns its list result.
     */
    constructor(block: () -> Any?) : this(17, block as Lambda<*>)
}
