// Stand-in for Guava's Strings.lenientFormat (each %s takes the next argument; extra arguments go in brackets),
// named app.util2.FormatUtils by the code.
package app.util2;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static String format(String template, Object... args) {
        template = String.valueOf(template);
        if (args == null) args = new Object[] {"(Object[])null"};
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) break;
            builder.append(template, templateStart, placeholderStart);
            // A toString that throws propagates here; Guava's lenientFormat catches it and writes
            // a placeholder naming the class instead.
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
