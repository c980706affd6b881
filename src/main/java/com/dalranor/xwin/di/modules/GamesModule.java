/*
 * Builds the game interactors for presenter-scoped components. Five of the six providers take the
 * XVINApi plus the UserInteract provided by AccountModule, so a component installing this module
 * must also install AccountModule or otherwise supply UserInteract. GamesInfoInteract instead
 * combines the api with the GameInfoDataManager. The slot machine, high-or-low and joker poker
 * interactors also take the UserDataManager.
 */
package com.dalranor.xwin.di.modules;

import com.dalranor.xwin.data.games.GameInfoDataManager;
import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.di.scopes.PresenterScope;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.interact.game.DailyBonusInteract;
import com.dalranor.xwin.interact.game.DoubleUpGameInteract;
import com.dalranor.xwin.interact.game.GamesInfoInteract;
import com.dalranor.xwin.interact.game.HighOrLowGameInteract;
import com.dalranor.xwin.interact.game.JokerPokerGameInteract;
import com.dalranor.xwin.interact.game.SlotMachineGameInteract;
import com.dalranor.xwin.network.api.base.XVINApi;

import dagger.Provides;

@dagger.Module
public class GamesModule {

    @PresenterScope
    @Provides
    GamesInfoInteract provideGamesInfoInteract(XVINApi api, GameInfoDataManager dataManager) {
        return new GamesInfoInteract(api, dataManager);
    }

    @PresenterScope
    @Provides
    DailyBonusInteract provideDailyBonusInteract(XVINApi api, UserInteract userInteract) {
        return new DailyBonusInteract(api, userInteract);
    }

    @PresenterScope
    @Provides
    SlotMachineGameInteract provideSlotMachineGameInteract(XVINApi api, UserInteract userInteract,
                                                           UserDataManager userDataManager) {
        return new SlotMachineGameInteract(api, userInteract, userDataManager);
    }

    @PresenterScope
    @Provides
    HighOrLowGameInteract provideHighOrLowGameInteract(XVINApi api,
                                                            UserInteract userInteract,
                                                            UserDataManager userDataManager) {
        return new HighOrLowGameInteract(api, userInteract, userDataManager);
    }

    @PresenterScope
    @Provides
    JokerPokerGameInteract provideJokerPokerGameInteract(XVINApi api, UserInteract userInteract,
                                                         UserDataManager userDataManager) {
        return new JokerPokerGameInteract(api, userInteract, userDataManager);
    }

    /**
     * DoubleUpGameInteract, like DailyBonusInteract, gets no UserDataManager.
     */
    @PresenterScope
    @Provides
    DoubleUpGameInteract provideDoubleUpGameInteract(XVINApi api, UserInteract userInteract) {
        return new DoubleUpGameInteract(api, userInteract);
    }
}
