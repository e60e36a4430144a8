/*
 * Room tests of the drama database under a plain Application, so the app's own startup does not
 * run. Each test builds a database that allows main-thread queries and closes it afterwards.
 */
package com.zenvovia.owner.best.database

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.data.entity.CacheEntry
import app.data.entity.ChapterInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DramaDataBaseTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DramaDataBase::class.java, "drama_db")
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * A history row for one drama at the given chapterOrder, with progress 0.5 and the time given
     * last.
     */
    private fun watched(dramaId: Long, chapterOrder: Int, at: Long) =
        ChapterInfo(dramaId, "Drama $dramaId", "cover", "0", 10, chapterOrder, 0, null, null, "Ep $chapterOrder", chapterOrder, 0.5f, 12, at)

    /**
     * Drama 1's second save (time 300, order 4) replaces its first, so two rows remain and drama 1
     * comes before drama 2 (time 200).
     */
    @Test
    fun historyKeepsOneRowPerDramaNewestFirst() = runBlocking {
        val dao = db.getDramaDao()
        dao.saveEpisode(watched(1, 1, 100))
        dao.saveEpisode(watched(2, 3, 200))
        dao.saveEpisode(watched(1, 4, 300))

        assertEquals(2, dao.size())
        assertEquals(listOf(1L, 2L), dao.loadEpisodes(0).map { it.dramaId })
        assertEquals(4, dao.findById(1)!!.chapterOrder)
        assertEquals(0.5f, dao.fetchLatest().first().progress)
        assertNull(dao.findById(3))
    }

    /**
     * The second put for token-1 replaces the first, so state 1 is read back.
     */
    @Test
    fun unfinishedPurchaseIsKeptByToken() {
        val dao = db.getBookDao()
        dao.put(CacheEntry("token-1", 0, "coins_100", 7, null, "12", "3", 1))
        dao.put(CacheEntry("token-1", 1, "coins_100", 7, null, "12", "3", 2))

        assertEquals(1, dao.get("token-1")!!.purchaseState)
        assertNull(dao.get("token-2"))
    }
}
