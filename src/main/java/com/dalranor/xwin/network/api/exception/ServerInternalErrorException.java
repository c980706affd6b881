/*
 * Raised for server-side failures; getExceptionForCode uses it for SERVER_INTERNAL_ERROR,
 * UNKNOWN_ERROR and any unmatched case.
 */
package com.dalranor.xwin.network.api.exception;

import com.dalranor.xwin.network.api.base.XVINApiConstants;

public class ServerInternalErrorException extends XVINApiException {
    public ServerInternalErrorException(XVINApiConstants.ApiResponseCode apiError) {
        super(apiError);
    }

    public ServerInternalErrorException(int errorCode) {
        super(errorCode);
    }
}
