// Stand-in for Compose runtime's RecomposeScope (the name runtime.ScopeRef; see w0.ScopeUpdateScope).
package runtime;

public class ScopeRef extends RecomposeScope {
}
