/*
 * Maps the daily bonus check; the "bonus" string is unwrapped on demand and compared to decide
 * availability.
 */
package com.dalranor.xwin.network.api.response.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class DailyBonusAvailable extends BaseResponse {

    @JsonProperty(value = "bonus")
    private EncString bonus;

    /**
     * The match is case-sensitive, so only "yes" gives true and "Yes" or "no" give false; bonus
     * must be set first or the call throws a NullPointerException.
     */
    public boolean isAvailable() {
        return bonus.value().equals("yes");
    }

    public void setBonus(EncString bonus) {
        this.bonus = bonus;
    }
}
