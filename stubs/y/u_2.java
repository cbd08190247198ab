// Stand-in for Compose foundation's LazyLayoutMeasureScope-side interface that the code's own lazy list measuring
// implements, named y.u_2 by the code.
package y;

public interface u_2 {
}
