/*
 * Requests an email change for a user: the base request takes the user id, and the new email is
 * wrapped in EncString and sent under "email".
 */
package com.dalranor.xwin.network.api.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseUserIdRequest;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class ChangeEmailRequest extends BaseUserIdRequest {

    @JsonProperty(value = "email")
    public final EncString email;

    public ChangeEmailRequest(String userId, String email) {
        super(userId);
        this.email = new EncString(email);
    }
}
