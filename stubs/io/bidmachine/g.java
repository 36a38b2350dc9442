// Stand-in for the BidMachine SDK's auction request (not served).
package io.bidmachine;

public final class g {
    public interface Request {
        void processApiRequestLoadedFail(Object key, Object error);

        void setAuctionUrl(String url);

        void processApiRequestSuccess(AdResponse response);
    }

    public final String a;
    public final Object b;
    public final Request c;

    public g(String a, Object b, Request c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
