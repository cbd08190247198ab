package app.strings;

import java.util.Objects;

/**
 * Helpers that put together short texts: the toString of value classes (prefix, field, separator,
 * field, ...), labels with a number and a unit, and the hash step for collection fields.
 */
public final class LogFormat {
    private LogFormat() {}

    /** The name an instance was made with (CameraPermissionHelper.createInstance). */
    public String name;

    public LogFormat(String name) {
        this.name = name;
    }

    // A vector path started at (x, y): PathBuilder().moveTo(x, y), as the outlined icon builders call it.
    public static internal.PathBuilder c(float x, float y) {
        internal.PathBuilder path = new internal.PathBuilder(4, false);
        path.m(x, y);
        return path;
    }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderWithStrings(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder begin(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder k(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendFields(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendParts(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendStrings(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendTo(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void r(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendPairs(StringBuilder builder, String a, Object b, String c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String a, Object b) { return a + b; }

    public static String concat(String a, Object b, String c) { return a + b + c; }

    public static String h(String a, Object b, String c) { return a + b + c; }

    public static String join(Object a, Object b) { return String.valueOf(a) + b; }

    public static String withPrefix(String prefix, Object value) { return prefix + value; }

    public static String f(String prefix, int value) { return prefix + value; }

    public static String append(String prefix, int value) { return prefix + value; }

    // A number followed by its unit or sign ("12 км/ч", "40%").
    public static String format(int value, String suffix) { return value + suffix; }

    public static String withUnit(int value, String unit) { return value + unit; }

    public static String joinNumber(int value, String unit) { return value + unit; }

    // A number between a prefix and a suffix.
    public static String format(int value, String prefix, String suffix) { return prefix + value + suffix; }

    public static String wrapValue(int value, String prefix, String suffix) { return prefix + value + suffix; }

    // Step of a hashCode for a list or other object field, as in HashUtils.
    public static int mixList(Object field, int hash, int factor) { return (hash + Objects.hashCode(field)) * factor; }

    public static int mixObject(Object field, int hash, int factor) { return (hash + Objects.hashCode(field)) * factor; }

    public static int a(Object field, int hash, int factor) { return (hash + Objects.hashCode(field)) * factor; }
    // A vector path started at (x, y): PathBuilder().moveTo(x, y), under the name startPath.
    public static paths.PathBuilder startPath(float x, float y) {
        paths.PathBuilder path = new paths.PathBuilder(4, false);
        path.moveTo(x, y);
        return path;
    }

    // A label around one number: prefix, value, suffix (for example "size 0 must be greater than zero.").
    public static String sizeMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
