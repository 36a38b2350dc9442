package actions;

public interface PendingAction {
    void invoke();
}
