// Stand-in for kotlinx.coroutines.sync.MutexImpl (under the name ta.c_2; tryLock as f, unlock as a; k updates the
// owner); hands on to a real kotlinx Mutex.
package ta;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c_2 extends g_2 implements kotlinx.coroutines.sync.Mutex, a_2 {
    public static final AtomicReferenceFieldUpdater<c_2, Object> k =
            AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");

    public volatile Object owner;

    public c_2() {
    }

    public final boolean f() {
        return tryLock(null);
    }

    public final void a(Object owner) {
        unlock(owner);
    }

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        boolean locked = mutex.tryLock(owner);
        if (locked) {
            this.owner = owner;
        }
        return locked;
    }

    @Override
    public Object lock(Object owner, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Unlike kotlinx MutexImpl, which records the owner only once the lock is taken, this stub
        // sets owner before the delegate's lock can suspend.
        this.owner = owner;
        return mutex.lock(owner, continuation);
    }

    @Override
    public kotlinx.coroutines.selects.SelectClause2<Object, kotlinx.coroutines.sync.Mutex> getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        this.owner = null;
        mutex.unlock(owner);
    }
}
