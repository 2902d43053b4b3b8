package app.weather.model

import com.google.gson.annotations.SerializedName

class ActionDialogFragment {

    // An air-quality index on the Chinese and the US scale.
    class AnimationCallback {
        @SerializedName("chn")
        val chn: Float? = null

        @SerializedName("usa")
        val usa: Float? = null
    }
}
