/*
 * Runs one of several three-argument bodies chosen by kind, each reading its captured first and
 * second values and its call arguments by cast. Most bodies take a composer from arg2 and keep
 * built objects across calls: a slot value equal to w0.j_2.a means nothing is stored yet, so a new
 * object is built and passed to composer.l0, and change checks on inputs force a rebuild. The
 * remaining bodies apply a resolved typeface span to a Spannable or choose a snap target from
 * pager state and a velocity. Any kind outside 0 to 9 falls through to the snap-target body.
 */
package app.call.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.chat3.ActionDispatcher2
import app.chat3.BrandLaunchFrame
import app.chat3.BrandLaunchScreen
import app.chat3.ChatComponents
import app.chat3.FamilyPalette
import app.chat3.LogoSemantics
import app.chat3.ProfileState
import app.chat3.PercentLevel
import app.chat3.ValueCallbackAction
import app.battery.BackgroundWorkHealth
import kotlin.jvm.functions.Function3
import kotlin.math.abs
import kotlin.math.min

// Several three-argument lambdas share this class; [kind] selects which body runs.
class ContentLambda(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * The casts in each branch fix the argument types a caller must pass for that kind; a mismatch
   * raises ClassCastException instead of being ignored.
   */
  override fun invoke(
    arg1: Any?,
    arg2: Any?,
    arg3: Any?,
  ): Any? = when (kind) {
    0 -> {
      val state = this.first as d0.j2_2
      val interactionSource = this.second as t.i_2
      val composer = arg2 as w0.e0_2
      composer.b0(-102778667)
      // The scope and the action slot are built only when the stored value is the sentinel, so
      // later calls reuse the same objects.
      var coroutineScope = composer.P()
      val empty = w0.j_2.a
      if (coroutineScope === empty) {
        coroutineScope = w0.p_2.p(composer)
        composer.l0(coroutineScope)
      }
      coroutineScope as la.y_2
      var actionSlot = composer.P()
      if (actionSlot === empty) {
        actionSlot = w0.p_2.z(null)
        composer.l0(actionSlot)
      }
      actionSlot as w0.w0_2<Any?>
      val currentState = w0.p_2.E(state, composer)
      // The action callback captures interactionSource, so it is rebuilt whenever that source
      // changes; a stale callback would keep reporting to the old source.
      val actionChanged = composer.f(interactionSource)
      var actionCallback = composer.P()
      if (actionChanged || actionCallback === empty) {
        actionCallback = d.g_2(4, actionSlot, interactionSource)
        composer.l0(actionCallback)
      }
      w0.p_2.c(interactionSource, actionCallback as (Any?) -> Any?, composer)
      // Using or, not ||, evaluates all three checks every time, so the composer sees the same
      // sequence of calls whether or not an earlier check is already true.
      val pointerChanged = composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(currentState)
      var pointerCallback = composer.P()
      if (pointerChanged || pointerCallback === empty) {
        pointerCallback = d0.p2(coroutineScope, actionSlot, interactionSource, currentState)
        composer.l0(pointerCallback)
      }
      val result = g2.k0_2.a(
        m1.n_2.a,
        interactionSource,
        pointerCallback as PointerInputEventHandler,
      )
      // Pairs with composer.b0 at the top of this branch; every path through the branch reaches
      // both calls.
      composer.p(false)
      result
    }
    1 -> {
      val spannableString = this.first as Spannable
      val paint = this.second as f3.c_2
      val spanStyle = arg1 as x2.f0_2
      val start = arg2 as Int
      val end = arg3 as Int
      val fontFamily = spanStyle.f
      // Null span fields fall back to defaults: weight to b3.l_2.f, style to 0 and synthesis to
      // 65535, before the family lookup.
      val weight = spanStyle.c_3 ?: b3.l_2.f
      val fontStyle = spanStyle.d?.a ?: 0
      val synthesis = spanStyle.e?.a ?: 65535
      val intrinsics = paint.e as f3.d_2
      val result = (intrinsics.h as b3.f_2)
        .b(fontFamily, weight, fontStyle, synthesis)
      // A b3.v_2 result already carries its typeface in d; any other result goes through the
      // tracker chain in intrinsics.m.
      val typeface = if (result !is b3.v_2) {
        // Mutable results are tracked so later font loads can be detected.
        val tracker = androidx.lifecycle.z0_2(result, intrinsics.m as androidx.lifecycle.z0_2)
        intrinsics.m = tracker
        tracker.g as Typeface
      } else {
        result.d as Typeface
      }
      // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at start or end outside the span, so only the
      // original range [start, end) gets this typeface.
      spannableString.setSpan(
        a3.b_2(1, typeface),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
      Unit
    }
    2 -> {
      val progress = this.first as n.c_2
      val logoAssets = this.second as List<*>
      val boxScope = arg1 as v.s_2
      val composer = arg2 as w0.e0_2
      var bits = arg3 as Int
      // When neither bit 2 nor bit 4 is set, one of them is filled in from composer.f(boxScope);
      // for example bits 0 becomes 4 if that check is true, otherwise 2.
      if ((bits and 6) == 0) {
        bits = bits or (if (composer.f(boxScope)) 4 else 2)
      }
      // The second argument is false only when the masked bits equal exactly 18; for bits 2, 2 and
      // 0x13 is 2, so the body runs, while bits 18 leads to composer.V().
      if (composer.S(bits and 1, (bits and 0x13) != 18)) {
        val boxWidth = j3.f_2(boxScope.b())
        val boxHeight = j3.f_2(boxScope.a())
        // The shorter side of the box is scaled by 0.52; a 300 by 500 box gives 156 before the 160
        // and 240 values are applied.
        val shortSide = (if (boxWidth.compareTo(boxHeight) > 0) boxHeight else boxWidth).d * 0.52f
        val logoSize = (cb.l_2.m(
          j3.f_2(shortSide),
          j3.f_2(160f),
          j3.f_2(240f),
        ) as j3.f_2).d
        val raw = cb.l_2.j((progress.d() as Number).toFloat(), 0f, 1f)
        // The four phases get their own windows of raw: ring 0.1 to 0.48, fly 0.52 to 0.9, text
        // 0.52 to 0.75 and progress 0.6 to 0.9.
        val flyIn = BrandLaunchScreen.segmentProgress(raw, 0.52f, 0.9f)
        // Smoothstep easing.
        val flyEase = (3.0f - flyIn * 2.0f) * (flyIn * flyIn)
        val ringIn = BrandLaunchScreen.segmentProgress(raw, 0.1f, 0.48f)
        val textIn = BrandLaunchScreen.segmentProgress(raw, 0.52f, 0.75f)
        val progressIn = BrandLaunchScreen.segmentProgress(raw, 0.6f, 0.9f)
        // As the eased values go from 0 to 1, the first field moves from -90 to 0, the second from
        // 2.65 to 1.0, the third from 520 to 795 and the fourth from 550 to 802; at flyEase 0.5
        // the middle two are 1.825 and 657.5.
        val frame = BrandLaunchFrame(
          (3.0f - ringIn * 2.0f) * (ringIn * ringIn) * 90.0f + -90.0f,
          2.65f - 1.65f * flyEase,
          275.0f * flyEase + 520.0f,
          flyEase * 252.0f + 550.0f,
          textIn,
          progressIn,
        )
        val modifierInputs = n2.l0_2.v(
          v.b_2.g(v.f1_2.p(m1.n_2.a, logoSize), 0.7878788f),
          "brand-launch-animation",
        )
        val semanticsChanged = composer.f(null) or composer.h(progress)
        var semanticsBlock = composer.P()
        val empty = w0.j_2.a
        if (semanticsChanged || semanticsBlock === empty) {
          semanticsBlock = LogoSemantics(progress, 0)
          composer.l0(semanticsBlock)
        }
        val semanticsModifier = u2.n_2.a(
          modifierInputs,
          false,
          semanticsBlock as (Any?) -> Any?,
        )
        // A new frame object is made on every pass, so the draw callback is rebuilt whenever
        // composer.f reports the frame as changed.
        val drawChanged = composer.h(logoAssets) or composer.f(frame)
        var drawCallback = composer.P()
        if (drawChanged || drawCallback === empty) {
          drawCallback = ActionDispatcher2(0, logoAssets, frame)
          composer.l0(drawCallback)
        }
        p.n_2.b(
          semanticsModifier,
          drawCallback as (Any?) -> Any?,
          composer,
          0,
        )
      } else {
        composer.V()
      }
      Unit
    }
    3 -> {
      val palette = this.first as FamilyPalette
      val message = this.second as String
      val composer = arg2 as w0.e0_2
      val bits = arg3 as Int
      // Here the mask is 0x11 and the skip value is 16, so bits 16 goes to composer.V() and bits 0
      // or 1 runs the body.
      if (composer.S(bits and 1, (bits and 0x11) != 16)) {
        val color = palette.error
        t0.e5_2.b(
          message,
          n2.l0_2.v(
            m1.n_2.a,
            "contact-connections-error",
          ),
          color,
          null,
          0L,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          composer,
          48,
          0,
          262136,
        )
      } else {
        composer.V()
      }
      Unit
    }
    4 -> {
      val state = this.first as PercentLevel
      val onAction = this.second as (Any?) -> Any?
      val composer = arg2 as w0.e0_2
      // Both actions use the same change check on onAction and the state ordinal; they differ only
      // in the last argument, 0 for primary and 1 for secondary.
      val primaryChanged = composer.f(onAction) or composer.d(state.ordinal)
      var primaryAction = composer.P()
      val empty = w0.j_2.a
      if (primaryChanged || primaryAction === empty) {
        primaryAction = ValueCallbackAction(onAction, state, 0)
        composer.l0(primaryAction)
      }
      val secondaryChanged = composer.f(onAction) or composer.d(state.ordinal)
      var secondaryAction = composer.P()
      if (secondaryChanged || secondaryAction === empty) {
        secondaryAction = ValueCallbackAction(onAction, state, 1)
        composer.l0(secondaryAction)
      }
      ChatComponents.ProfileStatePanel(
        state,
        primaryAction as () -> Any?,
        secondaryAction as () -> Any?,
        composer,
        0,
      )
      Unit
    }
    5 -> {
      val health = this.first as BackgroundWorkHealth
      val onClick = this.second as () -> Any?
      val composer = arg2 as w0.e0_2
      ChatComponents.BackgroundWorkHealthCard(
        health,
        onClick,
        v.b_2.w(
          m1.n_2.a,
          0f,
          10f,
          0f,
          0f,
          13,
        ),
        composer,
        384,
      )
      Unit
    }
    6 -> {
      val items = this.first as ArrayList<*>
      val palette = this.second as FamilyPalette
      val composer = arg2 as w0.e0_2
      val bits = arg3 as Int
      if (composer.S(bits and 1, (bits and 0x11) != 16)) {
        // The count passed with the prefix is one less than the list size, so four items give 3.
        t0.e5_2.b(
          n2.h0_2.f(
            "Ещё ",
            items.size - 1,
          ),
          null,
          palette.primary,
          null,
          0L,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          composer,
          0,
          0,
          262138,
        )
      } else {
        composer.V()
      }
      Unit
    }
    7 -> {
      val palette = this.first as FamilyPalette
      val saveState = this.second as w0.w0_2<Any?>
      val composer = arg2 as w0.e0_2
      val bits = arg3 as Int
      if (composer.S(bits and 1, (bits and 0x11) != 16)) {
        // The busy flag is read from the stored ProfileState on each pass, so the progress
        // indicator and the save label swap whenever that value changes.
        if ((saveState.value as ProfileState).busy) {
          // Each branch passes its own constant key to composer.b0 and ends with
          // composer.p(false), so the calls pair up the same way whichever branch runs.
          composer.b0(-1276395650)
          t0.d3_2.a(
            v.f1_2.l(
              m1.n_2.a,
              20f,
            ),
            palette.onAccent,
            2f,
            0L,
            0,
            0f,
            composer,
            390,
            56,
          )
          composer.p(false)
        } else {
          composer.b0(1344302894)
          t0.e5_2.b(
            "Сохранить",
            null,
            0L,
            null,
            c8.b_2.z(16),
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            24582,
            0,
            262126,
          )
          composer.p(false)
        }
      } else {
        composer.V()
      }
      Unit
    }
    8 -> {
      val block = this.first as () -> Any?
      val value = this.second as (Any?) -> Any?
      val composer = arg2 as w0.e0_2
      composer.b0(759876635)
      var targetState = composer.P()
      val empty = w0.j_2.a
      if (targetState === empty) {
        targetState = w0.p_2.r(block)
        composer.l0(targetState)
      }
      targetState as w0.k2_2<Any?>
      var animatable = composer.P()
      if (animatable === empty) {
        // The animatable starts from field a of the current target value and is built only once;
        // later target changes reach it through the effect below, not by rebuilding it.
        val initial = s1.b_2((targetState.value as s1.b_2).a)
        val threshold = s1.b_2(o0.e0_2.c)
        animatable = n.c_2(initial, o0.e0_2.b, threshold, 8)
        composer.l0(animatable)
      }
      animatable as n.c_2
      val animatableChanged = composer.h(animatable)
      var effect = composer.P()
      if (animatableChanged || effect === empty) {
        effect = a0.h_2(targetState, animatable, null, 20)
        composer.l0(effect)
      }
      w0.p_2.g(
        effect as (Any?, Any?) -> Any?,
        Unit,
        composer,
      )
      val animationState = animatable.c
      // The value lambda is rebuilt only when the animation state object changes, so value
      // receives a stable lambda across passes.
      val stateToTrack = composer.f(animationState)
      var currentValue = composer.P()
      if (stateToTrack || currentValue === empty) {
        currentValue = o0.d0_2(animationState, 0)
        composer.l0(currentValue)
      }
      val result = value(currentValue as () -> Any?) as m1.q_2
      composer.p(false)
      result
    }
    9 -> {
      val block = this.first as (Any?) -> Any?
      val target = this.second as q.c_2
      val composer = arg2 as w0.e0_2
      val bits = arg3 as Int
      if (composer.S(bits and 1, (bits and 0x11) != 16)) {
        var builder = composer.P()
        if (builder === w0.j_2.a) {
          builder = q.d_2()
          composer.l0(builder)
        }
        builder as q.d_2
        // The stored builder is reused, so its list is cleared before block runs again; without
        // this, entries from earlier passes would pile up.
        builder.a.clear()
        block(builder)
        builder.a(target, composer, 0)
      } else {
        composer.V()
      }
      Unit
    }
    else -> {
      val pagerState: z.a0_2 = this.first as z.b_2
      val layoutDirection = this.second as j3.m_2
      val velocity = arg1 as Float
      var lowerBound = arg2 as Float
      val upperBound = arg3 as Float
      var forward = cb.d_2.y(pagerState, velocity)
      val orientation = pagerState.k().e
      var flingDirection = 0
      // Horizontal right-to-left layouts scroll in the mirrored direction.
      if (orientation != r.t1_2.Vertical && layoutDirection != j3.m_2.Ltr) {
        forward = !forward
      }
      val pageSize = pagerState.k().b
      // A page size of zero yields offset 0 rather than dividing by zero.
      val offset = if (pageSize == 0) {
        0f
      } else {
        cb.d_2.k(pagerState) / pageSize
      }
      // Only the part after the whole pages is kept; an offset of 2.7 gives 0.7 and -1.3 gives
      // -0.3.
      val fraction = offset - offset.toInt()
      val density = pagerState.n_3
      // Speeds below the density-converted threshold count as no fling and leave flingDirection at
      // 0; faster positive velocity gives 1 and faster negative velocity gives 2.
      if (!(abs(velocity) < density.x(s.j_2.a))) {
        flingDirection = if (velocity > 0f) {
          1
        } else {
          2
        }
      }
      if (flingDirection == 0) {
        // Without a fling, a fraction past half follows the scroll direction, a large enough
        // offset goes against it, and otherwise the nearer bound wins; for lower -120 and upper
        // 80, |-120| is not below 80, so 80 is returned.
        val useUpper = if (abs(fraction) > 0.5f) {
          forward
        } else if (abs(offset) >= abs(
            min(pagerState.n_3.x(z.d0_2.a), pagerState.m() / 2.0f) /
              pagerState.m(),
          )
        ) {
          !forward
        } else {
          !(abs(lowerBound) < abs(upperBound))
        }
        if (useUpper) {
          lowerBound = upperBound
        }
      } else if (flingDirection != 1) {
        if (flingDirection != 2) {
          lowerBound = 0f
        }
      } else {
        lowerBound = upperBound
      }
      lowerBound
    }
  }
}
