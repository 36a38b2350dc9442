// Stand-in for Moloco's bid response model u_2 (not served): the response's JSON object.
package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

class u_2(@JvmField val a: JsonObject) {
    companion object {
        fun serializer(): KSerializer<u_2> = object : KSerializer<u_2> {
            override val descriptor = JsonObject.serializer().descriptor
            override fun serialize(encoder: Encoder, value: u_2) = JsonObject.serializer().serialize(encoder, value.a)
            override fun deserialize(decoder: Decoder) = u_2(JsonObject.serializer().deserialize(decoder))
        }
    }
}
