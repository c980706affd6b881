/*
 * Extends the four-amount balance with three profile strings: the platform user id, an ETH wallet
 * and an email. The constructor passes the amounts to UserBalance and stores the strings, each of
 * which has a plain getter and setter.
 */
package com.dalranor.xwin.data.user;

public class UserProfile extends UserBalance {

    private String platformUserId;
    private String ethWallet;
    private String email;

    public UserProfile(int credits, float usd, float btc, float eth,
                       String platformUserId, String ethWallet, String email){
        super(credits, usd,btc, eth);
        this.platformUserId = platformUserId;
        this.ethWallet = ethWallet;
        this.email = email;
    }

    public String getPlatformUserId() {
        return platformUserId;
    }

    public void setPlatformUserId(String platformUserId) {
        this.platformUserId = platformUserId;
    }

    public String getEthWallet() {
        return ethWallet;
    }

    public void setEthWallet(String ethWallet) {
        this.ethWallet = ethWallet;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
