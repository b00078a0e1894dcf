/*
 * Callback that receives the CourseItemModel whose watch action was clicked.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.models.CourseItemModel

interface OnCourseWatchClickListener {
    fun onItemClick(item: CourseItemModel)
}
