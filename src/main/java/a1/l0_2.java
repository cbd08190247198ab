package a1;

import app.call.CallObservationPayload;
import app.chat2.AccountSession;
import app.mapping.ObservationMapper;
import calls.CallHistoryEntry;

/** Opens the stored call observations of one account (see ObservationMapper.toPayload). */
public final class l0_2 {
    public final AccountSession account;

    public l0_2(AccountSession account) {
        this.account = account;
    }

    public final CallObservationPayload p(CallHistoryEntry entry) {
        return ObservationMapper.toPayload(entry.observation, account);
    }
}
