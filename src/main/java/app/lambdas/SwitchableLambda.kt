/*
 * Packs many small two-argument lambda bodies into one Function2 whose integer selector picks the
 * branch that invoke runs. Branches 0, 1, 3 and 4 act as savers. They turn a text value, a layout
 * state, a snapshot-backed mutable state or a registry table into lists, pairs or maps that can be
 * stored. Branches 5 to 8 return an argument or combine a resolver with a request, and branch 9
 * forwards to Sections.render. Branches 10 to 28 and the else branch are composable bodies that
 * take a ComposeContext and a changed-flags Int and either skip or emit one icon or one text. Some
 * of them build vector icons once and cache them in static fields.
 */
package app.lambdas

import collection.KeyValueTable
import common.CommonStatics
import coroutines.Request
import coroutines.Resolver
import gestures.Orientation
import glyphs.GlyphIcons
import graphics.ColorFactory
import graphics.SolidColor
import icons.CallIcons
import icons.ImageIcons
import layout.SizeModifiers
import material.IconViews
import material.TextViews
import modifier.ModifierCompanion
import paths.PathStarts
import recovery.RecoveryIcons
import resources.PainterResources
import runtime.ComposeContext
import runtime.MutableState
import runtime.MutableValue
import runtime.RestartFlags
import runtime.SnapshotPolicy
import saveable.LiveDataHolder
import saveable.LiveKey
import saveable.LiveStore
import scroller.LayoutState
import settings.SettingsIcons
import snapshots.SnapshotState
import text.TextUtils2
import text.ValueResolver
import theme.Palette
import theme.Sections
import theme.ThemeColors
import vector.Close
import vector.ImageVectorBuilder
import vector.ImageVectorDefaults
import vector.LineTo
import vector.MoveTo
import vector.RelativeLineTo

/**
 * Holds the bodies of several small two-argument lambdas; [selector] picks the one that runs.
 */
