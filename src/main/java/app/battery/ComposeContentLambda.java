/*
 * Implements one Function3 whose invoke runs one of several unrelated bodies. The integer
 * selector, fixed at construction, picks the body, and the single captured target is cast to
 * whatever type that body needs. Some bodies draw labels or content through a composer passed as
 * the second argument. Others wrap a JSON request, handle a selection change and return a boolean,
 * build a layout result, or release a lock. Each branch casts without checking, so a target whose
 * type does not match its selector throws ClassCastException. Any throwable raised inside is
 * rethrown unchanged.
 */
package app.battery;

import app.chat2.ApiError;
import app.chat2.ApiException;
import app.chat2.CallEntry;
import app.chat2.ChatRepository;
import app.chat2.ContactCardBackground;
import app.chat2.ContactProfilePhoto;
import app.chat2.ContactRequestAction;
import app.chat2.EventBus;
import app.chat2.ItemHolder;
import app.chat3.BrandLaunchScreen;
import app.chat3.ErrorHandler;
import app.chat3.TaskDispatcher;
import app.chat3.UiScreensKt;

import app.lambdas.a0_2;

import com.rennolia.app.MainActivity;

import app.call.ui.b1_2;
import app.call.ui.e1_2;
import app.call.ui.l2_2;
import app.call.ui.s1_2;

import k2.m1_2;
import k2.y0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.strings.p1_2;

import n9.x_2;

import o0.s0_2;
import o0.v0_2;

import org.json.JSONObject;

import r.t1_2;

import t0.e5_2;
import t0.l4_2;
import t0.n4_2;

import w0.e0_2;
import w0.w0_2;

// Three-argument lambdas; the selector passed to the constructor picks the body.
public final class ComposeContentLambda implements Function3 {
    /**
     * Values 0 to 12 have their own case in invoke; any other value falls to the default branch.
     */
    public final int selector;
    /**
     * Cast by each branch to its own type, so the caller must pair it with the right selector.
     */
    public final Object target;

    public ComposeContentLambda(int i, Object obj) {
        this.selector = i;
        this.target = obj;
    }

