/*
 * A plain stand-in for the game server. It is not the real server: it exists so that the app's
 * online half (accounts, online rounds, jackpots, last winner, daily bonus, support, deposit link)
 * can run on this machine. It listens on 127.0.0.1 only, on a port it picks, and keeps everything
 * in memory for as long as it runs.
 *
 * Wire format (what the app's XVINApiMethods sends and reads): every call is a POST of JSON to
 * baseUrl() + path and is answered with HTTP 200 and a JSON object whose "response" key holds the
 * result code (0 success, 2/3 bad request, 4 no such user, 5 user exists, 6 wrong password,
 * 7 server error, 8 bad bet, 9 bad joker poker hash, 10 win too large, 11 no daily bonus). Fields marked encrypted travel as
 * Base64 of a random 16-byte IV followed by AES/CBC/PKCS5Padding of the text, with the key the
 * user sent (RSA-encrypted) at registration or login.
 *
 * Start in-process with GameServer.start(), read baseUrl(), end with stop(); or run main(), which
 * prints the base URL and serves until the process is killed.
 */
package gameserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class GameServer {

    private static final String HOST = "127.0.0.1";
    private static final String API_PATH = "/appApi/";
    private static final String DEPOSIT_PATH = "/deposit/";

    // result codes of XVINApiConstants.ApiResponseCode
    private static final int SUCCESS = 0;
    private static final int BAD_REQUEST_PARAMETERS = 2;
    private static final int BAD_REQUEST_PARAMETERS_VALUES = 3;
    private static final int USER_DOES_NOT_EXIST = 4;
    private static final int USER_ALREADY_EXISTS = 5;
    private static final int WRONG_PASSWORD = 6;
    private static final int SERVER_INTERNAL_ERROR = 7;
    private static final int BAD_BET = 8;
    private static final int BAD_JP_HASH = 9;
    private static final int CANT_WIN_SO_MUCH = 10;
    private static final int DAILY_BONUS_IS_NOT_AVAILABLE = 11;

    // JSON keys of the app's AuthorizationResponse and GetPublicKeyResponse
    private static final String KEY_USER_ID = "userID";
    private static final String KEY_PUBLIC_KEY = "publicKey";

    private static final String GAME_SLOT_MACHINE = "Slot Machine";
    private static final String GAME_HIGH_OR_LOW = "High or Low";
    private static final String GAME_JOKER_POKER = "Joker Poker";

    private static final int START_CREDITS = 1000;
    private static final float START_LEVEL = 1f;

    // multiplier by SlotMachineReelItem id (1..9)
    private static final int[] SLOT_MULTIPLIERS = {0, 500, 250, 100, 75, 50, 25, 10, 5, 2};
    private static final double SLOT_WIN_CHANCE = 0.09;

    // multiplier by JPCombinations id (0 natural royal flush .. 11 none)
    private static final int[] JP_MULTIPLIERS = {250, 200, 100, 50, 17, 7, 5, 3, 2, 1, 1, 0};
    private static final int JP_NONE = 11;
    private static final double JP_WIN_CHANCE = 0.28;
    private static final int JP_BET_CATEGORIES = 5;

    private static final int[] BONUS_VALUES = {10, 20, 30, 50, 75, 100, 200, 500};

    // part of each bet that goes into the jackpots
    private static final double JACKPOT_SHARE = 0.02;
    private static final double SUPER_JACKPOT_SHARE = 0.01;

    private final HttpServer mHttpServer;
    private final ExecutorService mExecutor;
    private final String mBaseUrl;
    private final KeyPair mKeyPair;
    private final String mPublicKeyPem;
    private final ObjectMapper mMapper = new ObjectMapper();
    private final SecureRandom mRandom = new SecureRandom();

    private final Map<String, User> mUsersById = new HashMap<>();
    private final Map<String, User> mUsersByEmail = new HashMap<>();
    private final List<String[]> mSupportMessages = new ArrayList<>();
    private int mNextPlatformId = 100001;
    private double mJackpot = 10000;
    private double mSuperJackpot = 100000;
    private String mLastWinnerUserId = "";
    private String mLastWinnerHash = "";
    private String mLastWinnerGame = "";
    private float mLastWinnerBet;
    private float mLastWinnerAmount;

    /**
     * Binds 127.0.0.1 on a free port, makes a fresh RSA key pair and starts serving.
     */
    public static GameServer start() {
        try {
            return new GameServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        final GameServer server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        new CountDownLatch(1).await();
    }

    private GameServer() throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        mKeyPair = generator.generateKeyPair();
        mPublicKeyPem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(mKeyPair.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----\n";

        mHttpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), 0), 0);
        mBaseUrl = "http://" + HOST + ":" + mHttpServer.getAddress().getPort() + API_PATH;
        mExecutor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "game-server");
            thread.setDaemon(true);
            return thread;
        });
        mHttpServer.setExecutor(mExecutor);
        mHttpServer.createContext(API_PATH, this::handleApi);
        mHttpServer.createContext(DEPOSIT_PATH, this::handleDeposit);
        mHttpServer.start();
    }

    /**
     * "http://127.0.0.1:PORT/appApi/", ending in '/', the app's endpoint paths resolve beneath it.
     */
    public String baseUrl() {
        return mBaseUrl;
    }

    public void stop() {
        mHttpServer.stop(0);
        mExecutor.shutdownNow();
    }

    // ---- HTTP ----

    private void handleApi(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "POST only");
                return;
            }
            String method = exchange.getRequestURI().getPath().substring(API_PATH.length());
            byte[] request = exchange.getRequestBody().readAllBytes();
            ObjectNode answer;
            try {
                JsonNode body = mMapper.readTree(request);
                if (body == null || !body.isObject()) {
                    throw new ApiError(BAD_REQUEST_PARAMETERS);
                }
                synchronized (this) {
                    answer = dispatch(method, body);
                }
                if (answer == null) {
                    send(exchange, 404, "text/plain", "no such method: " + method);
                    return;
                }
            } catch (ApiError e) {
                answer = mMapper.createObjectNode().put("response", e.mCode);
            } catch (IOException e) {
                answer = mMapper.createObjectNode().put("response", BAD_REQUEST_PARAMETERS);
            } catch (RuntimeException e) {
                answer = mMapper.createObjectNode().put("response", SERVER_INTERNAL_ERROR);
            }
            send(exchange, 200, "application/json; charset=utf-8", mMapper.writeValueAsString(answer));
        } finally {
            exchange.close();
        }
    }

    private void handleDeposit(HttpExchange exchange) throws IOException {
        try {
            send(exchange, 200, "text/html; charset=utf-8",
                    "<html><body><p>Deposits are not taken by the stand-in game server.</p></body></html>");
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /**
     * Returns null for a path that is not one of XVINApiConstants.Method.
     */
    private ObjectNode dispatch(String method, JsonNode body) throws ApiError {
        switch (method) {
            case "getPublic":
                return ok().put(KEY_PUBLIC_KEY, mPublicKeyPem);
            case "reg":
                return register(body);
            case "auth":
                return login(body);
            case "recoverPassword":
                return recoverPassword(body);
            case "setPlatform":
                return ok().put("status", 1);
            case "changePassword":
                return changePassword(body);
            case "changeEmail":
                return changeEmail(body);
            case "changeETHWallet":
                return changeEthWallet(body);
            case "support":
                return support(body);
            case "getProfileInfo":
                return profileInfo(body);
            case "getBalance":
                return balance(user(body), ok());
            case "getLevel": {
                User user = user(body);
                return new Answer(user).encFloat("level", user.mLevel).mNode;
            }
            case "getDepositLink": {
                User user = user(body);
                return new Answer(user)
                        .enc("link", "http://" + HOST + ":" + mHttpServer.getAddress().getPort()
                                + DEPOSIT_PATH + user.mPlatformId).mNode;
            }
            case "getLastWinner":
                return ok().put("user_id", mLastWinnerUserId)
                        .put("hash", mLastWinnerHash)
                        .put("game", mLastWinnerGame)
                        .put("bet", mLastWinnerBet)
                        .put("win_amount", mLastWinnerAmount);
            case "getJackpots":
                return ok().put("jackpot", (int) mJackpot).put("superJackpot", (int) mSuperJackpot);
            case "getNextHash": {
                User user = user(body);
                return new Answer(user)
                        .enc("slotMachine", user.mSlotMachine.mHash)
                        .enc("highOrLow", user.mHighOrLow.mHash)
                        .enc("jokerPoker", user.mJokerPoker.mHash).mNode;
            }
            case "isAvailableBonus":
                return isBonusAvailable(body);
            case "getBonus":
                return bonus(body);
            case "spinSlots":
                return spinSlots(body);
            case "SpinHoR":
                return highOrLow(body);
            case "JPDealCards":
                return jokerPokerDeal(body);
            case "JPDone":
                return jokerPokerDone(body);
            case "JPDoubleBet":
                return doubleUp(body);
            default:
                return null;
        }
    }

    // ---- accounts ----

    /**
     * The user's fresh key k comes RSA-encrypted in "userKey"; email and password come
     * AES-encrypted with k.
     */
    private byte[] userKey(JsonNode body) throws ApiError {
        return rsaDecrypt(text(body, "userKey"));
    }

    private byte[] rsaDecrypt(String base64) throws ApiError {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, mKeyPair.getPrivate());
            return cipher.doFinal(Base64.getDecoder().decode(base64));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError(BAD_REQUEST_PARAMETERS);
        }
    }

    private ObjectNode register(JsonNode body) throws ApiError {
        byte[] key = userKey(body);
        String email = decrypt(key, text(body, "email"));
        String password = decrypt(key, text(body, "password"));
        if (mUsersByEmail.containsKey(email)) {
            throw new ApiError(USER_ALREADY_EXISTS);
        }
        User user = new User(UUID.randomUUID().toString(), String.valueOf(mNextPlatformId++), email, password, key);
        mUsersById.put(user.mId, user);
        mUsersByEmail.put(email, user);
        return ok().put(KEY_USER_ID, user.mId);
    }

    private ObjectNode login(JsonNode body) throws ApiError {
        byte[] key = userKey(body);
        String email = decrypt(key, text(body, "email"));
        String password = decrypt(key, text(body, "password"));
        User user = mUsersByEmail.get(email);
        if (user == null) {
            throw new ApiError(USER_DOES_NOT_EXIST);
        }
        if (!user.mPassword.equals(password)) {
            throw new ApiError(WRONG_PASSWORD);
        }
        user.mKey = key;
        return ok().put(KEY_USER_ID, user.mId);
    }

    /**
     * The email comes RSA-encrypted; the stand-in sends no mail, it only checks the user exists.
     */
    private ObjectNode recoverPassword(JsonNode body) throws ApiError {
        String email = new String(rsaDecrypt(text(body, "email")), StandardCharsets.UTF_8);
        if (!mUsersByEmail.containsKey(email)) {
            throw new ApiError(USER_DOES_NOT_EXIST);
        }
        return ok();
    }

    private ObjectNode changePassword(JsonNode body) throws ApiError {
        User user = user(body);
        user.mPassword = decrypt(user, body, "password");
        return ok();
    }

    private ObjectNode changeEmail(JsonNode body) throws ApiError {
        User user = user(body);
        String email = decrypt(user, body, "email");
        User owner = mUsersByEmail.get(email);
        if (owner != null && owner != user) {
            throw new ApiError(USER_ALREADY_EXISTS);
        }
        mUsersByEmail.remove(user.mEmail);
        user.mEmail = email;
        mUsersByEmail.put(email, user);
        return ok();
    }

    private ObjectNode changeEthWallet(JsonNode body) throws ApiError {
        User user = user(body);
        user.mEthWallet = decrypt(user, body, "wallet");
        return ok();
    }

    private ObjectNode support(JsonNode body) throws ApiError {
        User user = user(body);
        mSupportMessages.add(new String[]{user.mId, decrypt(user, body, "topic"), decrypt(user, body, "message")});
        return ok();
    }

    private ObjectNode profileInfo(JsonNode body) throws ApiError {
        User user = user(body);
        return balance(user, new Answer(user)
                .enc("email", user.mEmail)
                .encFloat("level", user.mLevel)
                .enc("user_id", user.mPlatformId)
                .enc("eth_wallet", user.mEthWallet).mNode);
    }

    private ObjectNode balance(User user, ObjectNode node) {
        Answer answer = new Answer(user, node);
        return answer.encFloat("credits", (float) user.mCredits)
                .encFloat("USD", user.mUsd)
                .encFloat("BTC", user.mBtc)
                .encFloat("ETH", user.mEth).mNode;
    }

    // ---- daily bonus ----

    /**
     * "yes" the first time a user asks on a given day, "no" after that.
     */
    private ObjectNode isBonusAvailable(JsonNode body) throws ApiError {
        User user = user(body);
        LocalDate today = LocalDate.now();
        boolean available = !today.equals(user.mBonusOfferedDay);
        user.mBonusOfferedDay = today;
        return new Answer(user).enc("bonus", available ? "yes" : "no").mNode;
    }

    /**
     * Credits one of the values, once a day per user.
     */
    private ObjectNode bonus(JsonNode body) throws ApiError {
        User user = user(body);
        LocalDate today = LocalDate.now();
        if (today.equals(user.mBonusTakenDay)) {
            throw new ApiError(DAILY_BONUS_IS_NOT_AVAILABLE);
        }
        user.mBonusTakenDay = today;
        int bonus = BONUS_VALUES[mRandom.nextInt(BONUS_VALUES.length)];
        user.mCredits += bonus;
        return new Answer(user)
                .enc("bonus", String.valueOf(bonus))
                .enc("values", Arrays.toString(BONUS_VALUES).replace(" ", "")).mNode;
    }

    // ---- games ----

    private ObjectNode spinSlots(JsonNode body) throws ApiError {
        User user = user(body);
        int bet = decryptInt(user, body, "bet");
        debit(user, bet);
        Round round = user.mSlotMachine;
        String salt = round.mSalt;
        String hash = round.mHash;
        Random outcome = round.play();

        int[] reels = new int[3];
        int winnings = 0;
        boolean win = outcome.nextDouble() < SLOT_WIN_CHANCE;
        if (win) {
            double weights = 0;
            for (int id = 1; id < SLOT_MULTIPLIERS.length; id++) {
                weights += 1.0 / SLOT_MULTIPLIERS[id];
            }
            double pick = outcome.nextDouble() * weights;
            int item = SLOT_MULTIPLIERS.length - 1;
            for (int id = 1; id < SLOT_MULTIPLIERS.length; id++) {
                pick -= 1.0 / SLOT_MULTIPLIERS[id];
                if (pick < 0) {
                    item = id;
                    break;
                }
            }
            Arrays.fill(reels, item);
            winnings = bet * SLOT_MULTIPLIERS[item];
            credit(user, GAME_SLOT_MACHINE, hash, bet, winnings);
        } else {
            do {
                for (int i = 0; i < reels.length; i++) {
                    reels[i] = 1 + outcome.nextInt(SLOT_MULTIPLIERS.length - 1);
                }
            } while (reels[0] == reels[1] && reels[1] == reels[2]);
        }
        return new Answer(user)
                .enc("reels", Arrays.toString(reels).replace(" ", ""))
                .enc("win", win ? "win" : "lose")
                .enc("winnings", String.valueOf(winnings))
                .enc("salt", salt)
                .enc("next_hash", round.mHash).mNode;
    }

    /**
     * A win pays twice the bet.
     */
    private ObjectNode highOrLow(JsonNode body) throws ApiError {
        User user = user(body);
        int bet = decryptInt(user, body, "bet");
        String select = decrypt(user, body, "select");
        if (!select.equals("high") && !select.equals("low")) {
            throw new ApiError(BAD_REQUEST_PARAMETERS_VALUES);
        }
        debit(user, bet);
        Round round = user.mHighOrLow;
        String salt = round.mSalt;
        String hash = round.mHash;
        boolean win = round.play().nextBoolean();
        if (win) {
            credit(user, GAME_HIGH_OR_LOW, hash, bet, 2 * bet);
        }
        return new Answer(user)
                .enc("win", win ? "win" : "lose")
                .enc("salt", salt)
                .enc("next_hash", round.mHash).mNode;
    }

    /**
     * Debits bet x (creditIndex + 1) and decides the round's combination: "rate" is its
     * JPCombinations id (11 = none), "max" what it pays (stake x combination multiplier), "win" 1
     * when it pays. The app deals the cards itself and may end on another combination than the one
     * granted, so JPDone's win is checked against the combination it reports, not against "max".
     */
    private ObjectNode jokerPokerDeal(JsonNode body) throws ApiError {
        User user = user(body);
        int bet = decryptInt(user, body, "bet");
        int creditIndex = decryptInt(user, body, "creditIndex");
        if (creditIndex < 0 || creditIndex >= JP_BET_CATEGORIES) {
            throw new ApiError(BAD_REQUEST_PARAMETERS_VALUES);
        }
        int stake = bet * (creditIndex + 1);
        debit(user, stake);
        Round round = user.mJokerPoker;
        String salt = round.mSalt;
        String hash = round.mHash;
        Random outcome = round.play();

        int combination = JP_NONE;
        if (outcome.nextDouble() < JP_WIN_CHANCE) {
            double weights = 0;
            for (int id = 0; id < JP_NONE; id++) {
                weights += 1.0 / JP_MULTIPLIERS[id];
            }
            double pick = outcome.nextDouble() * weights;
            combination = JP_NONE - 1;
            for (int id = 0; id < JP_NONE; id++) {
                pick -= 1.0 / JP_MULTIPLIERS[id];
                if (pick < 0) {
                    combination = id;
                    break;
                }
            }
        }
        float max = (float) stake * JP_MULTIPLIERS[combination];
        user.mJokerPokerDeal = new JokerPokerDeal(hash, stake);
        return new Answer(user)
                .enc("hash", hash)
                .enc("next_hash", round.mHash)
                .enc("salt", salt)
                .enc("rate", String.valueOf(combination))
                .encFloat("max", max)
                .enc("win", combination != JP_NONE ? "1" : "0").mNode;
    }

    /**
     * Credits the reported win once per deal: the hash must be the last deal's and the win what the
     * reported combination pays for the deal's stake.
     */
    private ObjectNode jokerPokerDone(JsonNode body) throws ApiError {
        User user = user(body);
        float win = decryptFloat(user, body, "win");
        int combination = decryptInt(user, body, "combination");
        String hash = decrypt(user, body, "hash");
        if (combination < 0 || combination > JP_NONE) {
            throw new ApiError(BAD_REQUEST_PARAMETERS_VALUES);
        }
        JokerPokerDeal deal = user.mJokerPokerDeal;
        if (deal == null || !deal.mHash.equals(hash)) {
            throw new ApiError(BAD_JP_HASH);
        }
        if (Math.abs(win - deal.mStake * JP_MULTIPLIERS[combination]) > 0.01f) {
            throw new ApiError(CANT_WIN_SO_MUCH);
        }
        user.mJokerPokerDeal = null;
        if (win > 0) {
            credit(user, GAME_JOKER_POKER, hash, deal.mStake, win);
        }
        return ok();
    }

    /**
     * The bet (the winnings, or half of them for "Double Half") is staked again; a win pays twice
     * the bet.
     */
    private ObjectNode doubleUp(JsonNode body) throws ApiError {
        User user = user(body);
        float bet = decryptFloat(user, body, "bet");
        String type = decrypt(user, body, "type");
        if (!type.equals("Double") && !type.equals("Double Half")) {
            throw new ApiError(BAD_REQUEST_PARAMETERS_VALUES);
        }
        debit(user, bet);
        boolean win = mRandom.nextBoolean();
        if (win) {
            credit(user, GAME_JOKER_POKER, "", bet, 2 * bet);
        }
        return new Answer(user).enc("win", win ? "win" : "lose").mNode;
    }

    private void debit(User user, double bet) throws ApiError {
        if (!(bet > 0) || bet > user.mCredits) {
            throw new ApiError(BAD_BET);
        }
        user.mCredits -= bet;
        mJackpot += bet * JACKPOT_SHARE;
        mSuperJackpot += bet * SUPER_JACKPOT_SHARE;
    }

    /**
     * Credits a win, raises the level as the app does offline and makes the user the last winner.
     */
    private void credit(User user, String game, String hash, float bet, float winnings) {
        user.mCredits += winnings;
        user.mLevel += 0.25f / (int) user.mLevel;
        mLastWinnerUserId = user.mPlatformId;
        mLastWinnerHash = hash;
        mLastWinnerGame = game;
        mLastWinnerBet = bet;
        mLastWinnerAmount = winnings;
    }

    // ---- request fields ----

    private ObjectNode ok() {
        return mMapper.createObjectNode().put("response", SUCCESS);
    }

    private static String text(JsonNode body, String key) throws ApiError {
        JsonNode value = body.get(key);
        if (value == null || !value.isTextual()) {
            throw new ApiError(BAD_REQUEST_PARAMETERS);
        }
        return value.asText();
    }

    private User user(JsonNode body) throws ApiError {
        User user = mUsersById.get(text(body, "userID"));
        if (user == null) {
            throw new ApiError(USER_DOES_NOT_EXIST);
        }
        return user;
    }

    private static String decrypt(byte[] key, String text) throws ApiError {
        try {
            byte[] decoded = Base64.getDecoder().decode(text);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(decoded, 0, 16));
            return new String(cipher.doFinal(decoded, 16, decoded.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            throw new ApiError(BAD_REQUEST_PARAMETERS);
        }
    }

    private static String decrypt(User user, JsonNode body, String key) throws ApiError {
        return decrypt(user.mKey, text(body, key));
    }

    private static int decryptInt(User user, JsonNode body, String key) throws ApiError {
        try {
            return Integer.parseInt(decrypt(user, body, key));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST_PARAMETERS_VALUES);
        }
    }

    private static float decryptFloat(User user, JsonNode body, String key) throws ApiError {
        try {
            return Float.parseFloat(decrypt(user, body, key));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST_PARAMETERS_VALUES);
        }
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- state ----

    /**
     * A successful answer whose listed fields are encrypted with the user's key.
     */
    private final class Answer {
        final User mUser;
        final ObjectNode mNode;

        Answer(User user) {
            this(user, ok());
        }

        Answer(User user, ObjectNode node) {
            mUser = user;
            mNode = node;
        }

        Answer enc(String key, String text) {
            try {
                byte[] iv = new byte[16];
                mRandom.nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(mUser.mKey, "AES"), new IvParameterSpec(iv));
                byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
                byte[] result = Arrays.copyOf(iv, iv.length + encrypted.length);
                System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
                mNode.put(key, Base64.getEncoder().encodeToString(result));
                return this;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        Answer encFloat(String key, float value) {
            return enc(key, Float.toString(value));
        }
    }

    /**
     * One game's commitment: the hash of the next round's salt is announced before the round; the
     * round's outcome is drawn from that salt, which the round's answer reveals.
     */
    private final class Round {
        String mSalt;
        String mHash;

        Round() {
            next();
        }

        private void next() {
            mSalt = new BigInteger(128, mRandom).toString(16);
            mHash = sha256(mSalt);
        }

        /**
         * The outcome source of the announced round; the next round is announced at once.
         */
        Random play() {
            Random outcome = new Random(new BigInteger(sha256(mSalt + ":outcome"), 16).longValue());
            next();
            return outcome;
        }
    }

    private static final class JokerPokerDeal {
        final String mHash;
        final float mStake;

        JokerPokerDeal(String hash, float stake) {
            mHash = hash;
            mStake = stake;
        }
    }

    private final class User {
        final String mId;
        final String mPlatformId;
        String mEmail;
        String mPassword;
        byte[] mKey;
        double mCredits = START_CREDITS;
        float mUsd;
        float mBtc;
        float mEth;
        float mLevel = START_LEVEL;
        String mEthWallet = "";
        final Round mSlotMachine = new Round();
        final Round mHighOrLow = new Round();
        final Round mJokerPoker = new Round();
        JokerPokerDeal mJokerPokerDeal;
        LocalDate mBonusOfferedDay;
        LocalDate mBonusTakenDay;

        User(String id, String platformId, String email, String password, byte[] key) {
            mId = id;
            mPlatformId = platformId;
            mEmail = email;
            mPassword = password;
            mKey = key;
        }
    }

    private static final class ApiError extends Exception {
        final int mCode;

        ApiError(int code) {
            super(null, null, false, false);
            mCode = code;
        }
    }
}
