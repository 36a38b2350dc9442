// Stand-in for AndroidX Browser's CustomTabsSession (not served): with no ad there is nothing for it to do.
package androidx.browser.customtabs;

public class CustomTabsSession {
}