    /**
     * Presets selector 12 so invoke takes the lock branch; owner is not stored.
     */
    public ComposeContentLambda(ta.c_2 lock, ta.b_2 owner) {
        this.selector = 12;
        this.target = lock;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        try {
            Unit unit = Unit.INSTANCE;
            // Sentinel compared with values read from composer.P() to tell a slot that has nothing
            // stored yet.
            w0.c_2 empty = w0.j_2.a;
            switch (this.selector) {
                case 0: {
                    MainActivity mainActivity = (MainActivity) this.target;
                    e0_2 composer = (e0_2) p2;
                    // windowFocused is read again on every run and passed as the last argument to
                    // ShowLaunchScreen.
                    boolean visible = (Boolean) mainActivity.windowFocused.getValue();
                    boolean changed = composer.h(mainActivity);
                    Object rememberedValue = composer.P();
                    // The post action is rebuilt and stored with l0 only when h reports the
                    // activity changed or the slot still holds the sentinel, so repeated runs
                    // reuse one instance.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MainActivityPostAction(mainActivity, 1);
                        composer.l0(rememberedValue);
                    }
                    BrandLaunchScreen.ShowLaunchScreen(0, (aa.a_2) rememberedValue, null, composer, visible);
                    return unit;
                }
                case 1: {
                    ChatRepository repository = (ChatRepository) this.target;
                    String path = (String) p1;
                    String method = (String) p2;
                    JSONObject jsonObject = (JSONObject) p3;
                    EventBus eventBus = repository.api;
                    // touch runs before the request and again after a successful one; when
                    // ApiError is thrown the second call is skipped.
                    eventBus.touch();
                    JSONObject result;
                    try {
                        // Keeps the catch clause below legal for the compiler.
                        if (false) {
                            throw (ApiException) null;
                        }
                        // The accepted range spans exactly the single value 200; the final 24 is
                        // passed as is.
                        result = ChatRepository.requestJson(repository, path, method, jsonObject, null,
                                new kotlin.ranges.IntRange(200, 200), 24);
                    } catch (ApiException exception) {
                        // Converts the ApiException to ApiError, carrying over its statusCode and
                        // errorCode.
                        throw new ApiError(exception.statusCode, exception.errorCode);
                    }
                    eventBus.touch();
                    return result;
                }
                case 2: {
                    ErrorHandler errorHandler = (ErrorHandler) this.target;
                    errorHandler.handle((Throwable) p1);
                    return unit;
                }
                case 3: {
                    m0.f_2 field = (m0.f_2) this.target;
                    int start = (Integer) p1;
                    int end = (Integer) p2;
                    boolean transformed = (Boolean) p3;
                    // When transformed is false, each offset is first passed through field.y.p;
                    // when it is true, both are used as given.
                    if (!transformed) {
                        start = field.y.p(start);
                    }
                    if (!transformed) {
                        end = field.y.p(end);
                    }
                    // Stays true only when the selection moves to a new in-range pair. It turns
                    // false when field.w is false, when the pair equals the current selection, or
                    // when an offset is out of range.
                    boolean handled = true;
                    if (field.w) {
                        long selection = field.u.b;
                        // The current selection packs start into the high 32 bits and end into the
                        // low 32. For example, 0x0000000300000005 unpacks to start 3 and end 5, so
                        // a request for 3 and 5 returns false.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            // Both offsets must lie between 0 and the text length inclusive; with
                            // text of length 4, the pair 2 and 5 fails and resets the state
                            // instead.
                            if (Math.min(start, end) >= 0 && Math.max(start, end) <= field.u.a.e.length()) {
                                // A non-empty untransformed range calls field.z.h(true); a
                                // collapsed or transformed one resets the state with t(false) and
                                // None.
                                if (!transformed && start != end) {
                                    field.z.h(true);
                                } else {
                                    s0_2 state = field.z;
                                    state.t(false);
                                    state.q(b1_2.None);
                                }
                                // Builds the replacement from the current field.u.a and a value
                                // made from start and end, then hands it to field.v.v.f.
                                field.v.v.f(new a0_2(field.u.a, x2.e0_2.b(start, end), null));
                            } else {
                                s0_2 state = field.z;
                                state.t(false);
                                state.q(b1_2.None);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                case 4: {
                    ContactRequestAction contactRequestAction = (ContactRequestAction) this.target;
                    e0_2 composer = (e0_2) p2;
                    int changed = (Integer) p3;
                    // S gets bit 0 of changed and a flag that is false only when bit 4 is set and
                    // bit 0 is clear. So changed 16 gives false, while 17 and 0 give true; when S
                    // returns false, the branch only calls V.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String label;
                        // Each action maps to a fixed label; an unlisted constant throws
                        // NoWhenBranchMatchedException.
                        switch (contactRequestAction) {
                            case REQUEST:
                                label = "Предложить связь";
                                break;
                            case ACCEPT:
                                label = "Принять запрос";
                                break;
                            case REJECT:
                                label = "Отклонить запрос";
                                break;
                            case REMOVE:
                                label = "Удалить контакт";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        e5_2.b(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
                case 5: {
                    ContactCardBackground contactCardBackground = (ContactCardBackground) this.target;
                    e0_2 composer = (e0_2) p2;
                    int changed = (Integer) p3;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // A null background selects the first label; any non-null value shows the
                        // second one.
                        e5_2.b(contactCardBackground == null ? "Выбрать изображение" : "Изменить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
                case 6: {
                    ItemHolder itemHolder = (ItemHolder) this.target;
                    e0_2 composer = (e0_2) p2;
                    int changed = (Integer) p3;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Casts itemHolder to CallEntry without checking, so any other ItemHolder
                        // throws ClassCastException.
                        UiScreensKt.showCallItem(((CallEntry) itemHolder).call, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
                case 7: {
                    g1.f_2 content = (g1.f_2) this.target;
                    e0_2 composer = (e0_2) p2;
                    int changed = (Integer) p3;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        content.e(composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
                case 8: {
                    ContactProfilePhoto contactProfilePhoto = (ContactProfilePhoto) this.target;
                    e0_2 composer = (e0_2) p2;
                    int changed = (Integer) p3;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // As with the background, null selects the first label and anything else
                        // the second.
                        e5_2.b(contactProfilePhoto == null ? "Выбрать фотографию" : "Изменить", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
                case 9: {
                    s0_2 textState = (s0_2) this.target;
                    m1.q_2 modifier = (m1.q_2) p1;
                    e0_2 composer = (e0_2) p2;
                    // The b0 call here and the p(false) call before the return bracket every P and
                    // l0 call in this branch.
                    composer.b0(1980580247);
                    j3.c_2 density = (j3.c_2) composer.j(p1_2.h);
                    Object rememberedValue = composer.P();
                    // Filled once with a state wrapping j3.l_2(0L) and then reused, since no
                    // change check applies to this slot.
                    if (rememberedValue == empty) {
                        rememberedValue = w0.p_2.z(new j3.l_2(0L));
                        composer.l0(rememberedValue);
                    }
                    w0_2 mutableState = (w0_2) rememberedValue;
                    boolean changed = composer.h(textState);
                    Object rememberedValue2 = composer.P();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new TaskDispatcher(5, textState, mutableState);
                        composer.l0(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    // Rebuilt when f reports a new density; both stored functions share
                    // mutableState.
                    boolean changed2 = composer.f(density);
                    Object rememberedValue3 = composer.P();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new v0_2(density, mutableState, 0);
                        composer.l0(rememberedValue3);
                    }
                    Function1 function1 = (Function1) rememberedValue3;
                    // Unlike the other branches, this one returns the modifier combined through
                    // m1.a_2.a with an l2_2 built from the two stored functions.
                    m1.q_2 result = m1.a_2.a(modifier, new l2_2(8, function0, function1));
                    composer.p(false);
                    return result;
                }
                case 10: {
                    s1_2 scrollBinder = (s1_2) this.target;
                    g2.w_2 change = (g2.w_2) p2;
                    // Only the c field of the change is forwarded, paired with the constant
                    // o0.r_2.d.
                    long position = change.c;
                    scrollBinder.e.a(position, o0.r_2.d);
                    return unit;
                }
                case 11: {
                    n4_2 scrollArea = (n4_2) this.target;
                    k2.b1_2 measureScope = (k2.b1_2) p1;
                    // p2 is cast to y0_2, and its e is called with the a field of p3 to get
                    // placeable.
                    m1_2 placeable = ((y0_2) p2).e(((j3.a_2) p3).a);
                    // With the condition true, offset is half a placeable dimension, using integer
                    // division: half of d when scrollArea.o is Vertical, else half of e, so a d of
                    // 201 gives 100. Otherwise, offset comes from measureScope.Q(NaN).
                    int offset = j3.f_2.b(Float.NaN, Float.NaN)
                            ? (scrollArea.o == t1_2.Vertical ? placeable.d / 2 : placeable.e / 2)
                            : measureScope.Q(Float.NaN);
                    int width = placeable.d;
                    int height = placeable.e;
                    Integer num = offset;
                    // Passes the placeable's full d and e, a value from x_2.Q built on one pair of
                    // l4_2.f and offset, and an e1_2 wrapping placeable.
                    return measureScope.b0(width, height, x_2.Q(new Pair(l4_2.f, num)), new e1_2(placeable, 5));
                }
                case 12: {
                    ta.c_2 lock = (ta.c_2) this.target;
                    // Sets the static k entry for this lock to null first, and only then calls
                    // a(null).
                    ta.c_2.k.set(lock, null);
                    lock.a(null);
                    return unit;
                }
                default: {
                    // Any selector outside 0 to 12 lands here, so target must be a ta.g_2.
                    ta.g_2 semaphore = (ta.g_2) this.target;
                    semaphore.c();
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Every throwable leaves invoke as the same object, so checked exceptions are not
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause. The return
     * type only lets callers write throw rethrow(th); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
