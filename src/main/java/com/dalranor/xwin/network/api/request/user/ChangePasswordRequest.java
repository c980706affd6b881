/*
 * Requests a password change: the user id is passed to the base request, and the new password is
 * wrapped in EncString and serialized under the key "password".
 */
package com.dalranor.xwin.network.api.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseUserIdRequest;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class ChangePasswordRequest extends BaseUserIdRequest {

    @JsonProperty(value = "password")
    public final EncString password;

    public ChangePasswordRequest(String userId, String password) {
        super(userId);
        this.password = new EncString(password);
    }
}
