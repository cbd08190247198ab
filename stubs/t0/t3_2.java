// Stand-in for Compose material3's SheetValue, named t0.t3_2 by the code.
package t0;

public enum t3_2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
