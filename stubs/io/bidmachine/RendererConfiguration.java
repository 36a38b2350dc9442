// Stand-in for the BidMachine SDK's RendererConfiguration (not served).
package io.bidmachine;

public final class RendererConfiguration {
}
