/*
 * SharedFileProvider is androidx's FileProvider, which serves files through content Uris.
 */
package ct.share.content

typealias SharedFileProvider = androidx.core.content.FileProvider
