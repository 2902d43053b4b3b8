/*
 * CleanupItemChildDocumentBinding is the moduleclean ChildDocumentItemBinding type under another
 * name.
 */
package com.app.main.databinding

typealias CleanupItemChildDocumentBinding = com.vellafen.moduleclean.databinding.ChildDocumentItemBinding
