/*
 * Starts password recovery from an email alone; it needs no user id, so it extends BaseRequest and
 * sends the email as a plain string.
 */
package com.dalranor.xwin.network.api.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseRequest;

public class RecoverPasswordRequest extends BaseRequest {

    @JsonProperty(value = "email")
    public final String email;

    public RecoverPasswordRequest(String email) {
        this.email = email;
    }

}
