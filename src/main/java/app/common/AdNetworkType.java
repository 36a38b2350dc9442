/*
 * Enumerates exactly three choices: BidMachine, Network and All.
 */
package app.common;

public enum AdNetworkType {
    BidMachine, Network, All
}
