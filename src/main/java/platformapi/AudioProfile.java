/*
 * Describes an audio format with the channel counts it supports, given either as an explicit set
 * of channel masks or only as a maximum count. A shared default profile with format 2 is built at
 * class load. On SDK 33 and above it is built from the values of i0_2.p for counts 1 to 10; below
 * that it is a plain maximum of 10.
 */
package platformapi;

import android.os.Build;

import gc.j1_2;
import gc.l1_2;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import z1.i0_2;

public final class AudioProfile {
    public static final AudioProfile defaultProfile;
    /**
     * Null for profiles made from a bare channel count; equals and hashCode treat null as a
     * distinct value.
     */
    public final l1_2 channelMasks;
    public final int format;
    public final int maxChannelCount;

    static {
        AudioProfile profile;
        if (Build.VERSION.SDK_INT >= 33) {
            j1_2 builder = new j1_2(4);

            for (int channelCount = 1; channelCount <= 10; channelCount++) {
                builder.c(i0_2.p(channelCount));
            }

            // Built from this set, maxChannelCount becomes the highest bit count among the values.
            profile = new AudioProfile(2, builder.g());
        } else {
            profile = new AudioProfile(2, 10);
        }

        defaultProfile = profile;
    }

    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }

    // The channel count is the largest number of bits set in any channel mask.
    public AudioProfile(int format, Set masks) {
        this.format = format;
        this.channelMasks = l1_2.o(masks);
        int maxCount = 0;
        // An empty set leaves the count at 0; for example masks 0b11 and 0b111111 give bit counts
        // 2 and 6, so the maximum is 6.
        Iterator iterator = this.channelMasks.l_4();

        while (iterator.hasNext()) {
            maxCount = Math.max(maxCount, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }

        this.maxChannelCount = maxCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AudioProfile)) {
            return false;
        } else {
            AudioProfile other = (AudioProfile) obj;
            return this.format == other.format && this.maxChannelCount == other.maxChannelCount && Objects.equals(this.channelMasks, other.channelMasks);
        }
    }

    public int hashCode() {
        int masksHash = 0;
        l1_2 masks = this.channelMasks;
        if (masks != null) {
            masksHash = masks.hashCode();
        }

        // For example, format 2, count 10 and no masks give (2*31+10)*31 = 2232.
        return (this.format * 31 + this.maxChannelCount) * 31 + masksHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AudioProfile[format=");
        builder.append(this.format);
        builder.append(", maxChannelCount=");
        builder.append(this.maxChannelCount);
        builder.append(", channelMasks=");
        builder.append(this.channelMasks);
        builder.append("]");
        return builder.toString();
    }
}
