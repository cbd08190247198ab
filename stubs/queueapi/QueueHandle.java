// Stand-in for datatransport's work queue interface, named queueapi.QueueHandle by the code.
package queueapi;

public interface QueueHandle {
}
