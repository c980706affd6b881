/*
 * Builds request objects for the server's API methods and turns each Retrofit call into a Single
 * or Completable through RxCallFactory, so server error codes surface as stream errors. Most
 * requests are stamped with the user id from the provider, read when the method is called rather
 * than when it is subscribed. Login, registration and password recovery first fetch the server's
 * RSA public key. Login and registration encrypt the credentials with a fresh 128-bit AES key,
 * send that key RSA-encrypted, and return it with the user id. Several responses arrive as
 * bracketed, comma-separated strings and are parsed into numbers here.
 */
package com.dalranor.xwin.network.api.base;

import android.util.Base64;

import com.dalranor.xwin.data.games.DailyBonusResult;
import com.dalranor.xwin.data.games.jokerpoker.JPBetResult;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineReelItem;
import com.dalranor.xwin.data.games.slotmachine.SlotMachineSpinResult;
import com.dalranor.xwin.data.user.AuthorizationResult;
import com.dalranor.xwin.interact.account.UserAccountException;
import com.dalranor.xwin.interact.rx.RxCallFactory;
import com.dalranor.xwin.network.api.exception.XVINApiException;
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
import com.dalranor.xwin.network.encryption.cipher.AESCipher;
import com.dalranor.xwin.network.encryption.cipher.RSACipher;
import com.dalranor.xwin.network.interceptor.UserIdentifierProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class XVINApi
{


	private final UserIdentifierProvider mUserIdProvider;

	private final XVINApiMethods mApiMethods;

	private final RxCallFactory mCallFactory;

	public XVINApi(XVINApiMethods apiMethods, RxCallFactory callFactory,
			UserIdentifierProvider userIdProvider)
	{
		this.mApiMethods = apiMethods;
		this.mCallFactory = callFactory;
		this.mUserIdProvider = userIdProvider;
	}

	/**
	 * Nothing is cached, so each caller fetches the key again, adding a round trip before every
	 * login, registration or recovery.
	 */
	private Single<RSACipher> getRSACipher()
	{
		return mCallFactory.singleCall(mApiMethods.getPublicKey(new EmptyDataRequest()))
				.map(new Function<GetPublicKeyResponse, RSACipher>()
				{
					@Override
					public RSACipher apply(GetPublicKeyResponse getPublicKeyResponse)
							throws Exception
					{
						String publicKey = getPublicKeyResponse.getPublicKey();
						// A missing or empty key fails the Single with SERVER_INTERNAL_ERROR
						// before any decoding.
						if (publicKey == null || publicKey.isEmpty())
						{
							throw new XVINApiException(XVINApiConstants.ApiResponseCode.SERVER_INTERNAL_ERROR);
						}
						// Removing the PEM header, footer and newlines leaves only the base64
						// body, which NO_WRAP decoding turns into the bytes given to RSACipher.
						String publicKeyPEM = publicKey
								.replace("-----BEGIN PUBLIC KEY-----", "")
								.replace("-----END PUBLIC KEY-----", "")
								.replace("\n", "");
						byte[] data = Base64.decode(publicKeyPEM, Base64.NO_WRAP);
						return new RSACipher(data);
					}
				});
	}

	public Single<Boolean> getAccessStatus()
	{
		return mCallFactory.singleCall(mApiMethods.getStatus(new GetStatusRequest()))
				.map(new Function<GetStatusResponse, Boolean>()
				{
					@Override
					public Boolean apply(GetStatusResponse getStatusResponse)
					{
						return getStatusResponse.isAccessible();
					}
				});
	}

	private Single<AuthorizationResult> authorization(final String email, final String password,
			final Function<AuthorizationRequest, SingleSource<? extends AuthorizationResponse>> authApiFunction)
	{
		// The key is generated once per authorization call and captured by both functions below.
		// Resubscribing the returned Single reuses it, and the key returned in AuthorizationResult
		// is the same one that encrypted the email and password.
		final byte[] userKey = AESCipher.generateSecretKey(128);
		return getRSACipher().map(new Function<RSACipher, AuthorizationRequest>()
		{
			@Override
			public AuthorizationRequest apply(RSACipher rsaCipher) throws Exception
			{
				AESCipher aesCipher = new AESCipher(userKey);
				String encryptedEmail = aesCipher.encrypt(email);
				String encryptedPass = aesCipher.encrypt(password);
				String encryptedKey = new String(rsaCipher.encrypt(userKey));
				return new AuthorizationRequest(encryptedEmail, encryptedPass, encryptedKey);
			}
		}).flatMap(authApiFunction).map(new Function<AuthorizationResponse, AuthorizationResult>()
		{
			@Override
			public AuthorizationResult apply(AuthorizationResponse authorizationResponse) throws Exception
			{
				// A response that passed the SUCCESS check but has no user id still fails, with
				// UserAccountException, for login as well as registration.
				String userId = authorizationResponse.getUserId();
				if (userId == null)
				{
					throw new UserAccountException("Registration error");
				}
				return new AuthorizationResult(userId, userKey);
			}
		});
	}
	
	public Single<AuthorizationResult> createAccount(final String email, final String password)
	{
		return authorization(email, password, new Function<AuthorizationRequest, SingleSource<? extends AuthorizationResponse>>()
		{
			@Override
			public SingleSource<? extends AuthorizationResponse> apply(AuthorizationRequest authorizationRequest)
			{
				// createAccount and login build the identical encrypted request and differ only in
				// the endpoint it is sent to.
				return mCallFactory.singleCall(mApiMethods.createAccount(authorizationRequest));
			}
		});
	}

	public Single<AuthorizationResult> login(final String email, final String password)
	{
		return authorization(email, password, new Function<AuthorizationRequest, SingleSource<? extends AuthorizationResponse>>()
		{
			@Override
			public SingleSource<? extends AuthorizationResponse> apply(AuthorizationRequest authorizationRequest)
			{
				return mCallFactory.singleCall(mApiMethods.login(authorizationRequest));
			}
		});
	}

	public Single<GetDepositLinkResponse> getRechargeBalanceURL()
	{
		// The user id is taken now, so a Single subscribed later still sends the id that was
		// current at this call.
		BaseUserIdRequest request = new BaseUserIdRequest(mUserIdProvider.provideUserId());
		return mCallFactory.singleCall(mApiMethods.getDepositLink(request));
	}

	public Completable sendSupportMessage(String topic, String message)
	{
		SupportMessageRequest request = new SupportMessageRequest(mUserIdProvider.provideUserId(), topic, message);
		return mCallFactory.completableCall(mApiMethods.sendSupportMessage(request));
	}

	public Completable recoverPassword(final String email)
	{
		return getRSACipher().flatMapCompletable(new Function<RSACipher, CompletableSource>()
		{
			@Override
			public CompletableSource apply(RSACipher rsaCipher) throws Exception
			{
				// The email is RSA-encrypted directly with the server key; unlike login, no AES
				// key is generated.
				final RecoverPasswordRequest request = new RecoverPasswordRequest(rsaCipher.encrypt(email));
				return mCallFactory.completableCall(mApiMethods.recoverPassword(request));
			}
		});
	}

	public Completable changeEmail(String email)
	{
		// As with the other account changes, the id comes from the provider and the new value is
		// passed into the request as given.
		String userId = mUserIdProvider.provideUserId();
		ChangeEmailRequest request = new ChangeEmailRequest(userId, email);
		return mCallFactory.completableCall(mApiMethods.changeEmail(request));
	}

	public Completable changePassword(String password)
	{
		String userId = mUserIdProvider.provideUserId();
		ChangePasswordRequest request = new ChangePasswordRequest(userId, password);
		return mCallFactory.completableCall(mApiMethods.changePassword(request));
	}

	public Completable changeETHWallet(String wallet)
	{
		String userId = mUserIdProvider.provideUserId();
		ChangeETHWalletRequest request = new ChangeETHWalletRequest(userId, wallet);
		return mCallFactory.completableCall(mApiMethods.changeETHWallet(request));
	}

	public Single<GetProfileInfoResponse> getProfileInfo()
	{
		BaseUserIdRequest request = new BaseUserIdRequest(mUserIdProvider.provideUserId());
		return mCallFactory.singleCall(mApiMethods.getProfileInfo(request));
	}

	public Single<GetBalanceResponse> getBalance()
	{
		BaseUserIdRequest request = new BaseUserIdRequest(mUserIdProvider.provideUserId());
		return mCallFactory.singleCall(mApiMethods.getBalance(request));
	}

	public Single<GetNextHashResponse> getNextHashValues()
	{
		// Like getBalance and getProfileInfo, this sends only the current user id.
		return mCallFactory.singleCall(mApiMethods.getNextHash(
				new BaseUserIdRequest(mUserIdProvider.provideUserId())));
	}

	public Single<GetJackpotsResponse> getJackpots()
	{
		// Jackpots and the last winner need no user, so these requests carry no id.
		return mCallFactory.singleCall(mApiMethods.getJackpots(new EmptyDataRequest()));
	}

	public Single<GetLastWinnerResponse> getLastWinner()
	{
		return mCallFactory.singleCall(mApiMethods.getLastWinner(new EmptyDataRequest()));
	}

	public Single<DailyBonusAvailable> isDailyBonusAvailable()
	{
		BaseUserIdRequest request = new BaseUserIdRequest(mUserIdProvider.provideUserId());
		return mCallFactory.singleCall(mApiMethods.isDailyBonusAvailable(request));
	}

	public Single<DailyBonusResult> getDailyBonus()
	{
		BaseUserIdRequest request = new BaseUserIdRequest(mUserIdProvider.provideUserId());
		return mCallFactory.singleCall(mApiMethods.getDailyBonus(request))
				.map(new Function<GetDailyBonusResponse, DailyBonusResult>()
				{
					@Override
					public DailyBonusResult apply(GetDailyBonusResponse response) throws Exception
					{
						// Parsing example: "[10, 20, 50]" loses its brackets, splits on commas,
						// and each piece drops every non-digit, giving 10, 20 and 50. Minus signs
						// are dropped too, so "-5" becomes 5. An empty list "[]" leaves one empty
						// piece, and parseInt throws NumberFormatException, which fails the
						// Single.
						final String values = response.getValues();
						final String content = values
								.replaceAll("\\[", "")
								.replaceAll("\\]", "");
						final String[] bonusValuesStrings = content.split(",");
						final ArrayList<Integer> bonusValues = new ArrayList<>();
						for (String value : bonusValuesStrings)
						{
							value = value.replaceAll("\\D", "");
							bonusValues.add(Integer.parseInt(value));
						}
						return new DailyBonusResult(bonusValues, response.getBonus());
					}
				});
	}

	public Single<SlotMachineSpinResult> spinSlotMachine(final int bet)
	{
		SpinSlotMachineRequest request =
				new SpinSlotMachineRequest(mUserIdProvider.provideUserId(), bet);
		return mCallFactory.singleCall(mApiMethods.spinSlotMachine(request))
				.map(new Function<SpinSlotMachineResponse, SlotMachineSpinResult>()
				{
					@Override
					public SlotMachineSpinResult apply(SpinSlotMachineResponse response)
					{
						final String newReels = response.getReels()
								.replaceAll("\\[", "")
								.replaceAll("\\]", "");
						final String[] stringIds = newReels.split(",");
						// Exactly three comma-separated ids are required. "[3,7,1]" passes, while
						// "[]" splits into one empty piece and fails with
						// IllegalArgumentException.
						if (stringIds.length != 3)
						{
							throw new IllegalArgumentException("Reels count should be 3");
						}
						final SlotMachineReelItem[] reelItems = new SlotMachineReelItem[3];
						for (int i = 0; i < stringIds.length; i++)
						{
							String stringId = stringIds[i].replaceAll("\\D", "");
							int id = Integer.parseInt(stringId);
							// Each id has its non-digits removed and is looked up through
							// SlotMachineReelItem.getInstanceForId.
							reelItems[i] = SlotMachineReelItem.getInstanceForId(id);
						}
						boolean win = response.isWinner();
						int winnings = 0;
						// Winnings are parsed only on a win; on a loss they stay 0 and the field
						// is never read.
						if (win)
						{
							winnings = Integer.parseInt(response.getWinnings());
						}
						final String nextHash = response.getNextHash();
						final String salt = response.getSalt();
						// The bet in the result is the caller's argument, not a value from the
						// response.
						return new SlotMachineSpinResult(reelItems, bet, win,
								winnings, nextHash, salt);
					}
				});
	}

	public Single<HighOrLowBetResponse> betHighOrLow(final int bet,  final boolean isHigher)
	{
		HighOrLowBetRequest request =
				new HighOrLowBetRequest(mUserIdProvider.provideUserId(), bet, isHigher);
		return mCallFactory.singleCall(mApiMethods.betHighOrLow(request));
	}

	public Single<JPDealCardsResponse> dealJPCards(int bet, int creditIndex)
	{
		JPDealCardsRequest request =
				new JPDealCardsRequest(mUserIdProvider.provideUserId(), bet, creditIndex);
		return mCallFactory.singleCall(mApiMethods.jokerPokerDealCards(request));
	}

	public Completable finishJPRound(JPBetResult result)
	{
		JPDoneRequest request =
				new JPDoneRequest(mUserIdProvider.provideUserId(), result.getWinnings(),
						result.getCombination().getId(), result.getHash());

		// Only success or failure matters; the round-done response body is dropped.
		return mCallFactory.singleCall(mApiMethods.jokerPokerRoundDone(request)).toCompletable();
	}

	public Single<JPDoubleUpResponse> betDoubleUp(int bet, boolean doubleBet)
	{
		// Example: bet 25 with doubleBet false sends 12.5 labelled "Double Half"; with true it
		// sends 25.0 labelled "Double". Float division keeps the half for odd bets.
		String betIdentify = "Double";
		float betValue = bet;
		if (!doubleBet)
		{
			betIdentify = "Double Half";
			betValue = bet / 2f;
		}
		JPDoubleUpRequest request =
				new JPDoubleUpRequest(mUserIdProvider.provideUserId(), betValue, betIdentify);
		return mCallFactory.singleCall(mApiMethods.doubleUp(request));
	}


}
