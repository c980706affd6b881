/*
 * Profile response that extends the balance response, so it carries credits and the three currency
 * amounts as well as email, level, the "user_id" value and a wallet string. All of these arrive
 * encrypted and are unwrapped by the getters, each of which needs its field present in the
 * response.
 */
package com.dalranor.xwin.network.api.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.encryption.mapping.EncFloat;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class GetProfileInfoResponse extends GetBalanceResponse {

    @JsonProperty("email")
    private EncString email;

    @JsonProperty("level")
    private EncFloat level;

    @JsonProperty("user_id")
    private EncString userPlatformId;

    @JsonProperty("eth_wallet")
    private EncString ethWallet;

    /**
     * Returns the full decrypted level with its fraction, e.g. 3.75; GetUserLevelResponse splits
     * the same kind of value into a level and a progress part.
     */
    public float getLevel() {
        return level.value().floatValue();
    }

    public void setLevel(EncFloat level) {
        this.level = level;
    }

    public String getUserPlatformId() {
        return userPlatformId.value();
    }

    public void setUserPlatformId(EncString userPlatformId) {
        this.userPlatformId = userPlatformId;
    }

    public String getEthWallet() {
        return ethWallet.value();
    }

    public void setEthWallet(EncString ethWallet) {
        this.ethWallet = ethWallet;
    }

    public String getEmail() {
        return email.value();
    }

    public void setEmail(EncString email) {
        this.email = email;
    }
}
