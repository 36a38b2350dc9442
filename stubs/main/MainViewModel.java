// Stand-in for the myTracker SDK's state listener (not served under this name).
package main;

public interface MainViewModel {
    void a(Object state, Object eventType, Object extras);
}
