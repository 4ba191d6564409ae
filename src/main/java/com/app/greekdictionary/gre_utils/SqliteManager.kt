/*
 * Reads and writes a bundled dictionary SQLite database through one SQLiteOpenHelper. unzipData
 * (or copyDatabase) first places the database file from an asset archive into the app's database
 * folder. After that, each query method opens writableDatabase, runs one rawQuery, and closes the
 * cursor; most copy each row into DataClass or SentenseClass objects by column index. Word lookups
 * use the engWords and gerWords tables, and example and sentence lookups use sentenseList.
 * Extraction must run before the first query: opening the helper creates the file, and unzipData
 * skips its work once databaseFile exists.
 */
package com.app.greekdictionary.gre_utils

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.AsyncTask
import android.util.Log
import com.app.greekdictionary.GlobConfig
import com.app.greekdictionary.customads.LogM
import com.app.greekdictionary.model.DataClass
import com.app.greekdictionary.model.SentenseClass
import java.io.File

/**
 * The helper opens DATABASE_NAME at DATABASE_VERSION 1, but onCreate builds no schema. Tables and
 * rows come only from the file that unzipData places at databaseFile.
 */
class SqliteManager(val context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_VERSION = 1
        private val DATABASE_NAME = GlobConfig.DB_NAME
        private const val HINDI_TABLE = "gerWords"
        private const val ENGLISH_TABLE = "engWords"
        private const val EXAMPLE_TABLE = "sentenseList"
        private const val SENTENCE_TABLE = "sentenseList" //english sentence list
        /**
         * This column name is the same text as the engWords table name. getlistItem and
         * getSelectedEnglishWord match on it in engWords, and getSelectedHindiWord matches on a
         * column of the same name in gerWords.
         */
        private const val ENGLISH_TABLE_ENG_FIELD = "engWords"
        private const val IS_FAV = "isFav"

    }

    /**
     * Safe to call more than once, since the existence check makes later calls do nothing. It
     * cannot refresh a file that is already there.
     */
    fun unzipData(): Unit {
        // extract the bundled database from assets only when it is not there yet
        if (!databaseFile.exists()) {

            // Passes the asset name from GlobConfig.TTF_NAME and the folder that SQLiteOpenHelper
            // uses for DATABASE_NAME, so the helper opens whatever file lands there.
            Decompress.unzipFromAssets(
                context.applicationContext,
                GlobConfig.TTF_NAME,
                databaseFolderPath.absolutePath
            )
        }

    }

    /**
     * Left empty, so a database the helper creates itself has no tables, and every query below
     * would fail on it.
     */
    override fun onCreate(db: SQLiteDatabase) {


    }

    /**
     * Deletes the file named DATABASE_NAME and then calls the empty onCreate, so no tables are
     * rebuilt here. The rows return only if unzipData runs again while the file is missing.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        context.deleteDatabase(DATABASE_NAME)
        onCreate(db)
    }


    /**
     * Prefix search: the argument becomes str + "%", so "ab" matches "abc" and "abd", returning up
     * to 20 rows. SQLite LIKE ignores ASCII case, and a % or _ inside str acts as a wildcard. An
     * empty str matches every row, still capped at 20.
     */
    fun getlistItem(str: String): java.util.ArrayList<DataClass> {
        val query =
            "SELECT * FROM $ENGLISH_TABLE WHERE $ENGLISH_TABLE_ENG_FIELD LIKE ? LIMIT 20"
        // getWritableDatabase returns the helper's cached open connection, so calling it in every
        // method does not reopen the file unless it was closed, as addTranslaterFavWords does.
        var db = writableDatabase;
        // The lambda ignores the index and fills the one-element argument array bound to the
        // single ? placeholder.
        val cursor = db.rawQuery(query, Array<String>(1) { i -> "${str}%" })
        var wordsList: java.util.ArrayList<DataClass> = java.util.ArrayList();
        try {
            if (cursor.moveToFirst()) {
                do {
                    var word = cursor?.getString(0)
                    LogM.e("db", "RSS GET " + word)
                    var bookkeywords = cursor?.getString(1)//word
                    var chapter = cursor?.getString(2)//explanations
                    var engword = cursor?.getString(3)//engExplanations
                    var isFav = cursor?.getString(4)//isfav
                    var engChapter = cursor?.getString(5)

                    LogM.e(
                        "db",
                        "SELECTED GET $bookkeywords ==" + word + " ::" + chapter + " :: " + engword + " :: " + isFav
                    )

                    // Columns are passed in the order 0,1,2,3,5,4: column 5 is the fifth argument
                    // and column 4, read as isFav, is the last. getFavouriteWords,
                    // getSelectedEnglishWord and the random word methods use the same mapping.
                    wordsList.add(DataClass(word, bookkeywords, chapter, engword, engChapter, isFav))
                } while (cursor.moveToNext())
            }
        } finally {
            // A failure while closing is only printed, so it never replaces an exception already
            // thrown from the read loop.
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        return wordsList;
    }

/**
 * LIKE without a wildcard matches the whole value but ignores ASCII case, so "Apple" finds
 * "apple". When no row matches, the read of index 0 below throws, and the method returns a random
 * engWords row instead.
 */
fun getSelectedEnglishWord(strId : String):DataClass{
        val query = "SELECT * FROM " + ENGLISH_TABLE + " WHERE " + ENGLISH_TABLE_ENG_FIELD + " LIKE ? LIMIT 1"
        var db = writableDatabase;
        val cursor = db.rawQuery(query, Array<String>(1) { i ->  strId })
        var wordsList: java.util.ArrayList<DataClass> = java.util.ArrayList();
        try {
            if (cursor.moveToFirst()) {
                do {
                    var word = cursor?.getString(0)
                    var bookkeywords = cursor?.getString(1)
                    var chapter = cursor?.getString(2)

                    var engword = cursor?.getString(3)
                    var isFav = cursor?.getString(4)
                    var engChapter = cursor?.getString(5)
                    Log.e(
                        "db",
                        "SELECTED GET $bookkeywords ==" + word + " ::" + chapter + " :: " + engword + " :: " + isFav
                    )
                    wordsList.add(DataClass(word, bookkeywords, chapter, engword, engChapter, isFav))
                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        try {
            return wordsList[0]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fallback when no row matched. It throws too if engWords is empty, because
        // getRandomEngWord also indexes element 0.
        return getRandomEngWord();
    }

    /**
     * Uses an exact "=" match on gerWords, unlike the LIKE in getSelectedEnglishWord. With no
     * match, wordsList[0] throws IndexOutOfBoundsException, which nothing here catches.
     */
    fun getSelectedHindiWord(strId: String): DataClass {
        val query =
            "SELECT * FROM " + HINDI_TABLE + " WHERE " + ENGLISH_TABLE_ENG_FIELD + " = ? LIMIT 1"
        var db = writableDatabase;

        val cursor = db.rawQuery(query, Array<String>(1) { i -> strId })

        var wordsList: java.util.ArrayList<DataClass> = java.util.ArrayList();
        try {
            if (cursor.moveToFirst()) {

                do {
                    // Columns 5, 7 and 9 are read only for the log line, so every gerWords row
                    // must have at least ten columns or getString fails.
                    var word = cursor?.getString(1)
                    val word2 = cursor?.getString(5)
                    var bookkeywords = cursor?.getString(7)
                    var chapter = cursor?.getString(9)
                    var engword = cursor?.getString(3)
                    var isFav = ""

                    Log.e(
                        "db",
                        "SELECTED GET $word ==" + word2 + " ::" + bookkeywords + " :: " + chapter
                    )
                    // The built object takes columns 0, 1, 1, 2, 3 and an empty isFav: column 1
                    // fills both the second and third slots.
                    wordsList.add(
                        DataClass(
                            cursor?.getString(0),
                            word,
                            cursor?.getString(1),
                            cursor?.getString(2),
                            engword,
                            isFav
                        )
                    )
                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        return wordsList[0]
    }


    /**
     * Returns every row whose isFav equals 1, with no LIMIT, in table order. An empty list means
     * no favourites.
     */
    fun getFavouriteWords(): ArrayList<DataClass> {
        val query =
            "SELECT * FROM " + ENGLISH_TABLE + " WHERE " + IS_FAV + " = 1"
        var db = writableDatabase;
        val cursor = db.rawQuery(query, null)

        var wordsList: java.util.ArrayList<DataClass> = java.util.ArrayList();
        try {
            if (cursor.moveToFirst()) {
                do {
                    var word = cursor?.getString(0)
                    var bookkeywords = cursor?.getString(1)
                    var chapter = cursor?.getString(2)
                    var engword = cursor?.getString(3)
                    var isFav = cursor?.getString(4)
                    var engChapter = cursor?.getString(5)
                    Log.e(
                        "db",
                        "SELECTED GET $bookkeywords ==" + word + " ::" + chapter + " :: " + engword + " :: " + isFav
                    )

                    wordsList.add(DataClass(word, bookkeywords, chapter, engword, engChapter, isFav))
                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        return wordsList;
    }


    /**
     * The UPDATE runs through rawQuery, which executes the statement only when the cursor is first
     * moved. moveToFirst is therefore what applies the change. An UPDATE yields no rows, so the
     * loop body never runs, and an unknown wordId changes nothing.
     */
    fun setFavWords(wordId: String, flag: String) {
        val query =
            "UPDATE " + ENGLISH_TABLE + " SET " + IS_FAV + " = ? WHERE  _id = ?"
        var db = writableDatabase;

        val cursor = db.rawQuery(query, arrayOf(flag, wordId))

        try {
            if (cursor.moveToFirst()) {

                do {
                    var word = cursor?.getString(1)
                    var bookkeywords = cursor?.getString(2)
                    var chapter = cursor?.getString(3)
                    Log.e(
                        "db",
                        "SELECTED GET $word :: " + bookkeywords + " ::" + chapter
                    )

                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }
    }


    /**
     * Like setFavWords, the INSERT takes effect when moveToFirst steps the cursor. If it fails,
     * the exception leaves through the finally block after the cursor is closed, and db.close()
     * below is skipped.
     */
    fun addTranslaterFavWords(data: DataClass) {
        val query =
            "INSERT into " + ENGLISH_TABLE + " (_id,engWord,explanations,engExplanations,isFav," + ENGLISH_TABLE_ENG_FIELD + ") VALUES( ?,?,?,'',?,?)"

        var db = writableDatabase;

        // Every value goes through toString(), so a null field is stored as the text "null". The
        // engExplanations column is always the empty string; isSpeak is the word as searched.
        val cursor = db.rawQuery(
            query,
            arrayOf(
                data.wordId.toString(),
                data.word.toString(),
                data.explanation.toString(),
                data.isFav.toString(),
                data.isSpeak.toString()
            )
        )

        try {
            if (cursor.moveToFirst()) {
                do {
                    var word = cursor?.getString(1)
                    var bookkeywords = cursor?.getString(2)
                    var chapter = cursor?.getString(3)
                    Log.e(
                        "db",
                        "SELECTED GET $word :: " + bookkeywords + " ::" + chapter
                    )

                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }
        // Closes the helper's shared connection. The next writableDatabase call in any method
        // opens a new one.
        db.close()
    }


/**
 * Returns the _id of each sentence row linked to strId by wordList_id, as text. The !! throws if a
 * row's _id is null.
 */
fun getSelectedExampleItem(strId: String): ArrayList<String> {
        // EXAMPLE_TABLE and SENTENCE_TABLE are both "sentenseList". The _id values (column 0)
        // returned here are used by setSelectedWordExample in that same table.
        val query = "SELECT * FROM " + EXAMPLE_TABLE + " WHERE wordList_id = ?"
        var db = writableDatabase;

        val cursor = db.rawQuery(query, Array<String>(1) { i -> strId })

        var wordsList: java.util.ArrayList<String> = java.util.ArrayList();
        try {
            if (cursor.moveToFirst()) {
                do {
                    var word = cursor?.getString(1)
                    var bookkeywords = cursor?.getString(2)
                    var chapter = cursor?.getString(3)
                    Log.e(
                        "db",
                        "SELECTED GET $word :: " + bookkeywords + " ::" + chapter
                    )
                    wordsList.add(cursor?.getString(0)!!)
                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        return wordsList;
    }

    fun setSelectedWordExample(strId: String): ArrayList<SentenseClass> {
        var db = writableDatabase;
        // arrayListOf wraps the whole list as one element, so toString gives "[[12, 40]]".
        // Stripping the brackets leaves "12, 40", which becomes the IN list.
        var arrayString = arrayListOf(getSelectedExampleItem(strId))
        Log.e("array", "=>" + arrayString)
        var arrayStrngs = arrayString.toString()
        arrayStrngs = arrayStrngs.replace("[", "").replace("]", "")
        // The ids are pasted into the SQL text rather than bound. For example ids 12 and 40 give
        // "WHERE _id in (12, 40)". With no ids the list is empty, which SQLite accepts and matches
        // nothing.
        val query = "SELECT * FROM " + SENTENCE_TABLE + " WHERE _id in (" + arrayStrngs + ")"

        Log.e("query", "=>" + query)
        var wordsList: java.util.ArrayList<SentenseClass> = java.util.ArrayList();
        val cursor = db.rawQuery(query, null)
        try {
            if (cursor.moveToFirst()) {
                do {
                    var english = cursor?.getString(1)
                    var hindi = cursor?.getString(2)
                    var category = cursor?.getString(3)
                    Log.e("db", "SELECTEDSQL $english :: " + hindi)
                    // Each SentenseClass takes _id, then columns 1, 2 and 3 in that order, the
                    // same as in getSuggestedSearch and getRandomSentenseSearch.
                    wordsList.add(SentenseClass(cursor?.getString(0), english, hindi, category))
                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        return wordsList;
    }

    /**
     * Substring search: "act" becomes "%act%" and matches "fact" or "action", returning at most 10
     * rows. Category is not read from the table; each result gets the fixed text "comman".
     */
    fun getSentenseSearch(searchStr: String): ArrayList<SentenseClass> {
        var db = writableDatabase;
        val query = "SELECT * FROM " + SENTENCE_TABLE + " WHERE english LIKE ? LIMIT 10"
        val cursor = db.rawQuery(query, Array<String>(1) { i -> "%" + searchStr + "%" })

        // Reading cursor.count makes SQLite run the query here, before the loop.
        Log.e("query", query + "=>" + cursor.count)
        var wordsList: java.util.ArrayList<SentenseClass> = java.util.ArrayList();
        try {
            if (cursor.moveToFirst()) {
                do {
                    var english = cursor?.getString(1)
                    var hindi = cursor?.getString(2)
                    Log.e("db", "SELECTEDSQL $english :: " + hindi)
                    wordsList.add(SentenseClass(cursor?.getString(0), english, hindi, "comman"))
                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        return wordsList;
    }

    /**
     * Prefix search on the english column: "go" becomes "go%". It returns up to 40 rows and,
     * unlike getSentenseSearch, keeps the category from column 3.
     */
    fun getSuggestedSearch(searchStr: String): ArrayList<SentenseClass> {
        var db = writableDatabase;
        val query = "SELECT * FROM " + SENTENCE_TABLE + " WHERE english LIKE ? LIMIT 40"
        val cursor = db.rawQuery(query, Array<String>(1) { i -> searchStr + "%" })
        Log.e("query", query + "=>" + cursor.count)
        var wordsList: java.util.ArrayList<SentenseClass> = java.util.ArrayList();
        try {
            if (cursor.moveToFirst()) {
                do {
                    var english = cursor?.getString(1)
                    var hindi = cursor?.getString(2)
                    var category = cursor?.getString(3)
                    Log.e("db", "SELECTEDSQL $english :: " + hindi)
                    wordsList.add(SentenseClass(cursor?.getString(0), english, hindi, category))
                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        return wordsList;
    }

    /**
     * Each call draws a fresh random sample of up to 10 sentences, so results differ between
     * calls. ORDER BY RANDOM() sorts the whole table before the limit applies.
     */
    fun getRandomSentenseSearch(): ArrayList<SentenseClass> {
        var db = writableDatabase;
        val query = "SELECT * FROM " + SENTENCE_TABLE + " ORDER BY RANDOM() LIMIT 10"
        Log.e("query", "=>" + query)

        val cursor = db.rawQuery(query, null)
        var wordsList: java.util.ArrayList<SentenseClass> = java.util.ArrayList();
        try {
            if (cursor.moveToFirst()) {
                do {
                    var english = cursor?.getString(1)
                    var hindi = cursor?.getString(2)
                    var category = cursor?.getString(3)
                    Log.e("db", "SELECTEDSQL $english :: " + hindi)
                    wordsList.add(SentenseClass(cursor?.getString(0), english, hindi, category))
                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        return wordsList;
    }

    /**
     * Returns one random engWords row with the same column mapping as getlistItem. An empty table
     * makes wordsList[0] throw.
     */
    fun getRandomEngWord(): DataClass {
        val query = "SELECT * FROM " + ENGLISH_TABLE + " ORDER BY RANDOM() LIMIT 1"
        var db = writableDatabase;
        val cursor = db.rawQuery(query, arrayOf())
        var wordsList: java.util.ArrayList<DataClass> = java.util.ArrayList();
        try {
            if (cursor.moveToFirst()) {
                do {
                    var word = cursor?.getString(0)
                    var bookkeywords = cursor?.getString(1)
                    var chapter = cursor?.getString(2)
                    var engword = cursor?.getString(3)
                    var isFav = cursor?.getString(4)
                    var englishword = cursor?.getString(5)
                    Log.e(
                        "db",
                        "SELECTED GET $bookkeywords ==" + word + " ::" + chapter + " :: " + engword + " :: " + isFav
                    )
                    wordsList.add(DataClass(word, bookkeywords, chapter, engword, englishword, isFav))
                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        return wordsList[0];
    }

    fun getRandomHindiWord(): DataClass {
        // SELECT * over the join lists engWords columns first and gerWords columns after them, so
        // indices 0 to 2 below are engWords columns. Only rows whose explanations value equals a
        // gerWords word can be picked.
        val query =
            "SELECT * FROM " + ENGLISH_TABLE + " as a INNER JOIN " + HINDI_TABLE + " as b ON a.explanations = b.word ORDER BY RANDOM() LIMIT 1"
        var db = writableDatabase;
        val cursor = db.rawQuery(query, arrayOf())
        var wordsList: java.util.ArrayList<DataClass> = java.util.ArrayList();
        try {
            if (cursor.moveToFirst()) {
                do {
                    Log.e("db", "RSS GET " + cursor?.getString(1))
                    // Fills the fourth and fifth slots with "" and "0", and repeats column 1 in
                    // the last slot.
                    wordsList.add(
                        DataClass(
                            cursor?.getString(0),
                            cursor?.getString(1),
                            cursor?.getString(2),
                            "",
                            "0",
                            cursor?.getString(1)

                        )
                    )
                } while (cursor.moveToNext())
            }
        } finally {
            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }

        }

        return wordsList[0];
    }




    /**
     * Up to 10 random engWords rows with the getlistItem column mapping. An empty table gives an
     * empty list rather than an exception, because of the count check.
     */
    fun getTenRandomEngWord(): java.util.ArrayList<DataClass> {
        val query = "SELECT * FROM " + ENGLISH_TABLE + " ORDER BY RANDOM() LIMIT 10"
        var db = writableDatabase;
        val cursor = db.rawQuery(query, arrayOf())
        var wordsList: java.util.ArrayList<DataClass> = java.util.ArrayList();
        try {
            if (cursor != null && cursor.count > 0) {
                if (cursor.moveToFirst()) {

                    do {
                        var word = cursor?.getString(0)
                        var bookkeywords = cursor?.getString(1)
                        var chapter = cursor?.getString(2)
                        var engword = cursor?.getString(3)
                        var isFav = cursor?.getString(4)
                        var englishword = cursor?.getString(5)
                        Log.e(
                            "db",
                            "SELECTED GET $bookkeywords ==" + word + " ::" + chapter + " :: " + engword + " :: " + isFav
                        )
                        wordsList.add(
                            DataClass(
                                word,
                                bookkeywords,
                                chapter,
                                engword,
                                englishword,
                                isFav
                            )
                        )
                    } while (cursor.moveToNext())
                }
            }
            } finally{
                try {
                    cursor?.close()

                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }

            return wordsList

    }


    fun getTenRandomHindiWord(): java.util.ArrayList<DataClass> {
        // Draws at most six random gerWords rows, whatever the method name says. Each result has
        // "" and "0" in slots four and five and the fixed text "isspeak" last.
        val query = "SELECT * FROM " + HINDI_TABLE + " ORDER BY RANDOM() LIMIT 6"
        var db = writableDatabase;
        val cursor = db.rawQuery(query, arrayOf())
        var wordsList: java.util.ArrayList<DataClass> = java.util.ArrayList();
        try {
            if (cursor != null && cursor.count > 0) {
                if (cursor.moveToFirst()) {

                    do {
                        LogM.d("data", "::${cursor?.getString(0)} ITEMS")
                        wordsList.add(
                            DataClass(
                                cursor?.getString(0),
                                cursor?.getString(1),
                                cursor?.getString(2),
                                "",
                                "0",
                                "isspeak"
                            )
                        )
                    } while (cursor.moveToNext())
                }
            }

        } finally {

            try {
                cursor?.close()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }

        return wordsList;
    }





    /**
     * Builds the same path that getDatabasePath(DATABASE_NAME) gives. unzipData tests whether this
     * file exists to decide whether to extract.
     */
    val databaseFile: File
        @SuppressLint("SdCardPath") get() = File(
            databaseFolderPath
                .toString() +
                    '/' + DATABASE_NAME
        )


    /**
     * This must be the folder where SQLiteOpenHelper opens DATABASE_NAME. Otherwise unzipData
     * writes a file the helper never reads.
     */
    val databaseFolderPath: File
        get() = context.getDatabasePath(DATABASE_NAME).parentFile!!

    /**
     * Extraction happens synchronously in the unzipData call below, so the caller's thread waits
     * for the unzip. It must finish before any query opens the helper, which would otherwise
     * create an empty file at databaseFile.
     */
    fun copyDatabase() {
        class MyTask : AsyncTask<Long, Long, Long>() {

            override fun doInBackground(vararg params: Long?): Long {
                unzipData();
                return Long.MIN_VALUE
            }

            override fun onPreExecute() {
                Log.e("ASYNC", "=>onPreExecute")
            }

            override fun onProgressUpdate(vararg values: Long?) {
                Log.e("ASYNC", "=>onProgressUpdate" + values)
            }

            override fun onPostExecute(result: Long) {
                Log.e("ASYNC", "=>onPostExecute")
            }
        }

        unzipData();

        if (!databaseFile.exists()) {

        }


    }


}
