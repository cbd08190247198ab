// Stand-in for kotlinx.coroutines.SupervisorJobImpl (under the name la.w1_2): a child's failure does not cancel it.
package la;

public final class w1_2 extends kotlinx.coroutines.JobImpl implements m1_2 {
    public w1_2(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
