/*
 * ShareFileProvider here is the FileProvider subclass in files.content.provider.
 */
package ct.sya.c

typealias ShareFileProvider = files.content.provider.ShareFileProvider
