package calls;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a no-argument member bound to its receiver (as in {@code pending::finish}):
 * invoking it calls that member on the receiver.
 */
@SuppressWarnings("rawtypes")
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int options;
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int options, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object receiver = getBoundReceiver();
        try {
            Object result = receiver.getClass().getMethod(getName()).invoke(receiver);
            return result == null ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException error) {
            Throwable cause = error.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException("Cannot call " + getName() + " on " + receiver, error);
        }
    }
}
