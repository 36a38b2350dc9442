// Stand-in for a Bidon SDK AppLovin adapter internal (not served): a value built for its owner.
package org.zaldetra.applovin.impl

class a_2(val owner: c)
