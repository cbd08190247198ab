// Stand-in for Compose runtime's top-level functions (the name compose.Composables; see w0.p_2, which holds them).
package compose;

public class Composables extends w0.p_2 {}
