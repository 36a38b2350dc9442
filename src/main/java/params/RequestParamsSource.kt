package params

interface RequestParamsSource {
    fun fetchCode(): Any?

    fun fetchId(): Any?

    fun fetchContext(): Any?
}
