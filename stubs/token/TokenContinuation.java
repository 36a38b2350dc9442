// Stand-in for an ad SDK's token wait (not served): keeps the token it is resumed with.
package token;

public class TokenContinuation {
    public Object result;

    public void resumeWith(Object value) {
        result = value;
    }
}
