/*
 * Holds the help screen state: a fixed menu with one HelpMenuItem per HelpType in declaration
 * order, built once in the constructor, and two state holders, of which HelpEventHandler writes a
 * tapped item's type into pendingState.
 */
package help2;

import app.events3.ValueHolder;

import help3.HelpMenuItem;

import guide.HelpType;

import java.util.ArrayList;

import state.StateFlowHolder;

import ui.viewmodel.BaseViewModel;

public final class HelpViewModel extends BaseViewModel {
    public final ValueHolder items;
    public final StateFlowHolder pendingState = new StateFlowHolder(12);
    public final StateFlowHolder selectedState = new StateFlowHolder(12);

    public HelpViewModel() {
        HelpType[] values = HelpType.values();
        ArrayList menuItems = new ArrayList(values.length);
        for (HelpType helpType : values) {
            menuItems.add(new HelpMenuItem(helpType));
        }
        this.items = new ValueHolder(menuItems);
    }
}
