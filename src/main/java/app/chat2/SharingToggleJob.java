/*
 * Coroutine body used in two unrelated modes, chosen by the state field that the building
 * constructor sets. Mode 0 sends a PUT for one account's location privacy and builds a
 * LocationPrivacyContact from the reply. It then re-reads the full contact list to decide whether
 * sharing is on for any contact, pushes that flag into ChatRepository, and hands the outcome to a
 * ComposeEffectHandler as a Result. Mode 1 clears a pending MutableState, abandons audio focus,
 * then either runs a stored follow-up action or shows a short toast. The generic fields hold
 * different types per mode, so every cast must match the constructor used.
 */
package app.chat2;

import android.content.Context;
import android.widget.Toast;

import app.call.ui.ComposeEffectHandler;
import app.chat3.AudioFocusHelper;
import app.chat3.ChatComponents;
import app.chat3.FamilyPalette;
import ba.Intrinsics;
import ba.w_2;
import aa.Function0;
import aa.Function2;
import app.util.ResultKt;
import la.CoroutineScope;
import m9.Result;
import kotlin.Unit;
import q9.Continuation;
import s9.SuspendLambda;
import w0.MutableState;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SharingToggleJob extends SuspendLambda implements Function2 {
    /**
     * Set to 0 by the repository constructor and to 1 by the audio constructor; create and
     * invokeSuspend both branch on it.
     */
    public final int state;
    public final Object target;
    public final Object context;
    public final Object input;
    public final boolean enabled;
    /**
     * Holds a CoroutineScope in mode 0, set by create, and an AudioFocusHelper in mode 1, set by
     * the constructor.
     */
    public Object scope;

    public SharingToggleJob(ComposeEffectHandler target, ChatRepository context, String input, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.target = target;
        this.context = context;
        this.input = input;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object to, Object from) {
        switch (this.state) {
            case 0:
                SharingToggleJob job = (SharingToggleJob) create((CoroutineScope) to, (Continuation) from);
                kotlin.Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            default:
                SharingToggleJob job2 = (SharingToggleJob) create((CoroutineScope) to, (Continuation) from);
                kotlin.Unit unit2 = Unit.INSTANCE;
                job2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override 
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.state) {
            case 0:
                // The scope is attached only in this mode; the other constructor fills scope with
                // the focus helper instead.
                SharingToggleJob job = new SharingToggleJob((ComposeEffectHandler)this.target, (ChatRepository)this.context, (String)this.input, this.enabled, continuation);
                job.scope = scope;
                return job;
            default:
                AudioFocusHelper audioFocusHelper = (AudioFocusHelper)this.scope;
                w_2 startNextAutomaticRef = (w_2)this.target;
                Context context = (Context)this.context;
                MutableState mutableState = (MutableState)this.input;
                return new SharingToggleJob(audioFocusHelper, this.enabled, startNextAutomaticRef, context, mutableState, continuation);
        }
    }

    @Override 
    public final Object invokeSuspend(Object value) {
        boolean anyAllowed;
        switch (this.state) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                ResultKt.throwOnFailure(value);
                ComposeEffectHandler action = (ComposeEffectHandler)this.target;
                ChatRepository chatRepository = (ChatRepository)this.context;
                String accountId = (String)this.input;
                boolean allowed = this.enabled;
                Object result;
                try {
                    // The PUT body is {"allowed": flag}. owner_id, owner_label and allowed are
                    // required in the reply, and a missing key throws into the catch.
                    JSONObject setLocationSharingResponse = ChatRepository.requestJson(chatRepository, "/v1/privacy/location/" + accountId, "PUT", new JSONObject().put("allowed", allowed), null, null, 248);
                    String ownerId = setLocationSharingResponse.getString("owner_id");
                    Intrinsics.checkNotNullExpressionValue(ownerId, "getString(...)");
                    String ownerLabel = setLocationSharingResponse.getString("owner_label");
                    Intrinsics.checkNotNullExpressionValue(ownerLabel, "getString(...)");
                    LocationPrivacyContact locationPrivacyContact = new LocationPrivacyContact(ownerId, ownerLabel, setLocationSharingResponse.getBoolean("allowed"));
                    // The contact becomes the result before the follow-up calls run. If the list
                    // read or applyLocationSharing then throws, the catch replaces it with a
                    // failure even though the PUT already succeeded.
                    result = locationPrivacyContact;
                    JSONObject locationPrivacyResponse = ChatRepository.requestJson(chatRepository, "/v1/privacy/location", null, null, null, null, 254);
                    JSONArray jsonArray = locationPrivacyResponse.getJSONArray("contacts");
                    int length = jsonArray.length();
                    int i = 0;
                    // anyAllowed is reset on each pass and set only by the first contact whose
                    // allowed is true; a missing flag counts as false. For example,
                    // [{allowed:false},{allowed:true}] gives true, and an empty array gives false.
                    while (true) {
                        anyAllowed = false;
                        if (i >= length) {
                            break;
                        }
                        if (jsonArray.getJSONObject(i).optBoolean("allowed", false)) {
                            anyAllowed = true;
                            break;
                        }
                        i++;
                    }
                    JSONObject applicationSharingState = new JSONObject().put("location_sharing_enabled", anyAllowed);
                    Intrinsics.checkNotNullExpressionValue(applicationSharingState, "put(...)");
                    chatRepository.applyLocationSharing(applicationSharingState);
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                action.invoke(new Result(result));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(value);
                MutableState pendingSocialTarget = (MutableState)this.input;
                FamilyPalette nuancedColors = ChatComponents.lightColors;
                // The pending state is cleared and focus is released before either branch, so both
                // happen even when the follow-up action throws.
                pendingSocialTarget.setValue(null);
                ((AudioFocusHelper)this.scope).abandonFocus();
                if (this.enabled) {
                    // The d field must hold a Function0; a null there raises the
                    // uninitialized-property exception for startNextAutomatic.
                    Object nextAutomatic = ((w_2)this.target).d;
                    if(nextAutomatic == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startNextAutomatic");
                        throw null;
                    }
                    Function0 action2 = (Function0) nextAutomatic;
                    action2.invoke();
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((Context)this.context, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0441\u0442\u0438 PTT", 0).show();
                }
                return Unit.INSTANCE;
        }
    }


/**
 * Builds a mode-1 instance; unlike mode 0, scope is filled here and not in create.
 */
public SharingToggleJob(AudioFocusHelper audioFocusHelper, boolean enabled, w_2 startNextAutomaticRef, Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.scope = audioFocusHelper;
        this.enabled = enabled;
        this.target = startNextAutomaticRef;
        this.context = context;
        this.input = mutableState;
    }

}
