// Stand-in for an unchecked setup failure a library throws in debug mode, named app.failure.ProviderSetupException by the code.
package app.failure;

public class ProviderSetupException extends RuntimeException {
    public ProviderSetupException(String message) {
        super(message);
    }
}
