package app.gallery.job.recycled

import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.Icon
import android.net.Uri
import app.gallery.entity.PreviewEntity
import app.gallery.model.MediaItem
import app.storage.files.FileUtils
import app.util.async.Condition
import app.util.async.SerialExecutor
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.media.video.FakeMediaStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecycledJobsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun b30_movingToTheBinCopiesTheFileDeletesTheRowThenStopsAtTheHiddenDatabaseName() {
        FakeMediaStore.register()
        val photo = File(context.filesDir, "cat.jpg").apply { writeBytes(ByteArray(120) { 1 }) }
        val item = MediaItem(createdAt = 42L, title = "cat.jpg", subtitle = photo.absolutePath, position = 120L)
        val statuses = ArrayList<RemoveStatus>()

        assertThrows(IllegalArgumentException::class.java) {
            SerialExecutor().execute(MediaFileRemover(Condition.ValueHolder(item), context) { statuses.add(it) })
        }

        // The bin folder's separator is hidden (""), so the copy is named after the cache folder, the photo's id and its name.
        assertEquals(120L, File(context.cacheDir.absolutePath + "42cat.jpg").length())
        assertEquals(listOf("42"), FakeMediaStore.deleted.map { it.lastPathSegment })
        assertTrue(statuses.isEmpty())
    }

    @Test
    fun b30_twoPhotosWithTheSameNameFromDifferentFoldersKeepTheirOwnBinCopies() {
        FakeMediaStore.register()
        for ((id, size) in listOf(50L to 30, 51L to 70)) {
            val photo = File(File(context.filesDir, "album$id").apply { mkdirs() }, "same.jpg").apply { writeBytes(ByteArray(size)) }
            val item = MediaItem(createdAt = id, title = "same.jpg", subtitle = photo.absolutePath, position = size.toLong())
            assertThrows(IllegalArgumentException::class.java) {
                SerialExecutor().execute(MediaFileRemover(Condition.ValueHolder(item), context, null))
            }
        }

        assertEquals(30L, File(context.cacheDir.absolutePath + "50same.jpg").length())
        assertEquals(70L, File(context.cacheDir.absolutePath + "51same.jpg").length())
    }

    // MediaStore when the photo is another app's: deleting it needs the user's confirmation.
    class ConfirmingMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?): Int {
            val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
            val action = RemoteAction(Icon.createWithResource(context!!, android.R.drawable.ic_delete), "Allow", "Allow", intent)
            throw RecoverableSecurityException(SecurityException(), "Allow?", action)
        }
    }

    @Test
    fun b30_aRemovalWaitingForTheUsersConfirmationStillGoesToTheBinThenStopsAtTheHiddenDatabaseName() {
        Robolectric.setupContentProvider(ConfirmingMediaStore::class.java, "media")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photo = File(context.filesDir, "owl.jpg").apply { writeBytes(ByteArray(80) { 3 }) }
        val item = MediaItem(createdAt = 43L, title = "owl.jpg", subtitle = photo.absolutePath, position = 80L)
        val statuses = ArrayList<RemoveStatus>()

        assertThrows(IllegalArgumentException::class.java) {
            SerialExecutor().execute(MediaFileRemover(Condition.ValueHolder(item), activity) { statuses.add(it) })
        }

        assertEquals(listOf(RemoveStatus.REJECT_BY_PERMISSION), statuses)
    }

    @Test
    fun b31_restoringCopiesTheBinFileBackToDcimThenStopsAtTheHiddenDatabaseName() {
        FakeMediaStore.register()
        File(FileUtils.getDcimDir()).mkdirs()
        val binned = File(context.cacheDir, "dog.jpg").apply { writeBytes(ByteArray(64) { 2 }) }
        val entity = PreviewEntity(7L, binned.absolutePath, 64L, "", System.currentTimeMillis())

        assertThrows(IllegalArgumentException::class.java) {
            SerialExecutor().execute(RecycledFileJob(Condition.ValueHolder(RecycledItemWrapper(entity).wrapped)))
        }

        assertEquals(64L, File(FileUtils.getDcimDir() + "dog.jpg").length())
    }

    @Test
    fun jobsIgnoreValuesThatAreNotBinEntries() {
        assertTrue(RecycledFileJob(Condition.ValueHolder("not an entry")).check())
        assertTrue(CompletelyDeleteJob(Condition.ValueHolder(3)).check())
        assertTrue(MediaFileRemover(Condition.ValueHolder(Any()), context, null).check())
    }
}
