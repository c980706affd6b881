/*
 * Plays one slot-machine spin and returns its result with the balance after the spin. Authorized
 * users spin on the server: the returned hash and salt are stored, and the new balance comes from
 * a blocking profile refresh. Other users spin locally. There the chance of winning falls as the
 * offline balance grows, and UserInteract settles the offline balance and level.
 */
package com.dalranor.xwin.interact.game;

import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineSpinResult;
import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class SlotMachineGameInteract {

    private XVINApi mApi;
    private UserInteract mUserInteract;
    private UserDataManager mUserDataManager;

    public SlotMachineGameInteract(XVINApi api, UserInteract userInteract, UserDataManager userDataManager) {
        mUserInteract = userInteract;
        mApi = api;
        mUserDataManager = userDataManager;
    }

    /**
     * The path is chosen when play() is called, from the stored user's authorization at that
     * moment.
     */
    public Single<SlotMachineSpinResult> play(int bet) {
        if (mUserInteract.getUserEntity().isAuthorized()) {
            return playOnline(bet);
        } else {
            return playOffline(bet);
        }
    }

    private Single<SlotMachineSpinResult> playOnline(int bet) {
        // Hash and salt are committed before the refresh, and the spin's new balance is taken from
        // the refreshed credits.
        return mApi.spinSlotMachine(bet).observeOn(Schedulers.io()).doOnSuccess(new Consumer<SlotMachineSpinResult>() {
            @Override
            public void accept(SlotMachineSpinResult slotMachineSpinResult) {
                mUserDataManager.update()
                    .slotMachineHash(slotMachineSpinResult.getHash())
                    .slotMachineSalt(slotMachineSpinResult.getSalt())
                    .commit();
                slotMachineSpinResult.setNewBalance(mUserInteract.updateUserData().blockingGet().getBalanceCredits());
            }
        });
    }

    private Single<SlotMachineSpinResult> playOffline(final int bet) {
        return Single.fromCallable(new Callable<SlotMachineSpinResult>() {
            @Override
            public SlotMachineSpinResult call() {
                // Example: an offline balance of 0 gives risk 1.0, and 500000 gives 0.5.
                double risk = (1000000 - mUserInteract.getUserEntity().getBalanceOffline()) / 1e6;
                // With risk 1.0 a win needs a draw above 0.4, which is a 60% chance. With 0.5 it
                // needs above 0.8, which is 20%. At a balance of 600000 or more, risk is at most
                // 0.4, so a win cannot happen.
                boolean isWin = Math.random() * risk > 0.4;

                int winnings = 0;
                SlotMachineReelItem[] reelItems = new SlotMachineReelItem[3];
                if (isWin) {
                    // rand lies below the worst item's reciprocal multiplier, so the loop below
                    // finds a match at the latest when it reaches that item.
                    double rand = Math.random() * (1.0 / SlotMachineReelItem.getWorst().getBetMultiplier());
                    SlotMachineReelItem[] possibleWinItems = SlotMachineReelItem.values();
                    // Walks the values from last declared to first and fills all three reels with
                    // the first item whose reciprocal multiplier exceeds rand.
                    for (int i = possibleWinItems.length - 1; i >= 0; i--) {
                        SlotMachineReelItem item = possibleWinItems[i];
                        if (rand < 1.0 / item.getBetMultiplier()) {
                            Arrays.fill(reelItems, item);
                            break;
                        }
                    }
                    // Example: a bet of 10 on an item with multiplier 5 wins 50.
                    winnings = bet * reelItems[0].getBetMultiplier();
                } else {
                    // A loss shows the first three values of a shuffled list, so all three reels
                    // differ and need at least three values to exist.
                    List<SlotMachineReelItem> items = Arrays.asList(SlotMachineReelItem.values());
                    Collections.shuffle(items);
                    reelItems = items.subList(0, 3).toArray(reelItems);
                }

                // Offline spins carry no hash or salt.
                return new SlotMachineSpinResult(reelItems, bet, isWin, winnings, null, null);
            }
        }).doOnSuccess(new Consumer<SlotMachineSpinResult>() {
            @Override
            public void accept(SlotMachineSpinResult slotMachineSpinResult) {
                // The balance moves by winnings minus bet. Example: winning 50 on a bet of 10 adds
                // 40, and a lost bet of 10 subtracts 10.
                slotMachineSpinResult.setNewBalance(mUserInteract.settleOfflineRound(
                    slotMachineSpinResult.getWinnings() - slotMachineSpinResult.getBet(), slotMachineSpinResult.isWin()));
            }
        });
    }
}
