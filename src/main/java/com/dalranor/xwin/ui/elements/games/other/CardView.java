/*
 * Shows one playing card and flips it between its back and its face in two timed halves. Each half
 * first shrinks the view to 0.775 scale while turning it to 90 degrees, where it is edge-on; the
 * end action then changes the back image's visibility and turns on to the final angle at full
 * scale. mCard holds the face now shown, with null meaning face down, and both showCard and
 * hideCard use it to skip flips that would change nothing.
 */
package com.dalranor.xwin.ui.elements.games.other;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalranor.xwin.R;
import com.dalranor.xwin.data.games.Card;

public class CardView extends ConstraintLayout {
    /**
     * Length of each half-flip in milliseconds, so a full flip takes 400.
     */
    private static final int ROTATE_DURATION = 200;
    @BindView(R.id.image_view_card_back)
    ImageView mCardBackView;
    @BindView(R.id.image_view_card)
    ImageView mCardView;

    private Card mCard = null;

    public CardView(Context context) {
        super(context);
        init(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_card, this);
        ButterKnife.bind(this);
    }

    public void showCard(Card card) {
        // Showing a card equal to the current one does nothing; a different card flips again even
        // if one is already face up.
        if (mCard == null || !mCard.equals(card)) {
            mCard = card;

            // The face image is set before the flip starts, so it is ready when the back is hidden
            // at the edge-on point.
            mCardView.setImageResource(mCard.getDrawableResId());

            animate()
                    .scaleX(0.775f)
                    .scaleY(0.775f)
                    .rotationY(90f)
                    .setDuration(ROTATE_DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // Runs when the view is edge-on, so hiding the back is not seen
                            // mid-turn.
                            mCardBackView.setVisibility(View.INVISIBLE);
                            animate()
                                    .rotationY(180f)
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .setDuration(ROTATE_DURATION)
                                    .start();
                        }
                    })
                    .start();
        }
    }

    public void hideCard() {
        // Hiding a card that is already face down does nothing.
        if (mCard != null) {
            mCard = null;

            animate()
                    .rotationY(90f)
                    .scaleX(0.775f)
                    .scaleY(0.775f)
                    .setDuration(ROTATE_DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            mCardBackView.setVisibility(View.VISIBLE);
                            // Turns back to 0 degrees, the starting angle, so the next showCard
                            // starts from the same pose.
                            animate()
                                    .rotationY(0f)
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .setDuration(ROTATE_DURATION)
                                    .start();
                        }
                    })
                    .start();
        }
    }
}
