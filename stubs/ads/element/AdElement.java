// Stand-in for an ad SDK's ad layout element (not served): its visibility and collapse.
package ads.element;

public class AdElement {
    public boolean defaultVisible = true;
    public boolean visibilityOverridden;
    public boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void onCollapsed() {
    }

    public void start() {
    }

    public void complete() {
    }

    public void stop() {
    }
}
