// Stand-in for kotlin.coroutines.ContinuationInterceptor (under the name q9.e_2).
package q9;

public interface e_2 extends f_2 {
}
