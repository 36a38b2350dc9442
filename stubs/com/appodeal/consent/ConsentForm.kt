// Stand-in for Appodeal's ConsentForm (not served).
package com.appodeal.consent

class ConsentForm
