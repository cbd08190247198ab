// Stand-in for Compose foundation layout's Arrangement, named v.VerticalArrangement by the code.
package v;

public class VerticalArrangement {
}
