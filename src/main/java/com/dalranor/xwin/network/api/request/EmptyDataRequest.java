/*
 * Request body for endpoints that need no input; it sends one fixed data field.
 */
package com.dalranor.xwin.network.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EmptyDataRequest extends BaseRequest {

    @JsonProperty("data") public final String data;

    public EmptyDataRequest() {
        this.data = "";
    }
}
