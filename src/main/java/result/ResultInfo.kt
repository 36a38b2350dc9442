package result

/** The rows of one download in the list: its Download row and the rows it points at. */
data class ResultInfo(
    @JvmField val id: Long,
    @JvmField val infoId: Long?,
    @JvmField val mediaStateId: Long?,
    @JvmField val postInfoId: Long?,
    @JvmField val postId: Long?,
)
