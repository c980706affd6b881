/*
 * Maps each selectable game to its title string resource, its selection image resource and a
 * numeric id. getForGameId turns a stored id back into the matching constant.
 */
package com.dalranor.xwin.data.games;

import com.dalranor.xwin.R;

public enum XVINGame {

    SLOT_MACHINE(R.string.games_slot_machine, R.drawable.game_selection_slot_machine_image, 0),
    HIGH_OR_LOW(R.string.games_high_or_low, R.drawable.game_selection_high_or_low_image, 1),
    JOKER_POKER(R.string.games_joker_poker, R.drawable.game_selection_joker_poker_image, 2);

    private final int mTitleResId;
    private final int mImageResId;
    private final int mGameId;

    XVINGame(int titleResId, int imageResId, int gameId) {
        mTitleResId = titleResId;
        mImageResId = imageResId;
        mGameId = gameId;
    }

    public int getGameId() {
        return mGameId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public int getImageResId() {
        return mImageResId;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose id matches. An
     * unknown id such as 3 yields null, so callers must check the result.
     */
    public static XVINGame getForGameId(int gameId) {
        for (XVINGame xvinGame : XVINGame.values()) {
            if (xvinGame.getGameId() == gameId) {
                return xvinGame;
            }
        }

        return null;
    }
}
