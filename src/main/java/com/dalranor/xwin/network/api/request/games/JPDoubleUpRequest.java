/*
 * Requests a double-up in the JP game, sending the user id, a type string and an amount as the
 * stake.
 */
package com.dalranor.xwin.network.api.request.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseUserIdRequest;
import com.dalranor.xwin.network.encryption.mapping.EncFloat;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class JPDoubleUpRequest extends BaseUserIdRequest {

    @JsonProperty(value = "bet")
    public final EncFloat bet;

    @JsonProperty(value = "type")
    public final EncString type;

    public JPDoubleUpRequest(String userId, float previousWinnings, String type) {
        super(userId);
        // The previous winnings become the stake: they are sent under the key "bet", not as a
        // separate winnings field.
        this.bet = new EncFloat(previousWinnings);
        this.type = new EncString(type);
    }
}
