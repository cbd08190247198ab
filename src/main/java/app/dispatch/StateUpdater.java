package app.dispatch;

/**
 * The drag callback of a draggable list: given the drag offset so far, it answers whether it used
 * the delta (true consumes the pointer change).
 */
public interface StateUpdater extends kotlin.jvm.functions.Function1<Object, Object> {
}
