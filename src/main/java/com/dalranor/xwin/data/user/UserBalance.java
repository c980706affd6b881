/*
 * Mutable holder for one balance: an int credit count and float amounts in USD, BTC and ETH, set
 * all at once by the four-argument constructor or one by one through setters.
 */
package com.dalranor.xwin.data.user;

public class UserBalance {

    private int credits;
    private float usd;
    private float btc;
    private float eth;

    /**
     * Leaves all four amounts at zero; UserEntity's Builder then fills them through the setters.
     */
    public UserBalance(){
    }

    public UserBalance(int credits, float usd, float btc, float eth){
        this.credits = credits;
        this.usd = usd;
        this.btc = btc;
        this.eth = eth;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public float getUsd() {
        return usd;
    }

    public void setUsd(float usd) {
        this.usd = usd;
    }

    public float getBtc() {
        return btc;
    }

    public void setBtc(float btc) {
        this.btc = btc;
    }

    public float getEth() {
        return eth;
    }

    public void setEth(float eth) {
        this.eth = eth;
    }
}
