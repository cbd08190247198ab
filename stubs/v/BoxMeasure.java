// Stand-in for Compose foundation layout's Box and its measure policies, named v.BoxMeasure by the code.
package v;

public class BoxMeasure {
}
