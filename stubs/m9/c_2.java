// Stand-in for kotlin.Function (under the name m9.c_2).
package m9;

public interface c_2 extends kotlin.Function {
}
