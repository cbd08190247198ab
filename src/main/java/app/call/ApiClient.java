/*
 * Builds a client from a builder with three durations in seconds and keeps it for the instance's
 * lifetime. A JSON media type is shared by every instance, and the base URL comes from BackendUrl
 * resolving a default address.
 */
package app.call;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClient {
    public static final ua.s_2 JSON_MEDIA_TYPE;
    public final ua.u_2 client;
    public final String baseUrl = app.api.BackendUrl.resolve("https://api.example");

    public ApiClient() {
        ua.t_2 $this$build_u24default$iv = new ua.t_2();
        TimeUnit unit$iv = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit$iv, "unit");
        // The builder fields w, x and v receive 5, 5 and 7 seconds, each converted through
        // va.b_2.b after the seconds unit is checked.
        $this$build_u24default$iv.w = va.b_2.b(5L);
        Intrinsics.checkNotNullParameter(unit$iv, "unit");
        $this$build_u24default$iv.x = va.b_2.b(5L);
        Intrinsics.checkNotNullParameter(unit$iv, "unit");
        $this$build_u24default$iv.v = va.b_2.b(7L);
        this.client = new ua.u_2($this$build_u24default$iv);
    }

    static {
        Pattern pattern = ua.s_2.c;
        // Created once in the static initializer and shared by every ApiClient; the declared
        // charset is UTF-8.
        JSON_MEDIA_TYPE = t3.i_2.c("application/json; charset=utf-8");
    }
}
