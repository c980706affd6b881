/*
 * Value holder for the result of a joker-poker double-up round: winnings, stake, the card drawn
 * and the balance after the round. The balance is supplied after construction through
 * setNewBalance.
 */
package com.dalranor.xwin.data.games.jokerpoker;

import com.dalranor.xwin.data.games.Card;

public class DoubleUpBetResult {

    private int winnings;
    private int bet;
    private int newBalance;
    private Card card;
    private boolean doubleUp;

    /**
     * newBalance is not set here, so getNewBalance returns 0 until setNewBalance is called.
     */
    public DoubleUpBetResult(int winnings, int bet, boolean doubleUp, Card card) {
        this.winnings = winnings;
        this.bet = bet;
        this.doubleUp = doubleUp;
        this.card = card;
    }

    public int getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(int newBalance) {
        this.newBalance = newBalance;
    }

    public int getWinnings() {
        return winnings;
    }

    public void setWinnings(int winnings) {
        this.winnings = winnings;
    }

    public int getBet() {
        return bet;
    }

    public void setBet(int bet) {
        this.bet = bet;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }
}
