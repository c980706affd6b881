/*
 * Defines the nine slot machine reel symbols, each with a numeric id, a drawable and a bet
 * multiplier. Ids run from 9 down to 1 as multipliers rise from 2 to 500, so a lower id means a
 * larger payout factor.
 */
package com.dalranor.xwin.data.games.slotmachine;

import com.dalranor.xwin.R;

public enum SlotMachineReelItem {

    STEEM(9, R.drawable.slot_machine_game_reel_item_steem_72dp, 2),
    DEVCOIN(8, R.drawable.slot_machine_game_reel_item_devcoin_72dp, 5),
    RIPPLE(7, R.drawable.slot_machine_game_reel_item_ripple_72dp, 10),
    MONERO(6, R.drawable.slot_machine_game_reel_item_monero_72dp, 25),
    NEM(5, R.drawable.slot_machine_game_reel_item_nem_72dp, 50),
    DASH(4, R.drawable.slot_machine_game_reel_item_dash_72dp, 75),
    LITECOIN(3, R.drawable.slot_machine_game_reel_item_litecoin_72dp, 100),
    ETHEREUM(2, R.drawable.slot_machine_game_reel_item_ethereum_72dp, 250),
    BITCOIN(1, R.drawable.slot_machine_game_reel_item_bitcoin_72dp, 500);

    public final int mId;
    public final int mImageResId;
    public final int mBetMultiplier;

    SlotMachineReelItem(int id, int imageResId, int betMultiplier) {
        mId = id;
        mImageResId = imageResId;
        mBetMultiplier = betMultiplier;
    }

    public int getImageResId() {
        return mImageResId;
    }

    public int getBetMultiplier() {
        return mBetMultiplier;
    }

    public int getId() {
        return mId;
    }

    /**
     * Scans every constant in turn; an id outside 1 to 9 throws IllegalArgumentException instead
     * of returning null.
     */
    public static SlotMachineReelItem getInstanceForId(int id) {
        for (SlotMachineReelItem item : SlotMachineReelItem.values()) {
            if (item.getId() == id) {
                return item;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns the entry with the smallest multiplier, 2, while getBest returns the one with the
     * largest, 500.
     */
    public static SlotMachineReelItem getWorst() {
        return STEEM;
    }

    public static SlotMachineReelItem getBest() {
        return BITCOIN;
    }
}
