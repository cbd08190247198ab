/*
 * Collects static helpers in the companion of an abstract class whose four abstract members form a
 * reflective lookup contract keyed by a Class. The helpers cover index and range checks with
 * descriptive exception messages, token and EC public key validation, and math that packs two
 * floats into one long (x high, y low) and unpacks them. They also include restartable composable
 * helpers driven by a Composer's remembered values, lazily built vector icons cached in the
 * nullable companion fields, and a suspend routine that merges recovery worker results. The
 * composer helpers read and update remembered values in a fixed sequence, so that call order must
 * stay the same on every composition.
 */
package app.util2

import account.AccountDefaults
import android.content.Context
import android.os.Build
import android.view.DragEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.call.CompletionResult
import app.call.Metadata
import com.klavsutshub.app.R
import g1.ButtonColors
import composition.composableLambda
import config.ThreadPoolConfig
import app.core.ActionDispatcher
import core.Api31Helper
import core.ByteSource
import core.ImageLoader
import app.ui.dialog.ScreenContent
import app.ui.dialog.SessionController
import drag.DragEventHolder
import flows.CallStore
import geometry.Rect
import gestures.Orientation
import graphics.ColorFactory
import graphics.SolidColor
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Base64
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.ensureActive
import layout.Coordinates
import layout.LayoutBounds
import locals.LifecycleLocals
import paths.PathBuilder
import pooling.PoolingHolder
import recovery.CallRecoveryWorkerA
import recovery.CallRecoveryWorkerB
import runtime.ChatListItem
import runtime.Composables
import runtime.Composer
import runtime.ComposerEmpty
import runtime.EmptyMarker
import runtime.FetchResult
import runtime.MutableState
import runtime.SnapshotState
import screens.CollectFlowLambda
import app.call.ui.PhotoViewerLambda
import scroll.Measured
import sqlite.Connection
import state.StateHolder
import app.strings.LogFormat
import text.MessageUtils
import threads.NamedThreadFactory
import transaction.CallRecoveryWorker
import ui.Modifier
import vector.HorizontalToNode
import vector.ImageVectorBuilder
import vector.ImageVectorDefaults
import vector.MoveToNode
import vector.PathCommands
import vector.RelativeHorizontalToNode
import vector.RelativeVerticalToNode
import vector.VectorIcon

/**
 * Subclasses supply four lookups keyed by a Class: a support test, field names, a constructor and
 * a method for a given field; the companion helpers below do not call them.
 */
abstract class IdValidator {
    abstract fun isSupported(type: Class<*>): Boolean

    abstract fun lookupFieldNames(type: Class<*>): Array<String>

    abstract fun lookupConstructor(type: Class<*>): Constructor<*>

    abstract fun lookupMethod(type: Class<*>, field: Field): Method

