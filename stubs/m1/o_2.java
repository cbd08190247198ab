// Stand-in for a Compose UI class (androidx.compose.ui), named m1.o_2 by the code.
package m1;

public class o_2 {
}
