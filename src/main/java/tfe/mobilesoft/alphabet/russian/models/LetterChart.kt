/*
 * Holds one alphabet chart entry as five Int values and makes it Parcelable: writeToParcel
 * flattens the fields, and the CREATOR companion rebuilds an instance through the Parcel
 * constructor.
 */
package tfe.mobilesoft.alphabet.russian.models

import android.os.Parcel
import android.os.Parcelable

/**
 * schema danh sách bảng chữ cái
 */
data class LetterChart(
    val letter: Int,
    val nameRussian: Int,
    val nameEng: Int,
    val soundBukva: Int,
    val image: Int
) : Parcelable {
    /**
     * Reads must follow the write order in writeToParcel exactly; since every field is an Int, a
     * mismatch silently swaps values instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(letter)
        parcel.writeInt(nameRussian)
        parcel.writeInt(nameEng)
        parcel.writeInt(soundBukva)
        parcel.writeInt(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LetterChart> {
        override fun createFromParcel(parcel: Parcel): LetterChart {
            return LetterChart(parcel)
        }

        override fun newArray(size: Int): Array<LetterChart?> {
            return arrayOfNulls(size)
        }
    }
}
