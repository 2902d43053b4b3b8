/*
 * Gathers stored files into one navigation root for a page consumer. On API 30 and above the
 * entries come from a document tree URI kept in shared preferences, walked through DocumentFile;
 * below that they come from a directory on external storage. loadPages turns each FileEntry into a
 * MediaItem and hands the filled root to the consumer.
 */
package app.cache.loader

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.cache.source.PageSource
import app.model3.FileEntry
import app.model3.MediaItem
import app.model3.NavItem
import app.model3.NamePair
import app.storage.files.StorageUtils
import app.base.di.baseAppComponent
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class DocumentFileLoader: PageSource(){



	/**
	 * Returns null when the directory is absent, but an empty list when listFiles() returns null.
	 */
	fun listLocalFiles(): MutableList<FileEntry>?{

		val mList = mutableListOf<FileEntry>()
		val savePath = ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(byteArrayOf(), 23, StringBuilder().append(StorageUtils.getExternalStoragePath()))
		val org = File(savePath)
		if (!org.exists()) {return null}

		val files = org.listFiles()
		if (files != null) {
			for (file in files!!) {
				// The name keeps the text after the first separator match; with no match, indexOf
				// gives -1, so +1 yields 0 and the whole name is kept.
				val name = file.name.substring(file.name!!.indexOf(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 133))+1)
				val timestamp =file.lastModified()
				val localUrl = "$savePath/"+file.name
				val size = file.length()

				mList.add(FileEntry(timestamp,localUrl,size,name,file.name))
			}
		}
		return mList

	}

	/**
	 * Any exception while collecting returns false, and the consumer is never called.
	 */
	override fun loadPages(p: Consumer<NavItem>): Boolean{


		val navroot = NavItem(4, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 188), oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 55), null, tag = NamePair(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 200), ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 255)))

		try{
			var mFileItem = mutableListOf<FileEntry>()

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				mFileItem.addAll(listTreeRoots())
			} else {
				val filesEntryList = listLocalFiles()
				if (filesEntryList != null) { mFileItem.addAll(filesEntryList) }
			}

			val mImages = mutableListOf<MediaItem>()
			var totalFileSize = 0L
			mFileItem.forEach{
				mImages.add(
					MediaItem(
						position = 0,
						progress = 100,
						rowId = it.rowId,
						size = it.size,
						url = it.path,
						mimeType = it.mimeType,
						timestamp = it.timestamp,
						uri = it.uri
						)
				)
				// The summed byte count is what goes into navroot.timestamp; for example, entries
				// of 100 and 250 bytes give 350.
				totalFileSize += it.size
			}

			navroot.timestamp = totalFileSize
			navroot.children = mImages

		}catch (e: Exception){
			return false
		}

		p.accept(navroot)
		return true

	}

	/**
	 * Does nothing and always reports success.
	 */
	override fun clearPages(p: NavItem): Boolean{
		return true
	}

	/**
	 * Recurses into each subdirectory whose document id does not match. A matching directory
	 * contributes only its direct files and is not descended further. Files that sit beside
	 * directories at any level are skipped.
	 */
	fun walkDocumentTree(uri: Uri, p: Consumer<FileEntry>) {
		val documentFile = DocumentFile.fromTreeUri(baseAppComponent.app(), uri)!!
		val map = documentFile.listFiles()

		map.let {
			for (doc in it) {
				if (doc.isDirectory) {
					if (DocumentsContract.getDocumentId(doc.uri) == oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 121) +
							ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 219)){
						val docFile = DocumentFile.fromTreeUri(baseAppComponent.app(), doc.uri)!!.listFiles()
						docFile.forEach {
							if (it.isFile) {
								val fileName = it.name
								// extension: the part of the file name after the separator
								val extension = if (fileName != null) fileName.substring(fileName.indexOf(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 12))+1) else ""
								// SAF entries carry an empty path string and are identified by
								// their content URI.
								p.accept(FileEntry(it.lastModified(),"",it.length(),extension,it.name!!,it.uri))
							}
						}
					}else {
						walkDocumentTree(doc.uri, p)
					}
				}
			}
		}

	}

	/**
	 * Reads the stored tree URI, which defaults to an empty string. It walks only the top-level
	 * directories whose document id equals the joined string, and collects every emitted entry
	 * into the returned list.
	 */
	fun listTreeRoots(): MutableList<FileEntry> {

		val mList = mutableListOf<FileEntry>()
		val sharedPref = baseAppComponent.app().getSharedPreferences(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 95), Context.MODE_PRIVATE)
		val srnUri = sharedPref.getString(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 47), "")
		val tree = Uri.parse(srnUri)
		val doc = DocumentFile.fromTreeUri(baseAppComponent.app(), tree!!) as DocumentFile

		doc.uri?.let {
			val documentFile = DocumentFile.fromTreeUri(baseAppComponent.app(), it)!!
			val map = documentFile.listFiles()
			map.let {
				for (doc in it) {
					if (doc.isDirectory && DocumentsContract.getDocumentId(doc.uri) == oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 121) +
							oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 248)) {
						// The callback runs synchronously during the walk, so mList is complete
						// when the method returns.
						walkDocumentTree(doc.uri,{
							mList.add(it)
						})
					}
				}
			}
		}
		return mList
	}



}
