/*
 * Runtime exception that carries a server error message. The two-argument constructor first hands
 * codes 3019 and 3021 to the matching IDoApiException callback, then uses the result's own
 * message.
 */
package com.zy.core.net;

public class ApiException extends RuntimeException {

    public static final int ID_NOT_LEGAL = 3019;
    public static final int ACCOUNT_DISABLE = 3021;
    public static final int UNEXSIT = 5003;


    public ApiException(String message) {
        super(message);
    }

    public ApiException(IDoApiException doApiException, HttpResult httpResult){
        this(getApiExceptionMessage(doApiException,httpResult));
    }

    /**
     * The callbacks run as a side effect of building the exception. Any other code skips them and
     * only passes the message through.
     */
    private static String getApiExceptionMessage(IDoApiException doApiException, HttpResult httpResult) {
        int errorCode = httpResult.getCode();
        String message = httpResult.getMessage();
        switch (errorCode) {
            case ID_NOT_LEGAL:
                doApiException.idIllegal();
                break;
            case ACCOUNT_DISABLE:
                doApiException.accountDisable();
                break;
        }
        return message;
    }
}
