/*
 * Response whose one encrypted number is read as a whole level plus the fraction toward the next
 * level.
 */
package com.dalranor.xwin.network.api.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.encryption.mapping.EncFloat;

public class GetUserLevelResponse extends BaseResponse {

    @JsonProperty("level")
    private EncFloat level;

    public int getLevel() {
        return level.value().intValue();
    }

    /**
     * Takes away the truncated part, so 3.75 gives 3.75 - 3 = 0.75; float subtraction can leave
     * small rounding error.
     */
    public float getProgress() {
        return level.value().floatValue() - level.value().intValue();
    }

    public void setLevel(EncFloat level) {
        this.level = level;
    }
}
