// Stand-in for Firebase installations' FirebaseInstallationsApi (com.google.firebase.installations), named
// app.installations.InstallationsApi by the code.
package app.installations;

public interface InstallationsApi {
}
