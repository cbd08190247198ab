// Stand-in for Play services' OnCompleteListener (under the name a8.d_2; onComplete as e).
package a8;

public interface d_2 {
    void e(s_2 task);
}
