// Stand-in for Compose foundation layout's Box and its measure policies, named layout.BoxMeasure by the code.
package layout;

public class BoxMeasure {
}
