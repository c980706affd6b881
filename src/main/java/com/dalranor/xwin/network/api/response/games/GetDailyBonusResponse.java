/*
 * Holds the daily bonus result: a float amount under "bonus" and a string under "values", each
 * kept wrapped until a getter unwraps it.
 */
package com.dalranor.xwin.network.api.response.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.encryption.mapping.EncFloat;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class GetDailyBonusResponse extends BaseResponse {

    @JsonProperty(value = "bonus")
    private EncFloat bonus;

    @JsonProperty(value = "values")
    private EncString values;

    /**
     * intValue() drops the fractional part, so a bonus of 12.9 is returned as 12.
     */
    public int getBonus() {
        return bonus.value().intValue();
    }

    public void setBonus(EncFloat bonus) {
        this.bonus = bonus;
    }

    public String getValues() {
        return values.value();
    }

    public void setValues(EncString values) {
        this.values = values;
    }

}
