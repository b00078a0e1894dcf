/*
 * Holds three display strings that must all be assigned before they are read.
 */
package tech.telsalor.telrino.data.models

class TodayFeedModel {

	lateinit var typeDescr: String
	lateinit var whenDescr: String
	lateinit var quantity: String

}
