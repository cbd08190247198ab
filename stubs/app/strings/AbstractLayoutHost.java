// Stand-in for Compose UI's AbstractComposeView: a ViewGroup that hosts a composition of its Content.
// Nothing is laid out or drawn; what the content shows is kept in a UiTree (tree(), dump(), click(), type(),
// press() and release() for pointer input).
package app.strings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import composestub.Recomposer;
import composestub.UiTree;

public abstract class AbstractLayoutHost extends ViewGroup implements Recomposer.Host {
    private final UiTree tree = new UiTree();
    private w0.ComposerImpl composer = new w0.ComposerImpl(tree);
    private boolean composed;
    private composestub.Pointers pointers;

    public AbstractLayoutHost(Context context) {
        super(context);
    }

    /** The content that the host composes. */
    public abstract void Content(int changed, w0.Composer composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public void setParentCompositionContext(Object parent) {
    }

    /** Composes the content now (the first time, or again). */
    public void createComposition() {
        recompose();
    }

    @Override
    public void recompose() {
        if (composer == null) composer = new w0.ComposerImpl(tree);
        Recomposer.register(this);
        composed = true;
        Recomposer.beginComposing();
        try {
            composer.compose((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                // The platform locals (LocalContext, LocalView, ...) come from this view.
                w0.e0_2 k = (w0.e0_2) c;
                k.startProviders(composestub.PlatformLocals.provided(getContext(), this));
                Content(0, (w0.Composer) c);
                k.endProviders();
                return kotlin.Unit.INSTANCE;
            });
        } finally {
            Recomposer.endComposing();
        }
    }

    /** Leaves the composition: DisposableEffect's onDispose runs, effects' coroutines are cancelled. */
    public void disposeComposition() {
        Recomposer.unregister(this);
        if (composer != null) composer.dispose();
        composer = null;
        composed = false;
        if (pointers != null) pointers.dispose();
        pointers = null;
        tree.roots.clear();
    }

    public boolean getHasComposition() {
        return composed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!composed && getShouldCreateCompositionOnAttachedToWindow()) createComposition();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    @Override
    public UiTree tree() {
        return tree;
    }

    /** What the content shows now, one line a node (runs pending compositions first). */
    public String dump() {
        Recomposer.flush();
        return tree.dump();
    }

    /** Presses the control shown with this label (its text, label, or a text inside it); false if none. */
    public boolean click(String label) {
        Recomposer.flush();
        boolean done = tree.click(label);
        Recomposer.flush();
        return done;
    }

    /** Types text into the field with this label (or placeholder); false if none. */
    public boolean type(String label, String text) {
        Recomposer.flush();
        boolean done = tree.type(label, text);
        Recomposer.flush();
        return done;
    }

    /** Puts a pointer down on the control with this label that takes pointer input (pointerInput); false if none. */
    public boolean press(String label) {
        Recomposer.flush();
        if (pointers == null) pointers = new composestub.Pointers();
        boolean done = pointers.press(tree, label);
        Recomposer.flush();
        return done;
    }

    /** Lifts the pointer that press put down on the control with this label; false if none is down. */
    public boolean release(String label) {
        Recomposer.flush();
        boolean done = pointers != null && pointers.release(label);
        Recomposer.flush();
        return done;
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        onLayoutContent(changed, left, top, right, bottom);
    }

    public void onLayoutContent(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        onMeasureContent(widthMeasureSpec, heightMeasureSpec);
    }

    public void onMeasureContent(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        child.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(child.getMeasuredWidth(), widthMeasureSpec), resolveSize(child.getMeasuredHeight(), heightMeasureSpec));
    }
}
