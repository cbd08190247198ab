// Stand-in for androidx.collection's MutableIntList (mutableIntListOf, under the name k.u_2): the header indexes of
// a lazy list; hands on to androidx.collection.MutableIntList.
package k;

public final class u_2 {
    public final androidx.collection.MutableIntList list = new androidx.collection.MutableIntList(16);
}
