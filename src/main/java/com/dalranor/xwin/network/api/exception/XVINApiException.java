/*
 * Base API exception that keeps the ApiResponseCode behind a failure; its message embeds the
 * numeric code.
 */
package com.dalranor.xwin.network.api.exception;

import com.dalranor.xwin.network.api.base.XVINApiConstants;
import com.dalranor.xwin.network.exception.NetworkException;

public class XVINApiException extends NetworkException {

    private XVINApiConstants.ApiResponseCode apiError;

    public XVINApiException(XVINApiConstants.ApiResponseCode apiError) {
        super("error code : " + apiError.getCode());

        this.apiError = apiError;
    }

    public XVINApiException(int errorCode) {
        // The raw code is mapped first, so an unlisted value is stored as UNKNOWN_ERROR.
        this(XVINApiConstants.ApiResponseCode.getInstanceForCode(errorCode));
    }

    public XVINApiConstants.ApiResponseCode getApiError() {
        return apiError;
    }
}
