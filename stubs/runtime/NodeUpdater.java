// Stand-in for Compose runtime's top-level functions (the name runtime.NodeUpdater; see w0.p_2, which holds them).
package runtime;

public class NodeUpdater extends w0.p_2 {}
