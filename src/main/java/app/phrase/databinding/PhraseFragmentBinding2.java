/*
 * Adds the phrase game's content views to the base binding: a content layout, the phrase and
 * answer lists, and three text views for the question count, the times and the countdown. The base
 * class holds the toolbar and fly views, so the constructor passes those up first. Instances come
 * from the static inflate methods.
 */
package app.phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.phrase.binding.PhraseFragmentBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.xuandroidaar.xrnctspark.R;

public abstract class PhraseFragmentBinding2 extends PhraseFragmentBinding {
    public final FrameLayout contentLayout;
    public final RecyclerView phraseList;
    public final RecyclerView answerList;
    public final TextView questionCountText;
    public final TextView timesText;
    public final TextView countdownText;

    protected PhraseFragmentBinding2(Object bindingComponent, View root, int localFieldCount
            , CommonHeaderToolbar toolbar
            , FrameLayout flyContainer
            , View flyTarget
            , FrameLayout contentLayout
            , RecyclerView phraseList
            , RecyclerView answerList
            , TextView questionCountText
            , TextView timesText
            , TextView countdownText) {
        super(bindingComponent, root, localFieldCount, toolbar, flyContainer, flyTarget);
        this.contentLayout = contentLayout;
        this.phraseList = phraseList;
        this.answerList = answerList;
        this.questionCountText = questionCountText;
        this.timesText = timesText;
        this.countdownText = countdownText;
    }

    public static PhraseFragmentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the phrase game layout with no binding component and lets data binding build
        // the concrete binding for it.
        return ViewDataBinding.<PhraseFragmentBinding2>inflateInternal(inflater, R.layout.game_phrase_fragment_phrase, root, attachToRoot, null);
    }

    public static PhraseFragmentBinding2 inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot set to false, the view is created detached, and the
        // caller adds the root to a parent.
        return inflate(inflater, null, false);
    }
}