    /**
     * Static helpers; the icon fields start null and a getter fills its own field on its first
     * call, after which the stored instance is returned.
     */
    companion object {
        @JvmField
        var callEndIcon: VectorIcon? = null
        @JvmField
        var devicesIcon: VectorIcon? = null
        @JvmField
        var spareIcon: VectorIcon? = null
        @JvmField
        var notificationsActiveIcon: VectorIcon? = null
        @JvmField
        var refreshIcon: VectorIcon? = null
        @JvmField
        var stopIcon: VectorIcon? = null
        @JvmField
        var extraIcon: VectorIcon? = null

        /**
         * True only when the rule held in Metadata accepts the whole value; this helper does no
         * trimming or normalising first.
         */
        @JvmStatic
        fun isValidTokenZ(value: String): Boolean { return Metadata.tokenRuleZ.matches(value) }

        @JvmStatic
        fun isValidTokenA(value: String): Boolean { return Metadata.tokenRuleA.matches(value) }

        /**
         * Creates the coroutine without starting it: the holder is both the receiver and the
         * completion, and the unstarted continuation is kept in holder.value, so nothing in block
         * runs until that continuation is resumed.
         */
        @JvmStatic
        fun createStateHolder(block: suspend StateHolder.() -> Unit): StateHolder {
            val holder = StateHolder()
            holder.value = block.createCoroutineUnintercepted(holder, holder)
            return holder
        }

        /**
         * The pool size is availableProcessors minus one, clamped to 2..4: 8 cores give min(7, 4)
         * = 4, 2 cores give max(2, 1) = 2; the daemon flag goes to the thread factory.
         */
        @JvmStatic
        fun newBoundedThreadPool(daemonThreads: Boolean): ExecutorService = Executors.newFixedThreadPool(max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)), NamedThreadFactory(daemonThreads))

        /**
         * The fraction is not clamped: 0 gives start, 1 gives exactly stop, and 1.5 extrapolates;
         * start 10, stop 20, fraction 0.25 gives 12.5.
         */
        @JvmStatic
        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = start * (1 - fraction) + stop * fraction

        /**
         * Note the fraction comes first here; the scaled difference is rounded with Math.round, so
         * start 10, stop 0, fraction 0.25 gives -2.5, which rounds to -2, and the result is 8.
         */
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int = start + Math.round((stop - start).toDouble() * fraction).toInt()

        /**
         * packedOffset holds two float bit patterns; horizontal layouts read the high 32 bits and
         * all others read the low 32 bits, the same layout packFloats writes.
         */
        @JvmStatic
        fun mainAxisOffset(measured: Measured): Float {
            if (measured.layoutInfo.orientation == Orientation.Horizontal) {
                return Float.fromBits((measured.packedOffset shr 32).toInt())
            }
            return Float.fromBits((measured.packedOffset and 0xffffffffL).toInt())
        }

        /**
         * Returns true when the chosen value is not greater than zero, which includes NaN; a
         * reversed layout tests -delta, so delta 5 gives -5 and true, while otherwise the
         * main-axis offset is tested and delta is unused.
         */
        @JvmStatic
        fun isAtEdge(callingMeasurable: Measured, delta: Float) = !((if (callingMeasurable.isReversed) -delta else mainAxisOffset(callingMeasurable)) > 0.0f)

        /**
         * Restartable composable: each parameter's change state takes a bit pair in dirty
         * (modifier at bits 1-2, result at 4-5, the default colors at 7-8, colors at 10-11). A
         * pair supplied by the caller through changed is kept; otherwise the composer is asked,
         * giving the higher bit for changed and the lower for unchanged.
         */
        @JvmStatic
        fun BottomBarContent(
            modifier: Modifier,
            result: FetchResult,
            colors: ButtonColors,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-714464401)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 4 else 2
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(result)) 32 else 16
            }
            val defaultColors = AccountDefaults.defaultColors
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(defaultColors)) 256 else 128
            }
            if ((changed and 0xC00) == 0) {
                dirty = dirty or if (composer.changedInstance(colors)) 2048 else 1024
            }
            // 0x493 masks the force bit plus the low bit of each pair; it equals 1170 only when
            // all four pairs read unchanged and the force bit is clear, which is the case that
            // lets the body be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The selection lives in a remembered SnapshotState seeded with null on first
                // composition, so it survives recompositions.
                var selected = composer.rememberedValue()
                if (selected === ComposerEmpty.Empty) {
                    val state = SnapshotState(null, EmptyMarker.Marker)
                    composer.updateRememberedValue(state)
                    selected = state
                }
                val selected1 = selected as MutableState<Any?>
                // Shifting by 6 moves the default colors' pair (bits 7-8) down to bits 1-2 as the
                // changed flags of rememberStableScope: 0x180 becomes 0x6.
                val scope = rememberStableScope(
                    defaultColors, composer,
                    (dirty shr 6) and 0xE
                )
                Composables.provideContent(
                    result.resolve(scope),
                    composableLambda(
                        274270255.toInt(),
                        ScreenContent(
                            modifier,
                            selected1,
                            colors,
                            scope,
                            0
                        ),
                        composer
                    ),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null restart scope gets an update block built from the original changed flags
            // and arguments, so this group can be run again on its own.
            val end = composer.endRestartGroup()
            if (end != null) {
                end.updateBlock = PhotoViewerLambda(changed, 4, modifier, result, colors)
            }
        }

        // Packs two floats into one long, the first one in the high 32 bits.
        @JvmStatic
        inline fun packFloats(x: Float, y: Float): Long {
            val high = x.toRawBits().toLong()
            // The mask is needed because toLong sign-extends: y = -1f has raw bits 0xBF800000,
            // which widen to 0xFFFFFFFFBF800000 and would overwrite x's half; masking leaves
            // 0x00000000BF800000.
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Keeps one SessionController per composition slot and rebuilds it only when the colors
         * change, then ties a disposable callback to that controller.
         */
        @JvmStatic
        fun rememberStableScope(
            colors: ButtonColors,
            composer: Composer,
            changed: Int
        ): SessionController {
            // The caller's colors pair decides whether the composer is consulted: 0 gives 0 xor 6
            // = 6 > 4, so the composer is asked; 2 (unchanged) gives 4 and 4 (changed) gives 2, so
            // neither asks.
            var invalid = ((changed and 0xe) xor 6) > 4 && composer.changed(colors)
            // A pair of exactly 4 means the caller already knows the colors changed, which forces
            // a new controller.
            invalid = invalid or ((changed and 6) == 4)
            var instance = composer.rememberedValue()
            if (invalid || instance === ComposerEmpty.Empty) {
                instance = SessionController(colors)
                composer.updateRememberedValue(instance)
            }
            val scope = instance as SessionController
            // The callback is rebuilt whenever the controller identity changes, so the disposable
            // never holds a stale controller.
            val scopeChanged = composer.changed(scope)
            var callback =
                composer.rememberedValue()
            if (scopeChanged || callback === ComposerEmpty.Empty) {
                callback = ActionDispatcher(18, scope)
                composer.updateRememberedValue(callback)
            }
            Composables.disposable(scope, callback as (Any?) -> Any?, composer)
            return scope
        }

        /**
         * Valid indices are 0 until size, so index == size fails: size 3 and index 3 throw.
         */
        @JvmStatic
        fun checkIndexInBounds(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(MessageUtils.rangeMessage(index, size, "index: ", ", size: "))
            }
        }

        /**
         * Unlike checkIndexInBounds, this allows index == size, the position just past the last
         * element.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(MessageUtils.rangeMessage(index, size, "index: ", ", size: "))
            }
        }

        /**
         * Bounds are tested before order: from -1, to 0 throws IndexOutOfBoundsException, while
         * from 2, to 1 with size 5 passes the bounds test and throws IllegalArgumentException.
         */
        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(MessageUtils.rangeBuilder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString())
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(MessageUtils.rangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        /**
         * Equal values use the single-value message from LogFormat: size 0 and step 0 report only
         * size, while size 3 and step -1 report both.
         */
        @JvmStatic
        fun requireValidWindow(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                throw IllegalArgumentException(
                    if (size == step) {
                        LogFormat.sizeMessage(size, "size ", " must be greater than zero.")
                    } else {
                        "Both size $size and step $step must be greater than zero."
                    }.toString()
                )
            }
        }

        /**
         * One PoolingHolder is stored per view under a resource tag: created on the first call and
         * returned on later calls; a tag of another type makes the cast throw.
         */
        @JvmStatic
        inline fun getPoolingContainerListener(view: View): PoolingHolder {
            var pool = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingHolder?
            if (pool == null) {
                pool = PoolingHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, pool)
            }
            return pool
        }

        /**
         * Collects the store only while the LifecycleOwner from the composition is at least
         * STARTED, and returns a state the composition can read.
         */
        @JvmStatic
        fun collectAsStateWithLifecycle(
            initialValue: CallStore,
            composer: Composer
        ): MutableState<Any?> {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = initialValue
            // The owner comes from the LocalLifecycleOwner composition local, so this must run
            // inside a composition that provides it.
            val lifecycleOwner = composer.consume(LifecycleLocals.LocalLifecycleOwner) as LifecycleOwner
            val state = Lifecycle.State.STARTED
            val value = initialValue.value
            val lifecycle = lifecycleOwner.lifecycle
            keys[1] = lifecycle
            keys[2] = state
            val context = EmptyCoroutineContext
            keys[3] = context
            // Uses or rather than || so every comparison runs on every composition, keeping the
            // number of composer calls the same whatever the result.
            val keysChanged = composer.changedInstance(lifecycle) or composer.changed(state.ordinal) or
                composer.changedInstance(context) or composer.changedInstance(initialValue)
            var producer = composer.rememberedValue()
            // The collecting block is rebuilt when the lifecycle, target state, context or store
            // instance changes.
            if (keysChanged || producer === ComposerEmpty.Empty) {
                val collector = CollectFlowLambda(lifecycle, state, context, initialValue, null, 13)
                composer.updateRememberedValue(collector)
                producer = collector
            }
            val block = producer as (Any?, Any?) -> Any?
            var state1 = composer.rememberedValue()
            // The state is seeded once from the store's value at first composition; a later change
            // of store replaces the block but not this state object.
            if (state1 === ComposerEmpty.Empty) {
                state1 = Composables.createState(value)
                composer.updateRememberedValue(state1)
            }
            val result = state1 as MutableState<Any?>
            // A copy of the four keys is handed to the effect, so it is keyed on the store,
            // lifecycle, state and context.
            val effectKeys = Arrays.copyOf(keys, 4)
            val blockChanged = composer.changedInstance(block)
            var effect = composer.rememberedValue()
            // The effect is rebuilt only when the block instance changes, and it writes into the
            // same result state.
            if (blockChanged || effect === ComposerEmpty.Empty) {
                effect = ChatListItem(block, result, null, 4)
                composer.updateRememberedValue(effect)
            }
            Composables.launchedEffect(effectKeys, effect as (Any?, Any?) -> Any?, composer)
            return result
        }

        /**
         * The thread pool config is fixed at 4; on API 31 and above the byte source gets an
         * adjustment read through Api31Helper, and below that it gets 0.
         */
        @JvmStatic
        fun createImageLoader(context: Context): ImageLoader {
            val config = ThreadPoolConfig(4)
            context.applicationContext
            val adjustment = if (Build.VERSION.SDK_INT >= 31) Api31Helper.instance.readAdjustment(context) else 0
            val source = ByteSource(adjustment)
            return ImageLoader(config, source)
        }

        // Bit-trick first estimate, refined by two Newton steps.
        @JvmStatic
        inline fun fastCubeRoot(f: Float): Float {
            // Masking to 33 bits keeps the raw float pattern as a positive long before dividing it
            // by three, which gives a rough first guess.
            val estimate = Float.fromBits(((f.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // One Newton step for x³ = f, written as x - (x - f/x²)/3: for f = 8 and a guess of
            // 2.1, 8/4.41 = 1.814, (2.1 - 1.814)/3 = 0.095, giving about 2.005.
            val refined = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f
            return refined - (refined - f / (refined * refined)) * 0.33333334f
        }

        /**
         * Builds the icon on a 24 by 24 viewport with a black solid fill: closed subpaths for the
         * left arc, the right arc, the bell body and the small shape at bottom centre, all added
         * as one path.
         */
        @JvmStatic
        fun getNotificationsActiveIcon(): VectorIcon {
            if (notificationsActiveIcon != null) return notificationsActiveIcon!!
            val b = ImageVectorBuilder("Filled.NotificationsActive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = ImageVectorDefaults.defaultFillType
            val solidColor =
                SolidColor(ColorFactory.Black)
            val path = PathBuilder(4, false)
            path.moveTo(7.58f, 4.08f)
            path.lineTo(6.15f, 2.65f)
            path.curveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
            path.horizontalLineToRelative(2.0f)
            path.curveToRelative(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
            path.close()
            path.moveTo(19.97f, 10.5f)
            path.horizontalLineToRelative(2.0f)
            path.curveToRelative(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
            path.lineToRelative(-1.42f, 1.43f)
            path.curveToRelative(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
            path.close()
            path.moveTo(18.0f, 11.0f)
            path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
            path.lineTo(13.5f, 4.0f)
            path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
            path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
            path.verticalLineToRelative(0.68f)
            path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
            path.verticalLineToRelative(5.0f)
            path.lineToRelative(-2.0f, 2.0f)
            path.verticalLineToRelative(1.0f)
            path.horizontalLineToRelative(16.0f)
            path.verticalLineToRelative(-1.0f)
            path.lineToRelative(-2.0f, -2.0f)
            path.verticalLineToRelative(-5.0f)
            path.close()
            path.moveTo(12.0f, 22.0f)
            path.curveToRelative(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
            path.curveToRelative(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
            path.curveToRelative(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
            path.horizontalLineToRelative(-4.0f)
            path.curveToRelative(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
            path.close()
            ImageVectorBuilder.addPath(b,
                path.nodes,
                solidColor,
                1.0f,
                2,
                1.0f
            )
            // Stored before returning, so later calls skip the path building.
            notificationsActiveIcon = b.build()
            return notificationsActiveIcon!!
        }

        /**
         * Same layout as packFloats: the event's x goes in the high 32 bits and y in the low 32
         * bits; a holder whose event is not a DragEvent makes the cast throw.
         */
        @JvmStatic
        inline fun getDragPosition(c: DragEventHolder): Long {
            val event = c.event as DragEvent
            val x = event.x
            val y = event.y
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * A single closed subpath that starts at (12, 9) through LogFormat.startPath, on the same
         * 24 by 24 viewport and black fill as the other icons, cached after the first build.
         */
        @JvmStatic
        fun getCallEndIcon(): VectorIcon {
            if (callEndIcon != null) return callEndIcon!!
            val b = ImageVectorBuilder("Filled.CallEnd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = ImageVectorDefaults.defaultFillType
            val solidColor =
                SolidColor(ColorFactory.Black)
            val path = LogFormat.startPath(12.0f, 9.0f)
            path.curveToRelative(-1.6f, 0.0f, -3.15f, 0.25f, -4.6f, 0.72f)
            path.verticalLineToRelative(3.1f)
            path.curveToRelative(0.0f, 0.39f, -0.23f, 0.74f, -0.56f, 0.9f)
            path.curveToRelative(-0.98f, 0.49f, -1.87f, 1.12f, -2.66f, 1.85f)
            path.curveToRelative(-0.18f, 0.18f, -0.43f, 0.28f, -0.7f, 0.28f)
            path.curveToRelative(-0.28f, 0.0f, -0.53f, -0.11f, -0.71f, -0.29f)
            path.lineTo(0.29f, 13.08f)
            path.curveToRelative(-0.18f, -0.17f, -0.29f, -0.42f, -0.29f, -0.7f)
            path.curveToRelative(0.0f, -0.28f, 0.11f, -0.53f, 0.29f, -0.71f)
            path.curveTo(3.34f, 8.78f, 7.46f, 7.0f, 12.0f, 7.0f)
            path.reflectiveCurveToRelative(8.66f, 1.78f, 11.71f, 4.67f)
            path.curveToRelative(0.18f, 0.18f, 0.29f, 0.43f, 0.29f, 0.71f)
            path.curveToRelative(0.0f, 0.28f, -0.11f, 0.53f, -0.29f, 0.71f)
            path.lineToRelative(-2.48f, 2.48f)
            path.curveToRelative(-0.18f, 0.18f, -0.43f, 0.29f, -0.71f, 0.29f)
            path.curveToRelative(-0.27f, 0.0f, -0.52f, -0.11f, -0.7f, -0.28f)
            path.curveToRelative(-0.79f, -0.74f, -1.69f, -1.36f, -2.67f, -1.85f)
            path.curveToRelative(-0.33f, -0.16f, -0.56f, -0.5f, -0.56f, -0.9f)
            path.verticalLineToRelative(-3.1f)
            path.curveTo(15.15f, 9.25f, 13.6f, 9.0f, 12.0f, 9.0f)
            path.close()
            ImageVectorBuilder.addPath(b,
                path.nodes,
                solidColor,
                1.0f,
                2,
                1.0f
            )
            callEndIcon = b.build()
            return callEndIcon!!
        }

        /**
         * Three closed subpaths: the large screen outline with its base bar from x 0 to 14, the
         * small device's outer rounded rectangle from x 16 to 24, and its inner rectangle from x
         * 18 to 22.
         */
        @JvmStatic
        fun getDevicesIcon(): VectorIcon {
            if (devicesIcon != null) return devicesIcon!!
            val b = ImageVectorBuilder("Filled.Devices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = ImageVectorDefaults.defaultFillType
            val solidColor =
                SolidColor(ColorFactory.Black)
            val path = PathBuilder(4, false)
            path.moveTo(4.0f, 6.0f)
            path.horizontalLineToRelative(18.0f)
            path.lineTo(22.0f, 4.0f)
            path.lineTo(4.0f, 4.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(11.0f)
            path.lineTo(0.0f, 17.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineToRelative(-3.0f)
            path.lineTo(4.0f, 17.0f)
            path.lineTo(4.0f, 6.0f)
            path.close()
            path.moveTo(23.0f, 8.0f)
            path.horizontalLineToRelative(-6.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(6.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.lineTo(24.0f, 9.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.close()
            path.moveTo(22.0f, 17.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineToRelative(-7.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(7.0f)
            path.close()
            ImageVectorBuilder.addPath(b,
                path.nodes, solidColor, 1.0f, 2, 1.0f
            )
            devicesIcon = b.build()
            return devicesIcon!!
        }

        /**
         * One closed subpath that starts at (17.65, 6.35) and goes round (12, 12), ending in the
         * arrowhead that reaches (20, 4); cached after the first build.
         */
        @JvmStatic
        fun getRefreshIcon(): VectorIcon {
            if (refreshIcon != null) return refreshIcon!!
            val b = ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = ImageVectorDefaults.defaultFillType
            val solidColor =
                SolidColor(ColorFactory.Black)
            val path = LogFormat.startPath(17.65f, 6.35f)
            path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
            path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
            path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
            path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
            path.horizontalLineToRelative(-2.08f)
            path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
            path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
            path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
            path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
            path.lineTo(13.0f, 11.0f)
            path.horizontalLineToRelative(7.0f)
            path.verticalLineTo(4.0f)
            path.lineToRelative(-2.35f, 2.35f)
            path.close()
            ImageVectorBuilder.addPath(b, path.nodes, solidColor, 1.0f, 2, 1.0f)
            refreshIcon = b.build()
            return refreshIcon!!
        }

        // Runs both workers and the final step; unless the session went stale or the call was
        // cancelled, reports whether any step asked for a retry.
        @JvmStatic
        suspend fun retryOnStaleSession(
            worker: CallRecoveryWorkerA,
            retryOnStaleSession: CallRecoveryWorkerA,
            onStaleSession: CallRecoveryWorkerB,
            lambda: CallRecoveryWorker,
        ): CompletionResult {
            val q0 = worker.create()
            // A stale session from the first worker returns at once: the second worker, the final
            // step and lambda are all skipped.
            if (q0 == CompletionResult.STALE_SESSION) return q0
            // The retry flag accumulates across both workers, so a RETRY from either one is
            // enough.
            var retry = q0 == CompletionResult.RETRY
            val message: CompletionResult
            try {
                val q1 = retryOnStaleSession.create()
                if (q1 == CompletionResult.STALE_SESSION) return q1
                retry = retry || q1 == CompletionResult.RETRY
                message = onStaleSession()
            } catch (t: CancellationException) {
                throw t
            } catch (t: Throwable) {
                // For any other failure, ensureActive throws if the coroutine has been cancelled
                // meanwhile, so lambda runs only for an active coroutine before the original error
                // is rethrown.
                coroutineContext.ensureActive()
                lambda(retry)
                throw t
            }
            // lambda runs only when the final step's result is not stale: first worker RETRY,
            // second worker any other value, final step X gives lambda(true) and returns X.
            if (message != CompletionResult.STALE_SESSION) {
                coroutineContext.ensureActive()
                lambda(retry)
            }
            return message
        }

        /**
         * Fills the node list directly instead of using a PathBuilder: move to (6, 6), 12 across
         * to (18, 6), 12 down to (18, 18), back to x 6, then close, which makes a 12 by 12 square.
         */
        @JvmStatic
        fun getStopIcon(): VectorIcon {
            if (stopIcon != null) return stopIcon!!
            val a = ImageVectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = ImageVectorDefaults.defaultFillType
            val b2 = SolidColor(ColorFactory.Black)
            val b = ArrayList<Any>(32)
            b.add(MoveToNode(6.0f, 6.0f))
            b.add(RelativeHorizontalToNode(12.0f))
            b.add(RelativeVerticalToNode(12.0f))
            b.add(HorizontalToNode(6.0f))
            b.add(PathCommands.close)
            ImageVectorBuilder.addPath(a, b, b2, 1.0f, 2, 1.0f)
            stopIcon = a.build()
            return stopIcon!!
        }

        /**
         * SQLite's changes() gives the number of rows changed by the most recent completed INSERT,
         * UPDATE or DELETE on this connection; use closes the statement even if reading fails.
         */
        @JvmStatic
        fun getChangesCount(connection: Connection): Int = connection.prepare("SELECT changes()").use { statement ->
            statement.step()
            val g2 = statement.getLong(0).toInt()
            g2
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // On failure the message names the first bad value: a start outside 0..size is
            // reported first, then an end outside it, and only with both in range is the order
            // reported, so start 3, end 2, size 5 gives the end-before-start message.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            FormatUtils.format(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Passes only for 0 <= index < size.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // A negative size with a non-negative index throws IllegalArgumentException
                // instead; the capacity adds 15 for the length of the "negative size: " prefix, so
                // size -7 reserves 17 characters.
                if (size < 0) {
                    val capacity = size.toString().length + 15
                    throw IllegalArgumentException(StringBuilder(capacity).append("negative size: ").append(size).toString())
                }
                message = FormatUtils.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = FormatUtils.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Returns a message rather than throwing, except when the size is negative and the index
         * is not, where it throws IllegalArgumentException; a negative index is always checked
         * first.
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String?): String {
            return when {
                index < 0 -> {
                    FormatUtils.format(
                        "%s (%s) must not be negative",
                        desc,
                        index
                    )
                }
                size < 0 -> {
                    val capacity = size.toString().length + 15
                    throw IllegalArgumentException(StringBuilder(capacity).append("negative size: ").append(size).toString())
                }
                else -> {
                    FormatUtils.format(
                        "%s (%s) must not be greater than size (%s)",
                        desc,
                        index,
                        size
                    )
                }
            }
        }

        @JvmStatic
        fun requireValidEcPublicKey(value: String) {
            // The length check runs before decoding, so empty or overlong input is rejected
            // cheaply with IllegalArgumentException.
            require(value.length in 1..1024)
            val bytes = Base64.getUrlDecoder().decode(value)
            // Re-encoding without padding must give back the input exactly, which rejects padded
            // text and text whose unused trailing bits are not zero; invalid characters already
            // throw in decode.
            require(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes) == value)
            // The bytes must parse as an X.509 SubjectPublicKeyInfo EC key, otherwise
            // generatePublic throws.
            val publicKey = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(bytes))

            // The parsed key's own encoding must match the input byte for byte, so a key that
            // parses but would be re-encoded differently is rejected.
            require(Arrays.equals(publicKey.encoded, bytes))
        }

        @JvmStatic
        fun operationIdHeader(operationId: String): Pair<String, String> {
            // Returns the operation-id header name paired with the id exactly as given, without
            // checks or encoding.
            return Pair("X-Klavsuts-Operation-Id", operationId)
        }

        /**
         * Decodes bounds from source, maps the top-left and bottom-right corners through
         * source.mix, and unpacks each returned long with x in the high bits and y in the low
         * bits.
         */
        @JvmStatic
        fun readRect(source: Coordinates): Rect {
            val a = LayoutBounds.decode(source, true)
            val b = source.mix(a.packedXY())
            val right = a.right
            val bottom = a.bottom
            // The bottom-right corner is packed in the same x-high, y-low layout as packFloats
            // before it is mapped.
            val c = source.mix((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            return Rect(
                Float.fromBits((b shr 32).toInt()),
                Float.fromBits((b and 0xffffffffL).toInt()),
                Float.fromBits((c shr 32).toInt()),
                Float.fromBits((c and 0xffffffffL).toInt())
            )
        }
    }
}
