// Stand-in for Compose runtime's top-level functions (the name app.runtime.Composables; see w0.p_2, which holds them).
package app.runtime;

public class Composables extends w0.p_2 {}
