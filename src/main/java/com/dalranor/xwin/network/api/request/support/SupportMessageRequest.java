/*
 * Sends a support message for a user: the topic and the message text are each wrapped in EncString
 * under "topic" and "message", and the user id is handled by the base request.
 */
package com.dalranor.xwin.network.api.request.support;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalranor.xwin.network.api.request.BaseUserIdRequest;
import com.dalranor.xwin.network.encryption.mapping.EncString;

public class SupportMessageRequest extends BaseUserIdRequest {

    @JsonProperty(value = "topic")
    public final EncString topic;

    @JsonProperty(value = "message")
    public final EncString message;

    public SupportMessageRequest(String userId, String topic, String message) {
        super(userId);
        this.topic = new EncString(topic);
        this.message = new EncString(message);
    }
}
