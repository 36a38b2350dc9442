// Stand-in for Moloco's metrics event DAO (not served): a is its database.
package com.moloco.sdk.acm.db

import androidx.room.RoomDatabase

class h(@JvmField val a: RoomDatabase)
