/*
 * Parcelable song list with title, params, browseId and playlist type. The songs go first as a
 * count, then each SongEntity's own parcel data. After them come the strings and the type name,
 * and Creator reads everything back in that same order.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

data class AlbumList(
    val list: List<SongEntity> = listOf(),
    val title: String = "",
    val params: String = "",
    val browseId: String = "",
    val type: PlaylistType = PlaylistType.album
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells createFromParcel how many SongEntity records to read, so an empty list
        // writes only 0.
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(title)
        dest.writeString(params)
        dest.writeString(browseId)
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<AlbumList> {
        override fun createFromParcel(source: Parcel): AlbumList {
            // The songs are read before the strings because they come first in the parcel, and a
            // count of 0 gives an empty list.
            val size = source.readInt()
            val list = ArrayList<SongEntity>(size)
            for (i in 0 until size) {
                list.add(SongEntity.CREATOR.createFromParcel(source))
            }
            return AlbumList(
                list,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                PlaylistType.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AlbumList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumList> = Creator()
    }
}
