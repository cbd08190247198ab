// Stand-in for kotlin.Lazy (under the name m9.o_2).
package m9;

public interface o_2 extends kotlin.Lazy<Object> {
}
