// Stand-in for Compose runtime's RecomposeScope (the name runtime.RecomposeScope; see w0.ScopeUpdateScope).
package runtime;

public class RecomposeScope extends composition.ScopeUpdateScope {
}
