// Stand-in for Compose runtime's ChangeList (a1.a_2): the recorded changes of a composition.
package a1;

public class a_2 extends changes.ChangeLog {
}
