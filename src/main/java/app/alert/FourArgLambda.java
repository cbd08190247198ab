package app.alert;

/**
 * A function of four arguments that KeyedWrapper adapts; the wrapper's equality and hash are the
 * function's own.
 */
public interface FourArgLambda extends m9.c_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
