/*
 * Holds a named playlist of songs and carries it between Android components through a Parcel.
 * writeToParcel writes the fields in a fixed order, and the companion CREATOR reads them back in
 * exactly that order, so both sides must change together. Songs are written as a count followed by
 * each SongEntity's own parcel form.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import com.drake.brv.item.ItemStableId as ItemIdProvider

data class CustomPlaylist(
    var id: String = UUID.randomUUID().toString(),
    var title: String = "",
    var songs: List<SongEntity> = emptyList(),
    var type: String = "custom",
    var lastPlayTime: Long = System.currentTimeMillis(),
    var isSelected: Boolean = false
): Parcelable,ItemIdProvider {
    /**
     * Reuses lastPlayTime as the stable list id, so two playlists with equal lastPlayTime report
     * the same itemId.
     */
    override val itemId: Long
        get() = lastPlayTime

    companion object {
        const val MY_LIKE_ID = "my_like"
        const val OFFLINE_ID = "offline"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomPlaylist> {
            override fun createFromParcel(parcel: Parcel): CustomPlaylist {
                return CustomPlaylist(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    mutableListOf<SongEntity>().apply {
                        (0 until parcel.readInt()).map {
                            add(SongEntity.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CustomPlaylist?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        // The size goes before the elements so the reader knows how many songs to read.
        writeInt(songs.size)
        songs.forEach {
            it.writeToParcel(dest, flags)
        }
        writeString(type)
        writeLong(lastPlayTime)
        writeInt(if(isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
