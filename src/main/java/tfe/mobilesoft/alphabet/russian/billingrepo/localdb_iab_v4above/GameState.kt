/*
 * Room table row pairing a unique string key with a nullable integer value.
 */
package tfe.mobilesoft.alphabet.russian.billingrepo.localdb_iab_v4above

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class GameState(
    @PrimaryKey var key: String, var value: Int?,
)
