/*
 * Declares a member-less type that DbMonitorExecuteTask and ServiceHolder hold.
 */
package app.service

class EmptyMarker
