// Stand-in for Compose foundation layout's Box and its measure policies, named foundationlayout.BoxMeasure by the code.
package foundationlayout;

public class BoxMeasure {
}
