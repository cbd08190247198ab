// Stand-in for AndroidX Room's RoomSQLiteQuery (the arguments bound by index: a type code per index, 1 long, 2 double,
// 3 string, 4 blob, 5 null, and one array per type), named z4.f_2 by the code.
package z4;

public class f_2 {
    public int[] g;
    public long[] h;
    public double[] i;
    public String[] j;
    public byte[][] k;

    public f_2(int argumentCount) {
        int size = argumentCount + 1;
        g = new int[size];
        h = new long[size];
        i = new double[size];
        j = new String[size];
        k = new byte[size][];
    }
}
