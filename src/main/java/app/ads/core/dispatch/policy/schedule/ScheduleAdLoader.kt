package app.ads.core.dispatch.policy.schedule

import app.ads.policy.PolicyChannel

// The popup policy for schedule triggers.
class ScheduleAdLoader : PolicyChannel("schedule")
