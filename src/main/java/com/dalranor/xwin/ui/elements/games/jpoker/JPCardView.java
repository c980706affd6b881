/*
 * Wraps a CardView with two overlay images, a hold marker and a foreground frame, and animates
 * their fades and vertical shifts to show whether a card is held, winning or hidden. Every
 * constructor runs init, which inflates the layout, binds the three child views and leaves both
 * overlays visible but fully transparent. hideCard clears the hold and win looks before flipping
 * the inner card face down. setCardWinning and setCardHolded both set the foreground drawable and
 * animate the same views, so whichever is called last decides the final look.
 */
package com.dalranor.xwin.ui.elements.games.jpoker;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.ui.elements.games.other.CardView;
import com.dalranor.xwin.ui.util.UIUtils;

public class JPCardView extends ConstraintLayout {
    @BindView(R.id.card_view_joker_poker)
    CardView mCardView;
    @BindView(R.id.image_view_joker_poker_card_hold)
    ImageView mHolderImageView;
    @BindView(R.id.image_view_joker_poker_selected_foreground)
    ImageView mSelectedForeground;
    /**
     * Upward shift for a raised card: the value UIUtils.dp returns for 16, cast to int and
     * negated, so 32.0 becomes -32; a negative translationY moves a view up.
     */
    private int translate;

    public JPCardView(Context context) {
        super(context);
        init(context, null);
    }

    public JPCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public JPCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_joker_poker_card, this);
        ButterKnife.bind(this);

        translate = -(int) UIUtils.dp(getContext(), 16);

        // Overlays start at zero alpha but VISIBLE, so the later alpha animations alone fade them
        // in and out without any visibility changes.
        mHolderImageView.setAlpha(0f);
        mSelectedForeground.setAlpha(0f);

        mHolderImageView.setVisibility(VISIBLE);
        mSelectedForeground.setVisibility(VISIBLE);

    }

    public void showCard(Card card) {
        mCardView.showCard(card);
    }

    public void hideCard() {
        // Hold and win overlays are reset before the flip starts, so a card going face down never
        // keeps a raised or framed look.
        setCardHolded(false);
        hideWinning();
        mCardView.hideCard();
    }

    public void setCardWinning(boolean winning) {
        // The selected drawable is set here because setCardHolded may have left the held drawable
        // in place.
        mSelectedForeground.setImageResource(R.drawable.joker_poker_selected_card_foreground);
        mSelectedForeground.animate()
                .alpha(winning ? 1f : 0f)
                .translationY(winning ? translate : 0f)
                .setDuration(300)
                .start();

        // A card that is not winning is dimmed to 0.6 alpha rather than restored to full opacity.
        mCardView.animate()
                .alpha(winning ? 1f : 0.6f)
                .translationY(winning ? translate : 0f)
                .setDuration(300)
                .start();
    }

    public void hideWinning() {
        mSelectedForeground.animate()
                .alpha(0f)
                .translationY(0f)
                .setDuration(100)
                .start();

        // Unlike setCardWinning(false), this restores the card to full alpha; the foreground fades
        // faster, in 100 ms against the card's 300 ms.
        mCardView.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(300)
                .start();
    }

    public void setCardHolded(boolean holded) {
        mHolderImageView.animate()
                .alpha(holded ? 1f : 0f)
                .setDuration(100)
                .start();

        // The foreground drawable switches between held and selected frames, so the same image
        // view serves both the hold and the win states.
        mSelectedForeground.setImageResource(holded ? R.drawable.joker_poker_held_card_foreground : R.drawable.joker_poker_selected_card_foreground);

        // An unheld card settles at 0.85 alpha, lighter than the 0.6 used for a losing card.
        mCardView.animate()
                .alpha(holded ? 1f : 0.85f)
                .translationY(holded ? translate : 0)
                .setDuration(300)
                .start();
        mSelectedForeground.animate()
                .alpha(holded ? 1f : 0f)
                .translationY(holded ? translate : 0)
                .setDuration(300)
                .start();
    }

}
