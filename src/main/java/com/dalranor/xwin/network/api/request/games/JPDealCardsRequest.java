/*
 * Carries a deal-cards call for the JP game: the user id through the base request, plus a bet and
 * a credit index, each wrapped in EncInteger and written under "bet" and "creditIndex".
 */
package com.dalranor.xwin.network.api.request.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseUserIdRequest;
import com.dalranor.xwin.network.encryption.mapping.EncInteger;

public class JPDealCardsRequest extends BaseUserIdRequest {

    @JsonProperty(value = "bet")
    public final EncInteger bet;

    @JsonProperty(value = "creditIndex")
    public final EncInteger creditIndex;

    public JPDealCardsRequest(String userId, int bet, int creditIndex) {
        super(userId);
        this.bet = new EncInteger(bet);
        this.creditIndex = new EncInteger(creditIndex);
    }
}
