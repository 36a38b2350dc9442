// Stand-in for Smaato RewardedRequestError (not served).
package com.smaato.sdk.rewarded;

public class RewardedRequestError {
}
