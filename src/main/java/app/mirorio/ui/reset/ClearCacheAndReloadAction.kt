/*
 * Runs as a callback that receives a LottieComposition. It posts an event, clears Lottie's caches
 * and picks a random image assets folder for the fragment's lottieView. It then sets the
 * composition and starts playback. The fragment is read again from the holder at each step, so the
 * holder must keep pointing at an attached fragment while this runs.
 */
package app.mirorio.ui.reset

import app.cache.debug.EventBroadcaster
import app.text.codec.StringDecoder
import codec.ByteStringDecoder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import java.util.Objects
import kotlin.random.Random

/**
 * 清除缓存并重新加载动画的操作
 */
class ClearCacheAndReloadAction(
    private val fragmentHolder: MirorioFragmentHolder
) : (LottieComposition) -> Unit {
    
    override fun invoke(composition: LottieComposition) {
        // The event is posted before the caches are cleared or the view is touched.
        EventBroadcaster.post(StringDecoder.decode(byteArrayOf(), 250))
        
        // requireContext throws IllegalStateException if the fragment is not attached, which ends
        // the call before anything is cleared.
        val context = fragmentHolder.fragment.requireContext()
        
        // 清除 Lottie 的内存缓存与磁盘缓存
        LottieCompositionFactory.clearCache(context)
        
        val fragment: MirorioFragment = fragmentHolder.fragment
        // A null viewModel throws NullPointerException here, after the cache is cleared but before
        // any change to the view.
        Objects.requireNonNull(fragment.viewModel)
        
        // 获取新的动画索引 - 使用随机方式选择下一个动画
        val newIndex = (0..5).random(Random.Default)
        
        // 按索引设置图片资源目录，索引 5 时保持不变
        when (newIndex) {
            // The range 0..5 is inclusive, so each of six values has a 1-in-6 chance, and indices
            // 0 to 4 each select their own folder.
            0 -> fragmentHolder.fragment.binding.content.lottieView.apply {
                setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 238))
            }
            1 -> fragmentHolder.fragment.binding.content.lottieView.apply {
                setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 144))
            }
            2 -> fragmentHolder.fragment.binding.content.lottieView.apply {
                setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 216))
            }
            3 -> fragmentHolder.fragment.binding.content.lottieView.apply {
                setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 52))
            }
            4 -> fragmentHolder.fragment.binding.content.lottieView.apply {
                setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 71))
            }
        }
        
        // The composition passed in is always the one played, whichever index was drawn;
        // playAnimation comes after setComposition so the new composition is the one that starts.
        fragmentHolder.fragment.binding.content.lottieView.setComposition(composition)
        fragmentHolder.fragment.binding.content.lottieView.playAnimation()
    }
}
