/*
 * Room queries over GameState: read one value as a Flow, overwrite a value, and step a value up or
 * down within a bound.
 */
package tfe.mobilesoft.alphabet.russian.billingrepo.localdb_iab_v4above

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface GameStateDao {
    @Query("SELECT value FROM GameState WHERE `key`=:key LIMIT 1")
    fun get(key: String): Flow<Int?>?

    @Query("REPLACE INTO GameState(`key`, `value`) VALUES(:key, :value)")
    fun put(key: String, value: Int)

    /**
     * Returns the rows changed: value 4, maxValue 5 gives 5 and returns 1; at 5 it returns 0, as
     * does a missing key or NULL value.
     */
    @Query("UPDATE GameState SET `value`=`value`+1 WHERE `key`=:key AND `value`<:maxValue")
    fun increment(key: String, maxValue: Int): Int

    /**
     * Mirrors increment: value 1, minValue 0 becomes 0 and returns 1; once at 0 it returns 0.
     */
    @Query("UPDATE GameState SET `value`=`value`-1 WHERE `key`=:key AND `value`>:minValue")
    fun decrement(key: String, minValue: Int): Int
}
