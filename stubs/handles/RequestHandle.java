// Stand-in for kotlinx.coroutines.Job (a pending request's handle), named handles.RequestHandle by the code.
package handles;

public interface RequestHandle {
}
