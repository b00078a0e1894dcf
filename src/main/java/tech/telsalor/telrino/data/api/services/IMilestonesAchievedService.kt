/*
 * Declares Retrofit calls that read and change which milestones a baby has reached. Each returns
 * an RxJava Observable that performs the request when subscribed. Every call names the baby by its
 * string id, and marking or unmarking also names the milestone by its integer id.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.milestones.IMilestone
import tech.telsalor.telrino.data.api.models.milestones.IMilestoneAchieved
import tech.telsalor.telrino.data.api.models.milestones.IMilestoneAchievedUpdate
import tech.telsalor.telrino.data.api.models.milestones.IMilestoneDeleted

interface IMilestonesAchievedService {

    @GET("milestones_achieved/{baby_id}")
    fun getAllMilestones(@Path("baby_id") babyId: String): Observable<List<IMilestone>>

    @POST("milestones_achieved/{milestone_id}/{baby_id}")
    fun markAchieved(@Path("milestone_id") milestoneId: Int, @Path("baby_id") babyId: String, @Body body: IMilestoneAchievedUpdate): Observable<IMilestoneAchieved>

    /**
     * Uses the same URL as markAchieved, and only the HTTP verb differs. It sends no body and
     * returns a deletion result rather than the achievement.
     */
    @DELETE("milestones_achieved/{milestone_id}/{baby_id}")
    fun unMarkAchieved(@Path("milestone_id") milestoneId: Int, @Path("baby_id") babyId: String): Observable<IMilestoneDeleted>
}
