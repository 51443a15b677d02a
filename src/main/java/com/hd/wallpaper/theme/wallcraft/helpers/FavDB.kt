/*
 * Keeps favourite wallpapers in one SQLite table keyed by wallpaper id, with a text status column
 * that the favourites query filters on "1". The query and write methods reach the table through
 * the helper's readable or writable database, which creates the table on first access. Every
 * Cursor returned here must be closed by its caller.
 */
package com.hd.wallpaper.theme.wallcraft.helpers

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The favourites table: one row a wallpaper, with its title, image address and status ("1" for
 * a favourite).
 */
class FavDB(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null, DB_VERSION) {

    companion object {
        private const val DB_VERSION = 1
        private const val DATABASE_NAME = "WallpaperDB"
        private const val TABLE_NAME = "favoriteTable"
        const val KEY_ID = "id"
        const val ITEM_TITLE = "itemTitle"
        const val ITEM_IMAGE = "itemImage"
        const val FAVORITE_STATUS = "fStatus"
        private const val CREATE_TABLE = ("CREATE TABLE " + TABLE_NAME + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
                + ITEM_TITLE + " TEXT," + ITEM_IMAGE + " TEXT," + FAVORITE_STATUS + " TEXT)")
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // A version bump drops the table, losing every favourite, and then recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    // Opening the database for writing runs onCreate, which makes the empty table on the first start
    fun insertEmpty() {
        writableDatabase
    }

    fun insertIntoTheDatabase(item_title: String?, item_image: String?, id: Int, fav_status: String?) {
        val cv = ContentValues()
        cv.put(KEY_ID, id)
        cv.put(ITEM_TITLE, item_title)
        cv.put(ITEM_IMAGE, item_image)
        cv.put(FAVORITE_STATUS, fav_status)
        // id is the primary key, so inserting an id that is already stored fails: insert returns
        // -1 and the old row stays.
        writableDatabase.insert(TABLE_NAME, null, cv)
    }

    fun read_all_data(id: Int): Cursor {
        // The id is bound as a string argument, and the result has at most one row, since id is
        // unique.
        return readableDatabase.rawQuery("SELECT * FROM $TABLE_NAME WHERE $KEY_ID = ?", arrayOf(id.toString()))
    }

    fun remove_fav(id: Int) {
        // Deleting an id that is not stored changes nothing.
        writableDatabase.delete(TABLE_NAME, "$KEY_ID = ?", arrayOf(id.toString()))
    }

    fun select_all_favorite_list(): Cursor {
        // Rows stored with any other status, such as "0", are left out.
        return readableDatabase.rawQuery("SELECT * FROM $TABLE_NAME WHERE $FAVORITE_STATUS = ?", arrayOf("1"))
    }

    fun delete_all_data() {
        // Removes every row but keeps the table.
        writableDatabase.delete(TABLE_NAME, null, null)
    }
}
