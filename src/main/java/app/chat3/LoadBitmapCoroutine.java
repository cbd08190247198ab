/*
 * Loads the content at uri off the calling coroutine and returns the outcome wrapped in m9.m_2.
 * stateIndex picks the loader: 0 uses UiScreensKt.readAttachment, 1 uses ImageDecoder.loadImage,
 * and 2 and 3 pass the loaded bytes to ImageDecoder.decodeSampled. Every loader receives the
 * application context, and any Throwable is caught and turned into c8.b_2.q(th). e runs r on a
 * fresh copy made by o and returns what r returns.
 */
package app.chat3;

import android.content.Context;
import android.net.Uri;

public final class LoadBitmapCoroutine extends s9.i_2 implements aa.e_2 {
    /**
     * Set from type. o keeps 0, 1 and 2 and maps any other value to 3, which r handles the same as
     * 2.
     */
    public final int stateIndex;
    public final Context context;
    public final Uri uri;
    /**
     * Not set by the constructor. o stores its first argument here on each new copy, and r reads
     * it back as a CoroutineScope.
     */
    public Object scope;

    public LoadBitmapCoroutine(Context context, Uri uri, q9.c_2 continuation, int type) {
        super(2, continuation);
        this.stateIndex = type;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        la.y_2 coroutineScope = (la.y_2) obj;
        q9.c_2 continuation = (q9.c_2) obj2;
        switch (this.stateIndex) {
            case 0:
                // e returns what r returns on a fresh copy made by o and run once with Unit, so
                // the caller receives the m9.m_2 built by r.
                return ((LoadBitmapCoroutine) o(coroutineScope, continuation)).r(kotlin.Unit.INSTANCE);
            case 1:
                return ((LoadBitmapCoroutine) o(coroutineScope, continuation)).r(kotlin.Unit.INSTANCE);
            case 2:
                return ((LoadBitmapCoroutine) o(coroutineScope, continuation)).r(kotlin.Unit.INSTANCE);
            default:
                return ((LoadBitmapCoroutine) o(coroutineScope, continuation)).r(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final q9.c_2 o(Object obj, q9.c_2 continuation) {
        switch (this.stateIndex) {
            case 0:
                LoadBitmapCoroutine loadBitmapCoroutine = new LoadBitmapCoroutine(this.context, this.uri, continuation, 0);
                loadBitmapCoroutine.scope = obj;
                return loadBitmapCoroutine;
            case 1:
                LoadBitmapCoroutine loadBitmapCoroutine2 = new LoadBitmapCoroutine(this.context, this.uri, continuation, 1);
                loadBitmapCoroutine2.scope = obj;
                return loadBitmapCoroutine2;
            case 2:
                LoadBitmapCoroutine loadBitmapCoroutine3 = new LoadBitmapCoroutine(this.context, this.uri, continuation, 2);
                loadBitmapCoroutine3.scope = obj;
                return loadBitmapCoroutine3;
            default:
                LoadBitmapCoroutine loadBitmapCoroutine4 = new LoadBitmapCoroutine(this.context, this.uri, continuation, 3);
                loadBitmapCoroutine4.scope = obj;
                return loadBitmapCoroutine4;
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.stateIndex) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                c8.b_2.M(obj);
                Uri uri = this.uri;
                Context context = this.context;
                Object result;
                // Only the application context of the stored context reaches the loader.
                // getApplicationContext is called inside the try, so a failure there is also
                // caught.
                try {
                    Context appContext = context.getApplicationContext();
                    ba.k_2.e(appContext, "getApplicationContext(...)");
                    result = UiScreensKt.readAttachment(appContext, uri);
                } catch (Throwable th) {
                    result = c8.b_2.q(th);
                }
                return new m9.m_2(result);
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
                c8.b_2.M(obj);
                Uri uri2 = this.uri;
                Context context2 = this.context;
                Object result2;
                try {
                    Context appContext2 = context2.getApplicationContext();
                    ba.k_2.e(appContext2, "getApplicationContext(...)");
                    // Case 1 returns the loadImage result itself, while cases 2 and 3 use only its
                    // bytes field.
                    result2 = ImageDecoder.loadImage(appContext2, uri2);
                } catch (Throwable th2) {
                    result2 = c8.b_2.q(th2);
                }
                return new m9.m_2(result2);
            case 2:
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.scope;
                c8.b_2.M(obj);
                Uri uri3 = this.uri;
                Context context3 = this.context;
                Object result3;
                try {
                    Context appContext3 = context3.getApplicationContext();
                    ba.k_2.e(appContext3, "getApplicationContext(...)");
                    ba.k_2.f(uri3, "uri");
                    // loadImage runs first, and its bytes go to decodeSampled with 2048 as the
                    // first argument. A null decode result becomes an IllegalStateException with a
                    // fixed message, which the catch below converts like any other failure.
                    result3 = ImageDecoder.decodeSampled(2048, ImageDecoder.loadImage(appContext3, uri3).bytes);
                    if (result3 == null) {
                        throw new IllegalStateException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435");
                    }
                } catch (Throwable th3) {
                    result3 = c8.b_2.q(th3);
                }
                return new m9.m_2(result3);
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope) this.scope;
                c8.b_2.M(obj);
                Uri uri4 = this.uri;
                Context context4 = this.context;
                Object result4;
                try {
                    Context appContext4 = context4.getApplicationContext();
                    ba.k_2.e(appContext4, "getApplicationContext(...)");
                    ba.k_2.f(uri4, "uri");
                    // Same steps as case 2.
                    result4 = ImageDecoder.decodeSampled(2048, ImageDecoder.loadImage(appContext4, uri4).bytes);
                    if (result4 == null) {
                        throw new IllegalStateException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435");
                    }
                } catch (Throwable th4) {
                    result4 = c8.b_2.q(th4);
                }
                return new m9.m_2(result4);
        }
    }
}
