/*
 * Records every call made on SlotMachineGameView and forwards it to the views currently attached,
 * so that a view which attaches or re-attaches later can be brought up to date by replaying the
 * recorded commands. Each interface method builds a command object holding its arguments and
 * passes it to mViewCommands.beforeApply so its strategy can place it in the queue. It then calls
 * the same method on each attached view and finishes with afterApply. AddToEndSingleStrategy
 * commands keep only their latest value for replay. OneExecutionStateStrategy commands are dropped
 * from the queue once delivered, so sounds, spins, navigation and messages are not repeated on
 * replay.
 */
package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

/**
 * mViews and mViewCommands are inherited from MvpViewState. Every method below follows one order:
 * record the command, return early when no view is attached, deliver it, then finalize it. Keep
 * that order when adding a method, because a command that skips beforeApply is never replayed.
 */
public class SlotMachineGameView$$State extends MvpViewState<SlotMachineGameView> implements SlotMachineGameView {
    public SlotMachineGameView$$State() {
        super();
    }

    @Override
    public void setUserBalance(int balance, boolean animated) {
        // The animated flag is stored with the value, so a view that attaches later gets the same
        // flag, not a default.
        SetUserBalanceCommand command = new SetUserBalanceCommand(balance, animated);
        // beforeApply runs before the no-view check, so the command is queued even when nothing is
        // attached. Under AddToEndSingleStrategy it also drops the earlier setUserBalance command,
        // so after balances 100 and then 250 only 250 is replayed.
        mViewCommands.beforeApply(command);
        // When no view is attached the method stops here and afterApply is skipped. The command
        // already queued is applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.setUserBalance(balance, animated);
        }

