/*
 * Carries the outcome of a single high-or-low bet: whether it won, the stake, the winnings, the
 * card drawn, and a hash string with its salt. The balance is not a constructor argument and is
 * filled in afterwards through setNewBalance.
 */
package com.dalranor.xwin.data.games.highlow;

import com.dalranor.xwin.data.games.Card;

public class HighOrLowBetResult {

    private boolean win;
    private int bet;
    private int winnings;
    private int newBalance;
    private Card card;
    private String hash;
    private String salt;

    /**
     * newBalance is left at 0 here, so getNewBalance reports 0 until setNewBalance runs.
     */
    public HighOrLowBetResult(boolean win, int bet, int winnings, Card card, String hash, String salt) {
        this.win = win;
        this.bet = bet;
        this.card = card;
        this.winnings = winnings;
        this.hash = hash;
        this.salt = salt;
    }

    public void setNewBalance(int newBalance) {
        this.newBalance = newBalance;
    }

    public Card getCard() {
        return card;
    }

    public boolean isWin() {
        return win;
    }

    public int getBet() {
        return bet;
    }

    public int getWinnings() {
        return winnings;
    }

    public int getNewBalance() {
        return newBalance;
    }

    public String getHash() {
        return hash;
    }

    public String getSalt() {
        return salt;
    }
}
