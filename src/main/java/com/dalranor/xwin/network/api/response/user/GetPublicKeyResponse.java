package com.dalranor.xwin.network.api.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;

/**
 * The server's RSA public key as plain PEM text (X.509, "-----BEGIN PUBLIC KEY-----").
 */
public class GetPublicKeyResponse extends BaseResponse {

    @JsonProperty(value = "publicKey")
    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
