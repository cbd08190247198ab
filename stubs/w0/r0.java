// Stand-in for a Compose runtime internal type (w0.r0) that the code names only as an unused parameter.
package w0;

public final class r0 {
}
