/*
 * Holds a milestone's title, date text and completion flag; title and date must be assigned before
 * being read.
 */
package tech.telsalor.telrino.data.models

class MilestoneModel {
    lateinit var title: String
    lateinit var date: String
    var isCompleted = false
}
