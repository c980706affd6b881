/*
 * Carries two jackpot amounts, "jackpot" and "superJackpot", as plain ints rather than Enc
 * wrappers. It can be built directly with both values, or filled by Jackson through the
 * no-argument constructor and the setters.
 */
package com.dalranor.xwin.network.api.response.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;

public class GetJackpotsResponse extends BaseResponse {

    @JsonProperty(value = "jackpot")
    private int jackpot;

    @JsonProperty(value = "superJackpot")
    private int superJackpot;

    public GetJackpotsResponse(int jackpot, int superJackpot) {
        this.jackpot = jackpot;
        this.superJackpot = superJackpot;
    }

    /**
     * Jackson needs this empty constructor to create the object before setting fields; both
     * amounts stay 0 until set.
     */
    public GetJackpotsResponse() {
    }

    public int getJackpot() {
        return jackpot;
    }

    public void setJackpot(int jackpot) {
        this.jackpot = jackpot;
    }

    public int getSuperJackpot() {
        return superJackpot;
    }

    public void setSuperJackpot(int superJackpot) {
        this.superJackpot = superJackpot;
    }
}
