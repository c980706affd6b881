/*
 * Carries the outcome of a high-or-low bet: a win flag, the salt of the finished round and the
 * hash for the next round, all wrapped in EncString and unwrapped by the getters.
 */
package com.dalranor.xwin.network.api.response.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class HighOrLowBetResponse extends BaseResponse {

    @JsonProperty(value = "win")
    private EncString win;

    @JsonProperty(value = "salt")
    private EncString salt;

    @JsonProperty(value = "next_hash")
    private EncString nextHash;

    /**
     * This is an exact, case-sensitive match against "win", so any other text, such as "lose",
     * counts as a loss.
     */
    public boolean isWinner() {
        return win.value().equals("win");
    }

    public void setWin(EncString win) {
        this.win = win;
    }

    public String getSalt() {
        return salt.value();
    }

    public void setSalt(EncString salt) {
        this.salt = salt;
    }

    public String getNextHash() {
        return nextHash.value();
    }

    public void setNextHash(EncString nextHash) {
        this.nextHash = nextHash;
    }
}