class SwitchableLambda(@JvmField val selector: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function2<Any?, Any?, Any?> {

    /**
     * Ignores id and always creates an instance with selector 9 and a zero marker, so invoke on
     * such an instance runs the branch that calls Sections.render.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(id: Int) : this(9, 0.toByte())

    /**
     * Each branch casts p1 and p2 to the types it needs, with no type check first. A wrong
     * argument type throws ClassCastException. Any selector not matched below, including negatives
     * and values above 28, runs the else branch.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        // Text saver. It returns a two-element list: the text saved with annotatedTextSaver, then
        // the selection saved with rangeSaver. Both are saved against the same holder, and the
        // list keeps that order.
        0 -> {
            val objectStore = p1 as LiveDataHolder
            val value = p2 as ActionCoroutine
            val saved = arrayOfNulls<Any>(2)
            saved[0] = ValueResolver.save(value.text, ValueResolver.annotatedTextSaver, objectStore)
            val selection = value.selection
            // The selection is wrapped in TextUtils2 before it is handed to the range saver.
            saved[1] = ValueResolver.save(TextUtils2(selection), ValueResolver.rangeSaver, objectStore)
            CommonStatics.listOfAll(saved)
        }
        // Layout saver. It ignores p1 and returns a pair of the offset state's current value and
        // whether the orientation equals Orientation.Vertical.
        1 -> {
            val layoutState = p2 as LayoutState
            CommonStatics.listOfPair(
                layoutState.offsetState.currentValue(),
                (layoutState.orientationState.value as Orientation) == Orientation.Vertical
            )
        }
        // Returns Unit whatever the arguments are.
        2 -> Unit
        // Mutable-state saver. Only SnapshotState instances are accepted. The inner value goes
        // through ActionCoroutine.autoSaver and is rewrapped in a new runtime.SnapshotState that
        // keeps the original policy.
        3 -> {
            val scope = p1 as LiveDataHolder
            val state = p2 as MutableValue<*>?
            if (state !is SnapshotState<*>) {
                // Reached for any other MutableValue implementation and also for a null p2,
                // because null is never a SnapshotState.
                throw IllegalArgumentException(
                    "If you use a custom " +
                        "MutableState implementation you have to write a custom Saver and " +
                        "pass it as a saver param to rememberSaveable()"
                )
            }
            val value = state.value
            // The saver's save function is cast unchecked to Function2 and called with the scope
            // and the raw inner value.
            val result = (ActionCoroutine.autoSaver.save as Function2<Any?, Any?, Any?>)
                .invoke(scope, value)
            // A null save result means there is nothing to keep, so the branch returns null
            // instead of a wrapped state.
            if (result != null) {
                runtime.SnapshotState(result, state.policy as SnapshotPolicy<Any?>)
            } else {
                null
            }
        }
        // Registry saver. It walks the occupied slots of the registries table, calls saveAll on
        // each LiveKey and records the result in savedStates by key. It returns savedStates, or
        // null if savedStates ends up empty.
        4 -> {
            val locked = p2 as LiveStore
            val keys = locked.savedStates
            val storage = locked.registries
            val slotKeys = storage.keys
            val slotValues = storage.values
            val ctrl = storage.metadata
            // Only metadata words 0 through size - 2 are scanned. With fewer than two words the
            // loop is skipped, and savedStates is returned unchanged, or null if it is empty.
            val lastIndex = ctrl.size - 2
            if (lastIndex >= 0) {
                var i = 0
                // Each control word describes 8 slots; a byte below 0x80 marks an occupied slot.
                while (true) {
                    var currentCtrl = ctrl[i]
                    // A word is skipped whole only when every one of its bytes has the high bit
                    // set and the low bit clear. Otherwise its bytes are checked one at a time
                    // below.
                    if (((currentCtrl.inv() shl 7) and currentCtrl and -0x7f7f7f7f7f7f7f80) != -0x7f7f7f7f7f7f7f80) {
                        // For words before lastIndex, i - lastIndex is negative, its inv is
                        // non-negative, and ushr 31 gives 0, so count is 8. At i == lastIndex,
                        // inv(0) is -1, ushr 31 gives 1, and count is 7. Example: with 3 words,
                        // lastIndex is 1, so word 0 scans 8 slots and word 1 scans 7.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // The low byte of the shifted word is the control byte of slot j.
                            if ((currentCtrl and 0xFFL) < 128L) {
                                // The slot index is word * 8 + byte, so byte 3 of word 2 maps to
                                // slot 19.
                                val idx = (i shl 3) + j
                                val key = slotKeys[idx]
                                // An empty saveAll result removes any entry stored earlier under
                                // this key. A non-empty result replaces it.
                                val vs = (slotValues[idx] as LiveKey).saveAll()
                                if (vs.isEmpty()) {
                                    keys.remove(key)
                                } else {
                                    keys.put(key, vs)
                                }
                            }
                            // Arithmetic shift moves the next slot's control byte into the low
                            // byte.
                            currentCtrl = currentCtrl shr 8
                        }
                        // Only the last word gets a count other than 8, so this stops the scan
                        // once that word has been examined byte by byte.
                        if (count != 8) {
                            break
                        }
                    }
                    // Stops after the last word when the mask test skipped it.
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            if (keys.isNotEmpty()) keys else null
        }
        // Returns p2 unchanged and ignores p1.
        5 -> p2
        // Returns p1 as a Boolean. A null or non-Boolean p1 throws, and p2 is ignored.
        6 -> p1 as Boolean
        // Returns the resolver combined with the request. Branch 8 does exactly the same.
        7 -> {
            val resolver = p1 as Resolver
            resolver.combine(p2 as Request)
        }
        8 -> {
            val res = p1 as Resolver
            res.combine(p2 as Request)
        }
        // Ignores p2 and renders the sections with restart flags built from 1. This is the branch
        // that instances from the secondary constructor run.
        9 -> {
            val composer = p1 as ComposeContext
            Sections.render(RestartFlags.update(1), composer)
            Unit
        }
        // Pattern shared by every branch from here on: shouldRun receives bit 0 of changed and
        // whether the low two bits differ from 2. For example, changed = 2 gives (0, false) and
        // changed = 3 gives (1, true). When shouldRun returns false, skipRest is called and
        // nothing is emitted.
        10 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Shows the glyph icon with no content description and no tint.
                IconViews.icon(GlyphIcons.icon(), null, null, 0L, composer, 48, 12)
            } else {
                composer.skipRest()
            }
            Unit
        }
        11 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // The vector is built only on the first run. It is then stored in
                // RecoveryIcons.restoreIcon, and later runs reuse the stored instance.
                var restoreIcon = RecoveryIcons.restoreIcon
                if (restoreIcon == null) {
                    // Named Filled.Restore, with a 24 by 24 size and viewport.
                    val builder = ImageVectorBuilder("Filled.Restore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = ImageVectorDefaults.fillType
                    val fill = SolidColor(ColorFactory.black)
                    // Two subpaths, each ended by close: the outer one starts at (13, 3) and the
                    // inner one at (12, 8). Both go into a single path node list.
                    val path = PathStarts.startAt(13.0f, 3.0f)
                    path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                    path.lineTo(1.0f, 12.0f)
                    path.lineToRelative(3.89f, 3.89f)
                    path.lineToRelative(0.07f, 0.14f)
                    path.lineTo(9.0f, 12.0f)
                    path.lineTo(6.0f, 12.0f)
                    path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                    path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
                    path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f)
                    path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                    path.lineToRelative(-1.42f, 1.42f)
                    path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                    path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                    path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f)
                    path.close()
                    path.moveTo(12.0f, 8.0f)
                    path.verticalLineToRelative(5.0f)
                    path.lineToRelative(4.28f, 2.54f)
                    path.lineToRelative(0.72f, -1.21f)
                    path.lineToRelative(-3.5f, -2.08f)
                    path.lineTo(13.5f, 8.0f)
                    path.lineTo(12.0f, 8.0f)
                    path.close()
                    // The nodes are added as one path with a solid black fill.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
                    restoreIcon = builder.build()
                    RecoveryIcons.restoreIcon = restoreIcon
                }
                // Draws the cached vector with no content description.
                IconViews.icon(restoreIcon, null, null, 0L, composer, 48, 12)
            } else {
                composer.skipRest()
            }
            Unit
        }
        12 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Fixed label text with default styling. The color and other optional arguments
                // are left at 0L or null.
                TextViews.text(
                    "\u041a\u043e\u0434 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f",
                    null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        13 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Shows a literal placeholder of five groups of four X characters, separated by
                // hyphens.
                TextViews.text(
                    "XXXX-XXXX-XXXX-XXXX-XXXX", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        14 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Fixed label text with default styling, in the same form as the other text
                // branches.
                TextViews.text(
                    "\u0412\u0430\u0448 \u043d\u0438\u043a", null, 0L, null, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        15 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Another fixed text literal with default styling.
                TextViews.text(
                    "\u041d\u0430\u043f\u0440\u0438\u043c\u0435\u0440, \u0414\u043c\u0438\u0442\u0440\u0438\u0439",
                    null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        16 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same build-once caching as the restore icon, stored in CallIcons.collapseIcon.
                var collapseIcon = CallIcons.collapseIcon
                if (collapseIcon == null) {
                    val builder = ImageVectorBuilder(
                        "Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                        96
                    )
                    val defaultFillType = ImageVectorDefaults.fillType
                    val fill = SolidColor(ColorFactory.black)
                    // The nodes are listed directly instead of through a path starter: a move to
                    // (7.41, 8.59), absolute and relative line segments, then Close.
                    val nodes = ArrayList<Any?>(32)
                    nodes.add(MoveTo(7.41f, 8.59f))
                    nodes.add(LineTo(12.0f, 13.17f))
                    nodes.add(RelativeLineTo(4.59f, -4.58f))
                    nodes.add(LineTo(18.0f, 10.0f))
                    nodes.add(RelativeLineTo(-6.0f, 6.0f))
                    nodes.add(RelativeLineTo(-6.0f, -6.0f))
                    nodes.add(RelativeLineTo(1.41f, -1.41f))
                    nodes.add(Close.instance)
                    ImageVectorBuilder.addPath(builder, nodes, fill, 1.0f, 2, 1.0f)
                    collapseIcon = builder.build()
                    CallIcons.collapseIcon = collapseIcon
                }
                // The tint is read from Palette's content color for this composition, and the icon
                // is sized 38 through SizeModifiers.
                val tint = Palette.contentColor(composer)
                IconViews.icon(
                    collapseIcon,
                    "\u0421\u0432\u0435\u0440\u043d\u0443\u0442\u044c \u0437\u0432\u043e\u043d\u043e\u043a",
                    SizeModifiers.size(ModifierCompanion.instance, 38), tint, composer, 432, 0
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        17 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Shows the end-call icon with a fixed description and ColorFactory.iconTint as
                // the tint.
                IconViews.icon(
                    CallIcons.endCallIcon(), "\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c", null,
                    ColorFactory.iconTint, composer, 3120, 4
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        18 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Shows the shared back icon with a fixed description and no tint.
                IconViews.icon(CommonStatics.backIcon(), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12)
            } else {
                composer.skipRest()
            }
            Unit
        }
        19 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Shows the literal @username text with default styling.
                TextViews.text(
                    "@username", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        20 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same build-once caching, stored in SettingsIcons.settingsIcon.
                var settingsIcon = SettingsIcons.settingsIcon
                if (settingsIcon == null) {
                    val builder = ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = ImageVectorDefaults.fillType
                    val fill = SolidColor(ColorFactory.black)
                    // The outer outline starts and ends at (19.14, 12.94). The inner subpath
                    // starts at (12, 15.6) and passes through (8.4, 12), (12, 8.4) and (15.6, 12),
                    // tracing a ring of radius 3.6 around (12, 12).
                    val path = PathStarts.startAt(19.14f, 12.94f)
                    path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                    path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                    path.lineToRelative(2.03f, -1.58f)
                    path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                    path.lineToRelative(-1.92f, -3.32f)
                    path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                    path.lineToRelative(-2.39f, 0.96f)
                    path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                    path.lineTo(14.4f, 2.81f)
                    path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                    path.horizontalLineToRelative(-3.84f)
                    path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                    path.lineTo(9.25f, 5.35f)
                    path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                    path.lineTo(5.24f, 5.33f)
                    path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                    path.lineTo(2.74f, 8.87f)
                    path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                    path.lineToRelative(2.03f, 1.58f)
                    path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                    path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
                    path.lineToRelative(-2.03f, 1.58f)
                    path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                    path.lineToRelative(1.92f, 3.32f)
                    path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                    path.lineToRelative(2.39f, -0.96f)
                    path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                    path.lineToRelative(0.36f, 2.54f)
                    path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                    path.horizontalLineToRelative(3.84f)
                    path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                    path.lineToRelative(0.36f, -2.54f)
                    path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                    path.lineToRelative(2.39f, 0.96f)
                    path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                    path.lineToRelative(1.92f, -3.32f)
                    path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                    path.lineTo(19.14f, 12.94f)
                    path.close()
                    path.moveTo(12.0f, 15.6f)
                    path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                    path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
                    path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
                    path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f)
                    path.close()
                    // Both subpaths are added as one path with a solid black fill.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
                    settingsIcon = builder.build()
                    SettingsIcons.settingsIcon = settingsIcon
                }
                // Shows the settings icon at size 22 with a fixed description and no tint color.
                IconViews.icon(
                    settingsIcon,
                    "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
                    SizeModifiers.size(ModifierCompanion.instance, 22), 0L, composer, 432, 8
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        21 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Unlike the other text branches, this one takes its color from
                // ThemeColors.titleColor for the current composition.
                TextViews.text(
                    "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0443 \u043e\u0431\u043e\u0438\u0445?",
                    null, ThemeColors.titleColor(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262138
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        22 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Long fixed body text colored with ThemeColors.bodyColor for the current
                // composition.
                TextViews.text(
                    "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0431\u0443\u0434\u0435\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u043e \u0443 \u0432\u0430\u0441 \u0438 \u0443 \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a\u0430. \u042d\u0442\u043e \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0432 \u0442\u0435\u0447\u0435\u043d\u0438\u0435 10 \u0434\u043d\u0435\u0439 \u043f\u043e\u0441\u043b\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0438.",
                    null, ThemeColors.bodyColor(composer), null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262138
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        23 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Shows the shared close icon with a fixed description, tinted with
                // ThemeColors.iconColor.
                IconViews.icon(
                    CommonStatics.closeIcon(),
                    "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u043e\u0442\u0432\u0435\u0442", null,
                    ThemeColors.iconColor(composer), composer, 48, 4
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        24 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Shows the save icon with a fixed description, tinted with ColorFactory.iconTint.
                IconViews.icon(
                    ImageIcons.saveIcon(),
                    "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0432 \u0433\u0430\u043b\u0435\u0440\u0435\u044e",
                    null, ColorFactory.iconTint, composer, 3120, 4
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        25 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Shows the same close icon as branch 23, but with a different description and
                // tinted with ColorFactory.iconTint.
                IconViews.icon(
                    CommonStatics.closeIcon(),
                    "\u0417\u0430\u043a\u0440\u044b\u0442\u044c \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435",
                    null, ColorFactory.iconTint, composer, 3120, 4
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        26 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Fixed text with default styling. Branch 28 shows the identical literal.
                TextViews.text(
                    "\u041a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c", null, 0L, null, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        27 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Shows the copy painter with no description. The else branch emits the same icon.
                IconViews.icon(PainterResources.copyIcon(), null, null, 0L, composer, 48, 12)
            } else {
                composer.skipRest()
            }
            Unit
        }
        28 -> {
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // Same literal and arguments as branch 26.
                TextViews.text(
                    "\u041a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c", null, 0L, null, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipRest()
            }
            Unit
        }
        else -> {
            // Any selector not matched above lands here and shows the copy icon, just like branch
            // 27.
            val composer = p1 as ComposeContext
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                IconViews.icon(PainterResources.copyIcon(), null, null, 0L, composer, 48, 12)
            } else {
                composer.skipRest()
            }
            Unit
        }
    }
}
