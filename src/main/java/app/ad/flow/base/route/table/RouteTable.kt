/*
 * Wraps a route interface that adds nothing beyond the remote config's route contract.
 */
package app.ad.flow.base.route.table

import app.ads.core.config.remote.model.RouteConfig

class RouteTable {
    interface Route : RouteConfig.Route
}
