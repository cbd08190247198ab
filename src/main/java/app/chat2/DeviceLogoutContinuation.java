/*
 * A two-argument suspend-style lambda whose behaviour the constructor fixes through mode. In mode
 * 0 it captures a nullable Long and, when invoked with a long, answers whether the two are equal.
 * In mode 1 it captures a session id and, when invoked with an r.n2_2 scope, passes that id to the
 * scope's dao through c. Each call to e first builds a fresh instance through o, which copies the
 * captured state and stores the argument, and then runs r on that copy.
 */
package app.chat2;

public final class DeviceLogoutContinuation extends s9.i_2 implements aa.e_2 {
    /** 0 checks a received id against the captured one; any other value hands the captured id to the received scope. */
    public final int mode;
    /**
     * In mode 0 this receives the invoked id; in mode 1 it is the captured id.
     */
    public long sessionId;
    /**
     * In mode 0 this is the captured Long; in mode 1 it receives the scope argument.
     */
    public Object value;

    public DeviceLogoutContinuation(final Long n, final q9.c_2 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.value = n;
    }

    public DeviceLogoutContinuation(final long sessionId, final q9.c_2 completion) {
        super(2, completion);
        this.mode = 1;
        this.sessionId = sessionId;
    }

    @Override
    public final Object e(final Object arg1, final Object arg2) {
        switch (this.mode) {
            case 0:
                final long longValue = ((Number) arg1).longValue();
                // A fresh copy per call keeps the captured state of this instance from being
                // overwritten by the argument.
                final DeviceLogoutContinuation deviceLogoutContinuation = (DeviceLogoutContinuation) this.o(longValue, (q9.c_2) arg2);
                return deviceLogoutContinuation.r(kotlin.Unit.INSTANCE);
            default:
                final DeviceLogoutContinuation scoped = (DeviceLogoutContinuation) this.o((r.n2_2) arg1, (q9.c_2) arg2);
                final kotlin.Unit instance = kotlin.Unit.INSTANCE;
                // Mode 1 discards r's result and always reports Unit.
                scoped.r(instance);
                return instance;
        }
    }

    @Override
    public final q9.c_2 o(final Object arg1, final q9.c_2 arg2) {
        switch (this.mode) {
            case 0:
                DeviceLogoutContinuation deviceLogoutContinuation = new DeviceLogoutContinuation((Long) this.value, arg2);
                deviceLogoutContinuation.sessionId = ((Number) arg1).longValue();
                return deviceLogoutContinuation;
            default:
                final DeviceLogoutContinuation logoutContinuation = new DeviceLogoutContinuation(this.sessionId, arg2);
                logoutContinuation.value = arg1;
                return logoutContinuation;
        }
    }

    @Override
    public final Object r(final Object o) {
        final int mode = this.mode;
        boolean b = true;
        switch (mode) {
            case 0: {
                final long candidate = this.sessionId;
                c8.b_2.M(o);

                final Long expected = (Long) this.value;

                // Unboxing happens only after the null test: captured 42 and received 42 give
                // true, while a captured null gives false for any received id.
                if (expected == null || candidate != expected) {
                    b = false;
                }

                return b;
            }
            default: {
                c8.b_2.M(o);
                final r.n2_2 scope = (r.n2_2) this.value;
                final long targetId = this.sessionId;
                final r.o2 dao = scope.a;
                // The dao's own k field is passed with the target id and the constant 1.
                dao.c(dao.k, targetId, 1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
