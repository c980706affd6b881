/*
 * Carries one slot spin result: the reels as a string, a win flag, the winnings, the salt of the
 * spent round and the hash for the next one. All five fields stay in EncString wrappers until a
 * getter unwraps them. A getter throws a NullPointerException if its key was absent from the JSON.
 */
package com.dalranor.xwin.network.api.response.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class SpinSlotMachineResponse extends BaseResponse {

    @JsonProperty(value = "reels")
    private EncString reels;

    @JsonProperty(value = "win")
    private EncString win;

    @JsonProperty(value = "winnings")
    private EncString winnings;

    @JsonProperty(value = "salt")
    private EncString salt;

    @JsonProperty(value = "next_hash")
    private EncString nextHash;

    public String getReels() {
        return reels.value();
    }


    public void setReels(EncString reels) {
        this.reels = reels;
    }

    /**
     * The comparison with "win" is case-sensitive, and any other text counts as a loss.
     */
    public boolean isWinner() {
        return win.value().equals("win");
    }

    public void setWin(EncString win) {
        this.win = win;
    }

    /**
     * The winnings come back as text, not a number, so callers must parse it themselves.
     */
    public String getWinnings() {
        return winnings.value();
    }

    public void setWinnings(EncString winnings) {
        this.winnings = winnings;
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
