// Stand-in for kotlin.Result (under the name base.Outcome): a boxed result; the value is either the result or a
// real kotlin.Result.Failure.
package base;

public class Outcome extends m9.Result {
    public Outcome(Object value) {
        super(value);
    }
}
