/*
 * Plays a looping background track from a raw resource inside a started service, driven only by
 * intent actions. The companion helpers build intents carrying the play or stop action and deliver
 * them through startService, and onStartCommand dispatches on that action. The single MediaPlayer
 * field is the shared state: play creates it lazily, stop and low memory release it and set it to
 * null, and pause keeps it. Binding is not supported.
 */
package app.bgm

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.weather.base.ad.common.log.AdLogger
import com.xuandroidaar.xrnctspark.R

public class BgmService: Service() {

    /**
     * Null until the first play action and reset to null after stop or low memory, so the next
     * play builds a new player.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null;
    }

    override fun onCreate() {
        super.onCreate()
        AdLogger.log("-BgmService-onCreate--")
    }

    /**
     * Frees the player under memory pressure; a later play action creates a fresh one from the
     * start of the track.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        if(mediaPlayer!=null){
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AdLogger.log("-BgmService-onStartCommand--")
        if(intent != null){
            val action = intent?.action
            if(action != null){
                when(action){
                    ACTION_PLAY->{
                        try {
                            // Reusing an existing player means play after pause resumes from the
                            // paused position rather than restarting.
                            if (mediaPlayer == null) {
                                mediaPlayer =
                                        MediaPlayer.create(this, R.raw.weather_bgm)
                                mediaPlayer!!.isLooping = true
                            }

                            mediaPlayer!!.setOnPreparedListener { mediaPlayer?.start() }
                            mediaPlayer!!.start()
                        } catch (e: java.lang.Exception) {
                            print(e.message)
                        }
                    }
                    ACTION_STOP->{
                        if(mediaPlayer!=null){
                            mediaPlayer?.stop()
                            mediaPlayer?.release()
                            mediaPlayer = null
                        }
                    }
                    // Keeps the player so a later play resumes; neither companion helper sends
                    // this action.
                    ACTION_PAUSE->{
                        if(mediaPlayer!=null){
                            mediaPlayer?.pause()
                        }
                    }
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }



    companion object {

        public fun startBgm(act: Context) {
            AdLogger.log("--start--BgmService")
            val startService = Intent(act, BgmService::class.java)
            startService.action = BgmService.ACTION_PLAY
            act.startService(startService)
        }

        /**
         * Delivers ACTION_STOP through onStartCommand; nothing here calls stopSelf, so the service
         * stays started and only its player is released.
         */
        public fun stopBgm(act: Context) {
            val stopService = Intent(act, BgmService::class.java)
            stopService.action = BgmService.ACTION_STOP
            act.startService(stopService)
        }

        const val ACTION_PLAY: String = "action_play"
        const val ACTION_STOP: String = "action_stop"
        const val ACTION_PAUSE: String = "action_pause"

    }
}
