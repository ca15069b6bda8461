// Stand-in for Audience Network (com.facebook.ads).
package com.facebook.ads;

/**
 * An ad error. The stand-in fills every request, so none is ever reported.
 */
public class AdError {
    private String errorMessage;

    /**
     * Always null, since nothing sets the message; the real class returns the error's text.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
