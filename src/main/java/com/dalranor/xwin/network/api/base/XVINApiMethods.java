/*
 * Declares the Retrofit service for the backend. Each method posts a request object as the body to
 * one endpoint named in XVINApiConstants.Method and returns an unexecuted Call typed to that
 * endpoint's response. Request classes name their JSON fields with Jackson @JsonProperty. Most
 * per-user endpoints take BaseUserIdRequest, while endpoints that need no input still send
 * EmptyDataRequest, so every call carries a body. No request is sent until the caller runs execute
 * or enqueue on the returned Call.
 */
package com.dalranor.xwin.network.api.base;

import com.dalranor.xwin.network.api.request.BaseUserIdRequest;
import com.dalranor.xwin.network.api.request.EmptyDataRequest;
import com.dalranor.xwin.network.api.request.GetStatusRequest;
import com.dalranor.xwin.network.api.request.games.HighOrLowBetRequest;
import com.dalranor.xwin.network.api.request.games.JPDealCardsRequest;
import com.dalranor.xwin.network.api.request.games.JPDoneRequest;
import com.dalranor.xwin.network.api.request.games.JPDoubleUpRequest;
import com.dalranor.xwin.network.api.request.games.SpinSlotMachineRequest;
import com.dalranor.xwin.network.api.request.support.SupportMessageRequest;
import com.dalranor.xwin.network.api.request.user.AuthorizationRequest;
import com.dalranor.xwin.network.api.request.user.ChangeETHWalletRequest;
import com.dalranor.xwin.network.api.request.user.ChangeEmailRequest;
import com.dalranor.xwin.network.api.request.user.ChangePasswordRequest;
import com.dalranor.xwin.network.api.request.user.RecoverPasswordRequest;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.api.response.GetStatusResponse;
import com.dalranor.xwin.network.api.response.games.DailyBonusAvailable;
import com.dalranor.xwin.network.api.response.games.GetDailyBonusResponse;
import com.dalranor.xwin.network.api.response.games.GetJackpotsResponse;
import com.dalranor.xwin.network.api.response.games.GetLastWinnerResponse;
import com.dalranor.xwin.network.api.response.games.GetNextHashResponse;
import com.dalranor.xwin.network.api.response.games.HighOrLowBetResponse;
import com.dalranor.xwin.network.api.response.games.JPDealCardsResponse;
import com.dalranor.xwin.network.api.response.games.JPDoubleUpResponse;
import com.dalranor.xwin.network.api.response.games.SpinSlotMachineResponse;
import com.dalranor.xwin.network.api.response.user.AuthorizationResponse;
import com.dalranor.xwin.network.api.response.user.GetBalanceResponse;
import com.dalranor.xwin.network.api.response.user.GetDepositLinkResponse;
import com.dalranor.xwin.network.api.response.user.GetProfileInfoResponse;
import com.dalranor.xwin.network.api.response.user.GetPublicKeyResponse;
import com.dalranor.xwin.network.api.response.user.GetUserLevelResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint is a POST, even read-only queries such as getBalance or getJackpots; Retrofit
 * generates the implementation from these annotations, so the path constant and body type are all
 * it knows about each call.
 */
public interface XVINApiMethods {

    /**
     * login and createAccount share the same request and response types and differ only in the
     * endpoint they post to.
     */
    @POST(XVINApiConstants.Method.LOGIN)
    Call<AuthorizationResponse> login(
    @Body AuthorizationRequest request
    );

    @POST(XVINApiConstants.Method.CREATE_ACCOUNT)
    Call<AuthorizationResponse> createAccount(
            @Body AuthorizationRequest request
    );

    /**
     * The account-change calls and the support message return the generic BaseResponse rather than
     * an endpoint-specific type.
     */
    @POST(XVINApiConstants.Method.CHANGE_PASSWORD)
    Call<BaseResponse> changePassword(
            @Body ChangePasswordRequest request
    );

    @POST(XVINApiConstants.Method.RECOVER_PASSWORD)
    Call<BaseResponse> recoverPassword(
            @Body RecoverPasswordRequest request
    );

    @POST(XVINApiConstants.Method.CHANGE_ETH_WALLET)
    Call<BaseResponse> changeETHWallet(
            @Body ChangeETHWalletRequest request
    );

