/*
 * Holds one track's metadata, UI flags and list-row identifier, and carries it between Android
 * components as a Parcelable. writeToParcel and the CREATOR companion are a matched pair that
 * write and read the sixteen fields in one fixed order, with booleans sent as 1 or 0 ints. equals,
 * hashCode and toString are written by hand over the same sixteen fields. Any new field must be
 * added to all five in the same position.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import com.drake.brv.item.ItemStableId as StableItem

/**
 * Главная модель трека.
 */
data class SongEntity(

    // ==========================
    // Базовые данные
    // ==========================

    var isOffline: Boolean = true,
    var mediaId: String = "",
    var title: String = "",
    var artistId: String = "",
    var artistName: String = "",
    var albumId: String = "",
    var albumName: String = "",
    var coverUrl: String = "",
    var duration: Long = 0L,
    var filePath: String = "",

    // ==========================
    // Флаги UI состояния
    // ==========================

    var isNew: Boolean = true,
    var releaseDate: String = "",
    var selected: Boolean = false,

    var isHQ: Boolean = true,

    // ==========================
    // Источник данных
    // ==========================

    var source: String = "",

    // ==========================
    // STABLE ID
    // ==========================

    /**
     * Стабильный идентификатор элемента, по умолчанию случайный.
     */
    var stableId: Long = UUID.randomUUID().mostSignificantBits

) : Parcelable, StableItem {

    /**
     * The default stableId is the random high 64 bits of a UUID, so each instance built without
     * one gets a fresh id. A copy() or a Parcel round trip keeps the id.
     */
    override val itemId: Long
        get() = stableId

    // =========================================================
    // Parcelable
    // =========================================================

    override fun describeContents(): Int = 0

    /**
     * Write order here is the read order in createFromParcel, so moving one write shifts every
     * later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // True goes out as 1 and false as 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isOffline) 1 else 0)
        parcel.writeString(mediaId)
        parcel.writeString(title)
        parcel.writeString(artistId)
        parcel.writeString(artistName)
        parcel.writeString(albumId)
        parcel.writeString(albumName)
        parcel.writeString(coverUrl)
        parcel.writeLong(duration)
        parcel.writeString(filePath)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(releaseDate)
        parcel.writeInt(if (selected) 1 else 0)

        // ⚡ isHQ сериализуем напрямую
        parcel.writeInt(if (isHQ) 1 else 0)

        parcel.writeString(source)

        // stableId is written and read last, so a restored instance keeps its itemId and equals
        // the original.
        parcel.writeLong(stableId)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's Parcel
     * code looks up.
     */
    companion object CREATOR : Parcelable.Creator<SongEntity> {

        /**
         * Named arguments are evaluated in the order written, which matches the write order. Each
         * readString is asserted non-null with !!, so a null string in the stream throws.
         */
        override fun createFromParcel(parcel: Parcel): SongEntity =
            SongEntity(
                isOffline = parcel.readInt() != 0,
                mediaId = parcel.readString()!!,
                title = parcel.readString()!!,
                artistId = parcel.readString()!!,
                artistName = parcel.readString()!!,
                albumId = parcel.readString()!!,
                albumName = parcel.readString()!!,
                coverUrl = parcel.readString()!!,
                duration = parcel.readLong(),
                filePath = parcel.readString()!!,
                isNew = parcel.readInt() != 0,
                releaseDate = parcel.readString()!!,
                selected = parcel.readInt() != 0,
                isHQ = parcel.readInt() != 0,
                source = parcel.readString()!!,
                stableId = parcel.readLong()
            )

        override fun newArray(size: Int): Array<SongEntity?> =
            arrayOfNulls(size)
    }

    // =========================================================
    // equals / hashCode — ПО ВСЕМ ПОЛЯМ ВКЛЮЧАЯ STABLE ID
    // =========================================================

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is SongEntity) return false

        // Every field takes part, so two copies of one track differ once selected, isNew or only
        // stableId differs.
        return isOffline == other.isOffline &&
                mediaId == other.mediaId &&
                title == other.title &&
                artistId == other.artistId &&
                artistName == other.artistName &&
                albumId == other.albumId &&
                albumName == other.albumName &&
                coverUrl == other.coverUrl &&
                duration == other.duration &&
                filePath == other.filePath &&
                isNew == other.isNew &&
                releaseDate == other.releaseDate &&
                selected == other.selected &&

                // ⚡ HQ проверяем по флагу
                isHQ == other.isHQ &&

                source == other.source &&

                // ⚡ STABLE ID ВКЛЮЧЕН
                stableId == other.stableId
    }

    /**
     * Folds the same fields as equals with multiplier 31, so equal objects hash alike. Every var
     * feeds the hash, so a stored hash key must not be mutated.
     */
    override fun hashCode(): Int {

        // Boolean hashes are 1231 for true and 1237 for false, so true gives 1231, and the next
        // step gives 38161 plus mediaId's hash, wrapping on Int overflow.
        var result = isOffline.hashCode()

        result = 31 * result + mediaId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + artistId.hashCode()
        result = 31 * result + artistName.hashCode()
        result = 31 * result + albumId.hashCode()
        result = 31 * result + albumName.hashCode()
        result = 31 * result + coverUrl.hashCode()
        // Long.hashCode XORs the high and low 32 bits, so durations 1 and 1 shl 32 hash alike.
        result = 31 * result + duration.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + releaseDate.hashCode()
        result = 31 * result + selected.hashCode()

        // ⚡ HQ тоже в hashCode
        result = 31 * result + isHQ.hashCode()

        result = 31 * result + source.hashCode()

        // ⚡ STABLE ID ВКЛЮЧЕН
        result = 31 * result + stableId.hashCode()

        return result
    }

    override fun toString(): String =
        "SongEntity(" +
                "isOffline=$isOffline, " +
                "mediaId=$mediaId, " +
                "title=$title, " +
                "artistId=$artistId, " +
                "artistName=$artistName, " +
                "albumId=$albumId, " +
                "albumName=$albumName, " +
                "coverUrl=$coverUrl, " +
                "duration=$duration, " +
                "filePath=$filePath, " +
                "isNew=$isNew, " +
                "releaseDate=$releaseDate, " +
                "selected=$selected, " +
                "isHQ=$isHQ, " +
                "source=$source, " +
                "stableId=$stableId" +
                ")"
}
