// Stand-in for the Facebook Audience Network SDK (not served by any registry here): no network, every load answers no fill.
package com.facebook.ads;

/**
 * Only one size here; the real AdSize offers several.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
