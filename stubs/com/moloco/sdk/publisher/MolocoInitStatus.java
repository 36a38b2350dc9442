// Stand-in for Moloco's MolocoInitStatus (not served).
package com.moloco.sdk.publisher;

public class MolocoInitStatus {
}
