// Stand-in for the BidMachine SDK's protobuf init response (not served).
package io.bidmachine.protobuf;

public final class InitResponse {
}
