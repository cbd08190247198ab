// Stand-in for Compose material3's TextFieldColors, named t0.w4_2 by the code.
package t0;

public class w4_2 {
}
