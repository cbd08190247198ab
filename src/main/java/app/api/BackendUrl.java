package app.api;

/**
 * The one setting that points the app at its backend: the system property {@code backend.url}
 * (for example the URL that backend.BackendServer.start() returns). Unset or blank, each caller
 * keeps its own default base URL.
 */
public final class BackendUrl {
    public static final String PROPERTY = "backend.url";

    private BackendUrl() {
    }

    public static String resolve(String defaultBaseUrl) {
        String configured = System.getProperty(PROPERTY);
        if (configured == null || configured.trim().isEmpty()) {
            return defaultBaseUrl;
        }
        return configured.trim();
    }
}
