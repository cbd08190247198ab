// Stand-in for the Firebase encoders' FieldDescriptor.Builder property helpers merged under the name
// app.strings.h0_2: a new map holding one property (l) and an unmodifiable copy of a property map (m).
package app.strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class h0_2 {
    private h0_2() {}

    public static HashMap l(Class type, Object property) {
        HashMap properties = new HashMap();
        properties.put(type, property);
        return properties;
    }

    public static Map m(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
