// Stand-in for Firebase components' DependencyException (com.google.firebase.components), named
// app.errors.ContainerException by the code.
package app.errors;

public class ContainerException extends IllegalArgumentException {
    public ContainerException(String message, int kind) {
        super(message);
    }
}
