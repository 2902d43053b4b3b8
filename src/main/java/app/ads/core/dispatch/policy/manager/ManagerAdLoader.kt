package app.ads.core.dispatch.policy.manager

import app.ads.policy.PolicyChannel

// The popup policy for manager triggers.
class ManagerAdLoader : PolicyChannel("manager")
