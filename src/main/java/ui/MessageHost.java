package ui;

/**
 * Shows a short message to the user; AppHelpers.postMessage hands it over on the tracking
 * service's scope.
 */
public interface MessageHost {
    void showMessage(String message);
}
