// Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner (under the name ta.b_2), a private
// class of the real library: named only as a parameter type (app.battery.ComposeContentLambda's unlock-on-cancel body,
// which does not keep it), so it has no members.
package ta;

public final class b_2 {
    private b_2() {}
}
