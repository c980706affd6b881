/*
 * Carries the integer values of a daily bonus together with the amount won.
 */
package com.dalranor.xwin.data.games;

import java.util.ArrayList;

public class DailyBonusResult {

    private ArrayList<Integer> values;
    private int winnings;

    public DailyBonusResult(ArrayList<Integer> values, int winnings) {
        this.values = values;
        this.winnings = winnings;
    }

    public DailyBonusResult() {
    }

    /**
     * Returns false for the no-argument instance, whose list stays null, and for an empty list.
     */
    public boolean isAvailable() {
        return values != null && !values.isEmpty();
    }

    public ArrayList<Integer> getValues() {
        return values;
    }

    public int getWinnings() {
        return winnings;
    }
}
