// Stand-in for a library value class named o5.c_2 by the code; the code only casts to it and hands it back.
package o5;

public class c_2 {
}
