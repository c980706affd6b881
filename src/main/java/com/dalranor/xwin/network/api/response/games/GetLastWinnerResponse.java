/*
 * Describes the most recent winner: the game, the winner's user id, a hash, the bet and the win
 * amount. Fields are plain values rather than Enc wrappers. The JSON uses the snake_case keys
 * "user_id" and "win_amount" while the Java names are camelCase. It is filled either by the
 * five-argument constructor or by Jackson through the empty constructor and setters.
 */
package com.dalranor.xwin.network.api.response.games;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;

public class GetLastWinnerResponse extends BaseResponse {

    @JsonProperty(value = "user_id")
    private String userId;

    @JsonProperty(value = "hash")
    private String hash;

    @JsonProperty(value = "game")
    private String game;


    @JsonProperty(value = "bet")
    private float bet;

    @JsonProperty(value = "win_amount")
    private float winAmount;

    /**
     * The argument order is game first, then userId and hash, then the two amounts. Because the
     * three strings share a type, passing them in field order still compiles but stores each in
     * the wrong field.
     */
    public GetLastWinnerResponse(String game, String userId, String hash, float bet, float winAmount) {
        this.game = game;
        this.userId = userId;
        this.hash = hash;
        this.bet = bet;
        this.winAmount = winAmount;
    }

    /**
     * Lets Jackson create an instance before applying the JSON values; strings stay null and
     * amounts 0 until then.
     */
    public GetLastWinnerResponse() {
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public float getBet() {
        return bet;
    }

    public void setBet(float bet) {
        this.bet = bet;
    }

    public float getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(float winAmount) {
        this.winAmount = winAmount;
    }
}
