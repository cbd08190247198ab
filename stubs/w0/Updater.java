// Stand-in for Compose runtime's top-level functions (the name w0.Updater; see w0.p_2, which holds them).
package w0;

public class Updater extends w0.p_2 {}
