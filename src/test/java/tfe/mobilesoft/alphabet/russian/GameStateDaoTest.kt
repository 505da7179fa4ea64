/*
 * Drives the game-state DAO against an in-memory Room database. A key that was never put reads as
 * null. Increment and decrement move a stored value one step toward the given bound and return 1.
 * They return 0 when the value already sits at the bound or the key is absent.
 */
package tfe.mobilesoft.alphabet.russian

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tfe.mobilesoft.alphabet.russian.billingrepo.localdb_iab_v4above.GameStateDatabase

@RunWith(RobolectricTestRunner::class)
class GameStateDaoTest {

    @Test
    fun putGetAndIncrementOrDecrementWithinBounds() {
        // The DAO's put, increment and decrement are called straight on the test thread, so
        // main-thread queries must be allowed or Room refuses them.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GameStateDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.gameStateDao()!!
        // get hands back a Flow whose emitted value may itself be null; first() takes the current
        // value, so the !! applies only to the Flow.
        fun value(key: String) = runBlocking { dao.get(key)!!.first() }

        assertNull(value("gas"))
        // With no row for the key there is nothing to move, so increment reports 0.
        assertEquals(0, dao.increment("gas", 4))

        dao.put("gas", 3)
        assertEquals(3, value("gas"))
        // Example: 3 with bound 4 becomes 4 and returns 1. The next call finds 4 already at the
        // bound, returns 0 and leaves 4.
        assertEquals(1, dao.increment("gas", 4))
        assertEquals(0, dao.increment("gas", 4))
        assertEquals(4, value("gas"))

        dao.put("gas", 1)
        // The same runs downward: 1 with bound 0 becomes 0 and returns 1, and a second call
        // returns 0.
        assertEquals(1, dao.decrement("gas", 0))
        assertEquals(0, dao.decrement("gas", 0))
        assertEquals(0, value("gas"))
        db.close()
    }
}
