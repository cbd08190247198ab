// Stand-in for javax.inject.Provider as datatransport names it (the name l9.a_2).
package l9;

public interface a_2 {
    Object get();
}
