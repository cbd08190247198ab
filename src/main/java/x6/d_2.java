// The datatransport Uploader's lambda (the name x6.d_2, kept beside the project's scheduler z0_2) that schedules the upload again with the next
// attempt number (WorkScheduler.schedule, here the JobInfoScheduler androidx.lifecycle.z0_2.I).
package x6;

public final class d_2 implements z6.b_2 {
    private final app.call.RetryTask uploader;
    private final r6.i_2 transportContext;
    private final int attemptNumber;

    public d_2(app.call.RetryTask uploader, r6.i_2 transportContext, int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public Object a() {
        ((androidx.lifecycle.z0_2) uploader.scheduler).I(transportContext, attemptNumber + 1, false);
        return null;
    }
}
