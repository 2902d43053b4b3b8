/*
 * Lets the ad policy code use BaseChannel as Channel, and AdScene under the names ActivityModel
 * and TypedPayload.
 */
package app.ads.policy

typealias Channel = BaseChannel

typealias ActivityModel = app.ads.sdk.channel.source.AdScene

typealias TypedPayload = app.ads.sdk.channel.source.AdScene
