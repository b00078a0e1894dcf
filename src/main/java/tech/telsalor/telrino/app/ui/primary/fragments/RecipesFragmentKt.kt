package tech.telsalor.telrino.app.ui.primary.fragments
