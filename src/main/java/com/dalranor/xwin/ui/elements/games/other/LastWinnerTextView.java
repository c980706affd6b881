/*
 * Single-line ticker that shows "<winner> just won <amount> in <game>", with the amount and the
 * game name in their own colors. It is a Moxy view: the host calls init(MvpDelegate) to create and
 * attach the delegate, and the presenter then pushes data through setContent. setContent stores
 * the three values, and update either cross-fades to the new text, fades it in from hidden, or
 * hides the view when the data is incomplete. Detaching from the window saves the delegate's state
 * and detaches it.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

import com.arellomobile.mvp.MvpDelegate;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.presenter.games.LastWinnerPresenter;
import com.dalranor.xwin.presentation.view.games.LastWinnerView;
import com.dalranor.xwin.ui.elements.anim.SimpleAnimationListener;
import com.dalranor.xwin.ui.util.NumberFormatUtils;

public class LastWinnerTextView extends AppCompatTextView implements LastWinnerView {
    @InjectPresenter
    LastWinnerPresenter mLastWinnerPresenter;

    private MvpDelegate<LastWinnerView> mMvpDelegate;
    private MvpDelegate mParentDelegate;

    /**
     * These start as null and -1, so checkView fails and nothing shows until setContent brings
     * valid data.
     */
    private String mWinnerID = null;
    private float mWin = -1F;
    private String mGameName = null;

    private Interpolator mAccelerateInterpolator = new AccelerateInterpolator();

    public LastWinnerTextView(Context context) {
        super(context);
        init(context);
    }

    public LastWinnerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LastWinnerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Base style for the whole line; updateViewContent colors only the amount and the game
        // name on top of this grey.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(ContextCompat.getColor(getContext(), R.color.colorRecentWinnerGrey));
        setGravity(Gravity.CENTER_VERTICAL);
    }


    /**
     * Must run before any other getMvpDelegate call, because the delegate is created once and
     * takes mParentDelegate at that moment.
     */
    public void init(MvpDelegate parent) {
        mParentDelegate = parent;
        getMvpDelegate().onCreate();
        getMvpDelegate().onAttach();
    }

    public MvpDelegate<LastWinnerView> getMvpDelegate() {
        if (mMvpDelegate != null) {
            return mMvpDelegate;
        }

        mMvpDelegate = new MvpDelegate<>(this);
        // The view id is the key under the parent, so sibling views of this kind under one parent
        // need distinct ids.
        mMvpDelegate.setParentDelegate(mParentDelegate, String.valueOf(getId()));

        return mMvpDelegate;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getMvpDelegate().onSaveInstanceState();
        getMvpDelegate().onDetach();
    }

    @Override
    public void setContent(String gameName, String winnerID, float win) {
        mGameName = gameName;
        mWinnerID = winnerID;
        mWin = win;

        update();
    }

    private void update(){
        if (checkView()){
            // Already showing: fade out over 400 ms, swap the text while invisible, then fade back
            // in.
            if (getVisibility() == VISIBLE){
                Animation hideAnim = new AlphaAnimation(1f, 0f);
                hideAnim.setDuration(400);
                hideAnim.setInterpolator(mAccelerateInterpolator);
                // Fill-after keeps alpha at 0 until the show animation starts, so the old text
                // does not flash back.
                hideAnim.setFillAfter(true);
                hideAnim.setAnimationListener(new SimpleAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation hideAnim) {
                        Animation showAnim = new AlphaAnimation(0f, 1f);
                        showAnim.setDuration(400);
                        showAnim.setInterpolator(mAccelerateInterpolator);
                        showAnim.setFillAfter(true);

                        updateViewContent();
                        startAnimation(showAnim);
                    }
                });
                startAnimation(hideAnim);
            } else {
                Animation showAnim = new AlphaAnimation(0f, 1f);
                showAnim.setDuration(400);
                showAnim.setInterpolator(mAccelerateInterpolator);
                showAnim.setFillAfter(true);
                showAnim.setAnimationListener(new SimpleAnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        updateViewContent();
                        setVisibility(VISIBLE);
                    }
                });
                startAnimation(showAnim);
            }
        } else if (getVisibility() == VISIBLE){
            setVisibility(INVISIBLE);
        }
    }

    private boolean checkView(){
        // Valid only with a non-empty winner id, a win above zero and a non-null game name.
        return mWinnerID != null && !mWinnerID.isEmpty() && mWin > 0f && mGameName != null;
    }

    private void updateViewContent(){
        // The win is truncated toward zero before formatting, so 1234.9 is formatted as 1234, with
        // '.' passed as the separator character.
        String moneyString = NumberFormatUtils.convertToString((long) mWin, '.');
        Spannable winString = new SpannableString(moneyString);
        int winTextColor = ContextCompat.getColor(getContext(), R.color.colorRecentWinnerYellow);
        winString.setSpan(new ForegroundColorSpan(winTextColor), 0, winString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Spannable gameNameString = new SpannableString(mGameName);
        int gameNameTextColor = ContextCompat.getColor(getContext(), R.color.colorWhite);
        gameNameString.setSpan(new ForegroundColorSpan(gameNameTextColor), 0, mGameName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Only the amount and the game name carry spans; the winner id and the connecting words
        // keep the grey set in init.
        sb.append(mWinnerID).append(" just won ").append(winString).append(" in ").append(gameNameString);
        setText(sb);
    }
}
