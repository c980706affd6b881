/*
 * Collects the endpoint path segments that the Retrofit interface posts to and maps the integer
 * result codes returned by the server onto enum values. Each code carries an Android string
 * resource id for its message. A caller first turns a raw code into an enum with
 * getInstanceForCode. It then turns that enum into a typed exception with getExceptionForCode,
 * which splits failures into bad-request and server-internal kinds.
 */
package com.dalranor.xwin.network.api.base;

import com.dalranor.xwin.R;
import com.dalranor.xwin.network.api.exception.BadRequestException;
import com.dalranor.xwin.network.api.exception.ServerInternalErrorException;
import com.dalranor.xwin.network.api.exception.XVINApiException;

public class XVINApiConstants {
    /**
     * Retrofit resolves every Method value as a relative path against this base, and Retrofit
     * rejects a base URL that does not end in a slash, so the trailing slash must stay.
     */
    public static final String BASE_URL = "https://slots-backend.example/appApi/";

    public static class Method {
        public static final String GET_PUBLIC_KEY = "getPublic";

        public static final String LOGIN = "auth";
        public static final String CREATE_ACCOUNT = "reg";
        public static final String CHANGE_PASSWORD = "changePassword";
        public static final String RECOVER_PASSWORD = "recoverPassword";
        public static final String CHANGE_ETH_WALLET = "changeETHWallet";
        public static final String CHANGE_EMAIL = "changeEmail";
        public static final String GET_PROFILE_INFO = "getProfileInfo";
        public static final String GET_DEPOSIT_LINK = "getDepositLink";
        public static final String GET_BALANCE = "getBalance";
        public static final String GET_LAST_WINNER = "getLastWinner";
        public static final String GET_USER_LEVEL = "getLevel";
        public static final String GET_STATUS = "setPlatform";

        public static final String SEND_SUPPORT_MESSAGE = "support";

        public static final String IS_DAILY_BONUS_AVAILABLE = "isAvailableBonus";
        public static final String GET_DAILY_BONUS = "getBonus";

        public static final String SPIN_SLOT_MACHINE = "spinSlots";

        public static final String HIGH_OR_LOW_BET = "SpinHoR";

        public static final String JP_DEAL_CARDS = "JPDealCards";
        public static final String JP_DONE = "JPDone";
        public static final String JP_DOUBLE_UP = "JPDoubleBet";

        public static final String GET_JACKPOTS = "getJackpots";
        public static final String GET_NEXT_HASH = "getNextHash";
    }

    /**
     * Server result codes, each paired with a string resource for its user-facing message; the
     * numeric codes are distinct, which lets getInstanceForCode stop at the first match.
     */
    public enum ApiResponseCode {

        SUCCESS(0, R.string.all_success),
        UNKNOWN_ERROR(1, R.string.error_unknown),
        BAR_REQUEST_PARAMETERS(2, R.string.error_bad_request),
        BAD_REQUEST_PARAMETERS_VALUES(3, R.string.error_bad_request_parameters),
        USER_DOES_NOT_EXIST(4, R.string.error_no_such_user),
        USER_ALREADY_EXISTS(5, R.string.error_user_already_exists),
        WRONG_PASSWORD(6, R.string.error_wrong_password),
        SERVER_INTERNAL_ERROR(7, R.string.error_server_internal_error),

        BAD_BET(8, R.string.error_invalid_bet),
        BAD_JP_HASH(9, R.string.error_invalid_hash),

        CANT_WIN_SO_MUCH(10, R.string.error_cant_win_so_much),

        DAILY_BONUS_IS_NOT_AVAILABLE(11, R.string.error_daily_bonus);

        /**
         * Set once in the constructor and never changed, so each constant always reports the same
         * code and message.
         */
        private int mCode;
        private int stringResId;

        ApiResponseCode(int code, int stringId) {
            mCode = code;
            stringResId = stringId;
        }

        public int getCode() {
            return mCode;
        }

        /**
         * Returns a string resource id, not text, so it has to be resolved through Android
         * resources before it is shown.
         */
        public int getDescription() {
            return stringResId;
        }

        /**
         * Linear search over values(). Any code the enum does not list, for example 42 or -1,
         * yields UNKNOWN_ERROR rather than null, so callers never need a null check.
         */
        public static ApiResponseCode getInstanceForCode(int code) {
            for (ApiResponseCode element : ApiResponseCode.values()) {
                if (element.getCode() == code) {
                    return element;
                }
            }

            return UNKNOWN_ERROR;
        }

        /**
         * UNKNOWN_ERROR and SERVER_INTERNAL_ERROR become ServerInternalErrorException, and every
         * other listed failure becomes BadRequestException carrying its own constant. Passing null
         * makes the switch throw NullPointerException.
         */
        public static XVINApiException getExceptionForCode(ApiResponseCode errorCode) {
            switch (errorCode){
                case UNKNOWN_ERROR:{
                    return new ServerInternalErrorException(ApiResponseCode.UNKNOWN_ERROR);
                }
                case BAR_REQUEST_PARAMETERS:{
                    return new BadRequestException(ApiResponseCode.BAR_REQUEST_PARAMETERS);
                }
                case BAD_REQUEST_PARAMETERS_VALUES:{
                    return new BadRequestException(ApiResponseCode.BAD_REQUEST_PARAMETERS_VALUES);
                }
                case USER_DOES_NOT_EXIST:{
                    return new BadRequestException(ApiResponseCode.USER_DOES_NOT_EXIST);
                }
                case USER_ALREADY_EXISTS:{
                    return new BadRequestException(ApiResponseCode.USER_ALREADY_EXISTS);
                }
                case WRONG_PASSWORD:{
                    return new BadRequestException(ApiResponseCode.WRONG_PASSWORD);
                }
                case SERVER_INTERNAL_ERROR:{
                    return new ServerInternalErrorException(ApiResponseCode.SERVER_INTERNAL_ERROR);
                }
                case BAD_BET:{
                    return new BadRequestException(ApiResponseCode.BAD_BET);
                }
                case BAD_JP_HASH:{
                    return new BadRequestException(ApiResponseCode.BAD_JP_HASH);
                }
                case CANT_WIN_SO_MUCH:{
                    return new BadRequestException(ApiResponseCode.CANT_WIN_SO_MUCH);
                }
                case DAILY_BONUS_IS_NOT_AVAILABLE: {
                    return new BadRequestException(ApiResponseCode.DAILY_BONUS_IS_NOT_AVAILABLE);
                }
                // SUCCESS has no case of its own and falls through to this branch, which yields a
                // ServerInternalErrorException tagged UNKNOWN_ERROR, so call this only for
                // non-zero codes.
                default:return new ServerInternalErrorException(ApiResponseCode.UNKNOWN_ERROR);
            }
        }
    }
}
