/*
 * Shows the game selection screen: jackpot, last-winner, balance, level and experience widgets
 * along the top, and three tappable tiles that start a game. Taps are forwarded to
 * GameSelectionPresenter, which decides what happens. The presenters call back through the
 * GameSelectionView and UserLevelView methods to update widgets or to ask for navigation.
 * Navigation goes through the fragment's router, which must be a GameSelectionRouter. The
 * @BindView fields stay null until the ButterKnife binding runs, and they are used only from
 * onViewCreated onward.
 */
package com.dalranor.xwin.ui.fragment.games;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.XVINGame;
import com.dalranor.xwin.presentation.presenter.games.GameSelectionPresenter;
import com.dalranor.xwin.presentation.presenter.games.UserLevelPresenter;
import com.dalranor.xwin.presentation.view.games.GameSelectionView;
import com.dalranor.xwin.presentation.view.games.UserLevelView;
import com.dalranor.xwin.ui.elements.anim.ButtonPressEffect;
import com.dalranor.xwin.ui.elements.games.other.LastWinnerTextView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.SuperJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;
import com.dalranor.xwin.ui.elements.games.other.UserLevelStarView;
import com.dalranor.xwin.ui.fragment.common.BaseFragment;
import com.dalranor.xwin.ui.navigation.game.GameSelectionRouter;

public class GameSelectionFragment extends BaseFragment implements GameSelectionView, UserLevelView
{
	/**
	 * The field is package-private so the presenter binder in this package can assign it; Moxy
	 * supplies the instance, so it is never created here.
	 */
	@InjectPresenter
	GameSelectionPresenter mGameSelectionPresenter;

	@InjectPresenter
	UserLevelPresenter mUserLevelPresenter;


	@SuppressWarnings("unused")
	@BindView(R.id.ordinary_jackpot_view_game_selection_top_bar)
	OrdinaryJackpotView mJackpotView;

	@SuppressWarnings("unused")
	@BindView(R.id.super_jackpot_view_game_selection_top_bar)
	SuperJackpotView mSuperJackpotView;

	@SuppressWarnings("unused")
	@BindView(R.id.last_winner_view_game_selection_top_bar)
	LastWinnerTextView mRecentVictoryView;

	@SuppressWarnings("unused")
	@BindView(R.id.user_balance_view_game_selection_top_bar)
	UserBalanceView mUserBalanceView;

	@SuppressWarnings("unused")
	@BindView(R.id.base_image_button_game_selection_top_bar_buy_credits)
	ImageView mBuyCreditsButton;

	/**
	 * Unlike its neighbours, this field is read by setProgress.
	 */
	@BindView(R.id.progress_bar_game_selection_top_bar_user_level)
	ProgressBar mExperienceProgressView;

	@SuppressWarnings("unused")
	@BindView(R.id.user_level_view_game_selection_top_bar)
	UserLevelStarView mUserLevelView;


	@SuppressWarnings("unused")
	@BindView(R.id.constraint_layout_game_selection_slot_machine_container)
	ConstraintLayout mSlotMachineGameImageContainer;

	@SuppressWarnings("unused")
	@BindView(R.id.constraint_layout_game_selection_high_low_container)
	ConstraintLayout mHighLowGameImageContainer;

	@SuppressWarnings("unused")
	@BindView(R.id.constraint_layout_game_selection_joker_poker_container)
	ConstraintLayout mJokerPokerGameImageContainer;


	public static GameSelectionFragment newInstance()
	{
		return new GameSelectionFragment();
	}

	@Nullable
	@Override
	public View onCreateView( final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState )
	{
		// attachToRoot is false because the fragment machinery adds the returned view to container
		// itself.
		return inflater.inflate( R.layout.fragment_game_selection, container, false );
	}

	@Override
	public void onViewCreated( final @NonNull View view, final @Nullable Bundle savedInstanceState )
	{
		// The base call runs first; the bound fields are used only after it returns.
		super.onViewCreated( view, savedInstanceState );
		// Each top-bar widget receives this fragment's MVP delegate through init.
		mJackpotView.init( getMvpDelegate() );
		mSuperJackpotView.init( getMvpDelegate() );
		mRecentVictoryView.init( getMvpDelegate() );

		// The three game tiles get a scale-up press effect, and the OnClick methods below handle
		// their taps.
		ButtonPressEffect.applyPressEffect( mSlotMachineGameImageContainer, ButtonPressEffect.PRESS_EFFECT_SCALE_UP );
		ButtonPressEffect.applyPressEffect( mHighLowGameImageContainer, ButtonPressEffect.PRESS_EFFECT_SCALE_UP );
		ButtonPressEffect.applyPressEffect( mJokerPokerGameImageContainer, ButtonPressEffect.PRESS_EFFECT_SCALE_UP );
	}

	@OnClick( R.id.base_image_button_game_selection_top_bar_buy_credits )
	void onBuyTokensButtonClicked()
	{
		// This method only forwards the click; the presenter owns the response.
		mGameSelectionPresenter.onBuyCreditsButtonClicked();
	}


	@OnClick( R.id.constraint_layout_game_selection_slot_machine_container )
	void onPlaySlotMachineClicked()
	{
		// Each tile passes its own XVINGame constant, so one presenter method serves all three
		// games.
		mGameSelectionPresenter.onPlayGameClicked( XVINGame.SLOT_MACHINE );
	}

	@OnClick( R.id.constraint_layout_game_selection_high_low_container )
	void onPlayHighOrLowClicked()
	{
		mGameSelectionPresenter.onPlayGameClicked( XVINGame.HIGH_OR_LOW );
	}

	@OnClick( R.id.constraint_layout_game_selection_joker_poker_container )
	void onPlayJokerPokerClicked()
	{
		mGameSelectionPresenter.onPlayGameClicked( XVINGame.JOKER_POKER );
	}




	/**
	 * Throws ClassCastException if router() does not return a GameSelectionRouter.
	 */
	@Override
	public void navigateToBalanceRecharging()
	{
		( ( GameSelectionRouter ) router() ).navigateToBalanceRecharging();
	}

	@Override
	public void setUserBalance( final int balance )
	{
		mUserBalanceView.setBalance( balance );
	}

	@Override
	public void setUserLevel( final int level )
	{
		mUserLevelView.setUserLevel( level );
	}

	@Override
	public void setProgress( final float progress )
	{
		// progress is a fraction of the full bar. With getMax() at 100, 0.37 gives 37, and the int
		// cast truncates, so 0.999 gives 99. ProgressBar clamps results outside 0 to max.
		mExperienceProgressView.setProgress( ( int ) ( progress * mExperienceProgressView.getMax() ) );
	}

	@Override
	public void setBuyCreditsButtonVisible( final boolean visible )
	{
		// INVISIBLE rather than GONE keeps the button's space, so the rest of the top bar does not
		// shift.
		mBuyCreditsButton.setVisibility( visible ? View.VISIBLE : View.INVISIBLE );
	}

	/**
	 * This uses the same router cast as navigateToBalanceRecharging; the router receives the
	 * chosen game.
	 */
	@Override
	public void navigateToGame( final XVINGame game )
	{
		( ( GameSelectionRouter ) router() ).navigateToGame( game );
	}
}
