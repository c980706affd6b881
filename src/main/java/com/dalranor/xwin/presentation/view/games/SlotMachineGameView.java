package com.dalranor.xwin.presentation.view.games;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;
import com.dalranor.xwin.ui.moxy.AddToEndSingleTagStrategy;

/**
 * Интерфейс слот-машины
 *
 */
public interface SlotMachineGameView extends BaseMvpView {
    /**
     * Обновить текущий баланс пользователя
     * @param balance баланс пользователя ( в крединтах )
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserBalance(int balance, boolean animated);

    /**
     * Обновить значение на кнопке "Add To Bet"
     * @param amount общая сумма ставки
     *
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setAddToBetButtonValue(int amount, boolean animated);

    /**
     * Обновить текущий уровень пользователя
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUserLevelProgress(float progress);

    /**
     * Отобразить текст общей ставки
     * @param value текущая ставка
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBetText(int value);

    /**
     * Обновить положение слайдера
     * @param position значение от 0 до 1
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBetSliderPosition(float position);

    /**
     * Обновить стоимости комбинаций
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateCombinationsValues();

    /**
     * Включить или отключить изменение ставки
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setChangingBetEnabled(boolean enabled);

    /**
     * Включить или отключить нажатие кнопки Play
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setPlayEnabled(boolean enabled);

    /**
     * Повернуть барабаны в указанную комбинацию
     * @param combination комбинация, на которой остановятся барабаны
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void startSpinningSlotReels(SlotMachineReelItem[] combination);

    /**
     * Воспроизвести начальный еффект после нажатия на кнопку Play
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void playSlotMachineSound();

    /**
     * Показать победу
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void showWin(int win);

    /**
     * Показать проигрыш
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void showLose();

    /**
     * Убрать результат последней ставки
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy.class, tag = "result")
    void hideGameResultView();

    /**
     * Включить или отключить видимость комбинации лайнов
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCombinationVisible(boolean visible);

    /**
     * Включить или отключить авто-режим
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setAutoModeEnabled(boolean enabled);

    /**
     * Перейти к окну с информацией об игре
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToGameInfo();

    /**
     * Перейти к окну настроек игры
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToSettings();
}
