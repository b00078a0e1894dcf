package tech.telsalor.telrino.app.listeners

/*
Marker interface for tracker screens.
*/
interface TrackerScreen
