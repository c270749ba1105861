// Stand-in for the Audience Network ad SDK (an ad service, not rebuilt here): it serves no ads.
package com.facebook.ads;

/** An ad unit, handed back to listeners. */
public interface Ad {
}