        // afterApply lets the strategy act on a command that has been delivered.
        // AddToEndSingleStrategy leaves the queue unchanged, so the balance stays available for
        // the next view that attaches.
        mViewCommands.afterApply(command);
    }

    /**
     * Holds the arguments of one setUserBalance call. The queue calls apply when it replays the
     * command to a newly attached view.
     */
    public class SetUserBalanceCommand extends ViewCommand<SlotMachineGameView> {
        public final int balance;
        public final boolean animated;
        SetUserBalanceCommand(int balance, boolean animated) {
            // The tag is the method name, and the strategy class decides whether this command
            // replaces earlier ones.
            super("setUserBalance", AddToEndSingleStrategy.class);
            this.balance = balance;
            this.animated = animated;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.setUserBalance(balance, animated);
        }
    }

    @Override
    public void setAddToBetButtonValue(int amount, boolean animated) {
        // Each call replaces any earlier queued button value, so a late view gets only the last
        // amount and its animated flag.
        SetAddToBetButtonValueCommand command = new SetAddToBetButtonValueCommand(amount, animated);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.setAddToBetButtonValue(amount, animated);
        }

        mViewCommands.afterApply(command);
    }

    public class SetAddToBetButtonValueCommand extends ViewCommand<SlotMachineGameView> {
        public final int amount;
        public final boolean animated;
        SetAddToBetButtonValueCommand(int amount, boolean animated) {
            super("setAddToBetButtonValue", AddToEndSingleStrategy.class);
            this.amount = amount;
            this.animated = animated;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.setAddToBetButtonValue(amount, animated);
        }
    }

    @Override
    public void setUserLevelProgress(float progress) {
        // Queued with AddToEndSingleStrategy, so only the most recent progress is replayed.
        SetUserLevelProgressCommand command = new SetUserLevelProgressCommand(progress);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.setUserLevelProgress(progress);
        }

        mViewCommands.afterApply(command);
    }

    public class SetUserLevelProgressCommand extends ViewCommand<SlotMachineGameView> {
        public final float progress;
        SetUserLevelProgressCommand(float progress) {
            super("setUserLevelProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.setUserLevelProgress(progress);
        }
    }

    @Override
    public void setBetText(int value) {
        // A late view receives only the last bet value passed here.
        SetBetTextCommand command = new SetBetTextCommand(value);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.setBetText(value);
        }

        mViewCommands.afterApply(command);
    }

    public class SetBetTextCommand extends ViewCommand<SlotMachineGameView> {
        public final int value;
        SetBetTextCommand(int value) {
            super("setBetText", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.setBetText(value);
        }
    }

    @Override
    public void setBetSliderPosition(float position) {
        // The position is stored exactly as given. Nothing here limits it to the range from 0 to 1
        // described on the interface, so replay hands the view the same float.
        SetBetSliderPositionCommand command = new SetBetSliderPositionCommand(position);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.setBetSliderPosition(position);
        }

        mViewCommands.afterApply(command);
    }

    public class SetBetSliderPositionCommand extends ViewCommand<SlotMachineGameView> {
        public final float position;
        SetBetSliderPositionCommand(float position) {
            super("setBetSliderPosition", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.setBetSliderPosition(position);
        }
    }

    @Override
    public void updateCombinationsValues() {
        // This command carries no data. As a one-execution command it waits in the queue while no
        // view is attached and is removed after its first delivery, so the update runs once rather
        // than on every re-attach.
        UpdateCombinationsValuesCommand command = new UpdateCombinationsValuesCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.updateCombinationsValues();
        }

        // For OneExecutionStateStrategy this removes the command just delivered from the queue.
        mViewCommands.afterApply(command);
    }

    public class UpdateCombinationsValuesCommand extends ViewCommand<SlotMachineGameView> {
        UpdateCombinationsValuesCommand() {
            super("updateCombinationsValues", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.updateCombinationsValues();
        }
    }

    @Override
    public void setChangingBetEnabled(boolean enabled) {
        // Only the latest enabled state is kept, so a re-attached view starts with bet changes
        // enabled or disabled as last set.
        SetChangingBetEnabledCommand command = new SetChangingBetEnabledCommand(enabled);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.setChangingBetEnabled(enabled);
        }

        mViewCommands.afterApply(command);
    }

    public class SetChangingBetEnabledCommand extends ViewCommand<SlotMachineGameView> {
        public final boolean enabled;
        SetChangingBetEnabledCommand(boolean enabled) {
            super("setChangingBetEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.setChangingBetEnabled(enabled);
        }
    }

    @Override
    public void setPlayEnabled(boolean enabled) {
        // Only the latest enabled state is kept, so a re-attached view starts with the Play button
        // enabled or disabled as last set.
        SetPlayEnabledCommand command = new SetPlayEnabledCommand(enabled);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.setPlayEnabled(enabled);
        }

        mViewCommands.afterApply(command);
    }

    public class SetPlayEnabledCommand extends ViewCommand<SlotMachineGameView> {
        public final boolean enabled;
        SetPlayEnabledCommand(boolean enabled) {
            super("setPlayEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.setPlayEnabled(enabled);
        }
    }

    @Override
    public void startSpinningSlotReels(SlotMachineReelItem[] combination) {
        // The command keeps the caller's array reference rather than a copy, so changing the array
        // after this call changes what a pending delivery passes to the view.
        StartSpinningSlotReelsCommand command = new StartSpinningSlotReelsCommand(combination);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.startSpinningSlotReels(combination);
        }

        mViewCommands.afterApply(command);
    }

    public class StartSpinningSlotReelsCommand extends ViewCommand<SlotMachineGameView> {
        public final SlotMachineReelItem[] combination;
        StartSpinningSlotReelsCommand(SlotMachineReelItem[] combination) {
            // One execution, so a view that re-attaches does not spin the reels again for a spin
            // it already received.
            super("startSpinningSlotReels", OneExecutionStateStrategy.class);
            this.combination = combination;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.startSpinningSlotReels(combination);
        }
    }

    @Override
    public void playSlotMachineSound() {
        // This is a one-shot effect: it is queued only until one delivery, so the sound does not
        // replay when a view attaches again.
        PlaySlotMachineSoundCommand command = new PlaySlotMachineSoundCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.playSlotMachineSound();
        }

        mViewCommands.afterApply(command);
    }

    public class PlaySlotMachineSoundCommand extends ViewCommand<SlotMachineGameView> {
        PlaySlotMachineSoundCommand() {
            super("playSlotMachineSound", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.playSlotMachineSound();
        }
    }

    @Override
    public void showWin(int win) {
        // showWin, showLose and hideGameResultView all feed the single result area of the screen.
        ShowWinCommand command = new ShowWinCommand(win);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.showWin(win);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowWinCommand extends ViewCommand<SlotMachineGameView> {
        public final int win;
        ShowWinCommand(int win) {
            // Unlike the other commands, whose tag is their method name, the three result commands
            // share the tag "result". AddToEndSingleTagStrategy therefore sees win, lose and hide
            // under one key.
            super("result", AddToEndSingleTagStrategy.class);
            this.win = win;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.showWin(win);
        }
    }

    @Override
    public void showLose() {
        ShowLoseCommand command = new ShowLoseCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.showLose();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowLoseCommand extends ViewCommand<SlotMachineGameView> {
        ShowLoseCommand() {
            // The tag is the same "result" used by ShowWinCommand, so the lose and win results are
            // handled under one key.
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.showLose();
        }
    }

    @Override
    public void hideGameResultView() {
        HideGameResultViewCommand command = new HideGameResultViewCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.hideGameResultView();
        }

        mViewCommands.afterApply(command);
    }

    public class HideGameResultViewCommand extends ViewCommand<SlotMachineGameView> {
        HideGameResultViewCommand() {
            // Hiding uses the same "result" tag as showing a win or a loss.
            super("result", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.hideGameResultView();
        }
    }

    @Override
    public void setCombinationVisible(boolean visible) {
        // Only the latest visibility is kept for replay.
        SetCombinationVisibleCommand command = new SetCombinationVisibleCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.setCombinationVisible(visible);
        }

        mViewCommands.afterApply(command);
    }

    public class SetCombinationVisibleCommand extends ViewCommand<SlotMachineGameView> {
        public final boolean visible;
        SetCombinationVisibleCommand(boolean visible) {
            super("setCombinationVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.setCombinationVisible(visible);
        }
    }

    @Override
    public void setAutoModeEnabled(boolean enabled) {
        // Only the latest auto-mode state is kept, so a re-attached view shows auto mode as last
        // set.
        SetAutoModeEnabledCommand command = new SetAutoModeEnabledCommand(enabled);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.setAutoModeEnabled(enabled);
        }

        mViewCommands.afterApply(command);
    }

    public class SetAutoModeEnabledCommand extends ViewCommand<SlotMachineGameView> {
        public final boolean enabled;
        SetAutoModeEnabledCommand(boolean enabled) {
            super("setAutoModeEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.setAutoModeEnabled(enabled);
        }
    }

    @Override
    public void navigateToGameInfo() {
        // This is one-shot: a view that attaches after delivery does not navigate again. If no
        // view is attached, the navigation waits for the first one.
        NavigateToGameInfoCommand command = new NavigateToGameInfoCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.navigateToGameInfo();
        }

        mViewCommands.afterApply(command);
    }

    public class NavigateToGameInfoCommand extends ViewCommand<SlotMachineGameView> {
        NavigateToGameInfoCommand() {
            super("navigateToGameInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.navigateToGameInfo();
        }
    }

    @Override
    public void navigateToSettings() {
        // This behaves like navigateToGameInfo: it is delivered once, to the views attached at
        // that moment or to the first view that attaches.
        NavigateToSettingsCommand command = new NavigateToSettingsCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.navigateToSettings();
        }

        mViewCommands.afterApply(command);
    }

    public class NavigateToSettingsCommand extends ViewCommand<SlotMachineGameView> {
        NavigateToSettingsCommand() {
            super("navigateToSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.navigateToSettings();
        }
    }

    @Override
    public void showToast(int strResId) {
        // The toast is one-shot, so it is not shown again when a view re-attaches.
        ShowToastCommand command = new ShowToastCommand(strResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.showToast(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<SlotMachineGameView> {
        public final int strResId;
        ShowToastCommand(int strResId) {
            // OneExecutionStateStrategy removes this command after its first delivery.
            super("showToast", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.showToast(strResId);
        }
    }

    @Override
    public void showAlertMessage(int strResId) {
        // The alert is one-shot, so a view that re-attaches does not show it again.
        ShowAlertMessageCommand command = new ShowAlertMessageCommand(strResId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(SlotMachineGameView view : mViews) {
            view.showAlertMessage(strResId);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowAlertMessageCommand extends ViewCommand<SlotMachineGameView> {
        public final int strResId;
        ShowAlertMessageCommand(int strResId) {
            super("showAlertMessage", OneExecutionStateStrategy.class);
            this.strResId = strResId;
        }

        @Override
        public void apply(SlotMachineGameView view) {
            view.showAlertMessage(strResId);
        }
    }
}
