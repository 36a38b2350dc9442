// Stand-in for Appodeal's Sentry analytics service (not served): b, whether lifecycle breadcrumbs are dropped.
package com.appodeal.ads.services.sentry_analytics;

public final class SentryAnalyticsService {
    public boolean b;
}
