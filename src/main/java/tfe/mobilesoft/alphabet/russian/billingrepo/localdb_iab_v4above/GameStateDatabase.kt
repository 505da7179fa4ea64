/*
 * Room database holding only the GameState table at schema version 1, exposing its DAO.
 */
package tfe.mobilesoft.alphabet.russian.billingrepo.localdb_iab_v4above

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [GameState::class], version = 1, exportSchema = false)
abstract class GameStateDatabase : RoomDatabase() {
    abstract fun gameStateDao(): GameStateDao?
}
