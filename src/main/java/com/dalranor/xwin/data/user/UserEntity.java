/*
 * Holds one snapshot of the user: identity, key, password hash, wallet ids, online and offline
 * levels and balances, per-game hash and salt pairs, and an access flag, with getters and no
 * setters. Only its Builder creates instances, either empty through builder() or seeded from an
 * existing entity through newBuilder(). isAuthorized decides whether getLevel and
 * getBalanceCredits report the online or the offline values.
 */
package com.dalranor.xwin.data.user;

public class UserEntity {

    /**
     * Fallbacks UserDataManager uses when a key is absent from storage; DEFAULT_OFFLINE_BALANCE
     * gives a new user 1000 offline credits, and clear uses the level and online balance defaults.
     */
    public static final float DEFAULT_USER_LEVEL = 1;
    public static final float DEFAULT_OFFLINE_LEVEL = DEFAULT_USER_LEVEL;
    public static final int DEFAULT_USER_BALANCE_CREDITS = 0;
    public static final float DEFAULT_USER_BALANCE_USD = 0f;
    public static final float DEFAULT_USER_BALANCE_BTC = 0f;
    public static final float DEFAULT_USER_BALANCE_ETH = 0f;
    public static final int DEFAULT_OFFLINE_BALANCE = 1000;

    private String userId;
    /**
     * Assigned by reference from the builder and returned as is by getSecretKey.
     */
    private byte[] secretKey;
    private String email;
    /**
     * Holds whatever Builder.password received; through UserDataUpdater that is
     * UserDataManager.hashPassword's salt:hash string.
     */
    private String password;
    private String platformId;
    private String ethID;
    private float level;
    private float levelOffline;
    private UserBalance balance;
    private int balanceOffline;
    private String slotMachineHash;
    private String slotMachineSalt;
    private String highOrLowHash;
    private String highOrLowSalt;
    private String jokerPokerHash;
    private String jokerPokerSalt;
    private boolean hasAccess;

    /**
     * Private so only Builder.build makes instances.
     */
    private UserEntity(){

    }

    static Builder builder(){
        return new Builder();
    }

