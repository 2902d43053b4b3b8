/*
 * SessionConfig is another name for ReadConfig, the online read section.
 */
package app.auth.session.model

typealias SessionConfig = app.auth.session.bean.ReadConfig
