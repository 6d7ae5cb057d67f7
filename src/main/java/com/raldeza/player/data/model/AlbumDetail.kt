/*
 * Parcelable album header that writes its id, title, thumbnail and playlist type in a fixed order
 * and rebuilds them through the nested Creator.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

data class AlbumDetail(
    val id: String = "",
    val title: String = "",
    val thumbnail: String = "",
    val type: PlaylistType = PlaylistType.custom
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in Creator; the type is stored as its enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(thumbnail)
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<AlbumDetail> {
        override fun createFromParcel(source: Parcel): AlbumDetail {
            // A null string fails a !! check with NullPointerException, and an unknown type name
            // makes valueOf throw IllegalArgumentException.
            return AlbumDetail(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                PlaylistType.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AlbumDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumDetail> = Creator()
    }

}
