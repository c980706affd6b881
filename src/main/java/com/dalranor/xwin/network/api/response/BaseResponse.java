package com.dalranor.xwin.network.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Every answer carries a result code; 0 is success (see XVINApiConstants.ApiResponseCode).
 */
public class BaseResponse {

    @JsonProperty(value = "response")
    private int response;

    public int getResponse() {
        return response;
    }

    public void setResponse(int response) {
        this.response = response;
    }
}
