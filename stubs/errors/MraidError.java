// Stand-in for BidMachine IAB MRAID error (not served).
package errors;

public class MraidError {
}
