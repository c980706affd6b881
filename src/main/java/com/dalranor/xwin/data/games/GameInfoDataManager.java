/*
 * Keeps the latest jackpot pair and last-winner record in a private preferences file named
 * games_info, and exposes each one as an RxJava BehaviorSubject. The constructor opens the file
 * first and then seeds both subjects from it, so a subscriber gets a stored value at once when one
 * qualifies. The save methods only write to preferences and do not emit on the subjects, so
 * callers must push new values to subscribers themselves. A saved value becomes a subject's
 * starting value only for a manager built afterwards.
 */
package com.dalranor.xwin.data.games;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalranor.xwin.network.api.response.games.GetJackpotsResponse;
import com.dalranor.xwin.network.api.response.games.GetLastWinnerResponse;

import io.reactivex.subjects.BehaviorSubject;

public class GameInfoDataManager {

    private static final String KEY_JACKPOT = "JACKPOT";
    private static final String KEY_SUPER_JACKPOT = "SUPER_JACKPOT";

    private static final String KEY_LAST_WINNER_GAME = "LAST_WINNER_GAME";
    private static final String KEY_LAST_WINNER_USER_ID = "LAST_WINNER_USER_ID";
    private static final String KEY_LAST_WINNER_HASH = "LAST_WINNER_HASH";
    private static final String KEY_LAST_WINNER_BET = "LAST_WINNER_BET";
    private static final String KEY_LAST_WINNER_WINNING = "LAST_WINNER_WINNING";

    private BehaviorSubject<GetJackpotsResponse> mJackpotsSubject;
    private BehaviorSubject<GetLastWinnerResponse> mLastWinnerSubject;

    private SharedPreferences mSharedPreferences;

    public GameInfoDataManager(Context context) {
        mSharedPreferences = context.getSharedPreferences("games_info", Context.MODE_PRIVATE);
        loadSavedJackpots();
        loadSavedLastWinner();
    }

    private void loadSavedJackpots() {
        // Missing keys read as 0 and pass the -1 test, so a fresh file still seeds the subject
        // with jackpots 0 and 0. Only a stored -1 in either key leaves the subject without a
        // starting value.
        int savedJackpot = mSharedPreferences.getInt(KEY_JACKPOT, 0);
        int savedSuperJackpot = mSharedPreferences.getInt(KEY_SUPER_JACKPOT, 0);
        if (savedJackpot != -1 && savedSuperJackpot != -1) {
            mJackpotsSubject = BehaviorSubject.createDefault(new GetJackpotsResponse(savedJackpot, savedSuperJackpot));
        } else {
            mJackpotsSubject = BehaviorSubject.create();
        }
    }

    private void loadSavedLastWinner() {
        String game = mSharedPreferences.getString(KEY_LAST_WINNER_GAME, null);
        String userId = mSharedPreferences.getString(KEY_LAST_WINNER_USER_ID, null);
        String hash = mSharedPreferences.getString(KEY_LAST_WINNER_HASH, null);
        float bet = mSharedPreferences.getFloat(KEY_LAST_WINNER_BET, 0f);
        float winAmount = mSharedPreferences.getFloat(KEY_LAST_WINNER_WINNING, 0f);
        // Game and user id must be non-empty and the win must be above zero, while the hash may be
        // null and the bet zero. On a fresh file the win reads 0f, so the subject starts empty and
        // subscribers wait for the first emission.
        boolean isAllDataPresent = game != null && !game.isEmpty() && userId != null && !userId.isEmpty() && winAmount > 0f;
        if (isAllDataPresent) {
            mLastWinnerSubject = BehaviorSubject.createDefault(new GetLastWinnerResponse(game, userId, hash, bet, winAmount));
        } else {
            mLastWinnerSubject = BehaviorSubject.create();
        }
    }

    public BehaviorSubject<GetJackpotsResponse> getJackpotsSubject() {
        return mJackpotsSubject;
    }

    public BehaviorSubject<GetLastWinnerResponse> getLastWinnerSubject() {
        return mLastWinnerSubject;
    }

    public void saveJackpots(GetJackpotsResponse jackpotsResponse) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        mSharedPreferences.edit()
                .putInt(KEY_JACKPOT, jackpotsResponse.getJackpot())
                .putInt(KEY_SUPER_JACKPOT, jackpotsResponse.getSuperJackpot())
                .apply();
    }

    public void saveLastWinner(GetLastWinnerResponse lastWinnerResponse) {
        mSharedPreferences.edit()
                .putString(KEY_LAST_WINNER_GAME, lastWinnerResponse.getGame())
                .putString(KEY_LAST_WINNER_USER_ID, lastWinnerResponse.getUserId())
                .putString(KEY_LAST_WINNER_HASH, lastWinnerResponse.getHash())
                .putFloat(KEY_LAST_WINNER_BET, lastWinnerResponse.getBet())
                .putFloat(KEY_LAST_WINNER_WINNING, lastWinnerResponse.getWinAmount())
                .apply();
    }
}
