/*
 * Callback that receives the CourseItemModel whose continue action was clicked.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.models.CourseItemModel

interface OnCoursesMyCourseContinueClickListener {
    fun onItemClick(item: CourseItemModel)
}
