/*
 * Builds one of three results for an AudioCallForegroundService, chosen by kind. Kind 0 launches
 * CallForegroundWork in the service's scope and returns Unit. Kind 1 returns a new
 * CallRingtonePlayer. Any other kind returns a new CallEffects that shares the service's scope.
 * Both objects are built on the application context, not on the service itself.
 */
package app.call;

import android.content.Context;

import com.rennolia.app.call.AudioCallForegroundService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceTaskFactory implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final AudioCallForegroundService service;

    public ServiceTaskFactory(AudioCallForegroundService audioCallForegroundService, int i) {
        this.kind = i;
        this.service = audioCallForegroundService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AudioCallForegroundService audioCallForegroundService = this.service;
                la.c0_2.v(audioCallForegroundService.scope, null, null, new CallForegroundWork(audioCallForegroundService, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                AudioCallForegroundService audioCallForegroundService2 = this.service;
                AudioCallForegroundService instance2 = AudioCallForegroundService.instance;
                Context applicationContext = audioCallForegroundService2.getApplicationContext();
                // Throws if getApplicationContext returns null, before any player is created.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return new CallRingtonePlayer(applicationContext);
            default:
                AudioCallForegroundService audioCallForegroundService3 = this.service;
                AudioCallForegroundService instance3 = AudioCallForegroundService.instance;
                Context applicationContext2 = audioCallForegroundService3.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                // CallEffects jobs run in the service scope, so ending that scope also ends its
                // ring and torch jobs.
                return new CallEffects(applicationContext2, audioCallForegroundService3.scope);
        }
    }
}
