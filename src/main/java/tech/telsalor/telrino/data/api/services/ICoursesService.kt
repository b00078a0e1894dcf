/*
 * Retrofit endpoints for course content: subscribed courses, offer details, a preview, and posting
 * a review. getAllCourses emits a single ICourse, not a list. getCoursePreview uses Single,
 * because it yields exactly one value or an error.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import tech.telsalor.telrino.data.api.models.courses.CourseReview
import tech.telsalor.telrino.data.api.models.courses.ICourse
import tech.telsalor.telrino.data.api.models.courses.ICourseDetails
import tech.telsalor.telrino.data.api.models.courses.ICoursePreview
import tech.telsalor.telrino.data.api.models.courses.IReviewRequest

interface ICoursesService {

    /**
     * Courses where user is subscribed.
     */
    @GET("courses/content/my-offers")
    fun getAllCourses(): Observable<ICourse>

    /**
     * The id here is a course offer id, since it goes into the course-offers route.
     */
    @GET("course-offers/{id}/detail")
    fun getCourseById(@Path("id") id: Int): Observable<ICourseDetails>

    @GET("courses/content/preview/{id}")
    fun getCoursePreview(@Path("id") id: Int): Single<ICoursePreview>

    /**
     * Sets an explicit JSON content type header for the review body.
     */
    @POST("courses/review")
    @Headers("Content-Type: application/json")
    fun postCourseReview(@Body review: IReviewRequest): Observable<CourseReview>
}
