// Stand-in for Compose runtime's SlotWriter as the change code sees it (see slots.SlotEditor).
package z0;

public class k_2 extends slots.SlotEditor {
}
