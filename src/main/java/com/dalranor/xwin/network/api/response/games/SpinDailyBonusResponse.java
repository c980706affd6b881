/*
 * Holds the outcome of a daily bonus spin: an index and a winnings amount, both plain ints, set
 * through the constructor or the setters.
 */
package com.dalranor.xwin.network.api.response.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;

public class SpinDailyBonusResponse extends BaseResponse {

    @JsonProperty(value = "index")
    private int index;

    private int winnings;

    /**
     * Empty constructor for Jackson; index and winnings start at 0.
     */
    public SpinDailyBonusResponse() {

    }

    public SpinDailyBonusResponse(int index, int winnings) {
        this.index = index;
        this.winnings = winnings;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setWinnings(int winnings) {
        this.winnings = winnings;
    }

    public int getIndex() {
        return index;
    }

    public int getWinnings() {
        return winnings;
    }
}
