/*
 * Plain holder for one arc's colour and angles, drawn by RoutineCircleTwo.
 */
package tech.telsalor.telrino.views

class RoutineCircleItem {
    var color: Int = 0
    var startAngle: Int = 0
    var endAngle: Int = 0
}
