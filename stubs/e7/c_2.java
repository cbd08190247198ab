// Stand-in for Firebase cloud messaging's Rpc (the name e7.c_2) as its timeout task reads it: the pending requests by
// id (a), guarded by the map itself.
package e7;

public class c_2 {
    public final java.util.Map<String, Object> a = new java.util.HashMap<>();
}
