package com.dalranor.xwin.data.user;

import com.dalranor.xwin.network.api.response.user.AuthorizationResponse;

/**
 * A user id plus the user's key bytes. The array is kept exactly as passed and is not copied.
 */
public class AuthorizationResult extends AuthorizationResponse{

    private byte[] userKey;

    public AuthorizationResult(String userId, byte[] userKey){
        super(userId);
        this.userKey = userKey;
    }

    public byte[] getUserKey(){
        return userKey;
    }

}
