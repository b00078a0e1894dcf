/*
 * Holds a list of course models that `updateData` replaces, storing an empty list when given null.
 */
package tech.telsalor.telrino.app.adapters

import tech.telsalor.telrino.data.models.CoursesModel

class CoursesAdapter() {
    private var coursesList: List<CoursesModel> = emptyList()

    class CoursesViewHolder()

    fun updateData(data: List<CoursesModel>?) {
        coursesList = data ?: emptyList()

    }
}
