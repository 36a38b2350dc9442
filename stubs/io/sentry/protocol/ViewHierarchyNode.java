// Stand-in for Sentry's ViewHierarchyNode (not served).
package io.sentry.protocol;

public class ViewHierarchyNode {
}
