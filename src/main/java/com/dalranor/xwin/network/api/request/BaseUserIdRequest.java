/*
 * Request body carrying only the user id, serialized under the JSON key userID.
 */
package com.dalranor.xwin.network.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BaseUserIdRequest extends BaseRequest {

    @JsonProperty("userID") public final String userId;

    public BaseUserIdRequest(String userId) {
        this.userId = userId;
    }
}
