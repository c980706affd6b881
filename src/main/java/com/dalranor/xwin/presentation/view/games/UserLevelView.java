package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Both methods use AddToEndSingleStrategy, so a newly attached view gets only the last level and
 * the last progress value.
 */
public interface UserLevelView extends MvpView {
    /**
     * Инициализировать представление значением
     * текущего уровня пользователя
     *
     * @param userLevel уровень пользователя
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserLevel(int userLevel);

    /**
     * Установить значение текущего прогресса пользователя
     * @param percent значение процента
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setProgress(float percent);
}
