/*
 * Carries the result of a JP card deal: the round's hash and salt, the next round's hash, a rate,
 * an amount and a win flag. Every field stays in its Enc wrapper until its getter unwraps it. A
 * getter called for a field the JSON lacked throws a NullPointerException. Unlike the string flags
 * in the other game responses, the win flag here is numeric.
 */
package com.dalranor.xwin.network.api.response.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.encryption.mapping.EncFloat;
import com.dalranor.xwin.network.encryption.mapping.EncInteger;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class JPDealCardsResponse extends BaseResponse {

    @JsonProperty(value = "hash")
    private EncString hash;

    @JsonProperty(value = "next_hash")
    private EncString nextHash;

    @JsonProperty(value = "rate")
    private EncInteger rate;

    /**
     * The JSON key is "max" while the Java name is winnings; renaming either side breaks the
     * mapping.
     */
    @JsonProperty(value = "max")
    private EncFloat winnings;

    @JsonProperty(value = "salt")
    private EncString salt;

    @JsonProperty(value = "win")
    private EncInteger win;

    public int getRate() {
        return rate.value();
    }

    public void setRate(EncInteger rate) {
        this.rate = rate;
    }

    public float getWinnings() {
        return winnings.value();
    }

    public void setWinnings(EncFloat winnings) {
        this.winnings = winnings;
    }

    /**
     * Only the value 1 means a win; 0 or any other number counts as a loss.
     */
    public boolean isWinner() {
        return win.value() == 1;
    }

    public void setWin(EncInteger win) {
        this.win = win;
    }

    public String getSalt() {
        return salt.value();
    }

    public void setSalt(EncString salt) {
        this.salt = salt;
    }

    public String getHash() {
        return hash.value();
    }

    public void setHash(EncString hash) {
        this.hash = hash;
    }

    public String getNextHash() {
        return nextHash.value();
    }

    public void setNextHash(EncString nextHash) {
        this.nextHash = nextHash;
    }
}
