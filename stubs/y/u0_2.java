// Stand-in for Compose foundation's LazyLayoutScrollScope-side interface that the code's own lazy list implements,
// named y.u0_2 by the code.
package y;

public interface u0_2 {
}
