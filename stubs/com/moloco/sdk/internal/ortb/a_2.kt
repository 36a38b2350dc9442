// Stand-in for Moloco's bid response parser a_2 (not served): holds the Json it decodes with.
package com.moloco.sdk.internal.ortb

class a_2(@JvmField val a: kotlinx.serialization.json.Json)
