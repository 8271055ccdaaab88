package com.dratalio.zsyte.student.net;

/**
 * A reply whose status marks a failure; thrown by NetFunc and shown by BaseNetListener.
 */
public class NetException extends RuntimeException {
    private final String statusCode;

    public NetException(String statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
