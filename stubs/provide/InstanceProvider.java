// Stand-in for a Dagger Provider (get()), named provide.InstanceProvider by the code.
package provide;

public interface InstanceProvider {
    Object get();
}
