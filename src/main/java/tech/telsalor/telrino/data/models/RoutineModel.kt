/*
 * Holds a routine title, which must be assigned before it is read.
 */
package tech.telsalor.telrino.data.models

class RoutineModel {

    lateinit var title: String

}
