/*
 * Implements many four-argument callbacks with one class: the constructor's kind picks a branch of
 * the when in invoke, and state holds the one value that branch captured, cast to the type that
 * branch expects. The branches resolve a typeface and link it onto the captured object, build an
 * SQLiteCursor after binding the captured arguments, draw an audio route icon, draw a header row
 * or a list item, or forward gesture arguments to a stored function. The icon branch builds each
 * vector once and keeps it in a static field, so later calls reuse it. Every branch returns a
 * non-null value: a Typeface, a cursor or Unit.
 */
package app.ui.lambda

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.lifecycle.z0_2
import app.core.l_2
import app.core.t_2
import app.core.v_2
import ba.z_2
import app.call.AudioRoute
import m1.n_2
import t0.x0_2
import t1.r0
import ui.HeaderItem
import ui.HeaderRow
import ui.audioRouteLabel
import ui.routeIconTint
import v.f1_2
import w0.e0_2
import w0.k2_2
import w0.w0_2
import z1.h0_2

/**
 * Shared body of several four-argument lambdas: [kind] picks the lambda and [state]
 * holds the value it captured.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val state: Any?) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Casts to function types are not checked for their parameter types at runtime, so a state
     * with the wrong signature fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any {
        // Any kind outside 0 to 5 falls to the else branch, and a state or argument of the wrong
        // type throws ClassCastException at its cast.
        return when (kind) {
            // Resolves a typeface; results that may still change are chained onto the paragraph
            0 -> {
                val paragraph = state as f3.d_2
                // The third and fourth arguments are not passed as they are; only their a fields
                // reach b.
                val result = (paragraph.h as b3.f_2).b(
                    first as t_2,
                    second as l_2,
                    (third as b3.j_2).a,
                    (fourth as b3.k_2).a,
                )
                // A result that is not a v_2 is wrapped in a z0_2 that points at the current m,
                // and becomes the new m, so m grows as a chain with the newest result first; the
                // Typeface is then read from the holder's g field.
                if (result !is v_2) {
                    val previous = paragraph.m
                    val holder = z0_2(result, previous as z0_2)
                    paragraph.m = holder
                    holder.g as Typeface
                } else {
                    result.d as Typeface
                }
            }
            // Cursor factory: binds the captured query's arguments before opening the cursor
            1 -> {
                val queryHolder = state as x.r_2
                val driver = second as SQLiteCursorDriver
                val editTable = third as String
                val query = fourth as SQLiteQuery?
                val program: h5.e_2 = i5.i_2(query!!)
                val bound = queryHolder.d as z4.f_2
                val length = bound.g.size
                // Binding starts at index 1 because SQLite parameter indices are 1-based, so slot
                // 0 of each array is never read.
                for (index in 1 until length) {
                    // The type code at each index picks which array supplies the value and which
                    // bind method runs. A code other than 1 to 5 leaves that parameter unbound,
                    // and code 5 binds with no value.
                    when (bound.g[index]) {
                        1 -> program.c(bound.h[index], index)
                        2 -> program.A(index, bound.i[index])
                        3 -> program.p(index, bound.j[index]!!)
                        4 -> program.f(index, bound.k[index]!!)
                        5 -> program.b(index)
                    }
                }
                // The cursor is built only after every parameter has been bound.
                SQLiteCursor(driver, editTable, query)
            }
            // Audio route icon, with a fixed tint while the selected route is the speaker
            2 -> {
                val selected = state as AudioRoute
                val route = second as AudioRoute?
                val composer = third as e0_2
                // A null route gets the same icon as EARPIECE.
                val icon: z1.f_2 = when (route) {
                    null -> a.a_2.y()
                    AudioRoute.SPEAKER -> o7.a_2.y()
                    AudioRoute.EARPIECE -> a.a_2.y()
                    AudioRoute.BLUETOOTH -> {
                        // The vector is built on the first request only; later calls return the
                        // copy stored in the static field.
                        var cached = c8.b_2.a_3
                        if (cached == null) {
                            val builder = z1.e_2("Filled.BluetoothAudio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = h0_2.a
                            val fill = r0(t1.v_2.b)
                            val path = z_2(4, false)
                            path.m(14.24f, 12.01f)
                            path.l(2.32f, 2.32f)
                            path.g(0.28f, -0.72f, 0.44f, -1.51f, 0.44f, -2.33f)
                            path.g(0.0f, -0.82f, -0.16f, -1.59f, -0.43f, -2.31f)
                            path.l(-2.33f, 2.32f)
                            path.e()
                            path.m(19.53f, 6.71f)
                            path.l(-1.26f, 1.26f)
                            path.g(0.63f, 1.21f, 0.98f, 2.57f, 0.98f, 4.02f)
                            path.o(-0.36f, 2.82f, -0.98f, 4.02f)
                            path.l(1.2f, 1.2f)
                            path.g(0.97f, -1.54f, 1.54f, -3.36f, 1.54f, -5.31f)
                            path.g(-0.01f, -1.89f, -0.55f, -3.67f, -1.48f, -5.19f)
                            path.e()
                            path.m(15.71f, 7.71f)
                            path.k(10.0f, 2.0f)
                            path.k(9.0f, 2.0f)
                            path.r(7.59f)
                            path.k(4.41f, 5.0f)
                            path.k(3.0f, 6.41f)
                            path.k(8.59f, 12.0f)
                            path.k(3.0f, 17.59f)
                            path.k(4.41f, 19.0f)
                            path.k(9.0f, 14.41f)
                            path.k(9.0f, 22.0f)
                            path.i(1.0f)
                            path.l(5.71f, -5.71f)
                            path.l(-4.3f, -4.29f)
                            path.l(4.3f, -4.29f)
                            path.e()
                            path.m(11.0f, 5.83f)
                            path.l(1.88f, 1.88f)
                            path.k(11.0f, 9.59f)
                            path.k(11.0f, 5.83f)
                            path.e()
                            path.m(12.88f, 16.29f)
                            path.k(11.0f, 18.17f)
                            path.r(-3.76f)
                            path.l(1.88f, 1.88f)
                            path.e()
                            // The finished path is added to the builder, and builder.b() produces
                            // the vector that is stored for reuse.
                            z1.e_2.a(builder, path.a, fill, 1.0f, 2, 1.0f)
                            cached = builder.b()
                            c8.b_2.a_3 = cached
                        }
                        cached
                    }
                    AudioRoute.WIRED_HEADSET -> {
                        var cached = o7.a_2.f
                        if (cached == null) {
                            val builder = z1.e_2("Filled.Headset", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = h0_2.a
                            val fill = r0(t1.v_2.b)
                            val path = n2.h0_2.c(12.0f, 1.0f)
                            path.g(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                            path.r(7.0f)
                            path.g(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                            path.i(3.0f)
                            path.r(-8.0f)
                            path.h(5.0f)
                            path.r(-2.0f)
                            path.g(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                            path.o(7.0f, 3.13f, 7.0f, 7.0f)
                            path.r(2.0f)
                            path.i(-4.0f)
                            path.r(8.0f)
                            path.i(3.0f)
                            path.g(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                            path.r(-7.0f)
                            path.g(0.0f, -4.97f, -4.03f, -9.0f, -9.0f, -9.0f)
                            path.e()
                            z1.e_2.a(builder, path.a, fill, 1.0f, 2, 1.0f)
                            cached = builder.b()
                            o7.a_2.f = cached
                        }
                        cached
                    }
                }
                val label = audioRouteLabel(route)
                val tint: Long
                // The tint depends on the selected route, not the route being drawn, so while
                // SPEAKER is selected every route's icon gets the fixed colour. The two b0 keys
                // differ, and routeIconTint runs between b0 and p(false).
                if (selected == AudioRoute.SPEAKER) {
                    composer.b0(-1152380229)
                    composer.p(false)
                    tint = t1.v_2.c
                } else {
                    composer.b0(-1152379874)
                    tint = routeIconTint(composer)
                    composer.p(false)
                }
                // The size of 30 is applied through f1_2.l before the icon, label and tint are
                // passed on.
                val iconSize = 30f
                x0_2.b(icon, label, f1_2.l(n_2.a, iconSize), tint, composer, 384, 0)
                Unit
            }
            // Sticky header row
            3 -> {
                val header = state as HeaderItem
                val composer = third as e0_2
                val changed = fourth as Int
                // The second argument to S is false only when bit 7 is set and bit 0 is clear:
                // changed 128 gives false, while 0 or 129 gives true. When S returns false, V runs
                // and no header row is drawn.
                if (composer.S(changed and 1, (changed and 0x81) != 128)) {
                    HeaderRow(header, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            // Forwards a gesture callback without its first argument
            4 -> {
                (state as (Any?, Any?, Any?) -> Any?)(second as Float, third as s1.b_2, fourth as Float)
                Unit
            }
            // Calls the latest gesture callback held in state
            5 -> {
                // The value is read on each call, so whatever callback is stored at that moment
                // receives all four arguments.
                val callback: k2_2<Any?> = state as w0_2<Any?>
                (callback.value as (Any?, Any?, Any?, Any?) -> Any?)(first as s1.b_2, second as Float, third as s1.b_2, fourth as Float)
                Unit
            }
            // Lazy list item content
            else -> {
                val content = state as g1.f_2
                val scope = first as x.c_2
                val composer = third as e0_2
                var changed = fourth as Int
                // When bits 1 and 2 are both clear, one of them is set from composer.f(scope): 4
                // if it returns true, else 2. For example, changed 0 with f returning false
                // becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // The mask 0x83 matching 130 (bits 7 and 1 set, bit 0 clear) makes the second
                // argument false. Only the bits under 0xe are passed on to d.
                if (composer.S(changed and 1, (changed and 0x83) != 130)) {
                    content.d(scope, composer, changed and 0xe)
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
