/*
 * Delivers the next hash for each of three games, read from the keys "slotMachine", "highOrLow"
 * and "jokerPoker". Each hash stays wrapped in EncString and is unwrapped only when its getter is
 * called.
 */
package com.dalranor.xwin.network.api.response.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class GetNextHashResponse extends BaseResponse {

    @JsonProperty(value = "slotMachine")
    private EncString slotMachineHash;

    @JsonProperty(value = "highOrLow")
    private EncString highOrLowHash;

    @JsonProperty(value = "jokerPoker")
    private EncString jokerPokerHash;

    /**
     * Each getter reads its wrapper directly, so if the response lacked that key the call throws a
     * NullPointerException instead of returning null.
     */
    public String getSlotMachineHash() {
        return slotMachineHash.value();
    }

    public void setSlotMachineHash(EncString slotMachineHash) {
        this.slotMachineHash = slotMachineHash;
    }

    public String getHighOrLowHash() {
        return highOrLowHash.value();
    }

    public void setHighOrLowHash(EncString highOrLowHash) {
        this.highOrLowHash = highOrLowHash;
    }

    public String getJokerPokerHash() {
        return jokerPokerHash.value();
    }

    public void setJokerPokerHash(EncString jokerPokerHash) {
        this.jokerPokerHash = jokerPokerHash;
    }


}