    @POST(XVINApiConstants.Method.CHANGE_EMAIL)
    Call<BaseResponse> changeEmail(
            @Body ChangeEmailRequest request
    );

    /**
     * Profile, deposit link, balance and level lookups all identify the user solely through the id
     * in BaseUserIdRequest.
     */
    @POST(XVINApiConstants.Method.GET_PROFILE_INFO)
    Call<GetProfileInfoResponse> getProfileInfo(
            @Body BaseUserIdRequest request
    );

    @POST(XVINApiConstants.Method.GET_DEPOSIT_LINK)
    Call<GetDepositLinkResponse> getDepositLink(
            @Body BaseUserIdRequest request
    );

    @POST(XVINApiConstants.Method.GET_BALANCE)
    Call<GetBalanceResponse> getBalance(
            @Body BaseUserIdRequest request
    );

    /**
     * Not tied to a user, so it sends EmptyDataRequest instead of a user id.
     */
    @POST(XVINApiConstants.Method.GET_LAST_WINNER)
    Call<GetLastWinnerResponse> getLastWinner(
            @Body EmptyDataRequest request
    );

    @POST(XVINApiConstants.Method.GET_USER_LEVEL)
    Call<GetUserLevelResponse> getUserLevel(
            @Body BaseUserIdRequest request
    );

    /**
     * Posts to the endpoint named by GET_STATUS, and its body carries only the platform field that
     * GetStatusRequest fixes in its constructor.
     */
    @POST(XVINApiConstants.Method.GET_STATUS)
    Call<GetStatusResponse> getStatus(
            @Body GetStatusRequest request
    );

    @POST(XVINApiConstants.Method.SEND_SUPPORT_MESSAGE)
    Call<BaseResponse> sendSupportMessage(
            @Body SupportMessageRequest request
    );

    /**
     * Checking availability and claiming the bonus are separate endpoints, and both are keyed only
     * by the user id.
     */
    @POST(XVINApiConstants.Method.IS_DAILY_BONUS_AVAILABLE)
    Call<DailyBonusAvailable> isDailyBonusAvailable(
            @Body BaseUserIdRequest request
    );

    @POST(XVINApiConstants.Method.GET_DAILY_BONUS)
    Call<GetDailyBonusResponse> getDailyBonus(
            @Body BaseUserIdRequest request
    );

    /**
     * Each game endpoint takes its own request type, so changing what a game sends means editing
     * that request class, not this interface.
     */
    @POST(XVINApiConstants.Method.SPIN_SLOT_MACHINE)
    Call<SpinSlotMachineResponse> spinSlotMachine(
            @Body SpinSlotMachineRequest request
    );

    @POST(XVINApiConstants.Method.HIGH_OR_LOW_BET)
    Call<HighOrLowBetResponse> betHighOrLow(
            @Body HighOrLowBetRequest request
    );

    /**
     * The three JP endpoints each have their own request class; jokerPokerRoundDone returns only
     * BaseResponse, while dealing and doubleUp return game-specific payloads.
     */
    @POST(XVINApiConstants.Method.JP_DEAL_CARDS)
    Call<JPDealCardsResponse> jokerPokerDealCards(
            @Body JPDealCardsRequest request
    );

    @POST(XVINApiConstants.Method.JP_DONE)
    Call<BaseResponse> jokerPokerRoundDone(
            @Body JPDoneRequest request
    );

    @POST(XVINApiConstants.Method.JP_DOUBLE_UP)
    Call<JPDoubleUpResponse> doubleUp(
            @Body JPDoubleUpRequest request
    );

    /**
     * getJackpots and getPublicKey take no input and send EmptyDataRequest so the POST still has a
     * body.
     */
    @POST(XVINApiConstants.Method.GET_JACKPOTS)
    Call<GetJackpotsResponse> getJackpots(
            @Body EmptyDataRequest request
    );

    @POST(XVINApiConstants.Method.GET_PUBLIC_KEY)
    Call<GetPublicKeyResponse> getPublicKey(
            @Body EmptyDataRequest request
    );

    /**
     * Unlike the other hash-free queries, this one is keyed by the user id.
     */
    @POST(XVINApiConstants.Method.GET_NEXT_HASH)
    Call<GetNextHashResponse> getNextHash(
            @Body BaseUserIdRequest request
    );
}
