/*
 * Checks, under Robolectric, that a SettingsItemView built from an attribute set shows the first
 * and secondary texts those attributes carry, and that the secondary text is visible.
 */
package io.agora.avc.widget

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.agora.avc.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsItemViewTest {
    @Test
    fun showsTheTextsItsAttributesGive() {
        // setup() takes the activity through create, start and resume, so the view gets a running
        // activity as its context.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The attribute set is built in code, so no layout file is needed to pass in the item's
        // two texts.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.item_first_text, "Dark mode")
            .addAttribute(R.attr.item_secondary_text, "Follows the system")
            .build()
        val item = SettingsItemView(activity, attrs)
        val first = item.findViewById<TextView>(R.id.itemFirstText)
        val secondary = item.findViewById<TextView>(R.id.itemSecondaryText)
        assertEquals("Dark mode", first.text.toString())
        assertEquals("Follows the system", secondary.text.toString())
        assertEquals(View.VISIBLE, secondary.visibility)
    }
}
