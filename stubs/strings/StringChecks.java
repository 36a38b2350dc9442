// Stand-in for the ad SDK's string check (not served): only matches, which DownloadDaoAction kind 1 calls.
// No code in this tree builds kind 1 and the SDK's body is not known, so it is not done here.
package strings;

public final class StringChecks {
    public static boolean matches(String value) {
        throw new UnsupportedOperationException("StringChecks.matches");
    }
}
