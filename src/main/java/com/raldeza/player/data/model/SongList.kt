/*
 * Wraps a titled list of SongEntity items and parcels it as a count, then the songs inline, then
 * the title.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

data class SongList(
    val list: List<SongEntity> = emptyList(),
    val title: String = "") : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        // Songs are written without a class name, so the reader must call
        // SongEntity.createFromParcel directly.
        list.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SongList> {

        override fun createFromParcel(parcel: Parcel): SongList {
            val size = parcel.readInt()
            val songs = ArrayList<SongEntity>(size).apply {
                repeat(size) { add(SongEntity.createFromParcel(parcel)) }
            }
            // The title is read only after all songs, as it was written last.
            return SongList(songs, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SongList?> = arrayOfNulls(size)
    }
}
