// Stand-in for kotlinx.coroutines.flow.MutableStateFlow, named app.flow.ValueFlow by the code (as
// SavedStateHandle's flows use it).
package app.flow;

public interface ValueFlow extends oa.k0_2<Object> {
}
