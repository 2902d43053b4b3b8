package ads.network.loader

import app.ads.policy.PolicyChannel

// The popup policy for network triggers.
class NetworkAdLoader : PolicyChannel("network")
