// Stand-in for Audience Network (com.facebook.ads).
package com.facebook.ads;

/**
 * An ad, as handed to listener callbacks.
 */
public interface Ad {
    void destroy();
}
