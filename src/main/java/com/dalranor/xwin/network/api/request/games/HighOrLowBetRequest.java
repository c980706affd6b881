/*
 * Builds the request body for a high-or-low bet. The user id goes to the base request, and the
 * stake and the chosen side are wrapped in Enc types under the keys "bet" and "select".
 */
package com.dalranor.xwin.network.api.request.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseUserIdRequest;
import com.dalranor.xwin.network.encryption.mapping.EncInteger;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class HighOrLowBetRequest extends BaseUserIdRequest {

    @JsonProperty(value = "bet")
    public final EncInteger bet;

    @JsonProperty(value = "select")
    public final EncString select;

    public HighOrLowBetRequest(String userId, int bet, boolean isHigh) {
        super(userId);
        this.bet = new EncInteger(bet);
        // True sends "high" and false sends "low"; no other value can reach the server.
        this.select = new EncString(isHigh ? "high" : "low");
    }
}
