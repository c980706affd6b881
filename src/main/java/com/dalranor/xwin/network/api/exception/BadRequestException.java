/*
 * Raised for failures that getExceptionForCode attributes to the request, such as bad parameters,
 * credentials or bets.
 */
package com.dalranor.xwin.network.api.exception;

import com.dalranor.xwin.network.api.base.XVINApiConstants;

public class BadRequestException extends XVINApiException {
    public BadRequestException(XVINApiConstants.ApiResponseCode apiError) {
        super(apiError);
    }

    public BadRequestException(int errorCode) {
        super(errorCode);
    }
}
