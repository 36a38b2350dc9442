/*
 * Declares a single no-argument onBackPressed callback for implementers to supply.
 */
package navigation;

public interface BackHandlingFragment {

    void onBackPressed();
}