    Builder newBuilder(){
        return new Builder(this);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Package-private, so only code in this package, such as UserDataManager.provideKey, reads the
     * key.
     */
    byte[] getSecretKey() {
        return secretKey;
    }

    public String getEmail(){
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getUserPlatformId() {
        return platformId;
    }

    public String getEthId() {
        return ethID;
    }

    public float getLevel(){
        // Example: with user id and key set, a level of 5 and an offline level of 2 give 5; after
        // clear the entity is unauthorized and gives 2.
        return isAuthorized() ? level : levelOffline;
    }

    public float getLevelOnline(){
        return level;
    }

    public float getLevelOffline(){
        return levelOffline;
    }

    public UserBalance getBalance() {
        return balance;
    }

    public boolean hasAccess(){
        return hasAccess;
    }

    public int getBalanceOffline(){
        return balanceOffline;
    }

    public boolean isAuthorized(){
        // Both a non-empty user id and a non-empty key are needed; an empty id or a zero-length
        // key counts as not authorized.
        return !(userId == null || userId.isEmpty() || secretKey == null || secretKey.length <= 0);
    }

    public int getBalanceCredits(){
        // Authorized, it reads the online credits, which needs a non-null balance; otherwise it
        // reads balanceOffline, 1000 on a fresh install.
        return isAuthorized() ? balance.getCredits() : balanceOffline;
    }

    public String getSlotMachineHash() {
        return slotMachineHash;
    }

    public String getSlotMachineSalt() {
        return slotMachineSalt;
    }

    public String getHighOrLowHash() {
        return highOrLowHash;
    }

    public String getHighOrLowSalt() {
        return highOrLowSalt;
    }

    public String getJokerPokerHash() {
        return jokerPokerHash;
    }

    public String getJokerPokerSalt() {
        return jokerPokerSalt;
    }

    /**
     * Mutable copy of every UserEntity field; setters return this for chaining and build copies
     * the fields into a new entity.
     */
    public static class Builder{

        private String userId;
        private byte[] secretKey;
        private String email;
        private String password;
        private String platformId;
        private String ethID;
        private float level;
        private float levelOffline;
        private UserBalance balance;
        private int balanceOffline;
        private String slotMachineHash;
        private String slotMachineSalt;
        private String highOrLowHash;
        private String highOrLowSalt;
        private String jokerPokerHash;
        private String jokerPokerSalt;
        private boolean hasAccess;

        private Builder(){
        }

        /**
         * Copies every field; the balance goes into a new UserBalance so setter changes to either
         * side's balance do not reach the other, while the key array is shared. baseEntity's
         * balance must be non-null.
         */
        private Builder(UserEntity baseEntity){
            this.userId = baseEntity.userId;
            this.secretKey = baseEntity.secretKey;
            this.email = baseEntity.email;
            this.password = baseEntity.password;
            this.platformId = baseEntity.platformId;
            this.ethID = baseEntity.ethID;
            this.level = baseEntity.level;
            this.levelOffline = baseEntity.levelOffline;
            this.balance = new UserBalance();
            this.balance.setCredits(baseEntity.getBalance().getCredits());
            this.balance.setUsd(baseEntity.getBalance().getUsd());
            this.balance.setBtc(baseEntity.getBalance().getBtc());
            this.balance.setEth(baseEntity.getBalance().getEth());
            this.balanceOffline = baseEntity.balanceOffline;
            this.slotMachineHash = baseEntity.slotMachineHash;
            this.slotMachineSalt = baseEntity.slotMachineSalt;
            this.highOrLowHash = baseEntity.highOrLowHash;
            this.highOrLowSalt = baseEntity.highOrLowSalt;
            this.jokerPokerHash = baseEntity.jokerPokerHash;
            this.jokerPokerSalt = baseEntity.jokerPokerSalt;
            this.hasAccess = baseEntity.hasAccess;
        }

        public Builder userId(String userId){
            this.userId = userId;
            return this;
        }

        public Builder accessKey(byte[] accessKey){
            this.secretKey = accessKey;
            return this;
        }
        public Builder email(String email){
            this.email = email;
            return this;
        }

        public Builder password(String password){
            this.password = password;
            return this;
        }

        public Builder platformId(String platformId){
            this.platformId = platformId;
            return this;
        }

        public Builder ethId(String ethId){
            this.ethID = ethId;
            return this;
        }

        public Builder levelOnline(float level){
            this.level = level;
            return this;
        }

        public Builder levelOffline(float levelOffline){
            this.levelOffline = levelOffline;
            return this;
        }

        /**
         * Replaces the balance object rather than editing the existing one, so an entity built
         * earlier keeps its own.
         */
        public Builder balance(int credits, float usd, float btc, float eth){
            this.balance = new UserBalance(credits, usd, btc, eth);
            return this;
        }

        public Builder slotMachineHash(String slotMachineHash) {
            this.slotMachineHash = slotMachineHash;
            return this;
        }

        public Builder slotMachineSalt(String slotMachineSalt) {
            this.slotMachineSalt = slotMachineSalt;
            return this;
        }

        public Builder highOrLowHash(String highOrLowHash) {
            this.highOrLowHash = highOrLowHash;
            return this;
        }

        public Builder highOrLowSalt(String highOrLowSalt) {
            this.highOrLowSalt = highOrLowSalt;
            return this;
        }

        public Builder jokerPokerHash(String jokerPokerHash) {
            this.jokerPokerHash = jokerPokerHash;
            return this;
        }

        public Builder jokerPokerSalt(String jokerPokerSalt) {
            this.jokerPokerSalt = jokerPokerSalt;
            return this;
        }

        public Builder balanceOffline(int balanceOffline){
            this.balanceOffline = balanceOffline;
            return this;
        }

        public Builder access(boolean access){
            this.hasAccess = access;
            return this;
        }

        /**
         * Leaves levelOffline, balanceOffline and hasAccess untouched, so offline progress and the
         * access flag survive a clear; the entity it builds is unauthorized because id and key are
         * null.
         */
        public Builder clear(){
            this.userId = null;
            this.secretKey = null;
            this.email = null;
            this.password = null;
            this.platformId = null;
            this.ethID = null;
            this.level = DEFAULT_USER_LEVEL;
            this.balance = new UserBalance(DEFAULT_USER_BALANCE_CREDITS, DEFAULT_USER_BALANCE_USD, DEFAULT_USER_BALANCE_BTC, DEFAULT_USER_BALANCE_ETH);
            this.slotMachineHash = null;
            this.slotMachineSalt = null;
            this.highOrLowHash = null;
            this.highOrLowSalt = null;
            this.jokerPokerHash = null;
            this.jokerPokerSalt = null;
            return this;
        }

        /**
         * Shares the balance object and key array with this builder, so two build calls give
         * entities with the same UserBalance; a builder from builder() with no balance call gives
         * a null balance.
         */
        public UserEntity build(){
            UserEntity entity = new UserEntity();
            entity.userId = this.userId;
            entity.secretKey = this.secretKey;
            entity.email = this.email;
            entity.password = this.password;
            entity.platformId = this.platformId;
            entity.ethID = this.ethID;
            entity.level = this.level;
            entity.levelOffline = this.levelOffline;
            entity.balance = this.balance;
            entity.balanceOffline = this.balanceOffline;
            entity.slotMachineHash = this.slotMachineHash;
            entity.slotMachineSalt = this.slotMachineSalt;
            entity.highOrLowHash = this.highOrLowHash;
            entity.highOrLowSalt = this.highOrLowSalt;
            entity.jokerPokerHash = this.jokerPokerHash;
            entity.jokerPokerSalt = this.jokerPokerSalt;
            entity.hasAccess = this.hasAccess;
            return entity;
        }
    }
}
