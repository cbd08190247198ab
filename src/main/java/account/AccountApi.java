package account;

/** The account server client, as the account screens name it (app.api.ApiClient is one). */
public interface AccountApi {
}
