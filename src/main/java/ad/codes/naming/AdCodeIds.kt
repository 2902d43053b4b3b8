package ad.codes.naming

import ad.serial.SerializedKey

class AdCodeIds {
    @field:SerializedKey("interstitialCodeId")
    private var interstitialCodeId = ""

    @field:SerializedKey("preAdCodeId")
    private var preAdCodeId = ""

    @field:SerializedKey("excitingAdCodeId")
    private var excitingAdCodeId = ""

    @field:SerializedKey("bannerCodeId")
    private var bannerCodeId = ""

    @field:SerializedKey("minAdCodeId")
    private var minAdCodeId = ""

    @field:SerializedKey("sdkAppid")
    private var sdkAppid = ""
}
