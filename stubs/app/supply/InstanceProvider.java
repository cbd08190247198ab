// Stand-in for javax.inject.Provider (as datatransport's generated factories use it), named
// app.supply.InstanceProvider by the code.
package app.supply;

public interface InstanceProvider {
    Object get();
}
