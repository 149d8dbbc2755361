package com.framework.core.network.exception;

/** A reply whose code is not success (or an HTTP error): its code and message. */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return getMessage();
    }
}
