/*
 * Collects changes to a user entity and hands the result to an applier. create copies the base
 * entity into a UserEntity.Builder, each setter edits that builder and returns this for chaining,
 * and commit builds a new entity and passes it to the applier, which in UserDataManager saves and
 * emits it. Nothing reaches the applier before commit.
 */
package com.dalranor.xwin.data.user;

public class UserDataUpdater {

    private UserEntity.Builder mUserDataBuilder;
    private Applier mUpdateApplier;

    public static UserDataUpdater create(UserEntity baseUser, Applier updateApplier){
        // newBuilder copies the base balance into a new UserBalance but shares the key array;
        // baseUser and its balance must be non-null.
        return new UserDataUpdater(baseUser.newBuilder(), updateApplier);
    }

    private UserDataUpdater(UserEntity.Builder userDataBuilder, Applier updateApplier){
        mUserDataBuilder = userDataBuilder;
        mUpdateApplier = updateApplier;
    }

    public UserDataUpdater userId(String userId){
        mUserDataBuilder.userId(userId);
        return this;
    }

    public UserDataUpdater accessKey(byte[] accessKey){
        mUserDataBuilder.accessKey(accessKey);
        return this;
    }

    public UserDataUpdater email(String email){
        mUserDataBuilder.email(email);
        return this;
    }

    /**
     * The entity keeps the password only as UserDataManager.hashPassword's hash.
     */
    public UserDataUpdater password(String password){
        // Each call draws a new random salt, so the stored hash changes even for the same
        // password; null leaves the password null.
        mUserDataBuilder.password(UserDataManager.hashPassword(password));
        return this;
    }

    public UserDataUpdater platformId(String platformId){
        mUserDataBuilder.platformId(platformId);
        return this;
    }

    public UserDataUpdater ethId(String ethId){
        mUserDataBuilder.ethId(ethId);
        return this;
    }

    public UserDataUpdater levelOnline(float level){
        mUserDataBuilder.levelOnline(level);
        return this;
    }

    public UserDataUpdater levelOffline(float levelOffline){
        mUserDataBuilder.levelOffline(levelOffline);
        return this;
    }

    public UserDataUpdater balance(int credits, float usd, float btc, float eth){
        mUserDataBuilder.balance(credits, usd, btc, eth);
        return this;
    }

    public UserDataUpdater slotMachineHash(String hash){
        mUserDataBuilder.slotMachineHash(hash);
        return this;
    }

    public UserDataUpdater slotMachineSalt(String salt){
        mUserDataBuilder.slotMachineSalt(salt);
        return this;
    }

    public UserDataUpdater  highOrLowHash(String hash){
        mUserDataBuilder.highOrLowHash(hash);
        return this;
    }

    public UserDataUpdater  highOrLowSalt(String salt){
        mUserDataBuilder.highOrLowSalt(salt);
        return this;
    }

    public UserDataUpdater  jokerPokerHash(String hash){
        mUserDataBuilder.jokerPokerHash(hash);
        return this;
    }

    public UserDataUpdater  jokerPokerSalt(String salt){
        mUserDataBuilder.jokerPokerSalt(salt);
        return this;
    }

    public UserDataUpdater balanceOffline(int balanceOffline){
        mUserDataBuilder.balanceOffline(balanceOffline);
        return this;
    }

    public UserDataUpdater access(boolean hasAccess){
        mUserDataBuilder.access(hasAccess);
        return this;
    }

    public UserDataUpdater clear(){
        // Resets identity, key, password and online level and balance, but keeps the offline
        // level, offline balance and access flag.
        mUserDataBuilder.clear();
        return this;
    }

    public void commit(){
        // With a null applier commit does nothing. Each call builds a fresh entity from the same
        // builder, so a second commit applies the same changes again, and both entities share the
        // builder's balance object.
        if(mUpdateApplier != null){
            mUpdateApplier.applyUpdate(mUserDataBuilder.build());
        }
    }

    /**
     * Package-private, so only classes in this package, such as UserDataManager, can supply one.
     */
    interface Applier{
        void applyUpdate(UserEntity newData);
    }

}
