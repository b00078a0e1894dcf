/*
 * Callback that receives the CourseItemModel whose progress element was clicked.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.models.CourseItemModel

interface OnCourseProgressClickListener {
    fun onCourseProgressClick(item: CourseItemModel)
}
