// Stand-in for Compose material3's ModalBottomSheet and SheetState, named t0.CallSheetStyle by the code.
package t0;

public class CallSheetStyle extends t0.SheetState {
}
