// Stand-in for Compose runtime's @Composable. Without the Compose compiler plugin it is a plain annotation: the
// functions it marks are ordinary functions that find the composer through w0.e0_2.current().
package androidx.compose.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE_USE, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface Composable {
}
