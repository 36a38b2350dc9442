package calls

import androidx.sqlite.SQLiteConnection
import app.bridge2.MediaDaoImpl
import app.bridge2.PostDaoImpl
import app.relations.DownloadRecord
import entity.PostEntity

/**
 * A write on [dao]'s connection: kind 11 inserts the MediaEntity [value] and gives its id; kind 15 inserts
 * the PostInfo and DownloadPostInfo rows of the DownloadRecord [value] and the Post row linking them, and
 * gives the record with the new ids.
 */
class DatabaseCall(private val kind: Int, private val dao: Any?, private val value: Any?) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        11 -> (dao as MediaDaoImpl).insertAdapter.insertAndReturnId(connection, value)
        else -> {
            val postDao = dao as PostDaoImpl
            val record = value as DownloadRecord
            val postInfo = record.postEntity!!.copy(id = postDao.postInfoAdapter.insertAndReturnId(connection, record.postEntity))
            val info = record.mediaEntity!!.copy(id = postDao.downloadPostInfoAdapter.insertAndReturnId(connection, record.mediaEntity))
            val ids = PostEntity(0L, postInfo.id, info.id)
            DownloadRecord(ids.copy(id = postDao.postAdapter.insertAndReturnId(connection, ids)), postInfo, info)
        }
    }
}
