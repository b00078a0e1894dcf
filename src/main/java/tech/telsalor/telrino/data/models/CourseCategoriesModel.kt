/*
 * Carries six optional lists of course items, one per category, across Android Parcel boundaries
 * such as intents and saved state. writeToParcel flattens the lists in a fixed order (play, sleep,
 * health, feed, pregnancy, toddler), and the CREATOR reads them back in that same order as
 * constructor arguments. The parcel holds no field tags, so both sides stay compatible only while
 * their order and per-list layout match exactly.
 */
package tech.telsalor.telrino.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Each list is nullable and mutable, and a parcel round trip keeps null and empty apart: null
 * writes flag 0, while an empty list writes flag 1 and size 0.
 */
data class CourseCategoriesModel(
    var play: List<CourseItemModel>? = null,
    var sleep: List<CourseItemModel>? = null,
    var health: List<CourseItemModel>? = null,
    var feed: List<CourseItemModel>? = null,
    var pregnancy: List<CourseItemModel>? = null,
    var toddler: List<CourseItemModel>? = null
) : Parcelable {
    companion object {
        // Each list is stored as a presence flag, then its size and items when present.
        @JvmField
        val CREATOR: Parcelable.Creator<CourseCategoriesModel> = object : Parcelable.Creator<CourseCategoriesModel> {
            // Kotlin evaluates constructor arguments left to right, so the six blocks below
            // consume the parcel in declaration order, and moving one block would shift every
            // later read.
            override fun createFromParcel(parcel: Parcel): CourseCategoriesModel {
                return CourseCategoriesModel(
                    parcel.readInt().let {
                        // Any nonzero flag means a list follows, so a value other than 1 is still
                        // read as present.
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            // The list is preallocated with the stored size, and a size of 0 gives
                            // an empty list. Each createFromParcel call consumes exactly one
                            // item's bytes, which leaves the parcel at the next item or the next
                            // flag.
                            ArrayList<CourseItemModel>(size).apply {
                                for (i in 0 until size) {
                                    add(parcelableCreator<CourseItemModel>().createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            ArrayList<CourseItemModel>(size).apply {
                                for (i in 0 until size) {
                                    add(parcelableCreator<CourseItemModel>().createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            ArrayList<CourseItemModel>(size).apply {
                                for (i in 0 until size) {
                                    add(parcelableCreator<CourseItemModel>().createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            ArrayList<CourseItemModel>(size).apply {
                                for (i in 0 until size) {
                                    add(parcelableCreator<CourseItemModel>().createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            ArrayList<CourseItemModel>(size).apply {
                                for (i in 0 until size) {
                                    add(parcelableCreator<CourseItemModel>().createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            ArrayList<CourseItemModel>(size).apply {
                                for (i in 0 until size) {
                                    add(parcelableCreator<CourseItemModel>().createFromParcel(parcel))
                                }
                            }
                        }
                    })
            }

            // The framework uses this to size arrays of this type, and every entry starts as null.
            override fun newArray(size: Int): Array<CourseCategoriesModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 flags no file descriptors or other special objects in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the same order the CREATOR reads, and passes flags unchanged to each item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        play.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes first so the reader knows how many items to read. A sleep list of
                // two items writes 1, then 2, then the two item records.
                parcel.writeInt(it.size)
                // Items are written inline rather than through writeParcelable, so no class name
                // is stored and the reader must call parcelableCreator<CourseItemModel>() directly.
                it.forEach { v -> v.writeToParcel(parcel, flags) }
            }
        }
        sleep.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { v -> v.writeToParcel(parcel, flags) }
            }
        }
        health.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { v -> v.writeToParcel(parcel, flags) }
            }
        }
        feed.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { v -> v.writeToParcel(parcel, flags) }
            }
        }
        pregnancy.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { v -> v.writeToParcel(parcel, flags) }
            }
        }
        // toddler is written last to match the last constructor argument, so a new field must be
        // appended at the same position in both methods.
        toddler.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { v -> v.writeToParcel(parcel, flags) }
            }
        }

    }
}
