// Stand-in for Firebase inject's Provider (com.google.firebase.inject), named app.deferred.ProviderRef by the code.
package app.deferred;

public interface ProviderRef {
    Object get();
}
