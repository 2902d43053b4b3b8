package app.ads.core.dispatch.policy.musical

import app.ads.policy.PolicyChannel

// The popup policy for musical triggers.
class MusicalAdLoader : PolicyChannel("musical")
