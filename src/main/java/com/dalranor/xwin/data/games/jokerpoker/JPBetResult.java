/*
 * Bundles the result of one joker-poker deal: the combination the hand was judged as, the
 * five-slot hand, the stake, a bet-category multiplier, the winnings and a hash string. Every
 * field except the hash has a getter and a setter, and the balance is only set after construction.
 */
package com.dalranor.xwin.data.games.jokerpoker;

import com.dalranor.xwin.data.games.jokerpoker.combinations.BaseJPCombination;

public class JPBetResult {

    private BaseJPCombination combination;
    private JPCardsHand hand;
    /**
     * A whole-number balance, unlike bet and winnings, which are floats. It stays 0 until
     * setNewBalance is called.
     */
    private int newBalance;
    private float bet;
    private float winnings;
    /**
     * The bet-category multiplier, kept separately from the combination's own getBetMultiplier.
     */
    private int betCategoryMult;
    private String hash;

    /**
     * The argument order differs from the field order: betCategoryMult comes between bet and
     * winnings.
     */
    public JPBetResult(BaseJPCombination combination, JPCardsHand hand, float bet, int betCategoryMult, float winnings, String hash) {
        this.combination = combination;
        this.hand = hand;
        this.bet = bet;
        this.betCategoryMult = betCategoryMult;
        this.winnings = winnings;
        this.hash = hash;
    }

    public void setBetCategoryMult(int betCategoryMult) {
        this.betCategoryMult = betCategoryMult;
    }

    public int getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(int newBalance) {
        this.newBalance = newBalance;
    }

    public int getBetCategoryMult() {
        return betCategoryMult;
    }

    public float getBet() {
        return bet;
    }

    public void setBet(float bet) {
        this.bet = bet;
    }

    public BaseJPCombination getCombination() {
        return combination;
    }

    public JPCardsHand getHand() {
        return hand;
    }

    public float getWinnings() {
        return winnings;
    }

    public String getHash() {
        return hash;
    }

    public void setCombination(BaseJPCombination combination) {
        this.combination = combination;
    }

    public void setHand(JPCardsHand hand) {
        this.hand = hand;
    }

    public void setWinnings(float winnings) {
        this.winnings = winnings;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
