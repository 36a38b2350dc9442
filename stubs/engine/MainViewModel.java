// Stand-in for an ad SDK's engine view model MainViewModel (not served).
package engine;

public class MainViewModel {
}
