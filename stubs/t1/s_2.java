// Stand-in for Compose UI's graphics Canvas (the name t1.s_2).
package t1;

public class s_2 {
}
