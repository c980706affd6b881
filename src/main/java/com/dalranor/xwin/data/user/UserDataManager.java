/*
 * Keeps the user's data in a private SharedPreferences file named "user_data" and publishes it as
 * a UserEntity through a BehaviorSubject. The constructor loads every stored field into the
 * subject's first value, so subscribers get a current entity as soon as they subscribe. Changes go
 * through update(), which hands out a UserDataUpdater built on the current value; its commit calls
 * the private applier, which writes every field back and then emits the new entity. The same
 * current value answers provideKey and provideUserId, and the static hashPassword and isPassword
 * create and check the salted password hash.
 */
package com.dalranor.xwin.data.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dalranor.xwin.network.encryption.cipher.KeyProvider;
import com.dalranor.xwin.network.interceptor.UserIdentifierProvider;

import io.reactivex.subjects.BehaviorSubject;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class UserDataManager implements KeyProvider, UserIdentifierProvider{

    private static final String KEY_USER_ID = "USER_ID";
    private static final String KEY_SECRET_KEY = "ENCRYPTION_KEY";
    private static final String KEY_EMAIL = "EMAIL";
    private static final String KEY_PASSWORD = "PASSWORD";
    private static final String KEY_PASSWORD_HASH = "PASSWORD_HASH";
    /**
     * PBKDF2 iteration count; the count is not kept in the stored string, so changing it makes
     * isPassword reject every hash stored with the old count.
     */
    private static final int PASSWORD_HASH_ITERATIONS = 10000;
    private static final String KEY_USER_PLATFORM_ID = "KEY_USER_PLATFORM_ID";
    private static final String KEY_USER_ETH_ID = "KEY_USER_ETH_ID";
    private static final String KEY_USER_LEVEL = "USER_LEVEL";
    private static final String KEY_USER_LEVEL_OFFLINE = "USER_LEVEL_OFFLINE";
    private static final String KEY_USER_BALANCE_CREDITS = "USER_BALANCE_CREDITS";
    private static final String KEY_USER_BALANCE_USD = "USER_BALANCE_USD";
    private static final String KEY_USER_BALANCE_BTC = "USER_BALANCE_BTC";
    private static final String KEY_USER_BALANCE_ETH = "USER_BALANCE_ETH";
    private static final String KEY_USER_BALANCE_OFFLINE = "USER_BALANCE_OFFLINE";
    private static final String KEY_SLOT_MACHINE_GAME_HASH = "SLOT_MACHINE_GAME_HASH";
    private static final String KEY_SLOT_MACHINE_GAME_SALT = "SLOT_MACHINE_GAME_SALT";
    private static final String KEY_HIGH_OR_LOW_GAME_HASH = "HIGH_OR_LOW_GAME_HASH";
    private static final String KEY_HIGH_OR_LOW_GAME_SALT = "HIGH_OR_LOW_GAME_SALT";
    private static final String KEY_JP_GAME_HASH = "JP_GAME_HASH";
    private static final String KEY_JP_GAME_SALT = "JP_GAME_SALT";
    private static final String KEY_HAS_ACCESS = "HAS_ACCESS";

    /**
     * Replaced in loadSavedData, which the constructor calls, by a subject seeded with the stored
     * entity, so callers only ever get that one.
     */
    private BehaviorSubject<UserEntity> mUserEntitySubject = BehaviorSubject.create();
    private SharedPreferences mSharedPreferences;

    public UserDataManager(Context context){
        mSharedPreferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        loadSavedData();
    }

    private void loadSavedData(){

        // Each read falls back to null or a UserEntity default when its key is absent, so a fresh
        // install yields an entity with no user id or key, 1000 offline credits and both levels at
        // 1.
        String savedUserId = mSharedPreferences.getString(KEY_USER_ID, null);
        byte[] savedKey = null;
        String savedKeyString = mSharedPreferences.getString(KEY_SECRET_KEY, null);
        // A missing key stays null. The stored text is Base64 with NO_WRAP, which matches the
        // encoding in saveAndEmit.
        if(!(savedKeyString == null)){
            savedKey = Base64.decode(savedKeyString, Base64.NO_WRAP);
        }

        String savedEmail = mSharedPreferences.getString(KEY_EMAIL, null);
        // The password is kept only as a salted hash. A file written before that holds the text,
        // which is hashed here; the next save removes it.
        String savedPassword = mSharedPreferences.getString(KEY_PASSWORD_HASH, null);
        if (savedPassword == null) {
            // hashPassword(null) gives null, so with neither key stored the password stays null;
            // with old plain text it gets a new random salt on every load until a save writes the
            // hash.
            savedPassword = hashPassword(mSharedPreferences.getString(KEY_PASSWORD, null));
        }
        String savedUserPlatformId = mSharedPreferences.getString(KEY_USER_PLATFORM_ID, null);
        String savedEthId = mSharedPreferences.getString(KEY_USER_ETH_ID, null);
        float savedLevel = mSharedPreferences.getFloat(KEY_USER_LEVEL, UserEntity.DEFAULT_USER_LEVEL);
        float savedLevelOffline = mSharedPreferences.getFloat(KEY_USER_LEVEL_OFFLINE, UserEntity.DEFAULT_OFFLINE_LEVEL);
        int savedCredits = mSharedPreferences.getInt(KEY_USER_BALANCE_CREDITS, UserEntity.DEFAULT_USER_BALANCE_CREDITS);
        float savedUsd = mSharedPreferences.getFloat(KEY_USER_BALANCE_USD, UserEntity.DEFAULT_USER_BALANCE_USD);
        float savedBtc = mSharedPreferences.getFloat(KEY_USER_BALANCE_BTC, UserEntity.DEFAULT_USER_BALANCE_BTC);
        float savedEth = mSharedPreferences.getFloat(KEY_USER_BALANCE_ETH, UserEntity.DEFAULT_USER_BALANCE_ETH);
        int savedBalanceOffline = mSharedPreferences.getInt(KEY_USER_BALANCE_OFFLINE, UserEntity.DEFAULT_OFFLINE_BALANCE);
        String savedSlotMachineHash = mSharedPreferences.getString(KEY_SLOT_MACHINE_GAME_HASH, null);
        String savedSlotMachineSalt = mSharedPreferences.getString(KEY_SLOT_MACHINE_GAME_SALT, null);
        String savedHighOrLowHash = mSharedPreferences.getString(KEY_HIGH_OR_LOW_GAME_HASH, null);
        String savedHighOrLowSalt = mSharedPreferences.getString(KEY_HIGH_OR_LOW_GAME_SALT, null);
        String savedJpHash = mSharedPreferences.getString(KEY_JP_GAME_HASH, null);
        String savedJpSalt = mSharedPreferences.getString(KEY_JP_GAME_SALT, null);
        boolean hasAccess = mSharedPreferences.getBoolean(KEY_HAS_ACCESS, false);

        // createDefault makes this entity the subject's current value, which update, provideKey
        // and provideUserId read through getValue.
        mUserEntitySubject = BehaviorSubject.createDefault(UserEntity
                .builder()
                .userId(savedUserId)
                .accessKey(savedKey)
                .email(savedEmail)
                .password(savedPassword)
                .platformId(savedUserPlatformId)
                .ethId(savedEthId)
                .levelOffline(savedLevelOffline)
                .levelOnline(savedLevel)
                .balance(savedCredits, savedUsd, savedBtc, savedEth)
                .balanceOffline(savedBalanceOffline)
                .slotMachineHash(savedSlotMachineHash)
                .slotMachineSalt(savedSlotMachineSalt)
                .highOrLowHash(savedHighOrLowHash)
                .highOrLowSalt(savedHighOrLowSalt)
                .jokerPokerHash(savedJpHash)
                .jokerPokerSalt(savedJpSalt)
                .access(hasAccess)
                .build()
        );

    }

    /**
     * The updater starts from a snapshot of the value at this call, and commit writes the whole
     * entity, not only changed fields. If two updaters come from the same value and both commit,
     * the second replaces the first's changes: when A sets email and B sets balance, B's commit
     * puts the old email back.
     */
    public UserDataUpdater update(){
        return UserDataUpdater.create(mUserEntitySubject.getValue(), mUpdateApplier);
    }

    /**
     * Bridge from UserDataUpdater.commit to saveAndEmit; a null entity is dropped without saving
     * or emitting.
     */
    private UserDataUpdater.Applier mUpdateApplier = new UserDataUpdater.Applier() {
        @Override
        public void applyUpdate(UserEntity newData) {
            if(newData == null){
                return;
            }

            saveAndEmit(newData);
        }
    };

    /**
     * Synchronized so two commits cannot interleave their writes and emissions; the last caller in
     * is both the stored and the emitted entity.
     */
    private synchronized void saveAndEmit(UserEntity entity){

        byte[] accessKey = entity.getSecretKey();
        // A null key stays null, and SharedPreferences treats putString with null like remove, so
        // the key reads as absent on the next load.
        String savedAccessKey = accessKey == null ? null : new String(Base64.encode(accessKey, Base64.NO_WRAP));

        // Every field goes through one editor, so apply() stores them together; it updates the
        // in-memory values at once and writes the file in the background. KEY_PASSWORD is removed
        // so old plain text is gone once the hash is stored. getBalance() must not be null here.
        mSharedPreferences.edit()
                .putString(KEY_USER_ID, entity.getUserId())
                .putString(KEY_SECRET_KEY, savedAccessKey)
                .putString(KEY_EMAIL, entity.getEmail())
                .remove(KEY_PASSWORD)
                .putString(KEY_PASSWORD_HASH, entity.getPassword())
                .putString(KEY_USER_PLATFORM_ID, entity.getUserPlatformId())
                .putString(KEY_USER_ETH_ID, entity.getEthId())
                .putFloat(KEY_USER_LEVEL, entity.getLevelOnline())
                .putFloat(KEY_USER_LEVEL_OFFLINE, entity.getLevelOffline())
                .putInt(KEY_USER_BALANCE_CREDITS, entity.getBalance().getCredits())
                .putFloat(KEY_USER_BALANCE_USD, entity.getBalance().getUsd())
                .putFloat(KEY_USER_BALANCE_BTC, entity.getBalance().getBtc())
                .putFloat(KEY_USER_BALANCE_ETH, entity.getBalance().getEth())
                .putInt(KEY_USER_BALANCE_OFFLINE, entity.getBalanceOffline())
                .putString(KEY_SLOT_MACHINE_GAME_HASH, entity.getSlotMachineHash())
                .putString(KEY_SLOT_MACHINE_GAME_SALT, entity.getSlotMachineSalt())
                .putString(KEY_HIGH_OR_LOW_GAME_HASH, entity.getHighOrLowHash())
                .putString(KEY_HIGH_OR_LOW_GAME_SALT, entity.getHighOrLowSalt())
                .putString(KEY_JP_GAME_HASH, entity.getJokerPokerHash())
                .putString(KEY_JP_GAME_SALT, entity.getJokerPokerSalt())
                .putBoolean(KEY_HAS_ACCESS, entity.hasAccess())
                .apply();

        // Emitted after the edit so the subject's value and the in-memory preferences agree when
        // subscribers run.
        mUserEntitySubject.onNext(entity);
    }

    /**
     * A salted PBKDF2 hash of the password, as Base64 salt and hash joined by ':'. Null for null.
     */
    static String hashPassword(String password) {
        if (password == null) {
            return null;
        }
        // A fresh 16-byte salt per call, so hashing the same password twice yields different
        // strings; compare them through isPassword, not by string equality.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return hashPassword(password, salt);
    }

    private static String hashPassword(String password, byte[] salt) {
        try {
            // The 256-bit output gives 32 hash bytes; with the 16-byte salt the result is 24
            // Base64 characters, ':', then 44 more, 69 in all.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, PASSWORD_HASH_ITERATIONS, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A missing PBKDF2 algorithm or a rejected key spec becomes unchecked, so callers need
            // no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the password is the one that hashPassword turned into passwordHash.
     */
    public static boolean isPassword(String passwordHash, String password) {
        if (passwordHash == null || password == null) {
            return false;
        }
        // The salt is the Base64 text before the first ':', so passwordHash must contain ':';
        // without one indexOf gives -1 and substring throws.
        byte[] salt = Base64.decode(passwordHash.substring(0, passwordHash.indexOf(':')), Base64.NO_WRAP);
        // Re-hashes with the stored salt and the current iteration count, then compares the two
        // whole strings as bytes with MessageDigest.isEqual.
        return MessageDigest.isEqual(passwordHash.getBytes(), hashPassword(password, salt).getBytes());
    }

    public BehaviorSubject<UserEntity> userEntity(){
        return mUserEntitySubject;
    }

    @Override
    public byte[] provideKey() {
        // Returns the entity's own array, not a copy; null when no key is stored or after a
        // committed clear.
        return mUserEntitySubject.getValue().getSecretKey();
    }

    @Override
    public String provideUserId() {
        // Null when no user id is stored or after a committed clear.
        return mUserEntitySubject.getValue().getUserId();
    }
}
