// Stand-in for an ad SDK's Action (not served): a callback run with one argument.
package ads.core;

public interface Action {
    void execute(Object obj);
}
