/*
 * Requests a change of the user's wallet address: the user id goes to the base request and the
 * wallet string is wrapped in EncString under "wallet".
 */
package com.dalranor.xwin.network.api.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseUserIdRequest;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class ChangeETHWalletRequest extends BaseUserIdRequest {

    @JsonProperty(value = "wallet")
    public final EncString wallet;

    public ChangeETHWalletRequest(String userId, String wallet) {
        super(userId);
        this.wallet = new EncString(wallet);
    }
}
