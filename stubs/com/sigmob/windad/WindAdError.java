/*
 * Stand-in for the second splash ad network's error.
 */
package com.sigmob.windad;

public class WindAdError {

    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "WindAdError{code=" + errorCode + ", message=" + message + "}";
    }
}
