/*
 * A four-argument function with two behaviours, chosen by a kind that each constructor fixes. Kind
 * 0 draws one page of a horizontal photo pager: it decodes the photo's bytes, picks the shared
 * transform for the current page or a fresh one for other pages, and shows a zoomable image. Kind
 * 1 turns a zoom-and-pan gesture into a new FullscreenImageTransform, limits the pan to the fitted
 * image and passes the result to the stored callback. The fields first, second and third hold
 * different types per kind and are cast back inside each branch.
 */
package app.chat3;

import aa.Function1;
import aa.Function4;
import android.graphics.Bitmap;
import app.call.ui.PageTransformCallback;
import ba.Intrinsics;
import java.util.List;
import kotlin.Unit;

public final class PagerContent implements Function4 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final w0.w0_2 state;
    public final Object third;

    /**
     * For kind 1, first is the callback that receives transforms and second the painter whose
     * bitmap gives the image size. state holds the packed view size, and third holds the current
     * transform.
     */
    public PagerContent(Function1 first, t1.f_2 second, w0.w0_2 state, w0.w0_2 third) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
    }

    @Override
    public final Object k(Object scope, Object pageObj, Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                {
                    ga.e_2 pagerInfo = (ga.g_2) this.first;
                    List photos = (List) this.second;
                    z.b_2 pagerState = (z.b_2) this.third;
                    z.t_2 pagerScope = (z.t_2) scope;
                    int pageIndex = (Integer) pageObj;
                    w0.e0_2 composer = (w0.e0_2) composerObj;
                    int flags = (Integer) flagsObj;
                    Intrinsics.f(pagerScope, "$this$HorizontalPager");
                    int lower = pagerInfo.d;
                    // Pages outside pagerInfo.d..pagerInfo.e inclusive draw nothing and return
                    // Unit at once.
                    if (pageIndex <= pagerInfo.e && lower <= pageIndex) {
                        Bitmap bitmap = ChatComposablesKt.loadBitmap(((PhotoGalleryItem) photos.get(pageIndex)).bytes, composer);
                        if (bitmap != null) {
                            composer.b0(240710887);
                            t1.f_2 painter = new t1.f_2(bitmap);
                            String description = c.l_2.l(pageIndex + 1, photos.size(),
                                    "\u041f\u043e\u043b\u043d\u043e\u044d\u043a\u0440\u0430\u043d\u043d\u043e\u0435 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 ",
                                    " \u0438\u0437 ");
                            int currentPage = ((w0.c1_2) pagerState.d.c).g();
                            w0.w0_2 transformState = this.state;
                            // Only the page equal to the pager's current page reads the shared
                            // transform; the other pages get a new default
                            // FullscreenImageTransform.
                            FullscreenImageTransform transform = pageIndex == currentPage
                                    ? (FullscreenImageTransform) transformState.getValue()
                                    : new FullscreenImageTransform();
                            // Example: flags & 0x70 of 0 gives 0x30 after the xor, which is above
                            // 32, so composer.d(pageIndex) decides. Bits 0x30 equal to 0x20 make
                            // it true outright, and 0x10 makes it false. composer.f(pagerState) is
                            // always evaluated.
                            boolean z1 = ((flags & 0x70 ^ 0x30) > 32 && composer.d(pageIndex) || (flags & 0x30) == 32)
                                    | composer.f(pagerState);
                            Object lambda = composer.P();
                            if (z1 || lambda == w0.j_2.a) {
                                lambda = new PageTransformCallback(pageIndex, pagerState, transformState);
                                composer.l0(lambda);
                            }
                            UiScreensKt.showZoomableImage(painter, description, transform, (Function1) lambda,
                                    v.f1_2.c, composer, 24576);
                            composer.p(false);
                        } else {
                            composer.b0(241514283);
                            composer.p(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 callback = (Function1) this.first;
                    Bitmap bitmap = ((t1.f_2) this.second).a;
                    // scope is the delta point, pageObj the zoom factor and composerObj the
                    // offset; the fourth Float is only cast.
                    w0.k2_2 scaleState = (w0.w0_2) this.third;
                    s1.b_2 delta = (s1.b_2) scope;
                    float floatValue = (Float) pageObj;
                    s1.b_2 offset = (s1.b_2) composerObj;
                    ((Float) flagsObj).getClass();
                    w0.k2_2 sizeState = this.state;
                    // The view size packs an integer width in the high 32 bits and an integer
                    // height in the low 32 bits. If either is 0 or less, the callback is not
                    // called at all.
                    if ((int) (((j3.l_2) sizeState.getValue()).a >> 32) > 0
                            && (int) (((j3.l_2) sizeState.getValue()).a & 0xffffffffL) > 0) {
                        FullscreenImageTransform transform = (FullscreenImageTransform) scaleState.getValue();
                        // Points pack two floats as raw bits, x high and y low; for example,
                        // 0x3F800000_40000000 decodes to x 1.0 and y 2.0.
                        float offsetX = Float.intBitsToFloat((int) (offset.a >> 32));
                        float offsetY = Float.intBitsToFloat((int) (offset.a & 0xffffffffL));
                        float deltaX = Float.intBitsToFloat((int) (delta.a >> 32));
                        float deltaY = Float.intBitsToFloat((int) (delta.a & 0xffffffffL));
                        float viewWidth = (int) (((j3.l_2) sizeState.getValue()).a >> 32);
                        float viewHeight = (int) (0xffffffffL & ((j3.l_2) sizeState.getValue()).a);
                        float imageWidth = bitmap.getWidth();
                        float imageHeight = bitmap.getHeight();
                        // From here on the callback always runs; if the view or the image has a
                        // non-positive size, it receives the current transform unchanged.
                        Intrinsics.f(transform, "current");
                        // Zoom is kept within 1x..5x and the pan within the bounds of the scaled, fitted image.
                        if (!(viewWidth <= 0.0F) && !(viewHeight <= 0.0F) && !(imageWidth <= 0.0F) && !(imageHeight <= 0.0F)) {
                            float scale = cb.l_2.j(transform.scale, 1.0F, 5.0F);
                            float newScale = cb.l_2.j(floatValue * scale, 1.0F, 5.0F);
                            // ratio is the step from the old scale to the new one; for example,
                            // scale 2 and zoom 1.5 give newScale 3 and ratio 1.5.
                            float ratio = newScale / scale;
                            float panX = transform.offsetX * ratio;
                            float inv = 1.0F - ratio;
                            // The old pan is scaled by ratio, and the term (delta - offset - half
                            // view) * (1 - ratio) holds that point in place while zooming. The
                            // offset then moves the image by 1.35 times its own size.
                            float newX = (deltaX - offsetX - viewWidth / 2.0F) * inv + panX + offsetX * 1.35F;
                            float newY = (deltaY - offsetY - viewHeight / 2.0F) * inv + transform.offsetY * ratio
                                    + offsetY * 1.35F;
                            float imageAspect = imageWidth / imageHeight;
                            float fitHeight;
                            float fitWidth;
                            // The image is fitted inside the view; for example, a 2000x1000 image
                            // in a 1000x2000 view has aspect 2, which is at least 0.5, so fitWidth
                            // is 1000 and fitHeight 500.
                            if (imageAspect >= viewWidth / viewHeight) {
                                fitHeight = viewWidth / imageAspect;
                                fitWidth = viewWidth;
                            } else {
                                fitWidth = imageAspect * viewHeight;
                                fitHeight = viewHeight;
                            }
                            // Continuing that example at newScale 3, maxX is (3000 - 1000) / 2 =
                            // 1000 and maxY is max(0, (1500 - 2000) / 2) = 0, so the vertical pan
                            // is pinned to 0.
                            float maxX = Math.max(0.0F, (fitWidth * newScale - viewWidth) / 2.0F);
                            float maxY = Math.max(0.0F, (fitHeight * newScale - viewHeight) / 2.0F);
                            transform = new FullscreenImageTransform(newScale, cb.l_2.j(newX, -maxX, maxX),
                                    cb.l_2.j(newY, -maxY, maxY));
                        }
                        callback.f(transform);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public PagerContent(ga.g_2 first, List second, z.b_2 third, w0.w0_2 state) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
    }
}
