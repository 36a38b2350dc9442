// Stand-in for a Bidon SDK Moloco adapter internal (not served): a value built for its owner.
package org.zaldetra.moloco.impl

class k(val owner: l)
