/*
 * Reads a status code from the response and reduces it to one flag.
 */
package com.dalranor.xwin.network.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GetStatusResponse extends BaseResponse {

    @JsonProperty(value = "status")
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only a status of exactly 1 counts as accessible; 0, which is also the value when status is
     * never set, and any other code give false.
     */
    public boolean isAccessible() {
        return status == 1;
    }
}
