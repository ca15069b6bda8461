// Stand-in for Audience Network (com.facebook.ads).
package com.facebook.ads;

/**
 * An ad error. The stand-in fills every request, so none is ever reported.
 */
public class AdError {
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
