/*
 * Holds one spin's outcome: the reel symbols, the stake, the win flag, the winnings, and the hash
 * and salt strings given to the constructor.
 */
package com.dalranor.xwin.data.games.slotmachine;

public class SlotMachineSpinResult {

    private SlotMachineReelItem[] reelItems;
    private int bet;
    private boolean win;
    private int winnings;
    private String hash;
    private String salt;
    /**
     * Not set by the constructor, so it reads 0 until setNewBalance is called.
     */
    private int newBalance;

    public SlotMachineSpinResult(SlotMachineReelItem[] reelItems, int bet, boolean win, int winnings, String hash, String salt) {
        // The array is stored as passed and getReelItems returns that same array, so later changes
        // to it show through this object.
        this.reelItems = reelItems;
        this.win = win;
        this.bet = bet;
        this.winnings = winnings;
        this.hash = hash;
        this.salt = salt;
    }

    public SlotMachineReelItem[] getReelItems() {
        return reelItems;
    }

    public boolean isWin() {
        return win;
    }

    public int getWinnings() {
        return winnings;
    }

    public int getBet() {
        return bet;
    }

    public String getHash() {
        return hash;
    }

    public String getSalt() {
        return salt;
    }

    public int getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(int newBalance) {
        this.newBalance = newBalance;
    }
}
