/*
 * Entry screen opened from a notification. When a non-empty stored token exists, it forwards the
 * notification title and message to PrimaryActivity with a fromNotification flag and then
 * finishes. Otherwise it stays on its own layout.
 */
package tech.telsalor.telrino.app.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.preferences.token
import tech.telsalor.telrino.data.preferences.sharedPrefs

class PushLaunchActivity : AppCompatActivity() {

  val disposable: CompositeDisposable = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    this.setContentView(R.layout.activity_push_launch)

   // A null token counts as empty, so in that case nothing is started.
   this.sharedPrefs().token.takeIf { it?.isNotEmpty() ?: false }?.let {
     startActivity(Intent(this, PrimaryActivity::class.java).apply {
       this.putExtra("fromNotification", true)
       // A missing title or message key becomes an empty string.
       this.putExtra("title", intent.extras!!.getString("title", ""))
       this.putExtra("message", intent.extras!!.getString("message", ""))
     })

     finish()
   }
  }
}
