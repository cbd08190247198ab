// Stand-in for Compose foundation's internals (a mutator mutex and its coroutine blocks), named p.EditPayload by the
// code.
package p;

public class EditPayload {
    public static p.EditPayload Default = new p.EditPayload();
}
