/*
 * Opens one SQLite database through a lazily made singleton and exposes its single table of saved
 * faces through a DAO. Every write bumps a counter flow, and the list flow re-queries the whole
 * table on each bump. Collectors therefore see the full current list after inserts and deletes.
 */
package com.quaronia.finevideo.common.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.quaronia.finevideo.AppContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import unnamed.LocalFace

/** The app's local database: the faces the user took or picked, newest first in the flow. */
class NiceDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "nice_database.db", null, 1) {

    private val faceDao = LocalFaceDao()

    fun localFaceDao(): LocalFaceDao = faceDao

    override fun onCreate(db: SQLiteDatabase) {
        // This column order is what query reads by index: 0 faceId, 1 filePath, 2 createTime.
        db.execSQL("CREATE TABLE LocalFace (faceId INTEGER PRIMARY KEY AUTOINCREMENT, filePath TEXT NOT NULL, createTime INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    inner class LocalFaceDao {
        private val changes = MutableStateFlow(0)

        fun insert(face: LocalFace) {
            val values = ContentValues()
            values.put("filePath", face.filePath)
            values.put("createTime", face.createTime)
            // The new row id is written back into the face; SQLiteDatabase.insert returns -1 when
            // the row could not be added.
            face.faceId = writableDatabase.insert("LocalFace", null, values)
            // Each bump yields a new counter value, which makes getAllFlow run its query again.
            changes.value++
        }

        fun delete(face: LocalFace) {
            writableDatabase.delete("LocalFace", "faceId = ?", arrayOf(face.faceId.toString()))
            changes.value++
        }

        fun delete(faces: List<LocalFace>) {
            faces.forEach { writableDatabase.delete("LocalFace", "faceId = ?", arrayOf(it.faceId.toString())) }
            // Rows are deleted one by one, but only a single change is signalled.
            changes.value++
        }

        /**
         * Counts by reading every row into a list.
         */
        fun count(): Int = query("createTime ASC").size

        /** Oldest first. */
        fun queryAll(): List<LocalFace> = query("createTime ASC")

        /** Every change sends the whole list again, newest first. */
        fun getAllFlow(): Flow<List<LocalFace>> = changes.map { query("createTime DESC") }

        private fun query(order: String): List<LocalFace> {
            val list = ArrayList<LocalFace>()
            // A null projection returns all columns in table order, and use closes the cursor even
            // if reading throws.
            readableDatabase.query("LocalFace", null, null, null, null, null, order).use {
                while (it.moveToNext()) {
                    list.add(LocalFace(it.getLong(0), it.getString(1), it.getLong(2)))
                }
            }
            return list
        }
    }

    companion object {
        @Volatile
        private var instance: NiceDatabase? = null

        @JvmStatic
        fun getInstance(): NiceDatabase = instance ?: synchronized(this) {
            instance ?: NiceDatabase(AppContext.getAppContext()).also { instance = it }
        }
    }
}
