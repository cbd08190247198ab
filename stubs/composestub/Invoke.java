// Stand-in helper for the Compose stand-ins: calls a lambda object whatever name its function type has
// (kotlin.jvm.functions.FunctionN, Runnable, or a renamed function interface with one N-argument method).
package composestub;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * call runs a matching Kotlin FunctionN directly; with no arguments it also runs a Runnable and
 * yields Unit. Otherwise reflection picks an abstract method with that many parameters from an
 * interface that the class or a superclass implements, or else a public method, preferring one
 * named invoke. A null function gives null. Unchecked throws pass through unwrapped, while checked
 * ones come wrapped in RuntimeException.
 */
public final class Invoke {
    private Invoke() {
    }

    @SuppressWarnings("unchecked")
    public static Object call(Object fn, Object... args) {
        if (fn == null) return null;
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0<Object>) fn).invoke();
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1<Object, Object>) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2<Object, Object, Object>) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                if (fn instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2], args[3]);
                break;
            default:
                break;
        }
        Method m = find(fn.getClass(), args.length);
        if (m == null) throw new IllegalArgumentException("not a function of " + args.length + " arguments: " + fn.getClass().getName());
        try {
            m.setAccessible(true);
            return m.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The method taking n arguments that an interface of the class declares, else any public one. */
    private static Method find(Class<?> c, int n) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Class<?> i : k.getInterfaces()) {
                Method m = abstractIn(i, n);
                if (m != null) return m;
            }
        }
        Method best = null;
        for (Method m : c.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != n || m.getDeclaringClass() == Object.class) continue;
            if (m.getName().equals("invoke")) return m;
            if (best == null) best = m;
        }
        return best;
    }

    private static Method abstractIn(Class<?> i, int n) {
        for (Method m : i.getMethods()) {
            if (Modifier.isAbstract(m.getModifiers()) && m.getParameterCount() == n) return m;
        }
        return null;
    }

    /** The lambda as a kotlin Function2 (for a suspend block given to launch). */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, Object> asFunction2(Object fn) {
        if (fn instanceof kotlin.jvm.functions.Function2) return (kotlin.jvm.functions.Function2<Object, Object, Object>) fn;
        return (a, b) -> call(fn, a, b);
    }
}
