// Stand-in for an AndroidX lifecycle-aware state store observed from composition, named stores.StateStore by the code.
package stores;

public class StateStore {
}
