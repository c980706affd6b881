/*
 * Shows a jackpot title and a counter padded with leading zeros and with a space between digits,
 * and receives jackpot values through an MvpDelegate. XML attributes give the title and the
 * minimum digit count. A host calls init(MvpDelegate) to create and attach the delegate;
 * onDetachedFromWindow saves its state and detaches it. setJackpot shows the first value directly
 * and animates later changes from the previous value through NumberChangeAnimation, which calls
 * back into setJackpotText for each step.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpDelegate;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.view.games.JackpotView;
import com.dalranor.xwin.ui.elements.anim.NumberChangeAnimation;
import com.dalranor.xwin.ui.elements.anim.UpdateViewAction;

import java.util.Arrays;

public abstract class BaseJackpotView extends ConstraintLayout implements JackpotView {
    @BindView(R.id.text_view_jackpot_view_title)
    TextView mJackpotTitleView;
    @BindView(R.id.text_view_jackpot_view_credits)
    TextView mJackpotValueView;
    private MvpDelegate<JackpotView> mMvpDelegate;
    private MvpDelegate mParentDelegate;

    /**
     * Minimum digit count; shorter values get leading zeros, longer ones are shown in full.
     */
    private int maxDigitsInTokensNumber = 6;
    /**
     * -1 means no jackpot has arrived yet, which makes the next setJackpot skip the animation.
     */
    private int mJackpot = -1;

    public BaseJackpotView(Context context) {
        super(context);
        init(context, null);
    }

    public BaseJackpotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseJackpotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_jackpot, this);
        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseJackpotView);
        // The digit count defaults to 6.
        maxDigitsInTokensNumber = a.getInteger(R.styleable.BaseJackpotView_jackpotTokenCount, 6);
        CharSequence jackpotTitleText = a.getText(R.styleable.BaseJackpotView_jackpotTitle);

        mJackpotTitleView.setText(jackpotTitleText);

        // The TypedArray is recycled only after both attributes have been read.
        a.recycle();

        // Shows an all-zero counter until a value arrives, "0 0 0 0 0 0" with the default of six
        // digits.
        setJackpotText(0);

    }

    /**
     * The parent must be stored before getMvpDelegate is first called, because the delegate is
     * built once with whatever parent is set at that moment.
     */
    public void init(MvpDelegate parentDelegate) {
        mParentDelegate = parentDelegate;

        getMvpDelegate().onCreate();
        getMvpDelegate().onAttach();
    }

    public MvpDelegate<JackpotView> getMvpDelegate() {
        if (mMvpDelegate != null) {
            return mMvpDelegate;
        }
        mMvpDelegate = new MvpDelegate<>(this);
        // The child delegate is keyed under the parent by this view's id as a string.
        mMvpDelegate.setParentDelegate(mParentDelegate, String.valueOf(getId()));

        return mMvpDelegate;
    }

    @Override
    public void setJackpot(int jackpot) {
        if (mJackpot == -1) {
            setJackpotText(jackpot);
        } else {
            NumberChangeAnimation.create(this,
                    new UpdateViewAction<BaseJackpotView, Integer>() {
                        @Override
                        public void apply(BaseJackpotView view, Integer newValue) {
                            setJackpotText(newValue);
                        }
                    })
                    .start(mJackpot, jackpot);
        }
        // Saved only after the animation has been started with the old value.
        mJackpot = jackpot;
    }

    @Override
    public void setTitle(int jackpotTitle) {
        mJackpotTitleView.setText(jackpotTitle);
    }

    public void setJackpotText(int jackpot) {
        String valText = String.valueOf(jackpot);
        int len = valText.length();
        // Example with six digits: 1234 has length 4, so two zeros are prepended to give "001234".
        if (len < maxDigitsInTokensNumber) {
            char[] array = new char[maxDigitsInTokensNumber - len];
            Arrays.fill(array, '0');
            valText = new String(array) + valText;
        }

        // put a space between every digit
        valText = valText.replace("", " ").trim();

        mJackpotValueView.setText(valText);
    }

    /**
     * Returns -1 until the first setJackpot.
     */
    public long getJackpot() {
        return mJackpot;
    }

    public void setMaxDigitsInTokensNumber(int max) {
        maxDigitsInTokensNumber = max;
        try {
            // Re-pads the number on screen: stripping spaces from "0 0 1 2 3 4" gives 1234, which
            // is redrawn with the new width; text that does not parse is logged and left
            // unchanged.
            setJackpotText(Integer.parseInt(mJackpotValueView.getText().toString().replace(" ", "")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // State is saved before detaching so the delegate can restore it when attached again.
        getMvpDelegate().onSaveInstanceState();
        getMvpDelegate().onDetach();
    }
}
