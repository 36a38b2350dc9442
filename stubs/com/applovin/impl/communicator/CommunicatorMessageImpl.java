// Stand-in for AppLovin's CommunicatorMessageImpl (not served): with no ad there is nothing for it to do.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {

}
