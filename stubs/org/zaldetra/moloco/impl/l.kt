// Stand-in for a Bidon SDK Moloco adapter internal (not served).
package org.zaldetra.moloco.impl

open class l
