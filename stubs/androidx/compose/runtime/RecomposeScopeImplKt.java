// Stand-in for Compose runtime's top-level functions (the name androidx.compose.runtime.RecomposeScopeImplKt; see w0.p_2, which holds them).
package androidx.compose.runtime;

public class RecomposeScopeImplKt extends w0.p_2 {}
