/*
 * Callback that receives the CourseCategoriesItemModel of a clicked category.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.models.CourseCategoriesItemModel

interface OnCoursesCategoryClickListener {
    fun onCategoryClick(item: CourseCategoriesItemModel)
}
