/*
 * Asks for one slot machine spin: the base request holds the user id, and the integer bet is
 * wrapped in EncInteger and sent under "bet".
 */
package com.dalranor.xwin.network.api.request.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseUserIdRequest;
import com.dalranor.xwin.network.encryption.mapping.EncInteger;

public class SpinSlotMachineRequest extends BaseUserIdRequest {

    @JsonProperty(value = "bet")
    public final EncInteger bet;

    public SpinSlotMachineRequest(String userId, int bet) {
        super(userId);
        this.bet = new EncInteger(bet);
    }
}
