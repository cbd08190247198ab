// Stand-in for Compose foundation's Box and its measure policies, named foundation.BoxMeasure by the code.
package foundation;

public class BoxMeasure {
}
