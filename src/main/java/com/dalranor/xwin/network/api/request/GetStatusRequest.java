/*
 * Request body reporting the client platform; the constructor always sets the platform field to
 * Android.
 */
package com.dalranor.xwin.network.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GetStatusRequest extends BaseRequest {

    @JsonProperty("platform") public final String platform;

    public GetStatusRequest() {
        this.platform = "Android";
    }
}
