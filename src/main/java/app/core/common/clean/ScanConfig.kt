package app.core.common.clean

import app.junk.cleaner.JunkCleaner

// The phone speed-up card's name for the junk cleaner; its builder names the cleaner's page key the scan type.
class ScanConfig(builder: Builder) : JunkCleaner(builder) {
    class Builder : JunkCleaner.Builder() {
        fun setType(value: Int): Builder {
            maxItems = value
            return this
        }
    }
}
