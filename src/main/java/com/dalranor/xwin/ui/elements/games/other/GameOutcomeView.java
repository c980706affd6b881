/*
 * Overlay that announces a game result: showWin and showLose fill in the title, background and
 * amount, then call showView. Showing happens in two stages: the whole view fades in for 100 ms,
 * then the content container slides in from the left with an overshoot over 400 ms. hideView runs
 * the reverse: the container slides out to the right, then the view fades out and becomes
 * invisible. mShowAnim and mHideAnim hold the second-stage animations, and both methods do nothing
 * while either of them is still running.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.elements.anim.SimpleAnimationListener;
import com.dalranor.xwin.ui.util.NumberFormatUtils;

public class GameOutcomeView extends ConstraintLayout {
    @BindView(R.id.image_view_game_outcome_background)
    ImageView mBackgroundImageView;

    @BindView(R.id.text_view_game_outcome_title)
    TextView mResultTitleTextView;

    @BindView(R.id.text_view_game_outcome_value)
    TextView mSumTextView;

    @BindView(R.id.constraint_layout_game_outcome_background_container)
    ConstraintLayout mContentContainer;

    /**
     * Second-stage animations; null before first use, and checked with hasEnded to block
     * overlapping transitions.
     */
    private Animation mShowAnim, mHideAnim;
    private Interpolator mOvershootInterpolator = new OvershootInterpolator();

    public GameOutcomeView(Context context) {
        super(context);
        init(context, null);
    }

    public GameOutcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GameOutcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        inflate(context, R.layout.view_game_outcome, this);
        ButterKnife.bind(this);
    }

    public void showWin(int sum) {
        mResultTitleTextView.setText(R.string.all_win);
        mBackgroundImageView.setImageResource(R.drawable.all_win_background_green);
        mSumTextView.setVisibility(VISIBLE);
        // Sums of zero or below are shown as 1, so a win never displays zero or a negative amount.
        if (sum <= 0) sum = 1;
        // A space is passed as the separator character for the formatted amount.
        mSumTextView.setText(NumberFormatUtils.convertToString(sum, ' '));
        // If the view is already visible, showView does nothing, so the new texts appear without a
        // new animation.
        showView();
    }

    public void showLose() {
        mResultTitleTextView.setText(R.string.all_lose);
        mBackgroundImageView.setImageResource(R.drawable.all_lose_background_red);
        mSumTextView.setVisibility(GONE);
        mSumTextView.setText("");
        showView();
    }

    public void showView() {
        // Runs only from a hidden state with neither stage animation in progress; calls made while
        // visible or mid-transition are dropped.
        if (getVisibility() != VISIBLE && (mShowAnim == null || mShowAnim.hasEnded()) && (mHideAnim == null || mHideAnim.hasEnded())) {
            Animation initOvershootAnim = new AlphaAnimation(0f, 1f);
            initOvershootAnim.setDuration(100);
            initOvershootAnim.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The container and the view become visible only after the fade, right before
                    // the slide starts.
                    mContentContainer.setVisibility(VISIBLE);
                    setVisibility(VISIBLE);
                    // Moves the container from one width to the left of its place into its place;
                    // fill-after keeps it at the end position.
                    mShowAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                    mShowAnim.setDuration(400);
                    mShowAnim.setInterpolator(mOvershootInterpolator);
                    mShowAnim.setFillAfter(true);
                    mShowAnim.setAnimationListener(new SimpleAnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Clicks are accepted from the start of the slide-in, and hideView
                            // turns them off again as its first step.
                            setClickable(true);
                        }
                    });
                    mContentContainer.startAnimation(mShowAnim);
                }
            });
            startAnimation(initOvershootAnim);
        }
    }

    public void hideView() {
        // Mirrors the guard in showView: runs only while visible and with no transition in
        // progress.
        if (getVisibility() == VISIBLE && (mHideAnim == null || mHideAnim.hasEnded()) && (mShowAnim == null || mShowAnim.hasEnded())) {
            setClickable(false);
            // Slides the container from its place to one width to the right.
            Animation hideOvershootAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
            hideOvershootAnim.setDuration(400);
            hideOvershootAnim.setInterpolator(mOvershootInterpolator);
            hideOvershootAnim.setFillAfter(true);
            hideOvershootAnim.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mHideAnim = new AlphaAnimation(1f, 0f);
                    mHideAnim.setDuration(100);
                    mHideAnim.setAnimationListener(new SimpleAnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            setVisibility(INVISIBLE);
                            mContentContainer.setVisibility(INVISIBLE);
                            // The background is cleared once hidden; showWin and showLose set it
                            // again before the next showView.
                            mBackgroundImageView.setImageDrawable(null);
                        }
                    });
                    startAnimation(mHideAnim);
                }
            });
            mContentContainer.startAnimation(hideOvershootAnim);
        }
    }
}
