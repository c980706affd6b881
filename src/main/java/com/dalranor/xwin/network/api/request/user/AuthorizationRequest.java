/*
 * Holds login data for the authorization call; unlike the user-id requests it extends BaseRequest
 * and sends email, password and userKey as plain strings, not wrapped in Enc types.
 */
package com.dalranor.xwin.network.api.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseRequest;

public class AuthorizationRequest extends BaseRequest {

    @JsonProperty(value = "email")
    public final String email;

    @JsonProperty(value = "password")
    public final String password;

    @JsonProperty(value = "userKey")
    public final String userKey;

    public AuthorizationRequest(String email, String password, String userKey) {
        this.email = email;
        this.password = password;
        this.userKey = userKey;
    }
}
