// Stand-in for Compose runtime's RecomposeScope (the name w0.p1_2; see w0.ScopeUpdateScope).
package w0;

public class p1_2 extends runtime.ScopeRef {
}
