// Stand-in for the BidMachine SDK's TargetingParams (not served): the blocked categories, advertisers and apps.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public final class TargetingParams {
    public final List<String> blockedCategories = new ArrayList<>();
    public final List<String> blockedDomains = new ArrayList<>();
    public final List<String> blockedApps = new ArrayList<>();

    public TargetingParams addBlockedAdvertiserIABCategory(String category) {
        blockedCategories.add(category);
        return this;
    }

    public TargetingParams addBlockedAdvertiserDomain(String domain) {
        blockedDomains.add(domain);
        return this;
    }

    public TargetingParams addBlockedApplication(String app) {
        blockedApps.add(app);
        return this;
    }
}
