// Stand-in for Compose material3's ModalBottomSheet and SheetState, named material.CallSheetState by the code.
package material;

public class CallSheetState {
}
