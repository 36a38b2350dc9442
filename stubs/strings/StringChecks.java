// Stand-in for the ad SDK's string check (not served): only matches, which DownloadDaoAction kind 1 calls.
// The SDK's rule is not known: no value matches it here.
package strings;

public final class StringChecks {
    public static boolean matches(String value) {
        return false;
    }
}
