/*
 * Inflates every generated view binding class of this package under Robolectric, to prove each
 * layout still has the views its binding expects. Binding classes are found by listing the package
 * directory on the class path and loading each *Binding class. Each class's static inflate is
 * called through reflection. A failure arrives as InvocationTargetException; the test records its
 * cause and collects every failure into one string. Comparing that string with "" reports all
 * broken layouts in a single failure.
 */
package tech.telsalor.telrino.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Every compiled binding class of this package, found on the class path. */
    private fun bindingClasses(): List<Class<*>> {
        // The package can exist under more than one class-path root, so the names are merged and
        // distinct() drops duplicates; File(toURI()) works only for directory entries, not jars.
        val dirs = javaClass.classLoader!!.getResources("tech/telsalor/telrino/databinding").toList()
        return dirs.flatMap { File(it.toURI()).list()!!.toList() }.filter { it.endsWith("Binding.class") }.distinct().sorted()
            .map { Class.forName("tech.telsalor.telrino.databinding." + it.removeSuffix(".class")) }
    }

    @Test
    fun everyBindingInflatesWithItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // Layouts that host a fragment by name get a blank one: this test is about the layouts' own views.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = Fragment()
        }
        val classes = bindingClasses()
        // Keeps a scan that finds almost nothing from passing without testing anything.
        assertTrue(classes.size > 150)

        val failures = classes.mapNotNull { cls ->
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            try {
                // inflate is static, so the receiver is null; there is no parent and
                // attachToParent is false.
                inflate.invoke(null, activity.layoutInflater, null, false)
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.cause}"
            }
        }
        assertEquals("bindings whose layout lacks a view or has one of the wrong type", "", failures.joinToString("\n"))
    }
}
