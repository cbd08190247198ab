package app.hashing;

import android.content.Context;

import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;

import java.util.Objects;

/**
 * Shared helpers of the value classes: the steps of their hashCode (each adds one field's hash to
 * the running value and multiplies by the factor, as in {@code (h + field.hashCode()) * 31}), the
 * closing steps of their toString, and the lookup of the stored account session.
 */
public final class HashUtils {
    private HashUtils() {}

    /** A new layout node's composite key hash: set on the node, then its key-hash updater runs (Compose's inlined step). */
    public static void applyKeyHash(int compositeKeyHash, Object composer, Object setCompositeKeyHash, Object composer2, Object updater) {
        n2.h0_2.o(compositeKeyHash, composer, setCompositeKeyHash, composer2, updater);
    }

    /** applyKeyHash under the names other callers give it. */
    public static void setCompositeKeyHash(int compositeKeyHash, Object composer, Object setCompositeKeyHash, Object composer2, Object updater) {
        applyKeyHash(compositeKeyHash, composer, setCompositeKeyHash, composer2, updater);
    }

    public static void updateCompositeKeyHash(int compositeKeyHash, Object composer, Object setCompositeKeyHash, Object composer2, Object updater) {
        applyKeyHash(compositeKeyHash, composer, setCompositeKeyHash, composer2, updater);
    }

    /** applyKeyHash under the short name ScreenContent gives it. */
    public static void u(int compositeKeyHash, Object composer, Object setCompositeKeyHash, Object composer2, Object updater) {
        applyKeyHash(compositeKeyHash, composer, setCompositeKeyHash, composer2, updater);
    }

    /** Hands a result value (a value or a kotlin.Result failure) to onResult, boxed as a Result. */
    public static void deliverResult(Object result, aa.c_2 onResult) {
        onResult.f(new m9.m_2(result));
    }

    /** deliverResult for a plain Function1 callback, whose callers read a kotlin.Result (a boxed one is handed on as it is). */
    public static void deliver(Object result, kotlin.jvm.functions.Function1 onResult) {
        onResult.invoke(ResultBox.asKotlinResult(result));
    }

    /** A Column's measure policy for the arrangement and alignment (Compose's columnMeasurePolicy), as the callers keep it. */
    public static layout.LayoutDirection makeBinding(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new layout.LayoutDirection();
    }

    /** Stops and releases a call tone (ToneHolder.close). */
    public static void release(app.call.ToneHolder tone) {
        tone.close();
    }

    /** The finally of withTransform: ends the transform, then restores the canvas and the size that save() returned. */
    public static void restoreCanvas(androidx.lifecycle.CanvasState canvasState, long previousSize) {
        canvasState.getTransformer().end();
        canvasState.restoreTo(previousSize);
    }

    // Step of a hashCode: adds the field hash (0 for null) to the running value, then multiplies.
    /** The end of a draw transform (withTransform): the stand-in canvas keeps no transform stack, so nothing is restored. */
    public static void restore(Object drawParams, long previousSize) {
    }

    public static int combine(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int mixString(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int combineString(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int mixHash(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int hashString(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int mix(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int hashWithString(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int addHash(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int mixStringHash(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int combineHash(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int d(int hash, int factor, Object field) { return (hash + Objects.hashCode(field)) * factor; }
    public static int mixBoolean(int hash, int factor, boolean field) { return (hash + Boolean.hashCode(field)) * factor; }
    public static int hashBoolean(int hash, int factor, boolean field) { return (hash + Boolean.hashCode(field)) * factor; }
    public static int combineBoolean(int hash, int factor, boolean field) { return (hash + Boolean.hashCode(field)) * factor; }
    public static int mixBooleanHash(int hash, int factor, boolean field) { return (hash + Boolean.hashCode(field)) * factor; }
    public static int hashWithBoolean(int hash, int factor, boolean field) { return (hash + Boolean.hashCode(field)) * factor; }
    public static int addBoolean(int hash, int factor, boolean field) { return (hash + Boolean.hashCode(field)) * factor; }
    public static int e(int hash, int factor, boolean field) { return (hash + Boolean.hashCode(field)) * factor; }
    // The same step for a primitive field given first.
    public static int combine(long field, int hash, int factor) { return (hash + Long.hashCode(field)) * factor; }
    public static int hashLong(long field, int hash, int factor) { return (hash + Long.hashCode(field)) * factor; }
    public static int mixLong(long field, int hash, int factor) { return (hash + Long.hashCode(field)) * factor; }
    public static int combineLong(long field, int hash, int factor) { return (hash + Long.hashCode(field)) * factor; }
    public static int hashWithLong(long field, int hash, int factor) { return (hash + Long.hashCode(field)) * factor; }
    public static int mixLongHash(long field, int hash, int factor) { return (hash + Long.hashCode(field)) * factor; }
    public static int f(long field, int hash, int factor) { return (hash + Long.hashCode(field)) * factor; }
    public static int mix(int field, int hash, int factor) { return (hash + Integer.hashCode(field)) * factor; }
    public static int combineInt(int field, int hash, int factor) { return (hash + Integer.hashCode(field)) * factor; }
    public static int addInt(int field, int hash, int factor) { return (hash + Integer.hashCode(field)) * factor; }
    public static int mixInt(int field, int hash, int factor) { return (hash + Integer.hashCode(field)) * factor; }
    public static int mixIntHash(int field, int hash, int factor) { return (hash + Integer.hashCode(field)) * factor; }
    public static int hashInt(int field, int hash, int factor) { return (hash + Integer.hashCode(field)) * factor; }
    public static int hashField(int field, int hash, int factor) { return (hash + Integer.hashCode(field)) * factor; }
    public static int mixFloat(float field, int hash, int factor) { return (hash + Float.hashCode(field)) * factor; }
    public static int combineFloat(float field, int hash, int factor) { return (hash + Float.hashCode(field)) * factor; }
    public static int accumulate(float field, int hash, int factor) { return (hash + Float.hashCode(field)) * factor; }
    public static int a(float field, int hash, int factor) { return (hash + Float.hashCode(field)) * factor; }

    // Closing steps of a toString: appends the last field and the suffix.
    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String joinFields(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder builderWithInts(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String appendAndBuild(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String appendAndBuild(long last, String suffix, StringBuilder builder) {
        return builder.append(last).append(suffix).toString();
    }

    public static String appendLongSuffix(long last, String suffix, StringBuilder builder) {
        return builder.append(last).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String finishString(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String p(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String appendValueAndSuffix(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String appendTail(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String appendClose(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String appendLast(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    /** Fails when a platform call that must not give null (getApplicationContext()) gave null. */
    public static void checkApplicationContext(Context context, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, expression);
    }

    // The signed-in account session, or null when none is stored or it can't be read.
    public static AccountSession currentSession(Context context) {
        return new AccountSessionStore(context).getSession();
    }

    public static AccountSession loadSession(Context context) {
        return currentSession(context);
    }

    public static AccountSession readSession(Context context) {
        return currentSession(context);
    }

    public static AccountSession findSession(Context context) {
        return currentSession(context);
    }

    public static AccountSession loadAccount(Context context) {
        return currentSession(context);
    }

    public static AccountSession findAccount(Context context) {
        return currentSession(context);
    }
}
