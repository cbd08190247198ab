// Stand-in for Compose runtime's top-level functions (the name w0.Composables; see w0.p_2, which holds them).
package w0;

public class Composables extends w0.p_2 {}
