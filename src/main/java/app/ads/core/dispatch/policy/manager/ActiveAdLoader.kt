package app.ads.core.dispatch.policy.manager

import app.ads.policy.PolicyChannel

// The popup policy for active triggers.
class ActiveAdLoader : PolicyChannel("active")
