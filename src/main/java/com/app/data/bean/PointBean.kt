/*
 * PointBean is app.model2.TypeTag under this bean package's name.
 */
package com.app.data.bean

typealias PointBean = app.model2.TypeTag
