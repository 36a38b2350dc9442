/*
 * Runs one UPDATE on the connection it is given. It binds position, width and id to the three
 * placeholders in order, and use closes the statement even if step throws.
 */
package dao

import androidx.sqlite.SQLiteConnection

/** Sets a Media row's position and width. */
class UpdateMediaCall(private val position: Int, private val width: Int, private val id: Long) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE Media SET position = ?, width = ? WHERE id = ?").use {
            it.bindLong(1, position.toLong())
            it.bindLong(2, width.toLong())
            it.bindLong(3, id)
            // step runs the update; an id that matches no row changes nothing and raises no error.
            it.step()
        }
    }
}
