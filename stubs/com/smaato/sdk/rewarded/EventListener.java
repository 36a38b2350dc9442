// Stand-in for Smaato rewarded EventListener (not served).
package com.smaato.sdk.rewarded;

public interface EventListener {
}
