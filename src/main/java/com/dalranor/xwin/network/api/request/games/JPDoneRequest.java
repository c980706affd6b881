/*
 * Reports the end of a JP round with the user id, the winnings as a float, a combination number
 * and a hash string, each wrapped in its Enc type for JSON serialization.
 */
package com.dalranor.xwin.network.api.request.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseUserIdRequest;
import com.dalranor.xwin.network.encryption.mapping.EncFloat;
import com.dalranor.xwin.network.encryption.mapping.EncInteger;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class JPDoneRequest extends BaseUserIdRequest {

    /**
     * The Java name is winnings, but Jackson writes it under the key "win".
     */
    @JsonProperty(value = "win")
    public final EncFloat winnings;

    @JsonProperty(value = "combination")
    public final EncInteger combination;

    @JsonProperty(value = "hash")
    public final EncString hash;


    public JPDoneRequest(String userId, float winnings, int combination, String hash) {
        super(userId);
        this.winnings = new EncFloat(winnings);
        this.combination = new EncInteger(combination);
        this.hash = new EncString(hash);
    }
}
