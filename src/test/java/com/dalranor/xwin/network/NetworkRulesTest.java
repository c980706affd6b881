/*
 * Tests the network layer's rules. RxCallFactory must turn a call's result code or HTTP failure
 * into the body or into an exception that carries a user-facing string, and a call cancelled by
 * dispose must report nothing. The AES and RSA ciphers must round-trip and reject wrong keys. The
 * Jackson mapping built from NetworkModule's factories must encrypt Enc* fields with the stored
 * user key. FakeCall feeds fixed responses into RxCallFactory, and objectMapperWithKey stores a
 * key in UserDataManager before it builds the cipher and mapper, so the key has to be in place
 * first.
 */
package com.dalranor.xwin.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalranor.xwin.data.user.UserDataManager;
import com.dalranor.xwin.di.modules.NetworkModule;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideCipherFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideEncMappingModuleFactory;
import com.dalranor.xwin.di.modules.NetworkModule_ProvideObjectMapperFactory;
import com.dalranor.xwin.interact.rx.RxCallFactory;
import com.dalranor.xwin.network.api.base.XVINApiConstants;
import com.dalranor.xwin.network.api.base.XVINApiConstants.ApiResponseCode;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.network.api.exception.ServerInternalErrorException;
import com.dalranor.xwin.network.api.exception.XVINApiException;
import com.dalranor.xwin.network.api.request.user.ChangeEmailRequest;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.api.response.user.AuthorizationResponse;
import com.dalranor.xwin.network.api.response.user.GetBalanceResponse;
import com.dalranor.xwin.network.encryption.EncryptionException;
import com.dalranor.xwin.network.encryption.cipher.AESCipher;
import com.dalranor.xwin.network.encryption.cipher.RSACipher;
import com.dalranor.xwin.network.encryption.mapping.EncFloat;
import com.dalranor.xwin.network.encryption.mapping.EncInteger;
import com.dalranor.xwin.network.encryption.mapping.EncString;
import com.dalranor.xwin.network.exception.HttpProtocolException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    /**
     * The application context under Robolectric resolves string resources and backs
     * UserDataManager.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * One module instance, passed by objectMapperWithKey to each factory proxy.
     */
    private final NetworkModule mModule = new NetworkModule();

    // ---- Result codes: code -> exception type -> user-facing string (RxCallFactory, ApiResponseCode)

    @Test
    public void resultCodeZeroPassesTheBodyThrough() {
        BaseResponse body = new BaseResponse();
        // A freshly built BaseResponse is expected to carry result code 0. assertSame checks that
        // the very same object comes through, not a copy.
        assertSame(body, new RxCallFactory().singleCall(new FakeCall<>(Response.success(body))).blockingGet());
    }

    @Test
    public void resultCodesMapToTheirExceptionAndString() {
        // Codes 4 to 11, except 7, map to BadRequestException. Code 7 and the unlisted code 42 map
        // to ServerInternalErrorException, 42 with the generic text.
        assertApiError(4, BadRequestException.class, "There is no user with this email.");
        assertApiError(5, BadRequestException.class, "A user with this email already exists.");
        assertApiError(6, BadRequestException.class, "Wrong password.");
        assertApiError(8, BadRequestException.class, "The bet is not valid.");
        assertApiError(9, BadRequestException.class, "The game hash is not valid.");
        assertApiError(10, BadRequestException.class, "The win is too large.");
        assertApiError(11, BadRequestException.class, "The daily bonus is not available.");
        assertApiError(7, ServerInternalErrorException.class, "Server error. Please try again later.");
        assertApiError(42, ServerInternalErrorException.class, "Unknown error.");
    }

    @Test
    public void everyResultCodeHasAString() {
        // Iterating values() makes any constant with an empty string fail here, with its name as
        // the failure message.
        for (ApiResponseCode code : ApiResponseCode.values()) {
            assertFalse(code.name(), mContext.getString(code.getDescription()).isEmpty());
        }
    }

    @Test
    public void httpFailureIsAnHttpProtocolException() {
        // HTTP 500 with a plain-text body: the error status, not a result code, is expected to
        // give HttpProtocolException.
        Response<BaseResponse> response = Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "x"));
        new RxCallFactory().singleCall(new FakeCall<>(response)).test().assertError(HttpProtocolException.class);
    }

    private void assertApiError(int code, Class<? extends XVINApiException> type, String text) {
        GetBalanceResponse body = new GetBalanceResponse();
        body.setResponse(code);
        // FakeCall answers synchronously from both enqueue and execute, so the error is already
        // recorded when test() returns.
        TestObserver<GetBalanceResponse> observer = new RxCallFactory().singleCall(new FakeCall<>(Response.success(body))).test();
        observer.assertError(type);
        // The single recorded error is cast to reach its ApiError, whose string resource is
        // compared as text.
        XVINApiException error = (XVINApiException) observer.errors().get(0);
        assertEquals(text, mContext.getString(error.getApiError().getDescription()));
    }

    @Test
    public void aCallCancelledByDisposeReportsNoError() {
        List<Throwable> undelivered = new ArrayList<>();
        // RxJava sends errors it can no longer deliver to this global handler, so collecting them
        // shows whether the failure caused by cancelling leaked out.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            // As with OkHttp, cancelling a call in flight makes it report a failure.
            FakeCall<BaseResponse> call = new FakeCall<BaseResponse>(null) {
                private Callback<BaseResponse> mCallback;
                @Override public void enqueue(Callback<BaseResponse> callback) { mCallback = callback; }
                // cancel reports the failure synchronously, while dispose is running, after the
                // observer has gone.
                @Override public void cancel() { mCallback.onFailure(this, new IOException("Canceled")); }
            };
            // Disposing is expected to cancel the call; the failure that follows must be dropped,
            // not reported.
            new RxCallFactory().singleCall(call).test().dispose();
            assertEquals(new ArrayList<Throwable>(), undelivered);
        } finally {
            // The handler is global, so it is reset even when the test fails, to keep it out of
            // other tests.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    // ---- Ciphers

    @Test
    public void aesRoundTripsAndRejectsAWrongKey() throws Exception {
        // 128 bits gives a 16-byte key, the same length filledKey builds.
        byte[] key = AESCipher.generateSecretKey(128);
        AESCipher cipher = new AESCipher(key);
        String encrypted = cipher.encrypt("player@example.com");

        assertNotEquals(encrypted, cipher.encrypt("player@example.com")); // fresh IV each time
        assertEquals("player@example.com", cipher.decrypt(encrypted));
        // A fixed message under the key 1, 1, ...: the key 2, 2, ... fails its padding on every run,
        // where a random wrong key passes it about once in 256 runs.
        String fixed = "BwcHBwcHBwcHBwcHBwcHB/wZT9W8pOEXgEP79bA1wJgx/E1TH2PeJ/FzvRN0yzYj";
        assertEquals("player@example.com", new AESCipher(filledKey(1)).decrypt(fixed));
        // EncryptionException is the type expected when decryption fails.
        assertThrows(EncryptionException.class, () -> new AESCipher(filledKey(2)).decrypt(fixed));
    }

    private static byte[] filledKey(int value) {
        // 16 bytes all set to one value, matching a generated 128-bit key in length.
        byte[] key = new byte[16];
        Arrays.fill(key, (byte) value);
        return key;
    }

    @Test
    public void rsaEncryptsForThePrivateKeyOnly() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A fresh 2048-bit RSA key pair is made on each run.
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        byte[] userKey = AESCipher.generateSecretKey(128);

        // RSACipher takes the encoded public key bytes. Its output is Base64, which rsaDecrypt
        // decodes before decrypting.
        byte[] encrypted = new RSACipher(pair.getPublic().getEncoded()).encrypt(userKey);

        assertArrayEquals(userKey, rsaDecrypt(pair.getPrivate(), encrypted));
        // With another pair's private key, decryption either fails its padding check, so
        // rsaDecrypt returns null, or yields other bytes. Either result differs from the key.
        assertFalse(Arrays.equals(userKey, rsaDecrypt(generator.generateKeyPair().getPrivate(), encrypted)));
        // Raw AES key bytes do not form a public key, so building or using this cipher must throw
        // EncryptionException.
        assertThrows(EncryptionException.class, () -> new RSACipher(userKey).encrypt(userKey));
    }

    /**
     * Decrypts with the standard RSA/ECB/PKCS1Padding transformation. Any failure returns null
     * instead of throwing, so callers can compare the result directly.
     */
    private static byte[] rsaDecrypt(PrivateKey key, byte[] base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(Base64.getDecoder().decode(base64));
        } catch (Exception e) {
            return null;
        }
    }

    // ---- Enc* Jackson mapping, built as NetworkModule builds it

    private ObjectMapper objectMapperWithKey(byte[] key) {
        // The key is committed to UserDataManager first, because the cipher provider is given the
        // manager, not the key. A null key leaves no key stored.
        UserDataManager userDataManager = new UserDataManager(mContext);
        userDataManager.update().accessKey(key).commit();
        // The factory proxies call the module's provider methods, so this mapper is wired the way
        // injection wires it.
        AESCipher cipher = NetworkModule_ProvideCipherFactory.proxyProvideCipher(mModule, userDataManager);
        return NetworkModule_ProvideObjectMapperFactory.proxyProvideObjectMapper(mModule,
                NetworkModule_ProvideEncMappingModuleFactory.proxyProvideEncMappingModule(mModule, cipher));
    }

    @Test
    public void encFieldsRoundTripWithTheUserKey() throws Exception {
        ObjectMapper mapper = objectMapperWithKey(AESCipher.generateSecretKey(128));

        // userID stays plain while email is encrypted. Decoding the email back through EncString
        // shows it used the same key.
        JsonNode request = mapper.readTree(mapper.writeValueAsString(new ChangeEmailRequest("u1", "player@example.com")));
        assertEquals("u1", request.get("userID").asText());
        assertNotEquals("player@example.com", request.get("email").asText());
        assertEquals("player@example.com", mapper.readValue(request.get("email").toString(), EncString.class).value());

        // EncInteger and EncFloat round-trip their values, and a null value comes back as a null
        // object rather than a wrapper around null.
        assertEquals(Integer.valueOf(50), mapper.readValue(mapper.writeValueAsString(new EncInteger(50)), EncInteger.class).value());
        assertEquals(3.75f, mapper.readValue(mapper.writeValueAsString(new EncFloat(3.75f)), EncFloat.class).value(), 0f);
        assertNull(mapper.readValue(mapper.writeValueAsString(new EncInteger(null)), EncInteger.class));
        assertNull(mapper.readValue(mapper.writeValueAsString(new EncString(null)), EncString.class));

        // Each Enc value is written as a JSON value that can be spliced into a hand-written
        // response body.
        String credits = mapper.writeValueAsString(new EncFloat(120.9f));
        String usd = mapper.writeValueAsString(new EncFloat(1.5f));
        // The unknown field must be ignored rather than rejected.
        GetBalanceResponse balance = mapper.readValue("{\"response\":0,\"credits\":" + credits + ",\"USD\":" + usd
                + ",\"BTC\":" + usd + ",\"ETH\":" + usd + ",\"unknown\":1}", GetBalanceResponse.class);
        assertEquals(0, balance.getResponse());
        // Credits of 120.9 read back as 120, so the value is cut down, not rounded.
        assertEquals(120, balance.getCredits());
        assertEquals(1.5f, balance.getUsd(), 0f);
    }

    @Test
    public void encFieldsRejectAWrongKeyAndPlainText() throws Exception {
        // Written under one random key and read under another.
        String encrypted = objectMapperWithKey(AESCipher.generateSecretKey(128)).writeValueAsString(new EncInteger(50));
        ObjectMapper otherMapper = objectMapperWithKey(AESCipher.generateSecretKey(128));

        assertThrows(IOException.class, () -> otherMapper.readValue(encrypted, EncInteger.class));
        // A plain "50" that was never encrypted must fail as well, as an IOException from Jackson.
        assertThrows(IOException.class, () -> otherMapper.readValue("\"50\"", EncInteger.class));
    }

    @Test
    public void userIdIsReadPlainBeforeAnyKeyExists() throws Exception {
        ObjectMapper mapper = objectMapperWithKey(null);
        // With no key stored, the response must still parse, because userID is read as a plain
        // field.
        AuthorizationResponse response = mapper.readValue("{\"response\":0,\"userID\":\"u7\"}", AuthorizationResponse.class);
        assertEquals("u7", response.getUserId());
    }

    /** A Call that answers at once with a fixed response. */
    private static class FakeCall<T> implements Call<T> {
        private final Response<T> mResponse;

        FakeCall(Response<T> response) {
            mResponse = response;
        }

        /**
         * enqueue answers on the calling thread, so subscribers see the result before enqueue
         * returns.
         */
        @Override public void enqueue(Callback<T> callback) { callback.onResponse(this, mResponse); }
        @Override public Response<T> execute() { return mResponse; }
        @Override public boolean isExecuted() { return true; }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        /**
         * clone keeps the same response, so a repeated call answers the same way.
         */
        @Override public Call<T> clone() { return new FakeCall<>(mResponse); }
        /**
         * Builds a Request on the API base URL; no network is touched because responses are fixed.
         */
        @Override public Request request() { return new Request.Builder().url(XVINApiConstants.BASE_URL).build(); }
        @Override public Timeout timeout() { return Timeout.NONE; }
    }
}
