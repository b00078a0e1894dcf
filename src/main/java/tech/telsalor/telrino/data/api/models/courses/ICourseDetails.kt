/*
 * Carries one course's details, including its nested sections and reviews, across Android Parcels.
 * writeToParcel writes each field in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order. Any field that is added, removed or reordered must change on both sides
 * together. Nullable values travel through null-tolerant calls or an explicit presence flag, while
 * non-null strings are read back with !!. Each list is stored as a count followed by its elements.
 */
package tech.telsalor.telrino.data.api.models.courses

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class ICourseDetails(
        val offerId: Long,
        val courseId: Int,
        val name: String,
        val price: Float,
        val currencySymbol: String?,
        val subTitle: String,
        val releaseDate: Date?,
        val description: String,
        val overview: String,
        val imageOverlay: String,
        val purchased: Boolean,
        val kajabiUrl: String,
        val kajabiOfferId: Long?,
        val ratingAverage: Float,
        val sortOrder: Int,
        val image: String,
        val introductionVodUrl: String?,
        val introductionVodThumbnailUrl: String,
        val CourseSections: List<CourseSection>,
        val CourseReviews: List<CourseReview>
) : Parcelable {
        /**
         * Rebuilds instances from Parcels produced by writeToParcel; a Parcelable class needs a
         * CREATOR for this.
         */
        companion object CREATOR : Parcelable.Creator<ICourseDetails> {
                override fun createFromParcel(parcel: Parcel): ICourseDetails {
                        val offerId = parcel.readLong()
                        val courseId = parcel.readInt()
                        // The !! throws a NullPointerException on a null string, so these fields
                        // must have been written non-null.
                        val name = parcel.readString()!!
                        val price = parcel.readFloat()
                        val currencySymbol = parcel.readString()
                        val subTitle = parcel.readString()!!
                        // Reads what writeSerializable wrote below; a null date comes back as
                        // null, which is why the cast is to a nullable Date.
                        val releaseDate = parcel.readSerializable() as Date?
                        val description = parcel.readString()!!
                        val overview = parcel.readString()!!
                        val imageOverlay = parcel.readString()!!
                        // Booleans travel as ints, written as 1 or 0 below; any nonzero value
                        // reads as true.
                        val purchased = parcel.readInt() != 0
                        val kajabiUrl = parcel.readString()!!
                        // A leading int flag tells whether the optional offer id follows
                        val kajabiOfferId = if (parcel.readInt() == 0) null else parcel.readLong()
                        val ratingAverage = parcel.readFloat()
                        val sortOrder = parcel.readInt()
                        val image = parcel.readString()!!
                        val introductionVodUrl = parcel.readString()
                        val introductionVodThumbnailUrl = parcel.readString()!!
                        // Sections carry no class name in the Parcel, so each one is parsed
                        // directly by parcelableCreator<CourseSection>() to match section.writeToParcel below.
                        // A count of 0 gives the empty range 1..0, so no sections are read.
                        val sectionsCount = parcel.readInt()
                        val sections: MutableList<CourseSection> = ArrayList(sectionsCount)
                        for (i in 1..sectionsCount) {
                                sections.add(parcelableCreator<CourseSection>().createFromParcel(parcel))
                        }
                        val reviewCount = parcel.readInt()
                        // Reviews are read with readParcelable, which reads the class name that
                        // writeParcelable stored and uses this class's loader to find that class.
                        // The list is typed nullable because readParcelable can return null.
                        val reviews: MutableList<CourseReview?> = ArrayList(reviewCount)
                        for (i in 1..reviewCount) {
                                reviews.add(parcel.readParcelable(ICourseDetails::class.java.classLoader))
                        }
                        // The cast drops nullability from the review list at compile time only; no
                        // element is checked.
                        @Suppress("UNCHECKED_CAST")
                        return ICourseDetails(offerId = offerId, courseId = courseId, name = name, price = price,
                                currencySymbol = currencySymbol, subTitle = subTitle, releaseDate = releaseDate,
                                description = description, overview = overview, imageOverlay = imageOverlay,
                                purchased = purchased, kajabiUrl = kajabiUrl, kajabiOfferId = kajabiOfferId,
                                ratingAverage = ratingAverage, sortOrder = sortOrder, image = image,
                                introductionVodUrl = introductionVodUrl, introductionVodThumbnailUrl = introductionVodThumbnailUrl,
                                CourseSections = sections, CourseReviews = reviews as List<CourseReview>)
                }

                /**
                 * The platform uses this to build arrays of this type, which start with every
                 * entry null.
                 */
                override fun newArray(size: Int): Array<ICourseDetails?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Zero means the contents hold no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(offerId)
                dest.writeInt(courseId)
                dest.writeString(name)
                dest.writeFloat(price)
                dest.writeString(currencySymbol)
                dest.writeString(subTitle)
                dest.writeSerializable(releaseDate)
                dest.writeString(description)
                dest.writeString(overview)
                dest.writeString(imageOverlay)
                dest.writeInt(if(purchased) 1 else 0)
                dest.writeString(kajabiUrl)
                if(kajabiOfferId == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeLong(kajabiOfferId)
                }
                dest.writeFloat(ratingAverage)
                dest.writeInt(sortOrder)
                dest.writeString(image)
                dest.writeString(introductionVodUrl)
                dest.writeString(introductionVodThumbnailUrl)
                // The size goes first so createFromParcel knows how many elements to read; for two
                // sections it writes 2, then both sections' fields inline.
                dest.writeInt(CourseSections.size)
                for (section in CourseSections) {
                        section.writeToParcel(dest, flags)
                }
                dest.writeInt(CourseReviews.size)
                // writeParcelable records each review's class name before its fields, unlike the
                // sections loop above.
                for (review in CourseReviews) {
                        dest.writeParcelable(review, flags)
                }
        }

}
