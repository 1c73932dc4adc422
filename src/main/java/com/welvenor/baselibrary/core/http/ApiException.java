/*
 * Turns any Throwable from a request chain into one exception type with a numeric code and a
 * display message. handle checks the cause's type in a fixed order and keeps the original as the
 * cause. HTTP failures keep their HTTP status as the code, while 1000 to 1002 are local
 * categories.
 */
package com.welvenor.baselibrary.core.http;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * A failed request as the observers see it: a code and a message that can be shown to the user.
 */
public class ApiException extends Exception {

    /** The request never got an answer: no network, unknown host, refused or timed out. */
    public static final int NETWORK_ERROR = 1001;
    /** The answer could not be read as the expected JSON. */
    public static final int PARSE_ERROR = 1002;
    /** Anything else. */
    public static final int UNKNOWN_ERROR = 1000;

    private final int code;

    private final String errorMessage;

    public ApiException(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public ApiException(Throwable cause, int code, String errorMessage) {
        super(errorMessage, cause);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    /**
     * Wraps what the stream reported; an ApiException is passed on as it is.
     */
    public static ApiException handle(Throwable e) {
        // An ApiException is returned unchanged, so an error that passes through handle twice is
        // not wrapped twice.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            return new ApiException(e, http.code(), "Server error (" + http.code() + ")");
        }
        // ConnectException, UnknownHostException and SocketTimeoutException are all IOExceptions,
        // so these checks must stay ahead of the general IOException check or their specific
        // messages would be lost.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(e, NETWORK_ERROR, "Network unavailable, please try again");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, NETWORK_ERROR, "Network timeout, please try again");
        }
        // JsonParseException is a RuntimeException, not an IOException, so it needs its own
        // branch.
        if (e instanceof JsonParseException) {
            return new ApiException(e, PARSE_ERROR, "Data error");
        }
        if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, "Network error, please try again");
        }
        // Example: an IllegalStateException with message "x" gives code 1000 and message "x"; one
        // with no message gives "Unknown error".
        return new ApiException(e, UNKNOWN_ERROR, e.getMessage() == null ? "Unknown error" : e.getMessage());
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
