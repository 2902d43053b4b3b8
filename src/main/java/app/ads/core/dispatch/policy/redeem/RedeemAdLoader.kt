package app.ads.core.dispatch.policy.redeem

import app.ads.policy.PolicyChannel

// The popup policy for redeem triggers.
class RedeemAdLoader : PolicyChannel("redeem")
