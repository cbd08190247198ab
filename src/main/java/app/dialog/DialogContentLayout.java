/*
 * Hosts dialog content inside a Window. Content draws the composable held in the content state,
 * while onMeasureContent and onLayoutContent size the single child view and center it inside this
 * view's padding. The usePlatformInsets and windowSizeFixed flags steer measuring and inset
 * handling. When the child overflows a wrap-content window, measuring changes the window itself.
 * With platform insets off, onApplyWindowInsets reports the gaps around that child as insets.
 */
package app.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

import aa.Function2;
import app.layout.AttachListener;
import app.strings.AbstractLayoutHost;
import k2.ApkPartialState;
import w0.Composables;
import w0.Composer;
import w0.MutableState;
import w0.ScopeUpdateScope;
import y3.r0;

public final class DialogContentLayout extends AbstractLayoutHost implements WindowProvider, y3.d_2 {
    public final Window window;
    public final MutableState content;
    public boolean layoutFlag;
    /**
     * When true, measuring neither changes the height offered to the child nor calls
     * window.setLayout after an overflow.
     */
    public boolean windowSizeFixed;
    /**
     * True selects the decor-based height offer and leaves insets untouched; false selects the
     * one-pixel overflow probe and turns the child's gaps into insets.
     */
    public boolean usePlatformInsets;
    /**
     * Value returned by getShouldCreateCompositionOnAttachedToWindow; as a plain boolean field it
     * starts false.
     */
    public boolean shouldCreateComposition;

    public DialogContentLayout(Context context, Window window) {
        super(context);
        this.window = window;
        EmptyContent initialContent = EmptyContent.CONTENT;
        // The state starts as EmptyContent.CONTENT, so Content invokes that until a different
        // Function2 is stored.
        this.content = Composables.z(initialContent);
        // Reading the static map makes sure the view helper is initialized first
        WeakHashMap weakHashMap = y3.o_2.a;
        y3.j_2.b(this, this);
        y3.o_2.b(this, new AttachListener(this, 1));
    }

    @Override
    public void Content(int changed, Composer composer) {
        composer.c0(1735448596);
        // Bit 4 is added when composer.h(this) returns true, else bit 2. For changed = 0 and h
        // true, dirty = 4, so dirty & 3 is 0, not 2, and S gets true as its second argument.
        int dirty = changed | (composer.h(this) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            ((Function2) this.content.getValue()).e(composer, 0);
        } else {
            composer.V();
        }
        // When t returns a scope, its d field gets an ApkPartialState built from changed, 5 and
        // this; a null scope ends the call without one.
        ScopeUpdateScope scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new ApkPartialState(changed, 5, this);
    }

    @Override
    public r0 onApplyWindowInsets(View view, r0 insets) {
        // The gaps between the child and this view's edges become the insets, each clamped at 0.
        // For a 1080-wide view whose child spans 40 to 1040, left and right are both 40. With all
        // four at 0 the incoming insets are returned unchanged.
        if (!this.usePlatformInsets) {
            View childAt = getChildAt(0);
            int left = Math.max(0, childAt.getLeft());
            int top = Math.max(0, childAt.getTop());
            int right = Math.max(0, getWidth() - childAt.getRight());
            int bottom = Math.max(0, getHeight() - childAt.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.a.n(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public Window getWindow_2() {
        return this.window;
    }

    @Override
    public void onLayoutContent(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int horizontalPadding = getPaddingRight() + getPaddingLeft();
        int verticalPadding = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centers the child in the padded area. A width of 1080, a child of 1000 and padding of 20
        // + 20 give 20 + (1080 - 1000 - 40) / 2 = 40. A child larger than the area yields a
        // negative offset, which integer division truncates toward zero.
        int paddingLeft = (getPaddingLeft() + ((((right - left) - measuredWidth) - horizontalPadding) / 2));
        int paddingTop = (getPaddingTop() + ((((bottom - top) - measuredHeight) - verticalPadding) / 2));
        childAt.layout(paddingLeft, paddingTop, paddingLeft + measuredWidth, paddingTop + measuredHeight);
    }

    @Override
    public void onMeasureContent(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.onMeasureContent(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Height offered to the child; the dialog's own size still uses heightSize
        int availableHeight = heightSize;
        // Only an AT_MOST height for a wrap-content (-2) window that is not fixed changes the
        // offer. With platform insets, the offer comes from a decor-height helper below API 30,
        // from a second helper on API 30 and 31, and is heightSize from 32 on. Otherwise one extra
        // pixel is offered, so a child needing more than heightSize can measure larger, which the
        // overflow check below detects.
        if (heightMode == Integer.MIN_VALUE && !this.windowSizeFixed && this.window.getAttributes().height == -2) {
            availableHeight = this.usePlatformInsets ? Build.VERSION.SDK_INT < 30 ? LegacyWindowHeight.IMPL.decorHeight(this.window) : Build.VERSION.SDK_INT < 32 ? Api30WindowHeight.IMPL.decorHeight(this.window) : heightSize : heightSize + 1;
        }
        int horizontalPadding = getPaddingRight() + getPaddingLeft();
        int verticalPadding = getPaddingBottom() + getPaddingTop();
        int childMaxWidth = Math.max(0, widthSize - horizontalPadding);
        int childMaxHeight = Math.max(0, availableHeight - verticalPadding);
        // A width or height mode other than UNSPECIFIED becomes AT_MOST with the padded maximum,
        // which the clamps above keep from going negative. UNSPECIFIED specs are passed through
        // unchanged.
        childAt.measure(View.MeasureSpec.getMode(widthMeasureSpec) != 0 ? View.MeasureSpec.makeMeasureSpec(childMaxWidth, Integer.MIN_VALUE) : widthMeasureSpec, heightMode != 0 ? View.MeasureSpec.makeMeasureSpec(childMaxHeight, Integer.MIN_VALUE) : heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // The view's own size depends on the mode: AT_MOST takes min(size, child + padding),
        // EXACTLY takes the size, and UNSPECIFIED takes child + padding.
        setMeasuredDimension(widthMode != Integer.MIN_VALUE ? widthMode != 1073741824 ? horizontalPadding + childAt.getMeasuredWidth() : widthSize : Math.min(widthSize, childAt.getMeasuredWidth() + horizontalPadding), heightMode != Integer.MIN_VALUE ? heightMode != 1073741824 ? verticalPadding + childAt.getMeasuredHeight() : heightSize : Math.min(heightSize, childAt.getMeasuredHeight() + verticalPadding));
        if (!this.usePlatformInsets) {
            int measuredHeight = verticalPadding + childAt.getMeasuredHeight();
            // Nothing changes unless child plus padding exceeds heightSize and the window is
            // wrap-content. For example, heightSize 800 with a child of 801 and no padding
            // triggers it.
            if (measuredHeight <= heightSize || this.window.getAttributes().height != -2) {
                return;
            }
            // The window flag whose value is Integer.MIN_VALUE is added before the fixed-size
            // check, so it is set even when the window layout stays as it is.
            this.window.addFlags(Integer.MIN_VALUE);
            if (this.windowSizeFixed) {
                return;
            }
            // Sets both window dimensions to match-parent (-1); this runs only when
            // windowSizeFixed is false.
            this.window.setLayout(-1, -1);
        }
    }
}
