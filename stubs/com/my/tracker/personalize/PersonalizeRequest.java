// Stand-in for myTracker's PersonalizeRequest (not served).
package com.my.tracker.personalize;

public class PersonalizeRequest {
}
