/*
 * Reads the result of a double-up as a string flag and turns it into a boolean.
 */
package com.dalranor.xwin.network.api.response.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class JPDoubleUpResponse extends BaseResponse {

    @JsonProperty(value = "win")
    private EncString win;

    /**
     * Returns true only for exactly "win"; win must be set before this is called.
     */
    public boolean getWin() {
        return win.value().equals("win");
    }

    public void setWin(EncString win) {
        this.win = win;
    }
}
