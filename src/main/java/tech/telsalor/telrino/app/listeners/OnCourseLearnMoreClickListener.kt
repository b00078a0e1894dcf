/*
 * Callback that receives the CourseItemModel whose learn-more action was clicked.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.models.CourseItemModel

interface OnCourseLearnMoreClickListener {
    fun onItemClick(item: CourseItemModel)
}
