/*
 * Response carrying one link that is decrypted while the JSON is read; getLink returns the plain
 * text and needs the field present.
 */
package com.dalranor.xwin.network.api.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.response.BaseResponse;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class GetDepositLinkResponse extends BaseResponse {

    @JsonProperty("link")
    private EncString link;

    public String getLink() {
        return link.value();
    }

    public void setLink(EncString link) {
        this.link = link;
    }
}
