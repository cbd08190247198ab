// Stand-in for Google datatransport's TransportScheduleCallback, named app.lambdas.LambdaHandle by the code.
package app.lambdas;

public interface LambdaHandle {
    void onSchedule(Exception error);
}
