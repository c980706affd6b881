package com.dalranor.xwin.network.api.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;

/**
 * The user id arrives as plain text: it is read before the user's key is stored.
 */
public class AuthorizationResponse extends BaseResponse {

    @JsonProperty(value = "userID")
    private String userId;

    public AuthorizationResponse() {
    }

    public AuthorizationResponse(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
