// Stand-in for Compose runtime's RecomposeScope (the name composition.ScopeUpdateScope; see w0.ScopeUpdateScope).
package composition;

public class ScopeUpdateScope extends w0.ScopeUpdateScope {
}
