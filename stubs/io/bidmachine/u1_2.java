// Stand-in for the BidMachine SDK's log message of a token: its id (not served).
package io.bidmachine;

public final class u1_2 implements kotlin.jvm.functions.Function0<String> {
    public final BidToken token;
    public final int kind;

    public u1_2(BidToken token, int kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return token.getId();
    }
}
