/*
 * Declares an empty activity with no layout or behaviour of its own.
 */
package tech.telsalor.telrino.app.ui

import androidx.appcompat.app.AppCompatActivity

class TestClActivity: AppCompatActivity()
