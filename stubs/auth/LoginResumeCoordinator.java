// Stand-in for Firebase messaging's GmsRpc (the object whose task results it reads), named auth.LoginResumeCoordinator by the code.
package auth;

public class LoginResumeCoordinator {
}
