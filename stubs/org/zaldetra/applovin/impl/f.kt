// Stand-in for a Bidon SDK AppLovin adapter internal (not served).
package org.zaldetra.applovin.impl

open class f
