// Stand-in for myTracker CampaignService (not served).
package com.my.tracker.campaign;

public class CampaignService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
