// Stand-in for datatransport's Uploader (named calls.TransportUploader by the code); the code only hands it to the
// TransportRuntime (r6.p_2).
package calls;

public class TransportUploader {
}
