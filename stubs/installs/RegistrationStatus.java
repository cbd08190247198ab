// Stand-in for Firebase Installations' PersistedInstallation.RegistrationStatus, named installs.RegistrationStatus by the code.
package installs;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}
