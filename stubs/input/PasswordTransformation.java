// Stand-in for Compose UI's PasswordVisualTransformation, named input.PasswordTransformation by the code.
package input;

public class PasswordTransformation {
}
