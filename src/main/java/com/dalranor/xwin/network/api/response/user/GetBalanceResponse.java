/*
 * Response body for a balance request whose four amounts arrive as encrypted strings and are
 * turned into EncFloat values while the JSON is read. Each getter unwraps the decrypted number, so
 * the field must be present with a non-null value before the getter is called.
 */
package com.dalranor.xwin.network.api.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.encryption.mapping.EncFloat;

public class GetBalanceResponse extends BaseResponse {

    @JsonProperty("credits")
    private EncFloat credits;

    @JsonProperty("USD")
    private EncFloat usd;

    @JsonProperty("BTC")
    private EncFloat btc;

    @JsonProperty("ETH")
    private EncFloat eth;

    /**
     * Truncates toward zero rather than rounding, so a decrypted 12.9 gives 12 and -2.5 gives -2.
     */
    public int getCredits() {
        return credits.value().intValue();
    }

    public void setCredits(EncFloat credits) {
        this.credits = credits;
    }

    /**
     * Returns the decrypted number as is, with its fraction kept.
     */
    public float getUsd() {
        return usd.value().floatValue();
    }

    public void setUsd(EncFloat usd) {
        this.usd = usd;
    }

    public float getBtc() {
        return btc.value().floatValue();
    }

    public void setBtc(EncFloat btc) {
        this.btc = btc;
    }

    public float getEth() {
        return eth.value().floatValue();
    }

    public void setEth(EncFloat eth) {
        this.eth = eth;
    }
}
