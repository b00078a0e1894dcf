/*
 * Holds a tip's title and age label. Both are lateinit, so they must be set before they are read.
 */
package tech.telsalor.telrino.data.models

class TipModel {

	lateinit var tipTitle: String

	lateinit var ageDisplay: String

}
