// Stand-in for Compose material3's SheetState under the name t0.SheetState that the code gives it; t0.s3_2 (the state
// itself) extends it.
package t0;

public class SheetState {
}
