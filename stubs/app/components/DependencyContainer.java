// Stand-in for Firebase components' ComponentContainer (com.google.firebase.components), named
// app.components.DependencyContainer by the code.
package app.components;

import app.deferred.ProviderRef;
import java.util.Set;

public interface DependencyContainer {
    Object get(Class<?> type);

    Object get(QualifiedType qualified);

    ProviderRef getProvider(Class<?> type);

    ProviderRef getProvider(QualifiedType qualified);

    Set<?> setOf(QualifiedType qualified);

    ProviderRef setOfProvider(QualifiedType qualified);
}
