/*
 * Declares the profile screen's view calls and, through @StateStrategyType, how the view state
 * keeps each one for replay to views that attach later.
 */
package com.dalranor.xwin.presentation.view.user;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;

public interface UserProfileView extends BaseMvpView {

    /**
     * AddToEndSingleStrategy keeps only the latest call per method, so a reattached view gets the
     * current id rather than every past value.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserId(String id);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserIdEth(String idEth);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserEmail(String email);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserBalance(long tokensBalance, float usd, float bitcoin, float ethereum);

    /**
     * OneExecutionStateStrategy runs each navigation once; it is not repeated when the view is
     * recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToAccountUpgradeInfo();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToChangeEmail();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToChangePassword();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToChangeEthWallet();
}
