// Stand-in for Dagger's Factory (dagger.internal, a javax.inject.Provider), named app.inject.InstanceFactory by the code.
package app.inject;

import app.supply.InstanceProvider;

public interface InstanceFactory extends InstanceProvider {
}
