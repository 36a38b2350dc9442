// Stand-in for Room's LimitOffsetPagingSource (androidx.room:room-paging), which no registry serves: pages a query by LIMIT/OFFSET and invalidates when its tables change.
package androidx.room.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import java.util.concurrent.atomic.AtomicBoolean

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomRawQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean()

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
        // The count runs without a transaction and apart from convertRows, unlike Room, which
        // reads count and rows in one read transaction on a first load, so the two reads can see
        // different data.
        val count = performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )").use { statement ->
                sourceQuery.getBindingFunction().invoke(statement)
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
        }
        val key = params.key ?: 0
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
        }
        val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        // ?998 and ?999 are numbered past the source query's own parameters.
        val query = RoomRawQuery("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ?998 OFFSET ?999") { statement ->
            sourceQuery.getBindingFunction().invoke(statement)
            statement.bindLong(998, limit.toLong())
            statement.bindLong(999, offset.toLong())
        }
        val rows = convertRows(query, count)
        if (invalid) return LoadResult.Invalid()
        val next = offset + rows.size
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset <= 0 || rows.isEmpty()) null else offset,
            nextKey = if (rows.isEmpty() || next >= count) null else next,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - next),
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    protected abstract suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<Value>
}
