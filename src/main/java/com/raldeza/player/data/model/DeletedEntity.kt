/*
 * Carries a list of songs plus an int id through a Parcel. The song count, each song, and then the
 * id are written, and CREATOR reads them back in that same order.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

data class DeletedEntity(
    var songs: List<SongEntity> = emptyList(),
    var id: Int = 0
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeletedEntity> {
            override fun createFromParcel(parcel: Parcel): DeletedEntity {
                // Kotlin evaluates arguments left to right, so the whole song list is consumed
                // before the trailing id is read, matching the write order.
                return DeletedEntity(
                    mutableListOf<SongEntity>().apply {
                        (0 until parcel.readInt()).forEach { _ ->
                            add(SongEntity.CREATOR.createFromParcel(parcel))
                        }
                    },parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DeletedEntity?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(songs.size)
        songs.forEach {
            it.writeToParcel(dest,flags)
        }
        // The id must stay after the songs, because the reader takes it last.
        dest.writeInt(id)
    }
}
