package app.media.clean.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.clean.CyleLorActivity
import app.model3.MediaItem
import app.model3.NavItem
import app.selection.SelectionManager
import com.vellafen.module.widget.dialog.NormalDialogFragment
import com.xuandroidaar.xrnctspark.R
import module.common.base.ui.core.cache.NavCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentCleanFragmentTest {

    @Test
    fun c24_documentTypeOpensTheDocumentPageAndAConfirmedDeleteRemovesTheSelectedFile() {
        val application = RuntimeEnvironment.getApplication()
        val file = File(application.filesDir, "report.pdf").apply { writeText("x") }
        val doc = MediaItem(album = "report.pdf", durationMs = 30L, displayName = file.absolutePath)
        val group = NavItem(type = 4, title = "Documents", timestamp = 100L, children = mutableListOf(doc))

        val page = confirmDeleteOnTheDocumentPage(group, doc)

        assertEquals(3, page.binding.tabLayout.tabCount)
        assertFalse(file.exists())
        assertEquals(70L, group.timestamp)
        assertTrue(group.children!!.isEmpty())
        assertTrue(SelectionManager.instance.selectedItems.isEmpty())
    }

    @Test
    fun c24_aDocumentThatCannotBeDeletedStaysListedAndSelected() {
        // no provider serves this document, so deleting it fails
        val doc = MediaItem(album = "shared.pdf", durationMs = 30L).apply { uri = Uri.parse("content://nobody/document/1") }
        val group = NavItem(type = 4, title = "Documents", timestamp = 100L, children = mutableListOf(doc))

        confirmDeleteOnTheDocumentPage(group, doc)

        assertEquals(100L, group.timestamp)
        assertEquals(listOf(doc), group.children)
        assertEquals(listOf(doc), SelectionManager.instance.selectedItems)
    }

    @Test
    fun c24_aConfirmedDeleteWithNoGroupOpenStillDeletesTheFile() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "notes.pdf").apply { writeText("x") }
        val doc = MediaItem(album = "notes.pdf", durationMs = 30L, displayName = file.absolutePath)

        confirmDeleteOnTheDocumentPage(null, doc)

        assertFalse(file.exists())
        assertTrue(SelectionManager.instance.selectedItems.isEmpty())
    }

    private fun confirmDeleteOnTheDocumentPage(group: NavItem?, doc: MediaItem): DocumentCleanFragment {
        val application = RuntimeEnvironment.getApplication()
        NavCache.instance = NavCache().apply { if (group != null) put("", group) }
        // The page type is read under a hidden key (""); 4 is the document page. The screen is not laid out: its list
        // pages read their arguments under hidden keys (all ""), which overwrite each other.
        val intent = Intent(application, CyleLorActivity::class.java).putExtra("", 4)
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<DocumentCleanFragment>().single()

        SelectionManager.instance.clearSelection()
        SelectionManager.instance.addItems(listOf(doc), false)
        page.binding.deleteButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NormalDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        return page
    }
}
