/*
 * Gives the FlowRequest type nested in FlowRouter a top-level name in this package.
 */
package app.flow.handler

typealias FlowRequest = FlowRouter.FlowRequest
