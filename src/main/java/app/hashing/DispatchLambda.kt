/*
 * Implements a single aa.c_2 function whose body is chosen by the kind fixed at construction. Each
 * call to f casts its argument to the type that kind expects and returns that branch's result.
 * Branches include a night-mode check on Resources, restoring values saved as lists, building
 * cursor-relative c3.e_2 values from an o0.k0_2 state, expanding styled ranges, hex-formatting
 * bytes, listing text-processing activities, opening URL connections, making fair locks and
 * length-prefixing strings. No state is shared between calls, and an argument of the wrong type
 * for the kind throws ClassCastException.
 */
package app.hashing

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import app.chat2.CallState as CallOutcome2
import app.chat2.ChatCall as CallRecord3
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.ReentrantLock

/**
 * One function object shared by many small lambdas; [kind] selects the body that runs.
 */
class DispatchLambda(val kind: Int) : aa.c_2 {

    override fun f(o: Any?): Any? {
        return when (kind) {
            // Masks Configuration.uiMode with the platform night-mode mask and compares it with
            // the night-mode-yes value, so the result is true only when the dark theme is active.
            0 -> {
                val resources = o as Resources

                (resources.configuration.uiMode and 0x30) == 32
            }

            1 -> {
                // Restores a value saved as a list of [text, selection].
                val values = o as List<Any?>

                // A false or null slot leaves the matching part null, and the non-null assertions
                // below then throw instead of building a partial value.
                val first = values[0]

                val textSaver = x2.d0_2.a
                val text = if (first == false || first == null) null else (textSaver.f as aa.c_2).f(first) as x2.f_2?

                val second = values[1]

                val rangeConstant = x2.m0_2.c
                val rangeSaver = x2.d0_2.p
                val range = if (second == false || second == null) null else (rangeSaver.f as aa.c_2).f(second) as x2.m0_2?

                c3.a0_2(text!!, range!!.a, null)
            }

            2 -> {
                val change = o as x2.k0_2

                val handleConstant = d0.q_2.a

                Unit
            }

            3 -> {
                val change = o as x2.k0_2

                Unit
            }

            4 -> {
                val value = o as c3.a0_2

                Unit
            }

            5 -> {
                val state = o as o0.k0_2

                val text = state.g.e

                val selection = state.f

                val rangeConstant = x2.m0_2.c

                // The cursor is the low 32 bits of the packed selection. If it is 0 there is
                // nothing before it, and the branch returns null.
                val cursor = (selection and 0xffffffffL).toInt()

                // Uses the finder's break before the cursor, falling back to one code point back
                // when there is no finder or it reports a negative index. For example, a cursor at
                // 5 with a break at 3 gives c3.e_2(2, 0).
                val precedingBreak = if (cursor > 0) {
                    val finder = d0.l1_2.t()
                    if (finder == null) {
                        Character.offsetByCodePoints(text, cursor, -1)
                    } else {
                        val start = finder.b(text, cursor - 1)
                        if (start < 0) Character.offsetByCodePoints(text, cursor, -1) else start
                    }
                } else {
                    -1
                }

                if (precedingBreak != -1) {
                    c3.e_2(((state.f and 0xffffffffL).toInt()) - precedingBreak, 0)
                } else {
                    null
                }
            }

            6 -> {
                val state = o as o0.k0_2

                val text = state.g.e

                val selection = state.f

                val rangeConstant = x2.m0_2.c

                // A cursor at 2 with the next break at 4 gives c3.e_2(0, 2). A result of -1 from
                // the finder means there is no break, so the branch returns null.
                val followingBreak = d0.l1_2.p((selection and 0xffffffffL).toInt(), text)

                if (followingBreak != -1) {
                    c3.e_2(0, followingBreak - ((state.f and 0xffffffffL).toInt()))
                } else {
                    null
                }
            }

            7 -> {
                val state = o as o0.k0_2

                // Branches 7 to 10 share one pattern. If the state's target is null the result is
                // null. Targets before the cursor give a count in the first slot, and targets
                // after it give a count in the second.
                state.e()?.let { target ->

                    val selection = state.selection()

                    val rangeConstant = x2.m0_2.c

                    c3.e_2(((selection and 0xffffffffL).toInt()) - target.toInt(), 0)
                }
            }

            8 -> {
                val state = o as o0.k0_2

                state.d()?.let { target ->

                    val selection = state.selection()

                    val rangeConstant = x2.m0_2.c

                    c3.e_2(0, target.toInt() - ((selection and 0xffffffffL).toInt()))
                }
            }

            9 -> {
                val state = o as o0.k0_2

                state.c()?.let { target ->

                    val selection = state.selection()

                    val rangeConstant = x2.m0_2.c

                    c3.e_2(((selection and 0xffffffffL).toInt()) - target.toInt(), 0)
                }
            }

            10 -> {
                val state = o as o0.k0_2

                state.b()?.let { target ->

                    val selection = state.selection()

                    val rangeConstant = x2.m0_2.c

                    c3.e_2(0, target.toInt() - ((selection and 0xffffffffL).toInt()))
                }
            }

            11 -> {
                // Restores a value saved as a list of [offset, isVertical].
                val values = o as List<*>

                val saver = d0.u2_2.g

                val isVertical = values[1] as Boolean

                val orientation = if (isVertical) r.t1_2.Vertical else r.t1_2.Horizontal

                val offset = values[0] as Float

                d0.u2_2(orientation, offset)
            }

            12 -> {
                val range = o as x2.d_2

                val item = range.a

                // A link item whose style holder has any of its four parts set yields two ranges:
                // the original, plus a copy over the same bounds carrying that style or a default
                // x2.f0_2. Every other item yields only the original range.
                if (item is x2.l_2) {
                    val styles = item.a()
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {

                        val link = range.a as x2.l_2

                        val style = link.a()?.a ?: x2.f0_2()

                        return q5.j0_2.e(arrayOf(range, x2.d_2(range.b, range.c_3, style)))
                    }
                }

                q5.j0_2.e(arrayOf(range))
            }

            13 -> {
                (o as u2.x_2).a(u2.t_2.B, Unit)

                Unit
            }

            14 -> o as Long

            15 -> {
                o as m9.j_2

                ta.c_2()
            }

            // Java's formatter renders a negative Byte as its unsigned value, so -1 becomes "ff"
            // and 10 becomes "0a".
            16 -> "%02x".format(o as Byte)

            17 -> {
                // Text-processing activities of this app, or exported ones the app may start.
                (o as Context).run {

                    // Keeps activities from this package. It also keeps exported activities that
                    // either need no permission or whose permission checkSelfPermission reports as
                    // granted (0).
                    packageManager.queryIntentActivities(
                        Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0
                    ).filter { r ->
                        packageName == r.activityInfo.packageName || r.activityInfo.exported && (
                                r.activityInfo.permission == null
                                        || checkSelfPermission(r.activityInfo.permission) == 0
                                )
                    }
                }
            }

            18 -> "%02x".format(o as Byte)

            // The cast throws ClassCastException for URLs whose connection is not HTTP-based.
            19 -> (o as URL).openConnection() as HttpURLConnection

            20 -> "%02x".format(o as Byte)

            21 -> "%02x".format(o as Byte)

            22 -> (o as String).run {

                // Each call creates a new fair lock, so repeated calls with the same string do not
                // share a lock.
                ReentrantLock(
                    true
                )
            }

            23 -> (o as String).run {

                ReentrantLock(
                    true
                )
            }

            24 -> (o as String).run {

                "?"
            }

            25 -> "%02x".format(o as Byte)

            26 -> (o as CallRecord3).outcome == CallOutcome2.RINGING

            27 -> (o as CallRecord3).ringingExpiresAtEpochMillis

            28 -> {
                o as Int

                Unit
            }

            else -> {
                val text = o as String

                // Prefixes the string with its length and a colon, so "abc" becomes "3:abc" and an
                // empty string becomes "0:".
                text.length.toString() + ':' + text
            }
        }
    }

    /**
     * Returns the raw packed selection field, the same value that branches 5 and 6 read directly
     * as f.
     */
    private fun o0.k0_2.selection(): Long = f
}
