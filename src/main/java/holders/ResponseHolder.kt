package holders

/** Keeps the response of a call once it arrives. */
class ResponseHolder {
    @JvmField
    var response: Any? = null
}
