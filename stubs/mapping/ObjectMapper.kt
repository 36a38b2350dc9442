// Stand-in for Jackson's ObjectMapper under the names the app's code calls it by (mapping.ObjectMapper,
// json.JsonConverter, p3.p_2): configure turns the given feature off, parse reads a value of a class.
package mapping

import com.fasterxml.jackson.databind.DeserializationFeature

class ObjectMapper : com.fasterxml.jackson.databind.ObjectMapper() {
    fun configure(feature: JsonFeature): ObjectMapper {
        disable(feature.feature)
        return this
    }

    fun <T> parse(type: Class<T>, json: String): T = readValue(json, type)
}

enum class JsonFeature(val feature: DeserializationFeature) {
    FAIL_ON_UNKNOWN_PROPERTIES(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
}
