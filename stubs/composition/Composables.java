// Stand-in for Compose runtime's top-level functions (the name composition.Composables; see w0.p_2, which holds them).
package composition;

public class Composables extends w0.p_2 {}
